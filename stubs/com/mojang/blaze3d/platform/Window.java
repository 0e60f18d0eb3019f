// Stand-in for the game's window.
package com.mojang.blaze3d.platform;

public class Window {
    public long getWindow() { return 1L; }
}
