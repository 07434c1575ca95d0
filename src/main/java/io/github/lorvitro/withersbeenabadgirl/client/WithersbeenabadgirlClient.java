/*
 * Fabric entrypoint loaded only in the client environment; its client initializer is empty and
 * registers nothing at startup.
 */
package io.github.lorvitro.withersbeenabadgirl.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class WithersbeenabadgirlClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
