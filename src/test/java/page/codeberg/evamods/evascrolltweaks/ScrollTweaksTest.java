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
    static String scrolls = "";

    @BeforeAll
    static void boot() throws Exception {
        Files.deleteIfExists(file);
        net.fabricmc.loader.Launcher.boot();
    }

    static Key bind(KeyMapping mapping, int code) {
        mapping.setKey(Type.MOUSE.getOrCreate(code));
        KeyMapping.resetMapping();
        return Type.MOUSE.getOrCreate(code);
    }

    static void press(Key key) {
        KeyMapping.set(key, true);
        KeyMapping.click(key);
        Minecraft.getInstance().tick();
        Minecraft.getInstance().tick();
        KeyMapping.set(key, false);
    }

    @Test
    void startRegistersMappingsAndWritesConfig() {
        assertTrue(Files.exists(file) && KeyMapping.MAP.get(bind(modBind, 40)) == modBind);
    }

    @Test
    void configSetsValuesAndBrokenFileKeepsDefaults() throws Exception {
        Files.writeString(file, "{'bindsActivateBoundScrollAction':false,'allowSlotScrollThroughBoundAction':true,'stopXScrollSlotShift':true}");
        JsonConfigHelper.init();
        assertFalse(isBindsActivateBoundScrollAction() || !isAllowSlotScrollThroughBoundAction() || !isStopXScrollSlotShift());
        Files.writeString(file, "{");
        JsonConfigHelper.init();
        assertTrue(isBindsActivateBoundScrollAction() && !isAllowSlotScrollThroughBoundAction() && !isStopXScrollSlotShift());
    }

    @Test
    void wheelTickPressesBoundMappingInsteadOfHotbar() {
        Minecraft minecraft = Minecraft.getInstance();
        KeyMapping up = new KeyMapping("up", -1, "");
        bind(up, 8);
        int slot = minecraft.selectedSlot;
        ((MouseHandlerAccessor) minecraft.mouseHandler).invokeOnScroll(1, 0, 1);
        assertTrue(up.isDown() && up.consumeClick() && slot == minecraft.selectedSlot);
        minecraft.tick();
        ((MouseHandlerAccessor) minecraft.mouseHandler).invokeOnScroll(1, 0, -1);
        assertFalse(up.isDown() || slot == minecraft.selectedSlot);
    }

    @Test
    void fakeScrollKeysScrollOnce() {
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.screen = new net.minecraft.client.gui.screens.Screen() {
            public boolean mouseScrolled(double x, double y, double scrollX, double scrollY) {
                return (scrolls += x + " " + y + " " + scrollX + " " + scrollY) != null;
            }
        };
        press(bind(fakeScrollUp, 30));
        assertEquals("0.0 0.0 0.0 1.0", scrolls);
        minecraft.screen = null;
        int slot = minecraft.selectedSlot;
        press(bind(fakeScrollDown, 31));
        assertEquals((slot + 1) % 9, minecraft.selectedSlot);
    }
}
