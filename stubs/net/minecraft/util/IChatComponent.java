// Stand-in for the game's IChatComponent: only what WTap Coach calls, to let the mod build and run here.
package net.minecraft.util;

public interface IChatComponent {
    String func_150260_c();
}
