// Stand-in for the game's EntityPlayer: only what WTap Coach calls, to let the mod build and run here.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;

public class EntityPlayer extends Entity {
}
