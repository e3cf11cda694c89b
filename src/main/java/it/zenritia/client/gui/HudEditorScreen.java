/*
 * Screen where the HUD text is dragged with the left mouse button to set its position. Each frame
 * shows a translucent box 3 pixels around the text's scaled bounds and a live preview at hudX and
 * hudY. A press inside the bounds starts a drag and stores the grab offset. Each drag event moves
 * the position by that offset and clamps it to the screen, and release saves it. ESC saves and
 * goes back to the settings screen.
 */
package it.zenritia.client.gui;

import it.zenritia.ZenriTia;
import it.zenritia.client.HudRenderer;
import it.zenritia.config.WTapConfig;

import net.minecraft.client.gui.GuiScreen;

import org.lwjgl.input.Keyboard;

public class HudEditorScreen extends GuiScreen {
    /**
     * Read from ZenriTia.instance when the screen is built, so the mod must already be
     * pre-initialized.
     */
    private final WTapConfig config = ZenriTia.instance.getConfig();
    private final HudRenderer renderer = ZenriTia.instance.getHudRenderer();

    private boolean dragging;
    private int dragOffsetX;
    private int dragOffsetY;

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        func_73732_a(field_146289_q, "Drag the W-TAP text to position it", field_146294_l / 2, 16, 0xFFFFFF);
        func_73732_a(field_146289_q, "Press ESC to save and return", field_146294_l / 2, 30, 0xA0A0A0);

        int textWidth = renderer.getRenderedWidth();
        int textHeight = renderer.getRenderedHeight();
        func_73734_a(config.hudX - 3, config.hudY - 3, config.hudX + textWidth + 3, config.hudY + textHeight + 3, 0x5533AAFF);
        renderer.drawPreview(config.hudX, config.hudY);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton != 0) return;
        int textWidth = renderer.getRenderedWidth();
        int textHeight = renderer.getRenderedHeight();
        // The bounds come from the renderer's scaled size, so the hit area follows the current
        // scale.
        if (mouseX >= config.hudX && mouseX <= config.hudX + textWidth && mouseY >= config.hudY && mouseY <= config.hudY + textHeight) {
            dragging = true;
            // The offset keeps the grabbed point under the cursor. For example, a press at x 110
            // with hudX 100 gives offset 10, and dragging to x 150 sets hudX to 140.
            dragOffsetX = mouseX - config.hudX;
            dragOffsetY = mouseY - config.hudY;
        }
    }

    @Override
    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
        if (dragging && clickedMouseButton == 0) {
            config.hudX = mouseX - dragOffsetX;
            config.hudY = mouseY - dragOffsetY;
            renderer.clampToScreen();
        }
    }

    @Override
    protected void func_146286_b(int mouseX, int mouseY, int state) {
        // Any left release saves, whether or not a drag was in progress.
        if (state == 0) {
            dragging = false;
            config.save();
        }
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        // Only ESC is handled, so all other keys are ignored on this screen.
        if (keyCode == Keyboard.KEY_ESCAPE) {
            config.save();
            field_146297_k.func_147108_a(new WTapSettingsScreen());
        }
    }
}
