// Stand-in for Cobblemon's posable state.
package com.cobblemon.mod.common.client.render.models.blockbench;

public class PosableState {
	private String currentPose;

	public void setPose(String pose) {
		currentPose = pose;
	}

	public String getCurrentPose() {
		return currentPose;
	}
}
