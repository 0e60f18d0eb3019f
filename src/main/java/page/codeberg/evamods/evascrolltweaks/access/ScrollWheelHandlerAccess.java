/*
 * Exposes a manual flag that run clears while its supplier executes.
 */
package page.codeberg.evamods.evascrolltweaks.access;

import java.util.function.Supplier;

public interface ScrollWheelHandlerAccess {
    boolean isManual();

    <T> T run(Supplier<T> action);
}
