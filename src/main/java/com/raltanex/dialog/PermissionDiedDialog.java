/*
 * Dialog built fully in its constructor: the message, a cancel button that only dismisses, and a
 * settings button that opens the app's details screen and then dismisses. Both paths end in the
 * dismiss listener, which finishes the host activity unless that has been turned off.
 */
package com.raltanex.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import cn.calmeria.foreign.R;

/**
 * Shown when a permission was refused for good: explains it and offers the app's system
 * settings. By default closing it also finishes the host activity, which cannot work without the
 * permission; setFinshActivityOnDismiss(false) keeps the host open.
 */
public class PermissionDiedDialog extends Dialog {

    private final Context context;
    private boolean finishActivityOnDismiss = true;

    public PermissionDiedDialog(Context context, String message) {
        super(context, R.style.RaltanexDialog);
        this.context = context;
        setContentView(R.layout.dialog_permission_died);
        setCancelable(true);
        // The back key may close it but outside taps may not; a cancel also runs the dismiss
        // listener.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.textPermissionMessage)).setText(message);
        findViewById(R.id.textPermissionCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.textPermissionSetting).setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            // A context that is not an activity has no task to start into, so the new-task flag is
            // required.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // If the settings screen cannot be started, the error is only logged and the dialog
            // still dismisses.
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dismiss();
        });
        setOnDismissListener(d -> {
            if (finishActivityOnDismiss && context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
    }

    /**
     * Returns this so it can be chained before show(); the flag is read only when the dialog is
     * dismissed.
     */
    public PermissionDiedDialog setFinshActivityOnDismiss(boolean finish) {
        this.finishActivityOnDismiss = finish;
        return this;
    }

    @Override
    public void show() {
        // Nothing is shown once the host activity is finishing.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        super.show();
    }
}
