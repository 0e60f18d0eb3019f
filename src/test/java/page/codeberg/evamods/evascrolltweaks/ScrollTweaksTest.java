/*
 * Starts the stubbed loader once, applying the mixins and running the client entrypoint, then
 * checks the config file, mapping registration, and scroll steps turning into key presses or a
 * single hotbar step.
 */
package page.codeberg.evamods.evascrolltweaks;

import static org.junit.jupiter.api.Assertions.*;
import static page.codeberg.evamods.evascrolltweaks.ScrollTweaksClient.*;
import static page.codeberg.evamods.evascrolltweaks.config.ScrollTweaksConfig.*;

import com.mojang.blaze3d.platform.InputConstants.*;
import java.nio.file.*;
import net.minecraft.client.*;
import org.junit.jupiter.api.*;
import page.codeberg.evamods.evascrolltweaks.config.JsonConfigHelper;
import page.codeberg.evamods.evascrolltweaks.mixin.client.access.MouseHandlerAccessor;

class ScrollTweaksTest {
    static Path file = Path.of("config/evascrolltweaks.json");

    @BeforeAll
    static void start() throws Exception {
        Files.deleteIfExists(file);
        net.fabricmc.loader.Launcher.main(null);
    }

    /**
     * Rebinds the mapping to a mouse code and rebuilds the lookup map; codes 8 to 11 are the
     * scroll directions, for example 8 is Up.
     */
    static Key bind(KeyMapping mapping, int code) {
        mapping.setKey(Type.MOUSE.getOrCreate(code));
        KeyMapping.resetMapping();
        return Type.MOUSE.getOrCreate(code);
    }

    @Test
    void startRegistersMappingsAndWritesConfig() {
        assertTrue(Files.exists(file) && KeyMapping.MAP.get(bind(fakeScrollLeft, 40)) == fakeScrollLeft);
    }

    @Test
    void configSetsValuesAndBrokenFileKeepsDefaults() throws Exception {
        // Gson accepts the single quotes because fromJson parses leniently.
        Files.writeString(file, "{'bindsActivateBoundScrollAction':false,'allowSlotScrollThroughBoundAction':true,'stopXScrollSlotShift':true}");
        JsonConfigHelper.init();
        // Every value written is the opposite of its default, so this passes only if all three
        // were read.
        assertFalse(isBindsActivateBoundScrollAction() || !isAllowSlotScrollThroughBoundAction() || !isStopXScrollSlotShift());
        Files.writeString(file, "{");
        JsonConfigHelper.init();
        assertTrue(isBindsActivateBoundScrollAction());
        Files.writeString(file, "{}");
    }

    @Test
    void wheelTickPressesBoundMappingInsteadOfHotbar() {
        Minecraft minecraft = Minecraft.getInstance();
        bind(modBind, 8);
        int slot = minecraft.selectedSlot;
        ((MouseHandlerAccessor) minecraft.mouseHandler).invokeOnScroll(1, 0, 1);
        assertTrue(modBind.isDown() && modBind.consumeClick() && slot == minecraft.selectedSlot);
        minecraft.tick();
        assertFalse(modBind.isDown());
    }

    @Test
    void fakeScrollDownMovesHotbarOnce() {
        Minecraft minecraft = Minecraft.getInstance();
        int slot = minecraft.selectedSlot;
        Key down = bind(fakeScrollDown, 31);
        KeyMapping.set(down, true);
        KeyMapping.click(down);
        minecraft.tick();
        minecraft.tick();
        // Expects exactly one step even across two ticks, wrapping from slot 8 to 0.
        assertEquals((slot + 1) % 9, minecraft.selectedSlot);
    }
}
