package miuix.pickerwidget.internal.util.async;

import android.os.HandlerThread;
import android.os.Looper;
import android.util.ArrayMap;

import java.util.Map;

/**
 * A simple manager for worker threads.
 *
 * <p>Use {@link #acquireWorker} to get a {@link Looper} and {@link #releaseWorker} when finished.
 * Threads are reference counted and will quit when no longer needed.
 */
public class WorkerManager {

    public static final String COMMON_WORK_NAME = "common_work";

    private WorkerManager() {}

    /**
     * Guarded by the class lock; it is only touched inside the synchronized static methods, since
     * ArrayMap is not thread-safe itself.
     */
    private static final Map<String, WorkerEntry> workers =  new ArrayMap<>();

    /**
     * Retrieve the {@link Looper} looper of the specified worker.
     * A new thread with this name will be created if it does not exist,
     * and it will be reference-counted. You must manually call
     * {@link #releaseWorker} to release the reference.
     *
     * @param name worker name.
     * @return the {@link Looper} looper of the worker.
     */
    public static synchronized Looper acquireWorker(String name) {
        WorkerEntry entry = workers.get(name);
        if (entry == null) {
            entry = new WorkerEntry(name);
            workers.put(name, entry);
        } else {
            entry.refCount++;
        }
        // getLooper waits until the new thread has prepared its looper.
        return entry.thread.getLooper();
    }

    /**
     * Release the worker, then it is reference-counted.
     * When no reference was held, the worker will quit.
     *
     * @param name worker name
     */
    public static synchronized void releaseWorker(String name) {
        WorkerEntry entry = workers.get(name);
        // Unknown names are ignored, so extra releases after the thread quit do nothing.
        if (entry == null) return;

        entry.refCount--;
        if (entry.refCount == 0) {
            // Removed before quitting so a later acquire with this name starts a fresh thread.
            workers.remove(name);
            entry.thread.quitSafely();
        }
    }

    private static class WorkerEntry {
        /**
         * Starts at 1 because creating the entry already counts the first acquire.
         */
        int refCount = 1;
        final HandlerThread thread;

        WorkerEntry(String name) {
            thread = new HandlerThread(name);
            thread.start();
        }
    }
}
