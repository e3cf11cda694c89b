/*
 * Checks the settings file from outside: values round-trip through save and load, load clamps
 * out-of-range numbers and replaces unreadable ones with defaults, parseColor falls back on bad
 * input, and loading a complete file leaves it as it is. The folder is a per-test rule, so each
 * test starts with no file.
 */
package it.zenritia.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WTapConfigTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Loading a missing file creates it with defaults, as the exists check in the first test
     * shows.
     */
    private WTapConfig loaded(File file)
    {
        WTapConfig config = new WTapConfig(file);
        config.load();
        return config;
    }

    @Test
    public void savedSettingsSurviveARestart()
    {
        File file = new File(folder.getRoot(), "zenritia.cfg");
        WTapConfig config = loaded(file);
        assertTrue(file.exists());

        config.enabled = false;
        config.shadow = false;
        config.showOnlyInCombat = false;
        config.hudX = 120;
        config.hudY = 45;
        config.scale = 1.3F;
        config.resetSeconds = 4;
        // The & codes are stored as written; the HUD test shows them turned into § only when
        // drawn.
        config.displayText = "&lW=TAP &a{score}%";
        // Alpha is dropped on save, so this comes back opaque.
        config.textColor = 0x80FF8800;
        config.save();

        WTapConfig restarted = loaded(file);
        assertFalse(restarted.enabled || restarted.shadow || restarted.showOnlyInCombat);
        assertEquals(120, restarted.hudX);
        assertEquals(45, restarted.hudY);
        assertEquals(1.3F, restarted.scale, 0.0F);
        assertEquals(4, restarted.resetSeconds);
        assertEquals("&lW=TAP &a{score}%", restarted.displayText);
        assertEquals(0xFFFF8800, restarted.textColor);
    }

    @Test
    public void loadLimitsValuesAndFallsBackToDefaults() throws Exception
    {
        File file = folder.newFile("zenritia.cfg");
        // Unreadable values take the defaults: "maybe" gives true, "abc" gives 6 and the
        // five-digit colour gives white. Out-of-range numbers are clamped instead: 20000 to 10000,
        // 0.1 to 0.5 and 9 to 4.
        Files.write(file.toPath(), Arrays.asList("[general]", "enabled=maybe", "[hud]", "hudX=abc", "hudY=20000",
                "scale=0.1", "textColor=#12345", "[analysis]", "resetSeconds=9"), StandardCharsets.UTF_8);
        WTapConfig config = loaded(file);
        assertTrue(config.enabled);
        assertEquals(6, config.hudX);
        assertEquals(10000, config.hudY);
        assertEquals(0.5F, config.scale, 0.0F);
        assertEquals(0xFFFFFFFF, config.textColor);
        assertEquals(4, config.resetSeconds);

        // The other bounds: hudX -5 rises to 0, scale 7 falls to 3.0 and resetSeconds 1 rises to
        // 2, while keys left out of the file keep their defaults.
        Files.write(file.toPath(), Arrays.asList("[hud]", "hudX=-5", "scale=7", "[analysis]", "resetSeconds=1"), StandardCharsets.UTF_8);
        config = loaded(file);
        assertEquals(0, config.hudX);
        assertEquals(3.0F, config.scale, 0.0F);
        assertEquals(2, config.resetSeconds);

        // parseColor itself keeps the alpha of eight digits and accepts a leading space; invalid
        // hex digits or null give back the fallback argument.
        assertEquals(0x80FF8800, WTapConfig.parseColor(" #80FF8800", 1));
        assertEquals(1, WTapConfig.parseColor("#GGHHII", 1));
        assertEquals(1, WTapConfig.parseColor(null, 1));
    }

    @Test
    public void aCompleteFileIsNotRewritten() throws Exception
    {
        File file = new File(folder.getRoot(), "zenritia.cfg");
        loaded(file);
        // The line is added after the first load has written a full file, and it survives the
        // second load, so that load rewrote nothing.
        Files.write(file.toPath(), "# kept\n".getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);

        loaded(file);
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).endsWith("# kept\n"));
    }
}
