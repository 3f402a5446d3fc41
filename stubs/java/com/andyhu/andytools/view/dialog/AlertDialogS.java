package com.andyhu.andytools.view.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the andytools alert dialog.
 */
public class AlertDialogS extends AlertDialog {

    public AlertDialogS(Context context) {
        super(context);
    }
}
