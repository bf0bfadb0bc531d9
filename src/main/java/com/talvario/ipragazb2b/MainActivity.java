/*
 * Main screen: inflates its layout, binds the toolbar and fills both DataManager fields from the
 * application's activity component.
 */
package com.talvario.ipragazb2b;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvario.ipragazb2b.data.DataManager;
import com.talvario.ipragazb2b.ui.base.BaseActivity;

import javax.inject.Inject;

public class MainActivity extends BaseActivity {
    @Inject
    DataManager dataManager;
    @Inject
    DataManager dataManagerIpragaz;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding comes before injection, so both DataManager fields stay null until this onCreate
        // returns.
        ButterKnife.bind(this);
        ((MvpApp) getApplication()).getActivityComponent().injectMainActivity(this);
    }
}
