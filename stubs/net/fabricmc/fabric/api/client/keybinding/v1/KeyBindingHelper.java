// Stand-in for Fabric API's key binding helper.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.client.KeyMapping;

public class KeyBindingHelper {
    public static KeyMapping registerKeyBinding(KeyMapping keyMapping) { return keyMapping; }
}
