/*
 * Turns each wheel event into horizontal and vertical directions, fires the scroll event when no
 * screen is open, and cancels the game's scroll handling if a listener claims it. It also carries
 * the manual flag behind ScrollWheelHandlerAccess.
 */
package page.codeberg.evamods.evascrolltweaks.mixin.client;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;

import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import page.codeberg.evamods.evascrolltweaks.access.ScrollWheelHandlerAccess;
import page.codeberg.evamods.evascrolltweaks.events.PlayScrollCallback;
import page.codeberg.evamods.evascrolltweaks.util.ScrollDirection;

@Mixin(MouseHandler.class)
public class MouseHandlerMixin implements ScrollWheelHandlerAccess {
    @Unique private boolean manual = true;

    public boolean isManual() {
        return manual;
    }

    public <T> T run(Supplier<T> action) {
        manual = false;
        T result = action.get();
        manual = true;
        return result;
    }

    @Inject(method = "onScroll", at = @At("HEAD"), cancellable = true)
    private void fireScrollEvent(long window, double xOffset, double yOffset, CallbackInfo ci) {
        // Positive x maps to Left and positive y to Up, and zero gives null; for example, offsets
        // (0, 1) give null and Up.
        ScrollDirection horDir = xOffset > 0 ? ScrollDirection.Left : xOffset < 0 ? ScrollDirection.Right : null;
        ScrollDirection vertDir = yOffset > 0 ? ScrollDirection.Up : yOffset < 0 ? ScrollDirection.Down : null;
        // Listeners run only with no screen open; inside screens the game keeps handling scrolls
        // itself.
        if (Minecraft.getInstance().screen == null && PlayScrollCallback.SCROLL_EVENT_V2.invoker().onScroll((MouseHandler) (Object) this, horDir, vertDir)) {
            ci.cancel();
        }
    }
}
