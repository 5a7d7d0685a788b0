/*
 * Shows a one-button dialog with the asr_removal title and message, and closes itself when the
 * dialog goes away. startActivity launches it from any context as a new task limited to this
 * package. onCreate builds and shows the dialog, and both the button and dismissal call finish.
 * onDestroy removes the dismiss listener before dismissing a still-showing dialog, so finish is
 * not triggered again during teardown.
 */
package com.xiaomi.mibrain.speech.asr;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.xiaomi.mibrain.speech.R;

import miuix.appcompat.app.AlertDialog;

public class AsrRemovalNotice extends Activity {
    private static final String TAG = "AsrRemovalNotice";
    private AlertDialog alertDialog;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AsrRemovalNotice.class);
        // NEW_TASK is needed because a caller such as AsrService starts it from a service context
        // rather than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialog_Theme_DayNight);
        builder.setTitle(R.string.asr_removal_title)
                .setMessage(R.string.asr_removal_message)
                .setCancelable(true)
                .setPositiveButton(R.string.asr_removal_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
        alertDialog = builder.create();
        // Skips showing the dialog when the activity is already finishing or destroyed, so no
        // window is attached to an activity that is going away.
        if (!isFinishing() && !isDestroyed()) {
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
        }
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause: ");
        // Passing zero for both animations suppresses the transition as the activity leaves the
        // foreground.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.setOnDismissListener(null);
            alertDialog.dismiss();
        }
        super.onDestroy();
    }
}
