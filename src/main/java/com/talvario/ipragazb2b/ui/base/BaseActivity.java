/*
 * Base activity giving screens a short toast for errors and one blocking progress dialog that can
 * be shown and hidden repeatedly.
 */
package com.talvario.ipragazb2b.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    private ProgressDialog progressDialog;

    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        // Dismisses any dialog still showing, so repeated calls never stack two spinners.
        hideLoading();
        progressDialog = ProgressDialog.show(this, null, null, true);
    }

    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public Activity getActivity() {
        return this;
    }
}
