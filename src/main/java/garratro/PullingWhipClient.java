/*
 * Client entry point; at client start its only work is writing one info line to the shared mod
 * logger.
 */
package garratro;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class PullingWhipClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        PullingWhip.LOGGER.info("Pulling Whip Mod Client Initializer loaded.");
    }
}
