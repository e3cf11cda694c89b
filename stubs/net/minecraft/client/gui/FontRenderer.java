// Stand-in for the game's FontRenderer: only what WTap Coach calls, to let the mod build and run here.
package net.minecraft.client.gui;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class FontRenderer {
    public int field_78288_b = 9;
    // What was drawn, as "text @x,y #color" plus " shadow", so a test can read it.
    public final List<String> drawn = new ArrayList<String>();

    public int func_78256_a(String text) {
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7') {
                i++;
            } else {
                width += 6;
            }
        }
        return width;
    }

    public void func_175065_a(String text, float x, float y, int color, boolean shadow) {
        // The position is recorded where it lands on screen, through the current GL matrix.
        FloatBuffer matrix = BufferUtils.createFloatBuffer(16);
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, matrix);
        float screenX = x * matrix.get(0) + matrix.get(12);
        float screenY = y * matrix.get(5) + matrix.get(13);
        drawn.add(text + " @" + screenX + "," + screenY + " #" + Integer.toHexString(color) + (shadow ? " shadow" : ""));
    }
}
