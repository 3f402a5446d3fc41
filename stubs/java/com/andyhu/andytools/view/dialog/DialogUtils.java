package com.andyhu.andytools.view.dialog;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the andytools dialog helper: the left button closes, the right one calls back.
 */
public class DialogUtils {

    public static void showDialogCustomListener(Context context, String title, String message, String leftText,
                                                String rightText, final DialogManager.OnRightButtonClickListener listener) {
        final AlertDialogS dialog = new AlertDialogS(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, leftText, (DialogInterface.OnClickListener) null);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, rightText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                listener.onButonClick(dialog);
            }
        });
        dialog.show();
    }
}
