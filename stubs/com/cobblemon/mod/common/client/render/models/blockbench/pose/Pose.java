// Stand-in for Cobblemon's pose.
package com.cobblemon.mod.common.client.render.models.blockbench.pose;

import com.cobblemon.mod.common.client.render.models.blockbench.PosableState;
import com.cobblemon.mod.common.entity.PoseType;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Carries fewer properties than Cobblemon's pose.
 */
public record Pose(String getPoseName, Set<PoseType> getPoseTypes, Function1<PosableState, Boolean> getCondition) {
}
