// Stand-in for the game's GuiTextField: only what WTap Coach calls, to let the mod build and run here.
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

public class GuiTextField extends Gui {
    private final FontRenderer fontRenderer;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private String text = "";
    private int maxLength = 32;
    private boolean focused;
    private int cursorCounter;

    public GuiTextField(int id, FontRenderer fontRenderer, int x, int y, int width, int height) {
        this.fontRenderer = fontRenderer;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void func_146203_f(int maxLength) {
        this.maxLength = maxLength;
        func_146180_a(text);
    }

    public void func_146180_a(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public String func_146179_b() {
        return text;
    }

    public void func_146192_a(int mouseX, int mouseY, int mouseButton) {
        focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    /**
     * Only Backspace and appending at the end work here; the game's field also moves a cursor,
     * deletes and pastes.
     */
    public void func_146201_a(char typedChar, int keyCode) {
        if (!focused) {
            return;
        }
        if (keyCode == Keyboard.KEY_BACK) {
            if (!text.isEmpty()) {
                text = text.substring(0, text.length() - 1);
            }
        } else if (typedChar >= ' ' && typedChar != 127 && text.length() < maxLength) {
            text += typedChar;
        }
    }

    public void func_146178_a() {
        cursorCounter++;
    }

    public void func_146194_f() {
        // The cursor blinks every 6 ticks while focused.
        boolean cursor = focused && cursorCounter / 6 % 2 == 0;
        // Unlike the game's field, no background or border is drawn.
        func_73731_b(fontRenderer, text + (cursor ? "_" : ""), x + 4, y + (height - 8) / 2, 0xE0E0E0);
    }
}
