/*
 * Scores how well the forward key is released and re-pressed around the player's own attacks.
 * Mouse events register left-clicks on a player target, or follow-up clicks within 12 ticks of
 * one, by stamping the attack tick and setting a waiting flag. End-phase client ticks count ticks
 * and record forward release and press ticks; each press then tries to score the latest release
 * against the pending attack. Scores blend into a smoothed 0 to 100 value, a new attack while
 * still waiting costs 18 points, and all state, score included, clears on timeout or target
 * change.
 */
package it.zenritia.logic;

import it.zenritia.config.WTapConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.input.Mouse;

public class WTapTracker
{
    /**
     * All windows are in client ticks. A release may start up to 3 ticks before the hit or 8 after
     * it, and may last at most 8 ticks.
     */
    private static final long COMBO_CONTINUATION_TICKS = 12L;
    private static final long RELEASE_WINDOW_BEFORE_HIT = 3L;
    private static final long RELEASE_WINDOW_AFTER_HIT = 8L;
    private static final long MAX_RELEASE_DURATION = 8L;

    private final WTapConfig config;

    /**
     * Tick stamps use -1 for unset and activeTargetId uses Integer.MIN_VALUE; the checks below
     * test for these before using a value.
     */
    private long clientTick;
    private long lastComboAttackTick = -1L;
    private long lastConfirmedPlayerTick = -1L;
    private long pendingAttackTick = -1L;
    private long lastForwardReleaseTick = -1L;
    private long lastForwardPressTick = -1L;
    private long lastScoredReleaseTick = -1L;
    private int activeTargetId = Integer.MIN_VALUE;
    private boolean forwardWasDown;
    private boolean waitingForWTap;
    private int lastScore;

    public WTapTracker(WTapConfig config)
    {
        this.config = config;
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event)
    {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        // Counting only the END phase advances clientTick once per tick, so differences between
        // stamps are real tick counts.
        clientTick++;
        Minecraft minecraft = Minecraft.func_71410_x();
        if (minecraft.field_71439_g == null || minecraft.field_71441_e == null) {
            clearSequence();
            return;
        }

        boolean forwardDown = minecraft.field_71474_y.field_74351_w.func_151470_d();
        // A true-to-false change stamps a release, and a false-to-true change stamps a press and
        // then tries to score. A release therefore has to be recorded before its press can score.
        if (forwardWasDown && !forwardDown) {
            lastForwardReleaseTick = clientTick;
        } else if (!forwardWasDown && forwardDown) {
            lastForwardPressTick = clientTick;
            scoreCompletedWTap();
        }
        forwardWasDown = forwardDown;

        // resetSeconds is read every tick. With the default of 3, the sequence and score clear 60
        // ticks after the last counted attack.
        if (lastComboAttackTick > 0L && clientTick - lastComboAttackTick >= config.resetSeconds * 20L) {
            clearSequence();
        }
    }

    @SubscribeEvent
    public void onMouseInput(MouseEvent event)
    {
        Minecraft minecraft = Minecraft.func_71410_x();
        if (minecraft.field_71439_g == null || minecraft.field_71462_r != null || !minecraft.field_71415_G) {
            return;
        }

        // Only a press of LWJGL button 0, the left button, counts; releases and other buttons are
        // ignored.
        if (Mouse.getEventButton() != 0 || !Mouse.getEventButtonState()) {
            return;
        }

        if (minecraft.field_71476_x != null && minecraft.field_71476_x.field_72308_g instanceof EntityPlayer) {
            registerConfirmedPlayerAttack(minecraft.field_71476_x.field_72308_g.func_145782_y());
        } else if (canContinueCurrentCombo()) {
            registerComboAttack();
        }
    }

    private void registerConfirmedPlayerAttack(int targetId)
    {
        // Hitting a different player during an active fight starts over, score included. Once the
        // fight has timed out, the new id simply replaces the old one.
        if (activeTargetId != Integer.MIN_VALUE && activeTargetId != targetId && hasActiveFight()) {
            clearSequence();
        }

        activeTargetId = targetId;
        lastConfirmedPlayerTick = clientTick;
        registerComboAttack();
    }

    private boolean canContinueCurrentCombo()
    {
        return activeTargetId != Integer.MIN_VALUE
            && lastConfirmedPlayerTick >= 0L
            && clientTick - lastConfirmedPlayerTick <= COMBO_CONTINUATION_TICKS
            && hasActiveFight();
    }

    private void registerComboAttack()
    {
        // A new hit while still waiting means forward was never released for the previous one
        if (lastComboAttackTick >= 0L && waitingForWTap) {
            decreaseForHeldForward();
        }

        lastComboAttackTick = clientTick;
        pendingAttackTick = clientTick;
        waitingForWTap = true;
    }

    private void scoreCompletedWTap()
    {
        // Each release is scored at most once. It must be newer than the last scored release, the
        // press must come after it, and an attack must be pending.
        if (!hasActiveFight() || !waitingForWTap
            || lastForwardReleaseTick <= lastScoredReleaseTick
            || lastForwardPressTick < lastForwardReleaseTick
            || pendingAttackTick < 0L) {
            return;
        }

        // A negative value means the release began before the hit.
        long releaseRelativeToHit = lastForwardReleaseTick - pendingAttackTick;
        long releaseDuration = lastForwardPressTick - lastForwardReleaseTick;
        if (releaseRelativeToHit < -RELEASE_WINDOW_BEFORE_HIT
            || releaseRelativeToHit > RELEASE_WINDOW_AFTER_HIT
            || releaseDuration < 1L || releaseDuration > MAX_RELEASE_DURATION) {
            return;
        }

        // Timing weighs 60%, release length 40%; the running score is smoothed
        int timing = closeness(releaseRelativeToHit, 1L, -RELEASE_WINDOW_BEFORE_HIT, RELEASE_WINDOW_AFTER_HIT) * 60 / 100;
        // Releases of 6 to 8 ticks pass the filter above but score 0 here, since only 1 to 5 is
        // rated.
        int reset = closeness(releaseDuration, 2L, 1L, 5L) * 40 / 100;
        // Example: a release 2 ticks after the hit, held 3 ticks. Timing closeness is 100 - 100/7
        // = 86, and 86*60/100 = 51. Length closeness is 100 - 100/3 = 67, and 67*40/100 = 26.
        // Quality is 77.
        int quality = Math.max(0, Math.min(100, timing + reset));
        // A score of 0 counts as no history, so the quality is taken raw. Otherwise a previous 60
        // and a quality of 77 give round(27 + 42.35) = 69.
        lastScore = lastScore == 0 ? quality : Math.round(lastScore * 0.45F + quality * 0.55F);
        lastScoredReleaseTick = lastForwardReleaseTick;
        waitingForWTap = false;
    }

    private void decreaseForHeldForward()
    {
        lastScore = Math.max(0, lastScore - 18);
    }

    // 0-100 rating of how close value is to target within [min, max]
    private int closeness(long value, long target, long min, long max)
    {
        if (value < min || value > max) {
            return 0;
        }

        long distance = Math.abs(value - target);
        // The scale is the distance to the farther bound: for target 1 in [-3, 8] it is 7. Integer
        // division then costs about 14 points per tick away.
        long largestDistance = Math.max(Math.abs(min - target), Math.abs(max - target));
        return largestDistance == 0L ? 100 : (int) Math.max(0L, 100L - (distance * 100L / largestDistance));
    }

    public boolean hasActiveFight()
    {
        // This uses the same window as the timeout check in the tick handler. An attack stamped on
        // tick 0 still counts here because the test is >= 0.
        return lastComboAttackTick >= 0L && clientTick - lastComboAttackTick < config.resetSeconds * 20L;
    }

    public int getDisplayScore()
    {
        return lastScore;
    }

    public void clearSequence()
    {
        lastComboAttackTick = -1L;
        lastConfirmedPlayerTick = -1L;
        pendingAttackTick = -1L;
        lastForwardReleaseTick = -1L;
        lastForwardPressTick = -1L;
        lastScoredReleaseTick = -1L;
        activeTargetId = Integer.MIN_VALUE;
        waitingForWTap = false;
        lastScore = 0;
    }
}
