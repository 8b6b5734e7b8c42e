/*
 * Adds a hook at the tail of class_1657's attack method: when the main hand holds PullingWhip_ITEM
 * and the struck entity is a class_1309, the target is pulled toward the player where field_9236
 * is false. The pull is a private copy of the item's logic with its own constants, plus an extra
 * sound played at the player.
 */
package garratro.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import garratro.PullingWhip;

@Mixin(class_1657.class)
public class PlayerEntityMixin {

    /**
     * 在玩家攻击动作后生效，把打中的实体拉回玩家面前
     */
    @Inject(method = "attack", at = @At("TAIL"))
    private void pullingWhip$onAttack(class_1297 target, CallbackInfo ci) {
        // The cast through Object is needed because this class is not declared as class_1657,
        // though at run time this is the player.
        class_1657 player = (class_1657)(Object)this;

        class_1799 mainHand = player.method_5998(class_1268.field_5808);
        // Only the main hand is checked, so a whip held in the other hand does not pull.
        if (mainHand.method_31574(PullingWhip.PullingWhip_ITEM) && target instanceof class_1309 livingTarget) {
            if (!player.method_37908().field_9236) {
                pullEntityTowardsPlayer(livingTarget, player);
            }
        }
    }

    private void pullEntityTowardsPlayer(class_1309 target, class_1657 player) {
        class_243 playerPos = player.method_19538().method_1031(0, 0.5, 0);
        class_243 targetPos = target.method_19538().method_1031(0, target.method_17682() / 2.0f, 0);

        class_243 direction = playerPos.method_1020(targetPos);
        double distance = direction.method_1033();
        // Strictly greater than 0.5, so targets exactly 0.5 apart are skipped, as in the item's
        // copy.
        if (distance > 0.5) {
            direction = direction.method_1029();

            // 拉力上限为 2.0
            double pullStrength = Math.min(2.0, Math.max(0.8, distance * 0.3));
            class_243 pullVelocity = direction.method_1021(pullStrength);

            // Lift is a tenth of the distance, reaching its 0.4 cap at distance 4.
            double upwardForce = Math.min(0.4, distance * 0.1);
            pullVelocity = pullVelocity.method_1031(0, upwardForce, 0);

            target.method_5762(pullVelocity.field_1352, pullVelocity.field_1351, pullVelocity.field_1350);
            target.field_6007 = true;

            player.method_37908().method_43128(
                    null,
                    target.method_23317(), target.method_23318(), target.method_23321(),
                    class_3417.field_15093,
                    class_3419.field_15248,
                    1.0F, 0.8F
            );

            player.method_37908().method_43128(
                    null,
                    player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14706,
                    class_3419.field_15248,
                    0.7F, 1.3F
            );
        }
    }
}
