// Stand-in for Forge's MinecraftForge: only what WTap Coach calls, to let the mod build and run here.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
