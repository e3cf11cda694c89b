// Stand-in for Forge's RenderGameOverlayEvent: only what WTap Coach uses, to let the mod build and run here.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
    public static class Text extends RenderGameOverlayEvent {
    }
}
