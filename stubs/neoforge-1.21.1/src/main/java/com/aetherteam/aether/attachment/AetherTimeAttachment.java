// Stand-in for the Aether's time attachment on levels: whether eternal day holds, and the length of its day.
package com.aetherteam.aether.attachment;

public class AetherTimeAttachment {
    private boolean eternalDay;

    public boolean isEternalDay() { return eternalDay; }
    public void setEternalDay(boolean eternalDay) { this.eternalDay = eternalDay; }
    public static long getTicksPerDay() { return 72000L; }
}
