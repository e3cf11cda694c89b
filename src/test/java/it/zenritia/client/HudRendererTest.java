/*
 * Draws the HUD by posting a text overlay event and reads back the lines the shared font renderer
 * recorded, each with its text, screen position, colour and shadow flag. Before every test the
 * shared config returns to defaults and the tracker's sequence is cleared, so no test inherits a
 * score, a fight or a setting from another.
 */
package it.zenritia.client;

import static org.junit.Assert.assertEquals;

import it.zenritia.Game;
import it.zenritia.ZenriTia;
import it.zenritia.config.WTapConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.main.Main;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HudRendererTest {
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static FontRenderer font;
    private static WTapConfig config;

    @BeforeClass
    public static void loadMod() throws Exception {
        font = Main.load(folder.newFolder("config")).field_71466_p;
        config = ZenriTia.instance.getConfig();
    }

    @Before
    public void defaults() {
        config.resetToDefaults();
        ZenriTia.instance.getTracker().clearSequence();
    }

    /**
     * Clears the recording first and returns a copy, so only this event's lines are compared.
     */
    private List<String> frame() {
        font.drawn.clear();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text());
        return new ArrayList<String>(font.drawn);
    }

    @Test
    public void showsTheScoreDuringAFight() {
        Game.wTapOnANewPlayer();
        assertEquals(Collections.singletonList("W-TAP 86% @6.0,6.0 #ffffffff shadow"), frame());
    }

    @Test
    public void drawsTheTemplateAtItsPlaceThroughTheScaleInItsColour() {
        config.showOnlyInCombat = false;
        config.displayText = "&aScore {score}";
        config.hudX = 100;
        config.hudY = 40;
        config.scale = 2.0F;
        config.textColor = 0xFFFF5555;
        config.shadow = false;
        // Although scale is 2, the text is recorded at 100,40 because positions are read through
        // the GL matrix: hudX and hudY stay screen coordinates. The "&a" reaches the font as "§a".
        assertEquals(Collections.singletonList("§aScore 0 @100.0,40.0 #ffff5555"), frame());
    }

    @Test
    public void hiddenOutsideAFightInCombatModeAndWhenOff() {
        assertEquals(Collections.emptyList(), frame());
        config.showOnlyInCombat = false;
        // With the HUD off nothing is drawn, even when it is set to show outside fights.
        config.enabled = false;
        assertEquals(Collections.emptyList(), frame());
    }
}
