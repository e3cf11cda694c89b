/*
 * Client-side Forge mod entry point that builds the config, score tracker and HUD renderer in
 * pre-initialization, then registers them, a key handler and a client command on the event bus
 * during initialization. The single instance is kept in a static field so that screens can reach
 * the shared config, renderer and key handler. Pre-initialization must run first, because
 * initialization registers objects created there. The settings reset also needs both phases done,
 * since it touches the key handler made in init.
 */
package it.zenritia;

import it.zenritia.client.HudRenderer;
import it.zenritia.client.SettingsKeyHandler;
import it.zenritia.command.WTapCommand;
import it.zenritia.config.WTapConfig;
import it.zenritia.logic.WTapTracker;

import java.io.File;

import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Client only, and "*" for remote versions lets it join servers whatever they run.
 */
@Mod(
        modid = ZenriTia.MOD_ID,
        name = ZenriTia.MOD_NAME,
        version = ZenriTia.VERSION,
        clientSideOnly = true,
        acceptableRemoteVersions = "*",
        acceptedMinecraftVersions = "[1.8.9]"
)
public class ZenriTia {
    public static final String MOD_ID = "zenritia";
    public static final String MOD_NAME = "WTap Coach";
    public static final String VERSION = "1.0.0";

    public static ZenriTia instance;

    private WTapConfig config;
    private WTapTracker tracker;
    private HudRenderer hudRenderer;
    private SettingsKeyHandler settingsKeyHandler;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Set first, because screens created later reach config and renderer through
        // ZenriTia.instance.
        instance = this;
        // The file is named after the mod id, so it becomes "zenritia.cfg" in Forge's config
        // directory.
        File configFile = new File(event.getModConfigurationDirectory(), MOD_ID + ".cfg");
        config = new WTapConfig(configFile);
        // Loaded before the tracker and renderer are built, so they start from the saved values.
        config.load();
        tracker = new WTapTracker(config);
        hudRenderer = new HudRenderer(config, tracker);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        settingsKeyHandler = new SettingsKeyHandler();
        MinecraftForge.EVENT_BUS.register(tracker);
        MinecraftForge.EVENT_BUS.register(hudRenderer);
        MinecraftForge.EVENT_BUS.register(settingsKeyHandler);
        // The same command object is put on the event bus and in the client command handler, so it
        // can both receive events and run as a command.
        WTapCommand command = new WTapCommand();
        MinecraftForge.EVENT_BUS.register(command);
        ClientCommandHandler.instance.func_71560_a(command);
    }

    /**
     * Defaults are restored in memory, the tracker's sequence and the key are cleared, and only
     * then is the config saved, so the file ends up holding the defaults.
     */
    public void resetAllSettingsToDefault() {
        config.resetToDefaults();
        tracker.clearSequence();
        settingsKeyHandler.resetToDefault();
        config.save();
    }

    public WTapConfig getConfig() { return config; }
    public WTapTracker getTracker() { return tracker; }
    public HudRenderer getHudRenderer() { return hudRenderer; }
    public SettingsKeyHandler getSettingsKeyHandler() { return settingsKeyHandler; }
}
