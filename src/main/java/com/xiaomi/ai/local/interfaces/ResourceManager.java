/*
 * Gives a local executor the host-side services it can call: the download service, and providers
 * for music, phone calls, system control, car instructions, audio focus, metric tracing, map
 * navigation and car IoT. LocalExecutor receives this object through init, so each getter is the
 * executor's route to one of these capabilities.
 */
package com.xiaomi.ai.local.interfaces;

import com.xiaomi.ai.local.interfaces.resource_provider.AudioFocusResourceProvider;
import com.xiaomi.ai.local.interfaces.resource_provider.MetricTracingResourceProvider;
import com.xiaomi.ai.local.interfaces.resource_provider.car_instruction.CarInstructionProvider;
import com.xiaomi.ai.local.interfaces.resource_provider.car_iot.CarIotProvider;
import com.xiaomi.ai.local.interfaces.resource_provider.map_navigation.MapNavigationResourceProvider;
import com.xiaomi.ai.local.interfaces.resource_provider.music.MusicResourceProvider;
import com.xiaomi.ai.local.interfaces.resource_provider.phone_call.PhoneCallResourceProvider;
import com.xiaomi.ai.local.interfaces.resource_provider.system_control.SystemControlResourceProvider;

public interface ResourceManager {
  DownloadService getDownloadService();

  MusicResourceProvider getMusicProvider();

  PhoneCallResourceProvider getPhoneCallProvider();

  SystemControlResourceProvider getSystemControlProvider();

  CarInstructionProvider getCarInstructionProvider();

  AudioFocusResourceProvider getAudioFocusProvider();

  MetricTracingResourceProvider getTraceProvider();

  MapNavigationResourceProvider getMapNavigationProvider();

  CarIotProvider getCarIoTProvider();
}
