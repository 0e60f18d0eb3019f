// Stand-in for the game's mouse handler.
package net.minecraft.client;

public class MouseHandler {
    private double xpos, ypos;

    /**
     * Ignores window, which the game compares with its own window.
     */
    private void onScroll(long window, double xOffset, double yOffset) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.screen != null) minecraft.screen.mouseScrolled(xpos, ypos, xOffset, yOffset);
        else minecraft.selectedSlot = Math.floorMod(minecraft.selectedSlot - (int) Math.signum(yOffset != 0 ? yOffset : xOffset), 9);
    }
}
