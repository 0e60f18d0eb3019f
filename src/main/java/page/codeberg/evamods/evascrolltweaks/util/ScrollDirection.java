package page.codeberg.evamods.evascrolltweaks.util;

// Above GLFW's last mouse button (7), so no real button collides.
public enum ScrollDirection {
    Up(8), Down(9), Left(10), Right(11);

    public final int keyCode;

    ScrollDirection(int keyCode) {
        this.keyCode = keyCode;
    }
}
