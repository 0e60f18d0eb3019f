package page.codeberg.evamods.evascrolltweaks.util;

// Codes above GLFW's mouse buttons (0 to 7).
public enum ScrollDirection {
    Up(8), Down(9), Left(10), Right(11);

    public final int keyCode;

    ScrollDirection(int keyCode) {
        this.keyCode = keyCode;
    }
}
