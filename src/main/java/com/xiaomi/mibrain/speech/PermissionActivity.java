/*
 * Runs a bare activity that asks for POST_NOTIFICATIONS and then closes. startActivity opens it
 * from any context. onCreate asks only on a fresh start. Whatever the user answers,
 * onRequestPermissionsResult hands control back to PermissionUtils and finishes.
 */
package com.xiaomi.mibrain.speech;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.xiaomi.mibrain.speech.utils.PermissionUtils;

/**
 * Asks for the notification permission (PermissionUtils starts it when the permission is
 * missing) and reports back through PermissionUtils.onRequestPermissionsResult().
 */
public class PermissionActivity extends Activity {
    private static final int REQUEST_NOTIFICATIONS = 1;

    /**
     * Android refuses to start an activity from a context that is not an activity, such as the
     * application or a service, unless FLAG_ACTIVITY_NEW_TASK is set.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated, for example after rotation,
        // while the first request is still pending; asking again would start a second request.
        if (savedInstanceState == null) {
            requestPermissions(new String[] {Manifest.permission.POST_NOTIFICATIONS},
                    REQUEST_NOTIFICATIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result arrays are not passed on, so this call carries no outcome, whatever the
        // request code or grant.
        PermissionUtils.onRequestPermissionsResult();
        finish();
    }
}
