// Stand-in host: plays Fabric Loader, Mixin's weaving and the game.
package host;

import com.cobblemon.mod.common.client.render.models.blockbench.PosableModel;
import com.cobblemon.mod.common.client.render.models.blockbench.PosableState;
import com.cobblemon.mod.common.client.render.models.blockbench.pose.Pose;
import com.cobblemon.mod.common.entity.PoseType;

import io.github.lorvitro.withersbeenabadgirl.Withersbeenabadgirl;
import io.github.lorvitro.withersbeenabadgirl.client.WithersbeenabadgirlClient;
import io.github.lorvitro.withersbeenabadgirl.client.WithersbeenabadgirlDataGenerator;
import io.github.lorvitro.withersbeenabadgirl.mixin.PosableModelMixin;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Launcher {
	public static void launch() {
		// Runs every entrypoint on each launch, whereas Fabric Loader runs the data generation one
		// only in a data generation run.
		new Withersbeenabadgirl().onInitialize();
		new WithersbeenabadgirlClient().onInitializeClient();
		new WithersbeenabadgirlDataGenerator().onInitializeDataGenerator(new FabricDataGenerator());
	}

	// The head injection woven into PosableModel.moveToPose.
	public static CallbackInfoReturnable<String> onMoveToPose(Map<String, Pose> poses, PosableState state, Pose desirablePose) {
		try {
			// A fresh mixin object per call is given the map by reflection, whereas Mixin merges
			// the handler into the model itself.
			PosableModelMixin mixin = new PosableModelMixin();
			Field field = PosableModelMixin.class.getDeclaredField("poses");
			field.setAccessible(true);
			field.set(mixin, poses);
			Method handler = PosableModelMixin.class.getDeclaredMethod("onMoveToPose", PosableState.class, Pose.class, CallbackInfoReturnable.class);
			handler.setAccessible(true);
			CallbackInfoReturnable<String> cir = new CallbackInfoReturnable<>("moveToPose", handler.getAnnotation(Inject.class).cancellable());
			handler.invoke(mixin, state, desirablePose, cir);
			return cir;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void main(String[] args) {
		launch();
		PosableModel model = new PosableModel();
		model.registerPose(new Pose("standing", Set.of(PoseType.STAND), null));
		model.registerPose(new Pose("walking", Set.of(PoseType.WALK), state -> false));
		PosableState state = new PosableState();
		System.out.println("stand -> " + model.moveToPose(state, new Pose("stand", Set.of(PoseType.STAND), null)) + " (chosen by the model)");
		System.out.println("walk -> " + model.moveToPose(state, new Pose("walk", Set.of(PoseType.WALK), null)) + " (forced by the mixin)");
	}
}
