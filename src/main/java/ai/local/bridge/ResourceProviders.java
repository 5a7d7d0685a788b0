/*
 * Static lookups, one per provider type, each taking a resource manager. Every one returns null
 * whatever manager is passed, so callers must be ready for a missing provider.
 */
package ai.local.bridge;

import com.xiaomi.ai.local.interfaces.DownloadService;
import com.xiaomi.ai.local.interfaces.ResourceManager;
import com.xiaomi.ai.local.interfaces.resource_provider.AudioFocusResourceProvider;
import com.xiaomi.ai.local.interfaces.resource_provider.MetricTracingResourceProvider;
import com.xiaomi.ai.local.interfaces.resource_provider.car_instruction.CarInstructionProvider;
import com.xiaomi.ai.local.interfaces.resource_provider.car_iot.CarIotProvider;

public final class ResourceProviders {

    /**
     * The manager argument is not read, so passing null gives the same null result as passing a
     * real manager.
     */
    public static CarIotProvider getCarIotProvider(ResourceManager resourceManager) {
        return null;
    }

    public static CarInstructionProvider getCarInstructionProvider(ResourceManager resourceManager) {
        return null;
    }

    public static AudioFocusResourceProvider getAudioFocusProvider(ResourceManager resourceManager) {
        return null;
    }

    public static DownloadService getDownloadService(ResourceManager resourceManager) {
        return null;
    }

    public static MetricTracingResourceProvider getMetricTracingProvider(ResourceManager resourceManager) {
        return null;
    }
}
