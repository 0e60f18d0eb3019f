/*
 * Client entry point: loading the class registers five key mappings (four fake scroll directions
 * plus a modifier) under one translated category. Client init then loads the JSON config and hooks
 * the scroll handler. The mappings are public static fields so ScrollBindsHandler can poll them
 * every tick.
 */
package page.codeberg.evamods.evascrolltweaks;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import page.codeberg.evamods.evascrolltweaks.config.JsonConfigHelper;
import page.codeberg.evamods.evascrolltweaks.util.ScrollBindsHandler;

public class ScrollTweaksClient implements ClientModInitializer {
    public static final String MOD_ID = "evascrolltweaks";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID + "-client");
    public static final KeyMapping fakeScrollUp;
    public static final KeyMapping fakeScrollDown;
    public static final KeyMapping fakeScrollLeft;
    public static final KeyMapping fakeScrollRight;
    public static final KeyMapping modBind;

    /**
     * This initializer must stay above the static block, because static initializers run in
     * textual order; moved below it, every KeyMapping would get a null category.
     */
    private static final String fakeScrollCategory = Component.translatable("key.category.evascrolltweaks.category").getString();

    public void onInitializeClient() {
        // The config is loaded before the scroll callback is registered, so the callback's
        // ScrollTweaksConfig reads come after init.
        JsonConfigHelper.init();
        ScrollBindsHandler.register();
    }

    static {
        fakeScrollUp = KeyBindingHelper.registerKeyBinding(new KeyMapping("key.evascrolltweaks.up", -1, fakeScrollCategory));
        fakeScrollDown = KeyBindingHelper.registerKeyBinding(new KeyMapping("key.evascrolltweaks.down", -1, fakeScrollCategory));
        fakeScrollLeft = KeyBindingHelper.registerKeyBinding(new KeyMapping("key.evascrolltweaks.left", -1, fakeScrollCategory));
        fakeScrollRight = KeyBindingHelper.registerKeyBinding(new KeyMapping("key.evascrolltweaks.right", -1, fakeScrollCategory));
        modBind = KeyBindingHelper.registerKeyBinding(new KeyMapping("key.evascrolltweaks.modifier", -1, fakeScrollCategory));
    }
}
