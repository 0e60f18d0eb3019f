// Stand-in for the game's mouse handler.
package net.minecraft.client;

public class MouseHandler {
    private final Minecraft minecraft;
    private double xpos, ypos;

    public MouseHandler(Minecraft minecraft) { this.minecraft = minecraft; }

    // Up, or left with no vertical part, selects the hotbar slot to the left.
    private void onScroll(long window, double xOffset, double yOffset) {
        if (minecraft.screen != null) minecraft.screen.mouseScrolled(xpos, ypos, xOffset, yOffset);
        else minecraft.selectedSlot = Math.floorMod(minecraft.selectedSlot - (int) Math.signum(yOffset != 0 ? yOffset : xOffset), 9);
    }
}
