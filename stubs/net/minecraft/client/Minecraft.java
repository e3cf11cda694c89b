// Stand-in for the game's Minecraft class: only what WTap Coach calls, to let the mod build and run here.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MovingObjectPosition;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

public class Minecraft {
    private static Minecraft instance;

    public EntityPlayer field_71439_g;
    // The world is only ever checked for null here.
    public Object field_71441_e;
    public GameSettings field_71474_y = new GameSettings();
    public GuiScreen field_71462_r;
    public boolean field_71415_G;
    public MovingObjectPosition field_71476_x;
    public FontRenderer field_71466_p = new FontRenderer();
    public int field_71443_c = 854;
    public int field_71440_d = 480;

    public Minecraft() {
        instance = this;
        // The HUD's GL calls need a real context, made once per process.
        if (!Display.isCreated()) {
            try {
                Display.setDisplayMode(new DisplayMode(field_71443_c, field_71440_d));
                Display.create();
            } catch (LWJGLException e) {
                throw new IllegalStateException("no GL display", e);
            }
        }
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = screen;
        field_71415_G = screen == null;
        if (screen != null) {
            ScaledResolution resolution = new ScaledResolution(this);
            screen.func_146280_a(this, resolution.func_78326_a(), resolution.func_78328_b());
        }
    }
}
