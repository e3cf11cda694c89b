// Stand-in for the game's BlockPos: only what WTap Coach calls, to let the mod build and run here.
package net.minecraft.util;

public class BlockPos {
}
