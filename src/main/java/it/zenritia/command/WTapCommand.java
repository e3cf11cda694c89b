/*
 * Handles a client chat command with an optional first argument. "reset" clears the tracker's
 * current sequence and replies in chat, "edit" queues the HUD editor, and anything else, including
 * no argument, queues the settings screen. Screens are not opened by the command itself: they are
 * stored in a shared field, and a client-tick listener opens them and then clears the field.
 */
package it.zenritia.command;

import it.zenritia.ZenriTia;
import it.zenritia.client.gui.HudEditorScreen;
import it.zenritia.client.gui.WTapSettingsScreen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class WTapCommand extends CommandBase
{
    // Opened on the next tick: the chat screen closes itself after the command runs.
    private GuiScreen pendingScreen;

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event)
    {
        // This handler does not check the phase, so the queued screen opens on the first tick
        // event after the command. Nulling the field afterwards makes it show only once.
        if (pendingScreen != null) {
            Minecraft.func_71410_x().func_147108_a(pendingScreen);
            pendingScreen = null;
        }
    }

    @Override
    public String func_71517_b()
    {
        return "zenritia";
    }

    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "/zenritia [edit|reset]";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args)
    {
        // Matching ignores case, so "RESET" also works; the return keeps any screen from being
        // queued.
        if (args.length > 0 && "reset".equalsIgnoreCase(args[0])) {
            ZenriTia.instance.getTracker().clearSequence();
            sender.func_145747_a(new ChatComponentText("§b[WTap Coach] §fCurrent W-tap sequence reset."));
            return;
        }

        if (args.length > 0 && "edit".equalsIgnoreCase(args[0])) {
            pendingScreen = new HudEditorScreen();
            return;
        }

        // Unknown arguments such as "foo" also land here.
        pendingScreen = new WTapSettingsScreen();
    }

    @Override
    public int func_82362_a()
    {
        return 0;
    }

    @Override
    public boolean func_71519_b(ICommandSender sender)
    {
        return true;
    }

    @Override
    public List<String> func_180525_a(ICommandSender sender, String[] args, BlockPos pos)
    {
        // Only the first argument is completed from "edit" and "reset"; any later argument gets an
        // empty list.
        if (args.length == 1) {
            return func_175762_a(args, Arrays.asList("edit", "reset"));
        }

        return new ArrayList<String>();
    }
}
