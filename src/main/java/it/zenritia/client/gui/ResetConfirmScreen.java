/*
 * Confirmation dialog with Yes and No buttons below the middle of the screen. Yes, id 0, runs the
 * mod-wide reset. After either button, or ESC, the settings screen opens again.
 */
package it.zenritia.client.gui;

import it.zenritia.ZenriTia;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

import org.lwjgl.input.Keyboard;

public class ResetConfirmScreen extends GuiScreen {
    @Override
    public void func_73866_w_() {
        int center = field_146294_l / 2;
        // The two 100-pixel buttons sit 10 pixels apart, mirrored around the centre.
        field_146292_n.add(new GuiButton(0, center - 105, field_146295_m / 2 + 18, 100, 20, "Yes"));
        field_146292_n.add(new GuiButton(1, center + 5, field_146295_m / 2 + 18, 100, 20, "No"));
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 0) {
            ZenriTia.instance.resetAllSettingsToDefault();
        }
        // Reached for both buttons, so No only returns.
        field_146297_k.func_147108_a(new WTapSettingsScreen());
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            field_146297_k.func_147108_a(new WTapSettingsScreen());
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        // Dims the whole screen, then draws the panel and text. The base call comes last so the
        // buttons are drawn on top.
        func_73734_a(0, 0, field_146294_l, field_146295_m, 0x99000000);
        func_73734_a(field_146294_l / 2 - 150, field_146295_m / 2 - 48, field_146294_l / 2 + 150, field_146295_m / 2 + 54, 0xD8141820);
        func_73732_a(field_146289_q, "Reset to Default", field_146294_l / 2, field_146295_m / 2 - 30, 0xFFFFFF);
        func_73732_a(field_146289_q, "Are you sure? This will reset all WTap Coach settings.", field_146294_l / 2, field_146295_m / 2 - 6, 0xD8D8D8);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
