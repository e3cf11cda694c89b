// Stand-in for Forge's InputEvent: only what WTap Coach uses, to let the mod build and run here.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class InputEvent extends Event {
    public static class KeyInputEvent extends InputEvent {
    }
}
