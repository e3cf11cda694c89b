/*
 * Scores W-taps by driving the shared tracker with Game's ticks and clicks. wTap builds one hit
 * with a chosen release, and the tests check the points for timing and release length, the
 * smoothing across a fight, the penalties for hits without a W-tap and for misses, the ways a
 * fight ends and which clicks count. The tracker outlives each test, so the sequence is cleared
 * before every one.
 */
package it.zenritia.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import it.zenritia.Game;
import it.zenritia.ZenriTia;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WTapTrackerTest
{
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static Minecraft minecraft;
    private static WTapTracker tracker;
    /**
     * Each test gets a new opponent but keeps it across its wTap calls, so those hits continue one
     * fight and are smoothed together; a hit on any other player starts over.
     */
    private final EntityPlayer opponent = new EntityPlayer();

    @BeforeClass
    public static void loadMod() throws Exception
    {
        minecraft = Main.load(folder.newFolder("config"));
        tracker = ZenriTia.instance.getTracker();
    }

    @Before
    public void freshSequence()
    {
        tracker.clearSequence();
    }

    // Hits the opponent after tick 0, with W up from tick release until it is pressed at tick press.
    private int wTap(int release, int press)
    {
        // W is held from tick -5 so it is down before the hit; the click follows tick 0, and the
        // loop ends on the press tick. For wTap(1, 3), W is down on ticks -5 to 0, up on 1 and 2
        // and down again on 3.
        for (int tick = -5; tick <= press; tick++) {
            Game.tick(tick < release || tick >= press);
            if (tick == 0) {
                Game.click(opponent);
            }
        }
        return tracker.getDisplayScore();
    }

    @Test
    public void wTapsAreScoredAndSmoothed()
    {
        // Released 1 tick after the hit for 2 ticks: timing 60 + release 40.
        assertEquals(100, wTap(1, 3));
        // Released on the hit for 3 ticks: 86*60/100 + 67*40/100 = 77, then 100*0.45 + 77*0.55 = 87.35.
        assertEquals(87, wTap(0, 3));
    }

    @Test
    public void onlyReleasesInsideTheWindowsScore()
    {
        // {release, press, score}: 3 ticks before the hit (25 + 13), 8 after (0 + 26), 8 ticks long (60 + 0).
        int[][] cases = {{-3, 1, 38}, {-4, 1, 0}, {8, 9, 26}, {9, 10, 0}, {1, 9, 60}, {1, 10, 0}};
        // Each case clears the sequence so its score is not smoothed with the previous one; the
        // failure message gives the release and press ticks.
        for (int[] scored : cases) {
            tracker.clearSequence();
            assertEquals(scored[0] + ".." + scored[1], scored[2], wTap(scored[0], scored[1]));
        }
    }

    @Test
    public void hitsWithoutAWTapCost18AndMissesCountFor12Ticks()
    {
        assertEquals(100, wTap(1, 3));
        Game.click(opponent);
        Game.click(opponent);
        // Two more hits with W held and no release bring the score from 100 down to 82.
        assertEquals(82, tracker.getDisplayScore());

        for (int tick = 0; tick < 12; tick++) {
            Game.tick(true);
        }
        Game.click(null);
        // A miss 12 ticks after the last hit lowers the score by another 18, while a miss one tick
        // later leaves it at 64.
        assertEquals(64, tracker.getDisplayScore());
        Game.tick(true);
        Game.click(null);
        assertEquals(64, tracker.getDisplayScore());
    }

    @Test
    public void theFightEndsOnAnotherTargetAfterResetSecondsAndOutsideTheWorld()
    {
        assertEquals(100, wTap(1, 3));
        Game.click(new EntityPlayer());
        assertEquals(0, tracker.getDisplayScore());

        // The hit came after tick 0; the fight ends at tick 3 * 20.
        assertEquals(100, wTap(1, 3));
        // The last tick inside wTap is 3, so ticks 4 to 59 leave the fight still on; tick 60
        // reaches 3 seconds × 20 ticks with the default resetSeconds of 3 and ends it, which
        // zeroes the score.
        for (int tick = 4; tick < 60; tick++) {
            Game.tick(true);
        }
        assertTrue(tracker.hasActiveFight());
        Game.tick(true);
        assertFalse(tracker.hasActiveFight());
        assertEquals(0, tracker.getDisplayScore());

        assertEquals(100, wTap(1, 3));
        // One tick with no player ends the fight; the player is put back so later tests can play.
        minecraft.field_71439_g = null;
        Game.tick(true);
        minecraft.field_71439_g = new EntityPlayer();
        assertEquals(0, tracker.getDisplayScore());
    }

    @Test
    public void clicksInScreensWithoutFocusOrOfOtherButtonsAreIgnored()
    {
        minecraft.field_71462_r = new GuiScreen();
        Game.click(opponent);
        // Setting field_71462_r directly leaves field_71415_G as it was, so focus is turned off
        // separately; a right press and a left release are then tried, and none of these clicks
        // starts a fight.
        minecraft.field_71462_r = null;
        minecraft.field_71415_G = false;
        Game.click(opponent);
        minecraft.field_71415_G = true;
        MinecraftForge.EVENT_BUS.post(new MouseEvent(1, true));
        MinecraftForge.EVENT_BUS.post(new MouseEvent(0, false));
        assertFalse(tracker.hasActiveFight());

        Game.click(opponent);
        assertTrue(tracker.hasActiveFight());
    }
}
