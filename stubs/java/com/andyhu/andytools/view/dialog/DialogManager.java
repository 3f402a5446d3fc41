package com.andyhu.andytools.view.dialog;

/**
 * Stand-in for the andytools dialog manager: only its right-button listener.
 */
public class DialogManager {

    public interface OnRightButtonClickListener {
        void onButonClick(AlertDialogS dialogS);
    }
}
