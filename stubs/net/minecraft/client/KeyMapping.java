// Stand-in for the game's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants.*;
import java.util.*;

public class KeyMapping {
    private static final Map<String, KeyMapping> ALL = new HashMap<>();
    /**
     * Public here for the test's lookup; the game keeps this map private.
     */
    public static final Map<Key, KeyMapping> MAP = new HashMap<>();
    private Key key;
    private boolean isDown;
    private int clickCount;

    public KeyMapping(String name, int keyCode, String category) {
        ALL.put(name, this);
        MAP.put(key = Type.KEYSYM.getOrCreate(keyCode), this);
    }

    public static void click(Key key) { if (MAP.containsKey(key)) MAP.get(key).clickCount++; }
    public static void set(Key key, boolean down) { if (MAP.containsKey(key)) MAP.get(key).isDown = down; }
    public static void resetMapping() { MAP.clear(); ALL.values().forEach(mapping -> MAP.put(mapping.key, mapping)); }
    public void setKey(Key key) { this.key = key; }
    public boolean isDown() { return isDown; }
    public boolean consumeClick() { return clickCount > 0 && clickCount-- > 0; }
}
