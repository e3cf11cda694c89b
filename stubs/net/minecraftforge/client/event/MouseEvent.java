// Stand-in for Forge's MouseEvent: only what WTap Coach uses, to let the mod build and run here.
package net.minecraftforge.client.event;

import java.lang.reflect.Field;

import net.minecraftforge.fml.common.eventhandler.Event;

import org.lwjgl.input.Mouse;

public class MouseEvent extends Event {
    // Host side: with no pointer device here, LWJGL's Mouse is made to report this click as its
    // current event, as Mouse.next() would.
    public MouseEvent(int button, boolean pressed) {
        try {
            Field eventButton = Mouse.class.getDeclaredField("eventButton");
            Field eventState = Mouse.class.getDeclaredField("eventState");
            eventButton.setAccessible(true);
            eventState.setAccessible(true);
            eventButton.setInt(null, button);
            eventState.setBoolean(null, pressed);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
