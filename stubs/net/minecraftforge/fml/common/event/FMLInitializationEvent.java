// Stand-in for Forge's FMLInitializationEvent: only what WTap Coach uses, to let the mod build and run here.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
