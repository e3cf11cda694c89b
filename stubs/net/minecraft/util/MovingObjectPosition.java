// Stand-in for the game's MovingObjectPosition: only what WTap Coach calls, to let the mod build and run here.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition {
    public Entity field_72308_g;
}
