// Stand-in for Forge's ClientRegistry: only what WTap Coach calls, to let the mod build and run here.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    // The KeyBinding constructor already makes the binding known by its key code.
    public static void registerKeyBinding(KeyBinding binding) {
    }
}
