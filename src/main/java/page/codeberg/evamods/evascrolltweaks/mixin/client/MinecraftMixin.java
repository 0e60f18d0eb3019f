/*
 * Brackets each client tick with ScrollBindsHandler calls: tick runs before the game's tick body
 * and endTick after it.
 */
package page.codeberg.evamods.evascrolltweaks.mixin.client;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import page.codeberg.evamods.evascrolltweaks.util.ScrollBindsHandler;

@Mixin(Minecraft.class)
public class MinecraftMixin {
    @Inject(method = "tick", at = @At("HEAD"))
    private void startTick(CallbackInfo ci) {
        ScrollBindsHandler.tick();
    }

    /**
     * TAIL injects before the method's final return, so an earlier return would skip endTick.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private void endTick(CallbackInfo ci) {
        ScrollBindsHandler.endTick();
    }
}
