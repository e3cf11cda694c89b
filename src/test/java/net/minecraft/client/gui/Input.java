package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The game's input handling in the tests: from this package it reaches a screen's protected
 * handlers, as the game does.
 */
public final class Input {
    private Input() {
    }

    public static void click(GuiScreen screen, int x, int y, int mouseButton) throws IOException {
        screen.func_73864_a(x, y, mouseButton);
    }

    // Clicks just inside the top-left corner of the button with this id.
    public static void clickButton(GuiScreen screen, int id, int mouseButton) throws IOException {
        for (GuiButton button : screen.field_146292_n) {
            if (button.field_146127_k == id) {
                click(screen, button.field_146128_h + 1, button.field_146129_i + 1, mouseButton);
                return;
            }
        }
        throw new AssertionError("no button " + id);
    }

    public static List<String> labels(GuiScreen screen) {
        List<String> labels = new ArrayList<String>();
        for (GuiButton button : screen.field_146292_n) {
            labels.add(button.field_146126_j);
        }
        return labels;
    }

    public static void drag(GuiScreen screen, int x, int y) {
        screen.func_146273_a(x, y, 0, 100L);
    }

    public static void release(GuiScreen screen, int x, int y) {
        screen.func_146286_b(x, y, 0);
    }

    public static void type(GuiScreen screen, char typedChar, int keyCode) throws IOException {
        screen.func_73869_a(typedChar, keyCode);
    }
}
