/*
 * Holds three flags in one shared instance that JsonConfigHelper.init may replace; static getters
 * read the current instance on every call.
 */
package page.codeberg.evamods.evascrolltweaks.config;

public class ScrollTweaksConfig {
    /**
     * Starting with defaults lets the getters work before init runs.
     */
    static ScrollTweaksConfig instance = new ScrollTweaksConfig();

    boolean bindsActivateBoundScrollAction = true;
    boolean allowSlotScrollThroughBoundAction;
    boolean stopXScrollSlotShift;

    public static boolean isBindsActivateBoundScrollAction() {
        return instance.bindsActivateBoundScrollAction;
    }

    public static boolean isAllowSlotScrollThroughBoundAction() {
        return instance.allowSlotScrollThroughBoundAction;
    }

    public static boolean isStopXScrollSlotShift() {
        return instance.stopXScrollSlotShift;
    }
}
