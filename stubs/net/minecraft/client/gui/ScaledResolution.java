// Stand-in for the game's ScaledResolution: only what WTap Coach calls, to let the mod build and run here.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private final int width;
    private final int height;

    public ScaledResolution(Minecraft minecraft) {
        // Auto GUI scale: the largest factor that keeps at least 320x240.
        int factor = 1;
        while (minecraft.field_71443_c / (factor + 1) >= 320 && minecraft.field_71440_d / (factor + 1) >= 240) {
            factor++;
        }
        width = minecraft.field_71443_c / factor;
        height = minecraft.field_71440_d / factor;
    }

    public int func_78326_a() {
        return width;
    }

    public int func_78328_b() {
        return height;
    }
}
