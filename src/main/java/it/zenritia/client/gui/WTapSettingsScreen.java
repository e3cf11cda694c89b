/*
 * Main settings screen: a text field for the HUD template and buttons that toggle or step config
 * values. A left click goes through the button handler, which toggles the settings or raises
 * colour, scale and fight-reset time. A right click on those last three, caught in the mouse
 * handler, lowers them instead. Button labels are rebuilt after each change. On close the typed
 * text goes into the config and the config is written to disk. A "[?]" mark beside the title shows
 * a help tooltip on hover.
 */
package it.zenritia.client.gui;

import it.zenritia.ZenriTia;
import it.zenritia.config.WTapConfig;

import java.io.IOException;
import java.util.Arrays;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

import org.lwjgl.input.Keyboard;

public class WTapSettingsScreen extends GuiScreen {
    private final WTapConfig config = ZenriTia.instance.getConfig();
    private GuiTextField textField;
    private GuiButton enabledButton;
    private GuiButton shadowButton;
    private GuiButton combatButton;
    private GuiButton textColorButton;
    private GuiButton scaleButton;
    private GuiButton resetSecondsButton;
    private GuiButton defaultsButton;
    private int helpX;
    private int helpY;

    @Override
    public void func_73866_w_() {
        int center = field_146294_l / 2;
        // Id 20 keeps the field apart from the button ids 0 to 7, and text is limited to 120
        // characters.
        textField = new GuiTextField(20, field_146289_q, center - 145, 72, 290, 20);
        textField.func_146203_f(120);
        textField.func_146180_a(config.displayText);

        field_146292_n.add(new GuiButton(0, center - 145, 106, 290, 20, "Edit HUD position"));
        // Labels start empty and are filled in by refreshButtonLabels at the end of setup.
        enabledButton = new GuiButton(1, center - 145, 132, 142, 20, "");
        shadowButton = new GuiButton(2, center + 3, 132, 142, 20, "");
        combatButton = new GuiButton(3, center - 145, 158, 290, 20, "");
        textColorButton = new GuiButton(4, center - 145, 184, 290, 20, "");
        scaleButton = new GuiButton(5, center - 145, 210, 290, 20, "");
        resetSecondsButton = new GuiButton(6, center - 145, 236, 290, 20, "");
        defaultsButton = new GuiButton(7, center - 145, 270, 290, 20, "Reset to Default");
        field_146292_n.add(enabledButton);
        field_146292_n.add(shadowButton);
        field_146292_n.add(combatButton);
        field_146292_n.add(textColorButton);
        field_146292_n.add(scaleButton);
        field_146292_n.add(resetSecondsButton);
        field_146292_n.add(defaultsButton);
        refreshButtonLabels();
    }

    private void refreshButtonLabels() {
        enabledButton.field_146126_j = "HUD: " + (config.enabled ? "ON" : "OFF");
        shadowButton.field_146126_j = "Text shadow: " + (config.shadow ? "ON" : "OFF");
        combatButton.field_146126_j = "Visibility: " + (config.showOnlyInCombat ? "during a fight" : "always");
        textColorButton.field_146126_j = "Text Color: " + WTapConfig.toHex(config.textColor);
        // One decimal place, matching the 0.1 steps used by both click handlers.
        scaleButton.field_146126_j = String.format("Scale: %.1fx  (right-click to decrease)", config.scale);
        resetSecondsButton.field_146126_j = "Fight reset: " + config.resetSeconds + " seconds  (right-click to decrease)";
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 0) {
            // The typed text is put into config first, so the editor's preview shows it.
            saveText();
            field_146297_k.func_147108_a(new HudEditorScreen());
        } else if (button.field_146127_k == 1) {
            config.enabled = !config.enabled;
        } else if (button.field_146127_k == 2) {
            config.shadow = !config.shadow;
        } else if (button.field_146127_k == 3) {
            config.showOnlyInCombat = !config.showOnlyInCombat;
        } else if (button.field_146127_k == 4) {
            config.textColor = nextPresetColor(config.textColor);
        } else if (button.field_146127_k == 5) {
            // Rounded after each step so float error can't build up: 1.2 + 0.1 = 1.3000001 becomes
            // 1.3. Capped at 3.0, with right click stopping at 0.5.
            config.scale = Math.min(3.0F, roundScale(config.scale + 0.1F));
        } else if (button.field_146127_k == 6) {
            // Left click raises this up to 4 and right click lowers it down to 2.
            config.resetSeconds = Math.min(4, config.resetSeconds + 1);
        } else if (button.field_146127_k == 7) {
            field_146297_k.func_147108_a(new ResetConfirmScreen());
            // Returns early because this screen is being replaced, so its labels need no refresh.
            return;
        }
        refreshButtonLabels();
    }

    /**
     * Steps forward through a fixed palette and wraps from the last colour to the first. A colour
     * not in the palette, such as one set in the config file, jumps to white.
     */
    private int nextPresetColor(int current) {
        int[] palette = new int[] {0xFFFFFFFF, 0xFFFF5555, 0xFFFFAA00, 0xFFFFD740, 0xFFFFFF55, 0xFF55FF55, 0xFF55FFFF, 0xFF5599FF, 0xFFFF55FF};
        for (int index = 0; index < palette.length; index++) {
            if (palette[index] == current) return palette[(index + 1) % palette.length];
        }
        return palette[0];
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        // The base handler runs first and acts on left clicks over buttons, and the text field
        // then takes every click to gain or lose focus.
        super.func_73864_a(mouseX, mouseY, mouseButton);
        textField.func_146192_a(mouseX, mouseY, mouseButton);
        // The null checks cover clicks that arrive before setup has built the buttons. Being an
        // else-if chain, one right click changes at most one setting.
        if (mouseButton == 1 && scaleButton != null && scaleButton.func_146116_c(field_146297_k, mouseX, mouseY)) {
            config.scale = Math.max(0.5F, roundScale(config.scale - 0.1F));
            refreshButtonLabels();
        } else if (mouseButton == 1 && resetSecondsButton != null && resetSecondsButton.func_146116_c(field_146297_k, mouseX, mouseY)) {
            config.resetSeconds = Math.max(2, config.resetSeconds - 1);
            refreshButtonLabels();
        } else if (mouseButton == 1 && textColorButton != null && textColorButton.func_146116_c(field_146297_k, mouseX, mouseY)) {
            config.textColor = previousPresetColor(config.textColor);
            refreshButtonLabels();
        }
    }

    private int previousPresetColor(int current) {
        int[] palette = new int[] {0xFFFFFFFF, 0xFFFF5555, 0xFFFFAA00, 0xFFFFD740, 0xFFFFFF55, 0xFF55FF55, 0xFF55FFFF, 0xFF5599FF, 0xFFFF55FF};
        for (int index = 0; index < palette.length; index++) {
            // Adding the length keeps the index from going negative, so the first colour steps
            // back to the last.
            if (palette[index] == current) return palette[(index - 1 + palette.length) % palette.length];
        }
        return palette[0];
    }

    private float roundScale(float value) {
        // Rounds to one decimal, for example 0.6999999 becomes 0.7.
        return Math.round(value * 10.0F) / 10.0F;
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            // Closing runs the close handler below, which stores the text and saves. ESC never
            // reaches the text field.
            field_146297_k.func_147108_a(null);
            return;
        }
        textField.func_146201_a(typedChar, keyCode);
    }

    @Override
    public void func_73876_c() {
        textField.func_146178_a();
    }

    @Override
    public void func_146281_b() {
        // Runs both when the screen closes and when it is swapped for the editor or the reset
        // dialog, so text and config are saved each time.
        saveText();
        config.save();
    }

    private void saveText() {
        // Blank or whitespace-only text becomes the default. Other text is kept as typed, without
        // trimming.
        config.displayText = textField == null || textField.func_146179_b().trim().isEmpty() ? WTapConfig.DEFAULT_DISPLAY_TEXT : textField.func_146179_b();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        func_73734_a(0, 0, field_146294_l, field_146295_m, 0x88000000);
        int center = field_146294_l / 2;
        func_73734_a(center - 160, 34, center + 160, 302, 0xB8141820);
        func_73734_a(center - 160, 34, center + 160, 35, 0xFF3B82F6);
        String title = "WTap Coach settings";
        int titleWidth = field_146289_q.func_78256_a(title);
        int titleX = center - (titleWidth / 2);
        func_73731_b(field_146289_q, title, titleX, 47, 0xFFFFFF);
        // The help mark's position follows the title width and is worked out again each frame for
        // the hover test further down.
        helpX = titleX + titleWidth + 6;
        helpY = 46;
        func_73731_b(field_146289_q, "[?]", helpX, helpY, 0x7DB8FF);
        func_73731_b(field_146289_q, "HUD text", center - 145, 57, 0xD8D8D8);
        textField.func_146194_f();
        super.func_73863_a(mouseX, mouseY, partialTicks);

        // The colour swatch is drawn after the buttons so they don't cover it. It is an 11-pixel
        // square, 19 pixels in from the button's right edge and 5 down, with a 1-pixel dark
        // border.
        int squareLeft = textColorButton.field_146128_h + textColorButton.field_146120_f - 19;
        int squareTop = textColorButton.field_146129_i + 5;
        func_73734_a(squareLeft - 1, squareTop - 1, squareLeft + 12, squareTop + 12, 0xFF101010);
        func_73734_a(squareLeft, squareTop, squareLeft + 11, squareTop + 11, config.textColor);

        // The hover area is a 16 by 10 pixel box starting at the "[?]" mark.
        if (mouseX >= helpX && mouseX <= helpX + 16 && mouseY >= helpY && mouseY <= helpY + 10) {
            func_146283_a(Arrays.asList(new String[] {
                    "W-tap score starts from your first player hit.",
                    "Release and press W again between hits to raise it.",
                    "Keep holding W through later hits and the score drops.",
                    "The score resets to 0 when the fight ends.",
                    "Text Color cycles with left click; right click goes backwards."
            }), mouseX, mouseY);
        }
    }
}
