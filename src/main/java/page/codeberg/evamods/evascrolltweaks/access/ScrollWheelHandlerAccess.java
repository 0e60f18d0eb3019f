package page.codeberg.evamods.evascrolltweaks.access;

import java.util.function.Supplier;

public interface ScrollWheelHandlerAccess {
    // False only while run() is running its action.
    boolean isManual();

    <T> T run(Supplier<T> action);
}
