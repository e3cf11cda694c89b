/*
 * Drives the settings, HUD editor and reset-confirmation screens with Input's clicks, drags and
 * keys, then checks both the shared config and what was written to zenritia.cfg, which saved()
 * reads back into a separate WTapConfig. Each test starts in game with the defaults both in memory
 * and on disk. Coordinates assume the 427x240 scaled screen and a font 6 pixels wide per character
 * and 9 high.
 */
package it.zenritia.client.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import it.zenritia.Game;
import it.zenritia.ZenriTia;
import it.zenritia.client.SettingsKeyHandler;
import it.zenritia.config.WTapConfig;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.Input;
import net.minecraft.client.main.Main;
import net.minecraft.client.settings.KeyBinding;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;

public class ScreensTest {
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static Minecraft minecraft;
    private static WTapConfig config;
    private static File file;

    @BeforeClass
    public static void loadMod() throws Exception {
        File directory = folder.newFolder("config");
        minecraft = Main.load(directory);
        config = ZenriTia.instance.getConfig();
        file = new File(directory, "zenritia.cfg");
    }

    @Before
    public void inGameWithDefaults() {
        minecraft.func_147108_a(null);
        config.resetToDefaults();
        config.save();
    }

    /**
     * Opening through func_147108_a gives the screen the game, its size and its buttons; a screen
     * that is only constructed has an empty button list, so clickButton would fail on it.
     */
    private GuiScreen open(GuiScreen screen) {
        minecraft.func_147108_a(screen);
        return screen;
    }

    /**
     * Reads the file into a new instance, so assertions see what was saved rather than the shared
     * in-memory config.
     */
    private WTapConfig saved() {
        WTapConfig saved = new WTapConfig(file);
        saved.load();
        return saved;
    }

    @Test
    public void settingsChangeWithTheirLabelsAndAreSavedOnClose() throws Exception {
        GuiScreen settings = open(new WTapSettingsScreen());
        for (int id = 1; id <= 6; id++) {
            // One left click on each of buttons 1 to 6: the three toggles turn off, the colour
            // steps from white to #FF5555, the scale goes from 1.0 to 1.1 and the fight reset from
            // 3 to 4 seconds.
            Input.clickButton(settings, id, 0);
        }
        // Three steps of 0.1 from 1.0 stay at 1.3 without float drift.
        Input.clickButton(settings, 5, 0);
        Input.clickButton(settings, 5, 0);
        // The labels follow the button order, ids 0 to 7, and each shows its new value.
        assertEquals(Arrays.asList("Edit HUD position", "HUD: OFF", "Text shadow: OFF", "Visibility: always",
                "Text Color: #FF5555", "Scale: 1.3x  (right-click to decrease)",
                "Fight reset: 4 seconds  (right-click to decrease)", "Reset to Default"), Input.labels(settings));
        // The text field sits at 68,72 on the 427-wide scaled screen.
        Input.click(settings, 70, 80, 0);
        // The click at 70,80 focused the text field, so '!' is appended to the template; Escape
        // then closes the screen, and closing saves every change.
        Input.type(settings, '!', Keyboard.KEY_1);
        Input.type(settings, '\u001b', Keyboard.KEY_ESCAPE);

        assertNull(minecraft.field_71462_r);
        WTapConfig saved = saved();
        assertFalse(saved.enabled || saved.shadow || saved.showOnlyInCombat);
        assertEquals(0xFFFF5555, saved.textColor);
        assertEquals(1.3F, saved.scale, 0.0F);
        assertEquals(4, saved.resetSeconds);
        assertEquals("W-TAP {score}%!", saved.displayText);
    }

    @Test
    public void settingsStepsWrapAndStopAtTheirBoundsAndBlankTextRestoresTheTemplate() throws Exception {
        config.displayText = "Mine";
        GuiScreen settings = open(new WTapSettingsScreen());
        // A right click steps the colour backwards, and the colour before white is #FF55FF, so the
        // colour list wraps both ways. GuiScreen's own click handler ignores any button but 0, so
        // the right-click steps depend on the settings screen handling them itself.
        Input.clickButton(settings, 4, 1);
        assertEquals(0xFFFF55FF, config.textColor);
        Input.clickButton(settings, 4, 0);
        assertEquals(0xFFFFFFFF, config.textColor);

        // Thirty steps each way pin the values at their bounds: scale 0.5 to 3.0 and fight reset 2
        // to 4 seconds.
        for (int click = 0; click < 30; click++) {
            Input.clickButton(settings, 5, 0);
            Input.clickButton(settings, 6, 0);
        }
        assertEquals(3.0F, config.scale, 0.0F);
        assertEquals(4, config.resetSeconds);
        for (int click = 0; click < 30; click++) {
            Input.clickButton(settings, 5, 1);
            Input.clickButton(settings, 6, 1);
        }
        assertEquals(0.5F, config.scale, 0.0F);
        assertEquals(2, config.resetSeconds);

        Input.click(settings, 70, 80, 0);
        for (int key = 0; key < 4; key++) {
            // Four backspaces erase "Mine" and the space leaves blank text, which closing the
            // screen replaces with the default template.
            Input.type(settings, '\b', Keyboard.KEY_BACK);
        }
        Input.type(settings, ' ', Keyboard.KEY_SPACE);
        minecraft.func_147108_a(null);
        assertEquals("W-TAP {score}%", config.displayText);
    }

    @Test
    public void settingsShowHelpAndLeadToTheEditorAndTheConfirmation() throws Exception {
        GuiScreen settings = open(new WTapSettingsScreen());
        minecraft.field_71466_p.drawn.clear();
        // "[?]" stands 6 pixels right of the 114-pixel title centred at 213.
        settings.func_73863_a(280, 50, 0.0F);
        // The title ends at 213 + 114 / 2 = 270, so "[?]" spans 276 to 294, three characters of 6
        // pixels; the mouse at 280 hovers it and the help lines are drawn.
        assertTrue(minecraft.field_71466_p.drawn.toString().contains("W-tap score starts from your first player hit."));

        Input.clickButton(settings, 0, 0);
        assertTrue(minecraft.field_71462_r instanceof HudEditorScreen);
        // Button 0 opens the editor and button 7 the confirmation; the settings screen is reopened
        // first because the editor replaced it.
        Input.clickButton(open(new WTapSettingsScreen()), 7, 0);
        assertTrue(minecraft.field_71462_r instanceof ResetConfirmScreen);
    }

    @Test
    public void editorDragsTheHudInsideTheScreenAndSavesIt() throws Exception {
        GuiScreen editor = open(new HudEditorScreen());
        // "W-TAP 0%" is 48x9 at 6,6: grabbed 4,2 into it.
        Input.click(editor, 10, 8, 0);
        // Moving to 60,50 keeps the 4,2 grab offset, so the HUD moves to 56,48, and the next frame
        // draws it there.
        Input.drag(editor, 60, 50);
        assertEquals(56, config.hudX);
        assertEquals(48, config.hudY);
        minecraft.field_71466_p.drawn.clear();
        editor.func_73863_a(60, 50, 0.0F);
        assertTrue(minecraft.field_71466_p.drawn.contains("W-TAP 0% @56.0,48.0 #ffffffff shadow"));

        // The scaled screen is 427x240.
        Input.drag(editor, 500, 300);
        // Dragging past the corner clamps the HUD to 427 - 48 and 240 - 9, so it stays wholly on
        // screen; releasing the mouse writes the position to the file.
        Input.release(editor, 500, 300);
        assertEquals(427 - 48, saved().hudX);
        assertEquals(240 - 9, saved().hudY);

        Input.click(editor, 380, 232, 0);
        // The press at 380,232 grabs the text at 379,231 with offset 1,1; dragging to -10,-10
        // would place it at -11,-11, which clamps to 0,0. Escape saves and returns to the settings
        // screen instead of closing.
        Input.drag(editor, -10, -10);
        assertEquals(0, config.hudX);
        assertEquals(0, config.hudY);
        Input.type(editor, '\u001b', Keyboard.KEY_ESCAPE);
        assertEquals(0, saved().hudX);
        assertTrue(minecraft.field_71462_r instanceof WTapSettingsScreen);
    }

    @Test
    public void editorDragsOnlyOnALeftPressOnTheText() throws Exception {
        GuiScreen editor = open(new HudEditorScreen());
        // The press at 5,8 is one pixel left of the text at 6,6 and misses it; the press at 10,8
        // hits the text but with the right button, so neither drag moves the HUD.
        Input.click(editor, 5, 8, 0);
        Input.drag(editor, 120, 120);
        Input.click(editor, 10, 8, 1);
        Input.drag(editor, 120, 120);
        assertEquals(6, config.hudX);
        assertEquals(6, config.hudY);
    }

    @Test
    public void confirmingAResetRestoresEveryDefault() throws Exception {
        File defaults = new File(folder.newFolder(), "zenritia.cfg");
        // Loading from a missing file writes the defaults, giving the file that a full reset must
        // match line by line.
        new WTapConfig(defaults).load();
        config.enabled = false;
        config.hudX = 200;
        config.scale = 2.5F;
        config.displayText = "Mine";
        config.textColor = 0xFF55FF55;
        config.save();
        Game.wTapOnANewPlayer();
        assertEquals(86, ZenriTia.instance.getTracker().getDisplayScore());
        // The player moves the settings key to P in the game's controls.
        Field field = SettingsKeyHandler.class.getDeclaredField("settingsKey");
        field.setAccessible(true);
        KeyBinding settingsKey = (KeyBinding) field.get(ZenriTia.instance.getSettingsKeyHandler());
        settingsKey.func_151462_b(Keyboard.KEY_P);
        KeyBinding.func_74508_b();

        // Confirming rewrites the file to the defaults, clears the score, moves the settings key
        // back to O and shows the settings screen with fresh labels, "HUD: ON" being button 1.
        Input.clickButton(open(new ResetConfirmScreen()), 0, 0);
        assertEquals(Files.readAllLines(defaults.toPath()), Files.readAllLines(file.toPath()));
        assertEquals(0, ZenriTia.instance.getTracker().getDisplayScore());
        assertEquals(Keyboard.KEY_O, settingsKey.func_151463_i());
        assertEquals("HUD: ON", Input.labels(minecraft.field_71462_r).get(1));
    }

    @Test
    public void declinedResetChangesNothing() throws Exception {
        config.hudX = 200;
        // Button 1 and Escape both return to the settings screen, and the unsaved hudX of 200 is
        // kept.
        Input.clickButton(open(new ResetConfirmScreen()), 1, 0);
        assertTrue(minecraft.field_71462_r instanceof WTapSettingsScreen);
        Input.type(open(new ResetConfirmScreen()), '\u001b', Keyboard.KEY_ESCAPE);
        assertTrue(minecraft.field_71462_r instanceof WTapSettingsScreen);
        assertEquals(200, config.hudX);
    }
}
