/*
 * Links scrolling and key mappings both ways. Real scroll events from PlayScrollCallback press and
 * click the mappings bound to the matching mouse-wheel inputs, and may drop those directions from
 * slot scrolling. The fake scroll mappings, polled in tick, queue a unit scroll in two static
 * fields. Tick then hands that scroll to the open screen or to the mouse handler's scroll path,
 * and endTick releases the wheel inputs the callback pressed.
 */
package page.codeberg.evamods.evascrolltweaks.util;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

import page.codeberg.evamods.evascrolltweaks.ScrollTweaksClient;
import page.codeberg.evamods.evascrolltweaks.access.ScrollWheelHandlerAccess;
import page.codeberg.evamods.evascrolltweaks.config.ScrollTweaksConfig;
import page.codeberg.evamods.evascrolltweaks.events.PlayScrollCallback;
import page.codeberg.evamods.evascrolltweaks.mixin.client.access.MouseHandlerAccessor;

public class ScrollBindsHandler {
    /**
     * Pending fake scroll amounts, where 0 means none; tick sets them to +1 or -1 and the getters
     * zero them when read.
     */
    private static double fakeXScroll = 0;
    private static double fakeYScroll = 0;

    public static void register() {
        PlayScrollCallback.SCROLL_EVENT_V2.register((mouseHandler, horDir, vertDir) -> {

            //Note that where two scrolls occur the order is as follows:
            //Up, Down, Left, Right
            boolean bindsActive = ScrollTweaksConfig.isBindsActivateBoundScrollAction() || !((ScrollWheelHandlerAccess) mouseHandler).isManual();
            // Each direction's wheel input is set, not just the scrolled one, so an Up scroll also
            // releases Down, Left and Right; click adds one press to the matching mapping's click
            // count.
            if (bindsActive) {
                KeyMapping.set(InputConstants.Type.MOUSE.getOrCreate(ScrollDirection.Up.keyCode), vertDir == ScrollDirection.Up);
                if (vertDir == ScrollDirection.Up) {
                    KeyMapping.click(InputConstants.Type.MOUSE.getOrCreate(ScrollDirection.Up.keyCode));
                }
                KeyMapping.set(InputConstants.Type.MOUSE.getOrCreate(ScrollDirection.Down.keyCode), vertDir == ScrollDirection.Down);
                if (vertDir == ScrollDirection.Down) {
                    KeyMapping.click(InputConstants.Type.MOUSE.getOrCreate(ScrollDirection.Down.keyCode));
                }
                KeyMapping.set(InputConstants.Type.MOUSE.getOrCreate(ScrollDirection.Left.keyCode), horDir == ScrollDirection.Left);
                if (horDir == ScrollDirection.Left) {
                    KeyMapping.click(InputConstants.Type.MOUSE.getOrCreate(ScrollDirection.Left.keyCode));
                }
                KeyMapping.set(InputConstants.Type.MOUSE.getOrCreate(ScrollDirection.Right.keyCode), horDir == ScrollDirection.Right);
                if (horDir == ScrollDirection.Right) {
                    KeyMapping.click(InputConstants.Type.MOUSE.getOrCreate(ScrollDirection.Right.keyCode));
                }
            }

            //Drop scroll directions that already triggered a bound key mapping.
            if (!ScrollTweaksConfig.isAllowSlotScrollThroughBoundAction() && bindsActive) {
                // MAP.containsKey is true only when some mapping is bound to that wheel input, so
                // only directions that fed a binding are cleared; unbound directions still reach
                // slot scrolling.
                if (vertDir == ScrollDirection.Up && KeyMapping.MAP.containsKey(InputConstants.Type.MOUSE.getOrCreate(ScrollDirection.Up.keyCode))) {
                    vertDir = null;
                }
                else if (vertDir == ScrollDirection.Down && KeyMapping.MAP.containsKey(InputConstants.Type.MOUSE.getOrCreate(ScrollDirection.Down.keyCode))) {
                    vertDir = null;
                }
                if (horDir == ScrollDirection.Left && KeyMapping.MAP.containsKey(InputConstants.Type.MOUSE.getOrCreate(ScrollDirection.Left.keyCode))) {
                    horDir = null;
                }
                else if (horDir == ScrollDirection.Right && KeyMapping.MAP.containsKey(InputConstants.Type.MOUSE.getOrCreate(ScrollDirection.Right.keyCode))) {
                    horDir = null;
                }
            }
            // True only when nothing vertical remains and horizontal is gone or ignored by the
            // stop-X setting. Example: an Up scroll on a bound input, with Left unbound and stop-X
            // off, leaves vertDir null and horDir Left, so the result is false.
            return vertDir == null && (ScrollTweaksConfig.isStopXScrollSlotShift() || horDir == null);
        });
    }


    public static void tick() {
        // Holding both keys of a pair fails this XOR, so no click is consumed and queued clicks
        // wait until only one key is held; one click per tick yields Up +1 or Down -1.
        if ((ScrollTweaksClient.fakeScrollDown.isDown() || ScrollTweaksClient.fakeScrollUp.isDown()) && (!ScrollTweaksClient.fakeScrollUp.isDown() || !ScrollTweaksClient.fakeScrollDown.isDown())) { //XOR

            if (ScrollTweaksClient.fakeScrollUp.consumeClick()) {
                ScrollBindsHandler.setFakeYScroll(1);
            } else if (ScrollTweaksClient.fakeScrollDown.consumeClick()) {
                ScrollBindsHandler.setFakeYScroll(-1);
            }
        }

        // Same gate for the horizontal pair, with Left as +1 and Right as -1 on the X axis.
        if ((ScrollTweaksClient.fakeScrollLeft.isDown() || ScrollTweaksClient.fakeScrollRight.isDown()) && (!ScrollTweaksClient.fakeScrollRight.isDown() || !ScrollTweaksClient.fakeScrollLeft.isDown())) { //XOR

            if (ScrollTweaksClient.fakeScrollLeft.consumeClick()) {
                ScrollBindsHandler.setFakeXScroll(1);
            } else if (ScrollTweaksClient.fakeScrollRight.consumeClick()) {
                ScrollBindsHandler.setFakeXScroll(-1);
            }
        }

        // With a screen open, the scroll goes to its mouseScrolled at the cursor position;
        // otherwise onScroll runs on the game window through the wheel handler's run wrapper. The
        // getters clear each value as they pass it on.
        if (fakeXScroll != 0 || fakeYScroll != 0) {
            Minecraft minecraft = Minecraft.getInstance();
            if (minecraft.screen != null) {
                minecraft.screen.mouseScrolled(((MouseHandlerAccessor) minecraft.mouseHandler).getXPos(), ((MouseHandlerAccessor) minecraft.mouseHandler).getYPos(), ScrollBindsHandler.getFakeXScroll(), ScrollBindsHandler.getFakeYScroll());
            } else {
                ((ScrollWheelHandlerAccess) minecraft.mouseHandler).run(() -> {
                    ((MouseHandlerAccessor) minecraft.mouseHandler).invokeOnScroll(minecraft.getWindow().getWindow(), ScrollBindsHandler.getFakeXScroll(), ScrollBindsHandler.getFakeYScroll());
                    return false;
                });
            }
        }
    }

    /**
     * Releases the four wheel inputs that the scroll callback may have pressed, so a scroll's held
     * state does not outlast the tick.
     */
    public static void endTick() {
        KeyMapping.set(InputConstants.Type.MOUSE.getOrCreate(ScrollDirection.Up.keyCode), false);
        KeyMapping.set(InputConstants.Type.MOUSE.getOrCreate(ScrollDirection.Down.keyCode), false);
        KeyMapping.set(InputConstants.Type.MOUSE.getOrCreate(ScrollDirection.Left.keyCode), false);
        KeyMapping.set(InputConstants.Type.MOUSE.getOrCreate(ScrollDirection.Right.keyCode), false);
    }

    /**
     * Read-and-clear: after setFakeXScroll(1) the first call returns 1 and the next returns 0, so
     * each queued scroll is delivered once.
     */
    public static double getFakeXScroll() {
        if (fakeXScroll == 0) {
            return 0;
        }
        double temp = fakeXScroll;
        fakeXScroll = 0;
        return temp;
    }

    /**
     * Overwrites rather than adds, so two calls before a read leave only the last value.
     */
    public static void setFakeXScroll(double xScroll) {
        fakeXScroll = xScroll;
    }

    public static double getFakeYScroll() {
        if (fakeYScroll == 0) {
            return 0;
        }
        double temp = fakeYScroll;
        fakeYScroll = 0;
        return temp;
    }

    public static void setFakeYScroll(double yScroll) {
        fakeYScroll = yScroll;
    }
}
