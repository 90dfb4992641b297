// Stand-in: NeoForge's mouse button event.
package net.neoforged.neoforge.client.event;

public abstract class InputEvent extends net.neoforged.bus.api.Event {
	public abstract static class MouseButton extends InputEvent {
		private final int button, action;
		protected MouseButton(int button, int action) { this.button = button; this.action = action; }
		public int getButton() { return button; }
		public int getAction() { return action; }
		public static class Pre extends MouseButton implements net.neoforged.bus.api.ICancellableEvent {
			public Pre(int button, int action) { super(button, action); }
		}
	}
}
