// Stand-in for the game's client.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static Minecraft instance;
    public Screen screen;
    public final MouseHandler mouseHandler = new MouseHandler();
    public int selectedSlot;

    public Minecraft() { instance = this; }
    public static Minecraft getInstance() { return instance; }
    public Window getWindow() { return new Window(); }
    /**
     * Empty here, whereas the game's tick runs the whole client update.
     */
    public void tick() {}
}
