/*
 * Draws the score text on the in-game overlay at each text-overlay event, but only when enabled
 * and, if set, only while the tracker reports an active fight. The editor screen reuses the same
 * drawing for its preview. The text comes from the config template with {score} replaced and '&'
 * turned into Minecraft's '§' format sign. Width and height are given in scaled screen pixels, and
 * clampToScreen uses them to keep hudX and hudY on screen.
 */
package it.zenritia.client;

import it.zenritia.config.WTapConfig;
import it.zenritia.logic.WTapTracker;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.opengl.GL11;

public class HudRenderer {
    private final WTapConfig config;
    private final WTapTracker tracker;

    public HudRenderer(WTapConfig config, WTapTracker tracker) {
        this.config = config;
        this.tracker = tracker;
    }

    @SubscribeEvent
    public void onRenderText(RenderGameOverlayEvent.Text event) {
        if (!config.enabled) return;
        if (config.showOnlyInCombat && !tracker.hasActiveFight()) return;

        draw(Minecraft.func_71410_x().field_71466_p, config.hudX, config.hudY, getRenderText());
    }

    public void drawPreview(int x, int y) {
        draw(Minecraft.func_71410_x().field_71466_p, x, y, getRenderText());
    }

    /**
     * glScalef also scales coordinates, so the position is divided by the scale first, for example
     * x 100 at scale 2 is drawn at 50, which lands on 100 on screen. The push and pop keep the
     * scale out of other overlay drawing.
     */
    private void draw(FontRenderer fontRenderer, int x, int y, String text) {
        GL11.glPushMatrix();
        GL11.glScalef(config.scale, config.scale, 1.0F);
        float scaledX = x / config.scale;
        float scaledY = y / config.scale;
        fontRenderer.func_175065_a(text, scaledX, scaledY, config.textColor, config.shadow);
        GL11.glPopMatrix();
    }

    public String getRenderText() {
        // A null template falls back to the default text.
        String raw = config.displayText == null ? WTapConfig.DEFAULT_DISPLAY_TEXT : config.displayText;
        return raw.replace("{score}", String.valueOf(tracker.getDisplayScore())).replace('&', '§');
    }

    public int getRenderedWidth() {
        return Math.round(Minecraft.func_71410_x().field_71466_p.func_78256_a(getRenderText()) * config.scale);
    }

    public int getRenderedHeight() {
        return Math.round(Minecraft.func_71410_x().field_71466_p.field_78288_b * config.scale);
    }

    public void clampToScreen() {
        ScaledResolution resolution = new ScaledResolution(Minecraft.func_71410_x());
        // Kept at least 1 so that an empty text still gets a size.
        int width = Math.max(1, getRenderedWidth());
        int height = Math.max(1, getRenderedHeight());
        // min runs first and max last, so text wider than the screen is pinned at 0. For example,
        // screen width 320, text width 60 and hudX 300 give min(300, 260) = 260.
        config.hudX = Math.max(0, Math.min(config.hudX, resolution.func_78326_a() - width));
        config.hudY = Math.max(0, Math.min(config.hudY, resolution.func_78328_b() - height));
    }
}
