// Stand-in for the game's GameSettings: only what WTap Coach calls, to let the mod build and run here.
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

public class GameSettings {
    public KeyBinding field_74351_w = new KeyBinding("key.forward", Keyboard.KEY_W, "key.categories.movement");

    // The game's options file belongs to the host, so there is nothing to save here.
    public void func_74303_b() {
    }
}
