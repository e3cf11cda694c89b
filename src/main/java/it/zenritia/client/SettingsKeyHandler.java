/*
 * Owns one key binding, O by default, that opens the settings screen when pressed, and can put
 * that key back to O.
 */
package it.zenritia.client;

import it.zenritia.client.gui.WTapSettingsScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.lwjgl.input.Keyboard;

public class SettingsKeyHandler {
    private final KeyBinding settingsKey = new KeyBinding("key.zenritia.settings", Keyboard.KEY_O, "key.categories.zenritia");

    public SettingsKeyHandler() {
        // Registered in the constructor, and ZenriTia creates exactly one instance.
        ClientRegistry.registerKeyBinding(settingsKey);
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        // Checked on each key input event, so a press opens a fresh settings screen.
        if (settingsKey.func_151468_f()) {
            Minecraft.func_71410_x().func_147108_a(new WTapSettingsScreen());
        }
    }

    /**
     * Sets the key back to O, then calls the KeyBinding and game-option methods after it so the
     * new key takes effect and is written out.
     */
    public void resetToDefault() {
        settingsKey.func_151462_b(Keyboard.KEY_O);
        KeyBinding.func_74508_b();
        Minecraft.func_71410_x().field_71474_y.func_74303_b();
    }
}
