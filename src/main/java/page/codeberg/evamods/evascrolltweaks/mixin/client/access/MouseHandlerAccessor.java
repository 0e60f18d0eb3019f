/*
 * Gives outside code read access to MouseHandler's xpos and ypos and a way to call its onScroll,
 * as the test does to replay a wheel step.
 */
package page.codeberg.evamods.evascrolltweaks.mixin.client.access;

import net.minecraft.client.MouseHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(MouseHandler.class)
public interface MouseHandlerAccessor {
    @Accessor("xpos")
    double getXPos();

    @Accessor("ypos")
    double getYPos();

    @Invoker("onScroll")
    void invokeOnScroll(long window, double xOffset, double yOffset);
}
