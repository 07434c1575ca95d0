package io.github.lorvitro.withersbeenabadgirl.mixin;

import com.cobblemon.mod.common.client.render.models.blockbench.PosableModel;
import com.cobblemon.mod.common.client.render.models.blockbench.PosableState;
import com.cobblemon.mod.common.client.render.models.blockbench.pose.Pose;
import com.cobblemon.mod.common.entity.PoseType;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(PosableModel.class)
public class PosableModelMixin {
    /**
     * The target model's own pose map, read here to find candidates.
     */
    @Shadow
    private Map<String, Pose> poses;

    // Forces the desired pose when no registered pose of its type currently accepts the state.
    @Inject(method = "moveToPose(Lcom/cobblemon/mod/common/client/render/models/blockbench/PosableState;Lcom/cobblemon/mod/common/client/render/models/blockbench/pose/Pose;)Ljava/lang/String;", at = @At("HEAD"), cancellable = true)
    private void onMoveToPose(PosableState state, Pose desirablePose, CallbackInfoReturnable<String> cir) {
        // Any Throwable, including a condition result that is not a Boolean, is swallowed, and the
        // original method then runs unchanged.
        try {
            Set<PoseType> desirableTypes = desirablePose.getPoseTypes();

            // Pose without types: apply it directly.
            if (desirableTypes == null || desirableTypes.isEmpty()) {
                state.setPose(desirablePose.getPoseName());
                cir.setReturnValue(desirablePose.getPoseName());
                cir.cancel();
                return;
            }

            // Only the first type is matched, so with several types the result follows the set's
            // iteration order.
            PoseType desirableType = desirableTypes.iterator().next();

            // Look for a pose of the same type whose condition holds for this state.
            boolean found = false;
            for (Pose p : poses.values()) {
                Set<PoseType> types = p.getPoseTypes();
                if (types == null || !types.contains(desirableType)) continue;

                Function1<PosableState, Boolean> condition = p.getCondition();
                boolean condOk = true;
                // A pose without a condition always counts as accepting the state.
                if (condition != null) {
                    Boolean res = condition.invoke(state);
                    // A null result counts as not accepting.
                    condOk = Boolean.TRUE.equals(res);
                }

                // When one pose accepts, the injection returns without cancelling, so the original
                // selection runs.
                if (condOk) {
                    found = true;
                    break;
                }
            }

            // None matched: apply the desired pose instead of the default handling.
            if (!found) {
                // The state gets the pose before the same name is returned, and cancelling skips
                // the original body.
                state.setPose(desirablePose.getPoseName());
                cir.setReturnValue(desirablePose.getPoseName());
                cir.cancel();
            }
        } catch (Throwable e) {
        }
    }
}
