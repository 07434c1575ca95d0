/*
 * Checks that moving a state to a requested pose keeps the model's own choice when a registered
 * pose of a matching type accepts, and otherwise lands on the requested pose. Each case builds a
 * fresh model with one WALK pose, after the mod's entrypoints have run once.
 */
package io.github.lorvitro.withersbeenabadgirl.mixin;

import static org.junit.Assert.assertEquals;

import com.cobblemon.mod.common.client.render.models.blockbench.PosableModel;
import com.cobblemon.mod.common.client.render.models.blockbench.PosableState;
import com.cobblemon.mod.common.client.render.models.blockbench.pose.Pose;
import com.cobblemon.mod.common.entity.PoseType;

import host.Launcher;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import org.junit.BeforeClass;
import org.junit.Test;

public class PosableModelMixinTest {
	@BeforeClass
	public static void launch() {
		Launcher.launch();
	}

	// Moves a state to a pose named "desired" on a model whose one registered pose, "walking", has the given condition.
	private static String move(Function1<PosableState, Boolean> condition, PoseType... desirableTypes) {
		PosableModel model = new PosableModel();
		model.registerPose(new Pose("walking", Set.of(PoseType.WALK), condition));
		PosableState state = new PosableState();
		String moved = model.moveToPose(state, new Pose("desired", Set.of(desirableTypes), null));
		assertEquals(moved, state.getCurrentPose());
		return moved;
	}

	@Test
	public void forcesDesiredPoseWhenNoPoseOfItsTypeAccepts() {
		assertEquals("desired", move(state -> false, PoseType.WALK));
		// Null from the condition fails the model's Boolean.TRUE check, just as false does.
		assertEquals("desired", move(state -> null, PoseType.WALK));
	}

	@Test
	public void keepsModelChoiceWhenAPoseOfItsTypeAccepts() {
		assertEquals("walking", move(state -> true, PoseType.WALK));
		assertEquals("walking", move(null, PoseType.WALK));
	}

	@Test
	public void appliesDesiredPoseWithoutTypes() {
		// With no types, the request shares none with walking, so "desired" results even though
		// walking's condition passes.
		assertEquals("desired", move(state -> true));
	}
}
