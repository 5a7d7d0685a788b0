/*
 * Wraps a speech engine so that all engine calls run, in posting order, on one dedicated handler
 * thread. Public methods post tasks, and the private do-methods do the work, most of them skipping
 * when no engine has been created. initEngine must come first, since tasks that run before it find
 * no engine. Interrupt and release first clear queued work, interrupt narrowly and release
 * entirely.
 */
package speech.engine;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;

import com.xiaomi.ai.android.core.Engine;
import com.xiaomi.ai.api.Settings;
import com.xiaomi.ai.api.common.Event;
import com.xiaomi.mibrain.speech.AivsConfigHelper;
import com.xiaomi.mibrain.speech.utils.EngineCapabilityUtils;
import com.xiaomi.mibrain.speech.utils.SpeechLogUtils;

public class SpeechEngine {

  private static final String TAG = "SpeechEngine";

  private Engine engine;

  private final Handler handler;
  /**
   * Token marking queued data and event posts so interruptEngine can remove them without dropping
   * other tasks.
   */
  private final Object workToken = new Object();
  private Context context;

  public SpeechEngine() {
    Log.i(TAG, "SpeechEngine: ");
    HandlerThread handlerThread = new HandlerThread("XiaoQuavaDorEngine");
    handlerThread.start();
    handler = new Handler(handlerThread.getLooper());
  }

  private void doFinishTrace() {
    if (engine != null) {
      engine.finishTrace();
    }
  }

  private void doCreateEngine(Context context) {
    engine = Engine.create(context, AivsConfigHelper.getDefaultConfig(context),
        new Settings.ClientInfo(), 6);
    SpeechLogUtils.setLogLevel();
  }

  private void doInterrupt() {
    if (engine != null) {
      engine.interrupt();
    }
  }

  private void doPostData(byte[] data) {
    if (engine != null) {
      engine.postData(data, 0, data.length, false);
    }
  }

  private void doPostEvent(Event<?> event) {
    if (engine != null) {
      engine.postEvent(event);
    }
  }

  private void doRelease() {
    if (engine != null) {
      engine.release();
    }
  }

  private void doRegisterCapability(Handler handler) {
    EngineCapabilityUtils.registerCapability(context, engine, handler);
  }

  private void doStart() {
    if (engine != null) {
      engine.start();
    }
  }

  public void finishTrace() {
    Log.i(TAG, "finishTrace: ");
    handler.post(this::doFinishTrace);
  }

  public void initEngine(Context context) {
    Log.i(TAG, "initEngine: ");
    this.context = context;
    handler.post(() -> doCreateEngine(context));
  }

  public void interruptEngine() {
    Log.i(TAG, "interruptEngine: ");
    // Removing pending data and events first means the interrupt is not followed by stale data
    // that was queued before it.
    handler.removeCallbacksAndMessages(workToken);
    handler.post(this::doInterrupt);
  }

  public void postData(byte[] data) {
    // postAtTime with the current time is used because, unlike post, it accepts a token for later
    // removal.
    handler.postAtTime(() -> doPostData(data), workToken, SystemClock.uptimeMillis());
  }

  public void postEvent(Event<?> event) {
    Log.i(TAG, "postEvent: " + event.getId());
    handler.postAtTime(() -> doPostEvent(event), workToken, SystemClock.uptimeMillis());
  }

  public void releaseEngine() {
    Log.i(TAG, "releaseEngine: ");
    // A null token removes every pending callback and message, so the release runs right after
    // whatever task is executing.
    handler.removeCallbacksAndMessages(null);
    handler.post(this::doRelease);
  }

  /**
   * Releases the engine and ends its handler thread, for an owner that does not use it again.
   */
  public void releaseEngineAndQuit() {
    releaseEngine();
    // quitSafely lets already-due messages, including the posted release, finish before the looper
    // stops, and later posts are not run.
    handler.getLooper().quitSafely();
  }

  public void setHandlerToEngine(Handler engineHandler) {
    handler.post(() -> doRegisterCapability(engineHandler));
  }

  public void startEngine() {
    Log.i(TAG, "startEngine: ");
    handler.post(this::doStart);
  }
}
