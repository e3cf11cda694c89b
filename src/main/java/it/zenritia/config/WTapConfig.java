/*
 * Holds the HUD and analysis settings as public fields that other code reads and writes directly,
 * backed by a Forge Configuration file. load() reads every entry, creates missing ones with their
 * defaults, and writes the file back only when that changed something. save() copies the current
 * field values into the Configuration and always writes. resetToDefaults() touches only the
 * fields, so a reset persists only after save(). Colors are stored as "#RRGGBB" text and parsed
 * back into ARGB ints.
 */
package it.zenritia.config;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class WTapConfig
{
    public static final boolean DEFAULT_ENABLED = true;
    public static final boolean DEFAULT_SHADOW = true;
    public static final boolean DEFAULT_SHOW_ONLY_IN_COMBAT = true;
    public static final int DEFAULT_HUD_X = 6;
    public static final int DEFAULT_HUD_Y = 6;
    public static final float DEFAULT_SCALE = 1.0F;
    public static final int DEFAULT_RESET_SECONDS = 3;
    public static final String DEFAULT_DISPLAY_TEXT = "W-TAP {score}%";
    public static final int DEFAULT_TEXT_COLOR = 0xFFFFFFFF;

    private final Configuration configuration;

    public boolean enabled;
    public boolean shadow;
    public boolean showOnlyInCombat;
    public int hudX;
    public int hudY;
    public float scale;
    public int resetSeconds;
    public String displayText;
    public int textColor;

    public WTapConfig(File file)
    {
        configuration = new Configuration(file);
    }

    public void load()
    {
        configuration.load();

        enabled = configuration.getBoolean("enabled", "general", DEFAULT_ENABLED, "Show the W-tap HUD.");
        shadow = configuration.getBoolean("shadow", "general", DEFAULT_SHADOW, "Render a text shadow behind the HUD.");
        showOnlyInCombat = configuration.getBoolean("showOnlyInCombat", "general", DEFAULT_SHOW_ONLY_IN_COMBAT, "Hide the HUD after the combat sequence ends.");
        hudX = configuration.getInt("hudX", "hud", DEFAULT_HUD_X, 0, 10000, "HUD X position in scaled screen pixels.");
        hudY = configuration.getInt("hudY", "hud", DEFAULT_HUD_Y, 0, 10000, "HUD Y position in scaled screen pixels.");
        scale = configuration.getFloat("scale", "hud", DEFAULT_SCALE, 0.5F, 3.0F, "HUD text scale.");
        // Entries fall into three categories (general, hud, analysis). resetSeconds takes 2 to 4
        // as its bounds, and the tracker multiplies it by 20, giving a 40 to 80 tick window.
        resetSeconds = configuration.getInt("resetSeconds", "analysis", DEFAULT_RESET_SECONDS, 2, 4, "Seconds without a player attack before resetting the current sequence.");
        displayText = configuration.getString("displayText", "hud", DEFAULT_DISPLAY_TEXT, "Text shown by the HUD. Use {score}; formatting supports Minecraft & codes, e.g. &l for bold.");
        // The color is read as text and then parsed, so an unparsable value such as "blue" falls
        // back to opaque white instead of failing the load.
        textColor = parseColor(configuration.getString("textColor", "hud", toHex(DEFAULT_TEXT_COLOR), "Base HUD text color when the custom text does not contain a Minecraft color code."), DEFAULT_TEXT_COLOR);

        // On the first run every entry is new, so the defaults are written to disk here. Later
        // loads of an unchanged file skip the write.
        if (configuration.hasChanged()) {
            configuration.save();
        }
    }

    public void resetToDefaults()
    {
        enabled = DEFAULT_ENABLED;
        shadow = DEFAULT_SHADOW;
        showOnlyInCombat = DEFAULT_SHOW_ONLY_IN_COMBAT;
        hudX = DEFAULT_HUD_X;
        hudY = DEFAULT_HUD_Y;
        scale = DEFAULT_SCALE;
        resetSeconds = DEFAULT_RESET_SECONDS;
        displayText = DEFAULT_DISPLAY_TEXT;
        textColor = DEFAULT_TEXT_COLOR;
    }

    public void save()
    {
        configuration.get("general", "enabled", DEFAULT_ENABLED).set(enabled);
        configuration.get("general", "shadow", DEFAULT_SHADOW).set(shadow);
        configuration.get("general", "showOnlyInCombat", DEFAULT_SHOW_ONLY_IN_COMBAT).set(showOnlyInCombat);
        configuration.get("hud", "hudX", DEFAULT_HUD_X).set(hudX);
        configuration.get("hud", "hudY", DEFAULT_HUD_Y).set(hudY);
        configuration.get("hud", "scale", 1.0D).set(scale);
        configuration.get("analysis", "resetSeconds", DEFAULT_RESET_SECONDS).set(resetSeconds);
        configuration.get("hud", "displayText", DEFAULT_DISPLAY_TEXT).set(displayText);
        // Only the RGB part is written, so any alpha set through parseColor comes back as FF on
        // the next load.
        configuration.get("hud", "textColor", toHex(DEFAULT_TEXT_COLOR)).set(toHex(textColor));
        configuration.save();
    }

    public static int parseColor(String value, int fallback)
    {
        if (value == null) {
            return fallback;
        }

        // Accepts RRGGBB (opaque) or AARRGGBB, with or without '#'
        String clean = value.trim().replace("#", "");
        // Six digits get full alpha, so "#00FF00" becomes "FF00FF00". Every '#' is removed, not
        // only a leading one.
        if (clean.length() == 6) {
            clean = "FF" + clean;
        }
        if (clean.length() != 8) {
            return fallback;
        }

        try {
            // The value is parsed as a long because eight hex digits with the top bit set, such as
            // FF00FF00, exceed the int range. The cast keeps the low 32 bits, so opaque colors
            // become negative ints.
            return (int) Long.parseLong(clean, 16);
        } catch (NumberFormatException ignored) {
            return fallback;
        }
    }

    public static String toHex(int color)
    {
        // Masking drops alpha: 0xFFFFFFFF yields "#FFFFFF".
        return String.format("#%06X", color & 0xFFFFFF);
    }
}
