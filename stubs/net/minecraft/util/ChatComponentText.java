// Stand-in for the game's ChatComponentText: only what WTap Coach calls, to let the mod build and run here.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {
    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    public String func_150260_c() {
        return text;
    }
}
