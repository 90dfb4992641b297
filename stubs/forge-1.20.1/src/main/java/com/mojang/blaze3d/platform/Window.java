// Stand-in for Minecraft's Window
package com.mojang.blaze3d.platform;

public record Window(long m_85439_, int m_85441_, int m_85442_, int guiScale) {
    public int m_85445_() { return m_85441_ / guiScale; }
    public int m_85446_() { return m_85442_ / guiScale; }
}
