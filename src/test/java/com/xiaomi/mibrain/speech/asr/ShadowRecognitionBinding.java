/*
 * Lets a SpeechRecognizer client in Robolectric reach the app's recognition service as it would on
 * a device. The first startListening builds the service named by the recogniser's component, binds
 * it, hands its binder to the client and replays tasks queued before the connection. Every call
 * then runs the platform's own client code through the Client reflector. destroy() tears the
 * service down, so the next startListening binds a fresh one. Permissions answers the platform
 * permission checks from the context's granted permissions.
 */
package com.xiaomi.mibrain.speech.asr;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Service;
import android.content.AttributionSource;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.PermissionChecker;
import android.os.Message;
import android.speech.IRecognitionService;
import android.speech.RecognitionListener;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowSpeechRecognizerImpl;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Plays the system's part for a SpeechRecognizer client: on the first startListening it binds the
 * recognizer's service (created from the manifest, like the platform does), hands its binder to
 * the client and lets the client's own code run (also for a new listener); destroy() unbinds,
 * which destroys the service.
 */
// The system's permission checker, which the service asks about its caller, is played by
// Permissions below: it answers from the caller's granted permissions.
@Implements(className = "android.speech.SpeechRecognizerImpl", isInAndroidSdk = false, minSdk = 34)
public class ShadowRecognitionBinding extends ShadowSpeechRecognizerImpl {
    @RealObject
    private SpeechRecognizer real;
    /**
     * Controller of the bound service. It is null before the first startListening and again after
     * destroy, which is how startListening knows whether to bind.
     */
    private ServiceController<? extends Service> bound;

    @Implementation
    @Override
    protected void startListening(Intent intent) {
        if (bound == null) {
            // The component the platform resolved for this recogniser, read from the real object's
            // field.
            ComponentName component = ReflectionHelpers.getField(real, "mServiceComponent");
            try {
                bound = Robolectric.buildService(Class.forName(component.getClassName())
                        .asSubclass(Service.class)).create();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            ShadowSpeechRecognizer.ShadowSpeechRecognizerDirectAccessors client = getDirectAccessors();
            // onBind is called with the recognition service action, and the returned binder is
            // turned into the client's IRecognitionService.
            client.setService(IRecognitionService.Stub.asInterface(
                    bound.get().onBind(new Intent(RecognitionService.SERVICE_INTERFACE))));
            Message task;
            // Tasks the client queued while it had no service are sent to its handler in queue
            // order, now that the service is set.
            while ((task = client.getPendingTasks().poll()) != null) {
                client.getHandler().sendMessage(task);
            }
        }
        // Calls the real implementation through @Direct, bypassing this shadow.
        reflector(Client.class, real).startListening(intent);
    }

    @Implementation
    @Override
    protected void handleChangeListener(RecognitionListener listener) {
        // The shadow's bookkeeping of the listener runs first, then the real code, so the listener
        // reaches the bound service as well.
        super.handleChangeListener(listener);
        reflector(Client.class, real).handleChangeListener(listener);
    }

    @Implementation
    @Override
    protected void destroy() {
        // Resetting bound means a later startListening creates and binds a new service.
        super.destroy();
        if (bound != null) {
            bound.destroy();
            bound = null;
        }
    }

    @ForType(className = "android.speech.SpeechRecognizerImpl")
    interface Client {
        @Direct
        void startListening(Intent intent);

        @Direct
        void handleChangeListener(RecognitionListener listener);
    }

    @Implements(PermissionChecker.class)
    public static class Permissions {
        @Implementation
        protected static int checkPermissionForPreflight(Context context, String permission,
                AttributionSource caller) {
            // Context.checkPermission returns 0 for a granted permission, which maps to
            // PERMISSION_GRANTED; anything else is a hard denial.
            return context.checkPermission(permission, caller.getPid(), caller.getUid()) == 0
                    ? PermissionChecker.PERMISSION_GRANTED : PermissionChecker.PERMISSION_HARD_DENIED;
        }

        @Implementation
        protected static int checkPermissionAndStartDataDelivery(Context context, String permission,
                AttributionSource caller, String message) {
            // Starting data delivery gets the same answer as the preflight check.
            return checkPermissionForPreflight(context, permission, caller);
        }

        /**
         * There is no delivery to finish, so nothing is done.
         */
        @Implementation
        protected static void finishDataDelivery(Context context, String op, AttributionSource caller) {
        }
    }
}
