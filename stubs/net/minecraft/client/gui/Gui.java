// Stand-in for the game's Gui: only what WTap Coach calls, to let the mod build and run here.
package net.minecraft.client.gui;

public class Gui {
    // No pixels are drawn here.
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
    }

    public void func_73732_a(FontRenderer fontRenderer, String text, int x, int y, int color) {
        fontRenderer.func_175065_a(text, x - fontRenderer.func_78256_a(text) / 2, y, color, true);
    }

    public void func_73731_b(FontRenderer fontRenderer, String text, int x, int y, int color) {
        fontRenderer.func_175065_a(text, x, y, color, true);
    }
}
