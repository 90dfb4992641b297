// Stand-in for Minecraft's MouseHandler
package net.minecraft.client;

public class MouseHandler {
    private final Minecraft minecraft;
    private double xpos;
    private double ypos;
    private boolean mouseGrabbed = true;
    private int pressedButtons;
    public MouseHandler(Minecraft minecraft) { this.minecraft = minecraft; }
    private void m_91530_(long window, int button, int action, int modifiers) {
        if (window == minecraft.m_91268_().m_85439_()) {
            pressedButtons = action == 1 ? pressedButtons | 1 << button : pressedButtons & ~(1 << button);
        }
    }
    private void m_91561_(long window, double x, double y) {
        if (window == minecraft.m_91268_().m_85439_()) { xpos = x; ypos = y; }
    }
    public void click(int button) {
        m_91530_(minecraft.m_91268_().m_85439_(), button, 1, 0);
        m_91530_(minecraft.m_91268_().m_85439_(), button, 0, 0);
    }
    public void moveTo(double x, double y) { m_91561_(minecraft.m_91268_().m_85439_(), x, y); }
    public double m_91589_() { return xpos; }
    public double m_91594_() { return ypos; }
    public boolean m_91600_() { return mouseGrabbed; }
    /**
     * Only sets the flag here; Minecraft's also captures and centres the cursor through GLFW, and
     * releasing frees it.
     */
    public void m_91601_() { mouseGrabbed = true; }
    public void m_91602_() { mouseGrabbed = false; }
}
