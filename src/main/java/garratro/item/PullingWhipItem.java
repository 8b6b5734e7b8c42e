/*
 * Builds the whip item with fixed combat values, an always-on glint and translated tooltip lines.
 * Its use action casts a ray from the player's eye up to EXTENDED_PULL_REACH and pulls the nearest
 * class_1309 it crosses; a hit on a target pulls that target too. Both paths end in
 * pullEntityTowardsPlayer, which sets the target's velocity toward the player and plays a sound,
 * and both run only where field_9236 is false.
 */
package garratro.item;

import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9886;

public class PullingWhipItem extends class_1792 {
    private static final float EXTRA_DAMAGE = 4.0f;
    private static final float ATTACK_SPEED = -2.0f;
    /**
     * Ray length for the use action; its square, 100, is the starting cutoff in findTargetInReach.
     */
    private static final double EXTENDED_PULL_REACH = 10.0; // 拉取距离 10 格

    public PullingWhipItem(class_1792.class_1793 settings) {
        super(settings.method_66333(class_9886.field_52590, EXTRA_DAMAGE, ATTACK_SPEED));
    }

    /**
     * 让物品拥有附魔光效
     */
    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public void method_67187(
            class_1799 stack,
            class_1792.class_9635 context,
            class_10712 displayComponent,
            Consumer<class_2561> textConsumer,
            class_1836 type
    ) {
        // 描述文字：功能总结
        textConsumer.accept(class_2561.method_43471("item.pulling-whip-u47i6asf.garratro.tooltip")
                .method_27692(class_124.field_1080));

        // 列表部分
        textConsumer.accept(class_2561.method_43471("item.pulling-whip-u47i6asf.garratro.tooltip.detail1")
                .method_27692(class_124.field_1063));

        textConsumer.accept(class_2561.method_43471("item.pulling-whip-u47i6asf.garratro.tooltip.detail2")
                .method_27692(class_124.field_1063));

        textConsumer.accept(class_2561.method_43471("item.pulling-whip-u47i6asf.garratro.tooltip.detail3")
                .method_27692(class_124.field_1078));

        // 显示延长拉取距离信息
        if (type.method_8035()) {
            // The "10 blocks" text is a literal, not read from EXTENDED_PULL_REACH, so changing
            // the reach means changing this string as well.
            textConsumer.accept(class_2561.method_43470("Extended Reach: ")
                    .method_10852(class_2561.method_43470("10 blocks")
                            .method_27692(class_124.field_1075)));
        }
    }

    /**
     * 右键激活：在更长范围内锁定生物并将其拉近
     */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Runs before the side check, so it happens even when no target is found.
        user.method_6104(hand);

        if (!world.field_9236) {
            class_1309 target = findTargetInReach(user, EXTENDED_PULL_REACH);
            if (target != null) {
                pullEntityTowardsPlayer(target, user);

                // 成功拉取时的音效
                world.method_43128(
                        null,
                        user.method_23317(),
                        user.method_23318(),
                        user.method_23321(),
                        class_3417.field_15184,
                        class_3419.field_15248,
                        1.0f,
                        1.35f
                );
                world.method_43128(
                        null,
                        target.method_23317(),
                        target.method_23318(),
                        target.method_23321(),
                        class_3417.field_15093,
                        class_3419.field_15248,
                        0.8f,
                        1.4f
                );
                // A pull returns field_21466; a miss, or any call where field_9236 is true, ends
                // at field_5812.
                return class_1269.field_21466;
            } else {
                // 无目标时的微弱提示音
                world.method_43128(
                        null,
                        user.method_23317(),
                        user.method_23318(),
                        user.method_23321(),
                        class_3417.field_15184,
                        class_3419.field_15248,
                        0.8f,
                        1.0f
                );
            }
        }

        return class_1269.field_5812;
    }

    /**
     * 攻击时同时拉近敌人
     */
    @Override
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        super.method_7873(stack, target, attacker);

        // Runs after the superclass handling; only class_1657 attackers pull, and only where
        // field_9236 is false.
        if (attacker instanceof class_1657 player && !player.method_37908().field_9236) {
            pullEntityTowardsPlayer(target, player);
        }
    }

    /**
     * 在视线方向上寻找最近的生物
     */
    private class_1309 findTargetInReach(class_1657 player, double reach) {
        // With reach 10 and the look vector (1,0,0) from an eye at (0,1.6,0), the ray ends at
        // (10,1.6,0).
        class_243 eye = player.method_33571();
        class_243 look = player.method_5828(1.0f);
        class_243 end = eye.method_1019(look.method_1021(reach));

        // The query box is the player's box swept along the ray and grown by 1 on each side, so it
        // covers the whole path before the exact ray test.
        class_238 box = player.method_5829()
                .method_18804(look.method_1021(reach))
                .method_1014(1.0);

        class_1309 closest = null;
        // A hit counts only if strictly nearer than reach; comparing squared values avoids square
        // roots.
        double closestSq = reach * reach;

        for (class_1297 e : player.method_37908()
                .method_8333(player, box, entity -> entity instanceof class_1309 && entity.method_5805() && !entity.method_7325())) {
            // Boxes are grown by 0.3 to widen the target; the clip point's squared distance from
            // the eye ranks candidates.
            class_238 bb = e.method_5829().method_1014(0.3);
            Optional<class_243> hit = bb.method_992(eye, end);
            if (hit.isPresent()) {
                double distSq = hit.get().method_1025(eye);
                if (distSq < closestSq) {
                    closestSq = distSq;
                    closest = (class_1309) e;
                }
            }
        }

        // Null when nothing was clipped within reach.
        return closest;
    }

    /**
     * 将实体从远处拉到玩家面前
     */
    private void pullEntityTowardsPlayer(class_1309 target, class_1657 player) {
        // Aims from the target's mid-height to a point 0.5 above the player's position, so the
        // vector runs from target to player.
        class_243 playerPos = player.method_19538().method_1031(0, 0.5, 0);
        class_243 targetPos = target.method_19538().method_1031(0, target.method_17682() / 2.0, 0);
        class_243 direction = playerPos.method_1020(targetPos);

        double distance = direction.method_1033();
        // Skipping below 0.5 also avoids normalising a near-zero vector.
        if (distance < 0.5) return;

        direction = direction.method_1029();

        // 拉力随距离增大，范围 0.8 ~ 2.2
        double pullStrength = Math.min(2.2, Math.max(0.8, distance * 0.25));
        class_243 pullVelocity = direction.method_1021(pullStrength);

        // Lift caps at 0.4 from distance 5 on; at distance 2 it is 0.16.
        double upwardForce = Math.min(0.4, distance * 0.08);
        pullVelocity = pullVelocity.method_1031(0, upwardForce, 0);

        target.method_5762(pullVelocity.field_1352, pullVelocity.field_1351, pullVelocity.field_1350);
        target.field_6007 = true;

        player.method_37908().method_43128(
                null,
                target.method_23317(),
                target.method_23318(),
                target.method_23321(),
                class_3417.field_15093,
                class_3419.field_15248,
                0.8f,
                1.5f
        );
    }
}
