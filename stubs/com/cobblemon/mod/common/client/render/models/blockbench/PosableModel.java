// Stand-in for Cobblemon's posable model.
package com.cobblemon.mod.common.client.render.models.blockbench;

import com.cobblemon.mod.common.client.render.models.blockbench.pose.Pose;

import host.Launcher;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class PosableModel {
	private Map<String, Pose> poses = new LinkedHashMap<>();

	public void registerPose(Pose pose) {
		poses.put(pose.getPoseName(), pose);
	}

	public String moveToPose(PosableState state, Pose desirablePose) {
		CallbackInfoReturnable<String> cir = Launcher.onMoveToPose(poses, state, desirablePose);
		if (cir.isCancelled()) {
			return cir.getReturnValue();
		}
		for (Pose pose : poses.values()) {
			if (!Collections.disjoint(pose.getPoseTypes(), desirablePose.getPoseTypes())
					&& (pose.getCondition() == null || Boolean.TRUE.equals(pose.getCondition().invoke(state)))) {
				state.setPose(pose.getPoseName());
				break;
			}
		}
		return state.getCurrentPose();
	}
}
