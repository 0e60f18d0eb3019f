// Stand-in for the game's screen.
package net.minecraft.client.gui.screens;

public abstract class Screen {
    public boolean mouseScrolled(double x, double y, double scrollX, double scrollY) { return false; }
}
