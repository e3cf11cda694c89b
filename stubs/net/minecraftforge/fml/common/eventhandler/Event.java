// Stand-in for Forge's Event: only what WTap Coach uses, to let the mod build and run here.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
