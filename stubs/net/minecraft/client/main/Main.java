// Stand-in for the game's start, playing the host's part only: it opens the stand-in game in a
// world, loads WTap Coach as Forge does, then runs each line of standard input as typed chat, a
// game tick after each.
package net.minecraft.client.main;

import it.zenritia.ZenriTia;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IChatComponent;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Main {
    public static void main(String[] args) throws Exception {
        Minecraft minecraft = load(new File(args.length > 0 ? args[0] : "run/config"));

        // Chat messages the mod sends are printed as they come.
        ICommandSender sender = new ICommandSender() {
            public void func_145747_a(IChatComponent message) {
                System.out.println(message.func_150260_c());
            }
        };
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            chat(minecraft, sender, line);
            System.out.println(minecraft.field_71462_r == null ? "game" : minecraft.field_71462_r.getClass().getSimpleName());
        }
    }

    // Typed chat as in the game: the chat screen opens, the line runs on Enter, the chat screen
    // closes itself, and the game ticks on.
    public static void chat(Minecraft minecraft, ICommandSender sender, String line) {
        minecraft.func_147108_a(new GuiScreen());
        ClientCommandHandler.instance.func_71556_a(sender, line);
        minecraft.func_147108_a(null);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    // The game in a world with focus, and the mod loaded into it as Forge does.
    public static Minecraft load(File configDirectory) {
        Minecraft minecraft = new Minecraft();
        minecraft.field_71439_g = new EntityPlayer();
        minecraft.field_71441_e = new Object();
        minecraft.field_71415_G = true;
        ZenriTia mod = new ZenriTia();
        mod.preInit(new FMLPreInitializationEvent(configDirectory));
        mod.init(new FMLInitializationEvent());
        return minecraft;
    }
}
