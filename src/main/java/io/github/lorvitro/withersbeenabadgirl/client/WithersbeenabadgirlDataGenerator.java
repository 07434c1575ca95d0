/*
 * Data generation entrypoint, marked client-only, that creates one pack and adds no providers to
 * it.
 */
package io.github.lorvitro.withersbeenabadgirl.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

@Environment(EnvType.CLIENT)
public class WithersbeenabadgirlDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		// The returned pack is discarded, so no generator or provider is attached to it.
		fabricDataGenerator.createPack();
	}
}
