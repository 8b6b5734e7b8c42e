package garratro;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import loader.Launcher;
import net.minecraft.*;

class PullingWhipTest {
    private static final class_1792 WHIP = PullingWhip.PullingWhip_ITEM;
    private final class_1799 stack = new class_1799(WHIP);
    /**
     * Passing false makes this a server world. The miss test builds a client world with true to
     * show the other side.
     */
    private final class_1937 world = new class_1937(false);
    /**
     * With yaw and pitch 0, method_5828 gives (0, 0, 1), so the player at the origin looks
     * straight along +z.
     */
    private final class_1657 player = new class_1657(world, 0, 0, 0);

    /**
     * Mobs stand at y 0 and are 0.6 wide, so one placed at x 0 lies on the player's line of sight.
     */
    private class_1309 mob(double x, double z) {
        return new class_1309(world, 0.6, 1.95, x, 0, z);
    }

    @Test
    void launcherStartsTheModInTheCombatTabAndItsMixinPullsOnAHit() throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out, err = System.err;
        System.setOut(new PrintStream(printed, true));
        // System.out is already the capturing stream at this point, so error output lands in the
        // same buffer and appears in the failure message.
        System.setErr(System.out);
        try {
            Launcher.main(new String[0]); // the one test that starts Mixin, which starts once a JVM
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        // The pattern fixes the order of events. The sounds after "nothing" are printed during the
        // session's hit on the zombie at z -3, before that zombie's velocity line.
        assertTrue(printed.toString().matches("(?s).*Initializing Pulling Whip Mod!.*Combat tab: pulling-whip-u47i6asf:garratro.*stacks to 1.*nothing.*"
                + "field_15093, x=0.0, y=0.0, z=-3.0, volume=1.0, pitch=0.8.*field_14706, x=0.0, y=0.0, z=0.0.*"
                + "Hit on a zombie 3 blocks away, its velocity \\(0.000, 0.279, 1.690\\).*"), printed.toString());
    }

    @Test
    void rightClickPullsTheNearestMobInSightWithSounds() {
        mob(0, 9);
        // The nearest mob is created between the two farther ones, so creation order cannot be
        // what picks it.
        class_1309 zombie = mob(0, 8);
        mob(0, 9.5);
        // A pull returns field_21466, while the miss test expects field_5812.
        assertEquals(class_1269.field_21466, WHIP.method_7836(world, player, class_1268.field_5808));
        assertEquals("(0.000, 0.281, -2.000)", zombie.velocity.toString());
        assertEquals("[field_15093, field_15184, field_15093]", world.sounds.stream().map(class_1937.Sound::sound).toList().toString());
    }

    @Test
    void rightClickMissesAllButLivingMobsInSightWithinReach() {
        // Each of these is missed for its own reason. The one at x 3 is off the line of sight, the
        // one at z 11 is past the 10-block reach, and the plain entity is not living.
        List<class_1297> missed = List.of(mob(3, 5), mob(0, 11), new class_1297(world, 0.6, 1.95, 0, 0, 3));
        assertEquals(class_1269.field_5812, WHIP.method_7836(world, player, class_1268.field_5808));
        assertEquals(List.of(new class_1937.Sound(class_3417.field_15184, 0, 0, 0, 0.8f, 1)), world.sounds);
        missed.forEach(entity -> assertEquals(0, entity.velocity.method_1033()));

        // A client world returns the miss result and plays no sound, even with a living mob in
        // sight 5 blocks away.
        class_1937 client = new class_1937(true);
        new class_1309(client, 0.6, 1.95, 0, 0, 5);
        assertEquals(class_1269.field_5812, WHIP.method_7836(client, new class_1657(client, 0, 0, 0), class_1268.field_5808));
        assertTrue(client.sounds.isEmpty());
    }

    @Test
    void meleeHitPullsOnlyWhenAPlayerHitsByStrengthAndLiftWithinTheirBounds() {
        class_1309 target = mob(0, 3);
        // When a mob is the attacker, the target's velocity stays zero.
        WHIP.method_7873(stack, target, mob(0, 0));
        assertEquals(0, target.velocity.method_1033());
        // {distance, lift, strength}: the middle of a mob 1 block tall is level with the point the pull aims at.
        for (double[] pull : new double[][] {{0.5, 0.04, 0.8}, {6, 0.4, 1.5}, {12, 0.4, 2.2}, {0.4, 0, 0}}) {
            // At 6 and at 12 blocks the lift is 0.4 in both cases, so the lift has reached its
            // bound while the strength keeps growing to 2.2. At 0.4 blocks nothing moves.
            target = new class_1309(world, 0.6, 1, 0, 0, pull[0]);
            WHIP.method_7873(stack, target, player);
            // Every case expects x 0 and z equal to minus the strength, which is a pull straight
            // back along the axis to the player.
            assertEquals(new class_243(0, pull[1], 0 - pull[2]).toString(), target.velocity.toString());
        }
        // There are five hits but only three sounds, which matches the three hits that move their
        // target.
        assertEquals(3, world.sounds.size());
    }

    @Test
    void tooltipShowsTheEnglishLinesAndTheReachWhenAdvanced() {
        List<String> normal = new ArrayList<>(), advanced = new ArrayList<>();
        // The bracketed tags show each line's formatting. The context and display arguments are
        // passed as null.
        WHIP.method_67187(stack, null, null, line -> normal.add(line.toString()), class_1836.NORMAL);
        WHIP.method_67187(stack, null, null, line -> advanced.add(line.toString()), class_1836.ADVANCED);
        assertEquals(List.of("[gray]Pulls creatures to you", "[dark_gray]Right-click: pull the nearest one in sight within 10 blocks",
                "[dark_gray]Hits pull too", "[blue]Farther ones are pulled harder"), normal);
        // Advanced mode adds only the reach line, after the four normal ones.
        normal.add("Extended Reach: [aqua]10 blocks");
        assertEquals(normal, advanced);
    }
}
