/*
 * Common Fabric mod entrypoint whose initializer is empty, so startup registers nothing.
 */
package io.github.lorvitro.withersbeenabadgirl;

import net.fabricmc.api.ModInitializer;

public class Withersbeenabadgirl implements ModInitializer {
	@Override
	public void onInitialize() {
	}
}
