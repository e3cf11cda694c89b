// Stand-in for the game's Entity: only what WTap Coach calls, to let the mod build and run here.
package net.minecraft.entity;

public class Entity {
    private static int nextId;

    private final int id = nextId++;

    public int func_145782_y() {
        return id;
    }
}
