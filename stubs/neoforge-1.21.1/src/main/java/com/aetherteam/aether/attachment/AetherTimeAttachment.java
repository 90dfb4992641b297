// Stand-in: the Aether's level time.
package com.aetherteam.aether.attachment;

public class AetherTimeAttachment {
	private boolean eternalDay;
	public boolean isEternalDay() { return eternalDay; }
	public void setEternalDay(boolean eternalDay) { this.eternalDay = eternalDay; }
	public static long getTicksPerDay() { return 72000L; }
}
