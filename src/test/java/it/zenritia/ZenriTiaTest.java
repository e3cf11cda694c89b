/*
 * Loads the mod once into a temporary config folder through Main.load and checks what a user first
 * meets: the default settings file, the command's screens and reset, its tab completion and the
 * settings key. The static minecraft and configDirectory are shared by every test, so a screen
 * left open by one test is still open in the next. The mod's tracker is shared as well, while chat
 * starts empty for each test because JUnit makes a new instance per test method.
 */
package it.zenritia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.zenritia.client.gui.HudEditorScreen;
import it.zenritia.client.gui.WTapSettingsScreen;
import it.zenritia.command.WTapCommand;
import it.zenritia.config.WTapConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.IChatComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;

public class ZenriTiaTest {
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static File configDirectory;
    private static Minecraft minecraft;
    private final List<String> chat = new ArrayList<String>();
    /**
     * Records the plain text of each message sent back to this sender, so a test can assert on
     * exactly what the command printed.
     */
    private final ICommandSender sender = new ICommandSender() {
        public void func_145747_a(IChatComponent message) {
            chat.add(message.func_150260_c());
        }
    };

    @BeforeClass
    public static void loadMod() throws Exception {
        configDirectory = folder.newFolder("config");
        minecraft = Main.load(configDirectory);
    }

    /**
     * Passes the line to Main.chat as if the player typed it, then names the screen left open, or
     * "game" when there is none, so the result compares with a plain string.
     */
    private String run(String line) {
        Main.chat(minecraft, sender, line);
        return minecraft.field_71462_r == null ? "game" : minecraft.field_71462_r.getClass().getSimpleName();
    }

    @Test
    public void loadWritesDefaultSettingsAndRegistersTheCommand() {
        File file = new File(configDirectory, "zenritia.cfg");
        assertTrue(file.exists());
        WTapConfig loaded = new WTapConfig(file);
        loaded.load();
        assertEquals("W-TAP {score}%", loaded.displayText);
        assertEquals(6, loaded.hudX);
        assertEquals(3, loaded.resetSeconds);
        assertEquals(0xFFFFFFFF, loaded.textColor);
        assertTrue(loaded.enabled && loaded.shadow && loaded.showOnlyInCombat);

        assertEquals("WTapSettingsScreen", run("/zenritia"));
    }

    @Test
    public void commandOpensScreensAndResetsTheSequence() {
        // The subcommand matches whatever its case, and an unknown argument falls back to the
        // settings screen.
        assertEquals("HudEditorScreen", run("/zenritia EDIT"));
        assertEquals("WTapSettingsScreen", run("/zenritia nonsense"));
        // The tracker ignores clicks made while a screen is open, so the screen is closed before
        // the fight.
        minecraft.func_147108_a(null);

        Game.wTapOnANewPlayer();
        assertEquals(86, ZenriTia.instance.getTracker().getDisplayScore());

        assertEquals("game", run("/zenritia Reset"));
        assertEquals(0, ZenriTia.instance.getTracker().getDisplayScore());
        assertEquals(Collections.singletonList("§b[WTap Coach] §fCurrent W-tap sequence reset."), chat);
    }

    @Test
    public void tabCompletionOffersSubcommandsForTheFirstWordOnly() {
        WTapCommand command = new WTapCommand();
        // An empty first word gives both subcommands in order, "R" matches "reset" whatever the
        // case, and a second word gets nothing.
        assertEquals(Arrays.asList("edit", "reset"), command.func_180525_a(sender, new String[] {""}, null));
        assertEquals(Collections.singletonList("reset"), command.func_180525_a(sender, new String[] {"R"}, null));
        assertEquals(Collections.emptyList(), command.func_180525_a(sender, new String[] {"edit", ""}, null));
    }

    @Test
    public void settingsKeyOpensTheSettingsScreen() {
        minecraft.func_147108_a(null);
        KeyBinding.func_74510_a(Keyboard.KEY_O, true);
        KeyBinding.func_74507_a(Keyboard.KEY_O);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
        assertTrue(minecraft.field_71462_r instanceof WTapSettingsScreen);
    }
}
