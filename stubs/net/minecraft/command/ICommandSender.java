// Stand-in for the game's ICommandSender: only what WTap Coach calls, to let the mod build and run here.
package net.minecraft.command;

import net.minecraft.util.IChatComponent;

public interface ICommandSender {
    void func_145747_a(IChatComponent message);
}
