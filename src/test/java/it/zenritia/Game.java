package it.zenritia;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.input.Keyboard;

/**
 * The host's part in the tests: the events the game posts while it runs.
 */
public final class Game {
    private Game() {
    }

    // One client tick with W held or not.
    public static void tick(boolean forwardDown) {
        KeyBinding.func_74510_a(Keyboard.KEY_W, forwardDown);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    // A left click with target under the crosshair; null is a miss.
    public static void click(Entity target) {
        Minecraft.func_71410_x().field_71476_x = new MovingObjectPosition();
        Minecraft.func_71410_x().field_71476_x.field_72308_g = target;
        MinecraftForge.EVENT_BUS.post(new MouseEvent(0, true));
    }

    // A hit on a new player, W released 1 tick after it for 1 tick: 60 + 67*40/100 = 86 points.
    public static void wTapOnANewPlayer() {
        tick(true);
        click(new EntityPlayer());
        tick(false);
        tick(true);
    }
}
