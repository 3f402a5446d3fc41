package com.andyhu.andytools.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

/**
 * Stand-in for the andytools base activity: a progress dialog and a start by class.
 */
public class BaseActivity extends Activity {

    private ProgressDialog progressDialog;

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
