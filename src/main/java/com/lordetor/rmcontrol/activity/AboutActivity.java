/*
 * Shows an about screen that displays the app version prefixed with "V " and offers a back button
 * that leaves without disconnecting. onCreate must call onSubLayout before anything touches
 * binding. onDestroy clears the binding reference before the base teardown.
 */
package com.lordetor.rmcontrol.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.base.BaseActivity;
import com.lordetor.rmcontrol.databinding.ActivityAboutBinding;
import com.lordetor.rmcontrol.tools.Utils;

public class AboutActivity extends BaseActivity {

    private ActivityAboutBinding binding;

    private int onSubLayout() {
        binding = ActivityAboutBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        // onCreate does not use the returned root view id.
        return binding.getRoot().getId();
    }
    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        onSubLayout();

        // Registers this activity as the listener, so back-button clicks arrive in onClick below.
        binding.btnBack.setOnClickListener(this);

        // 显示版本
        TextView tvVersion = findViewById(R.id.tvVersion);
        tvVersion.setText("V " +  Utils.getVersionName());

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // The base-class click handling has already run by this point.
        if( binding.btnBack.equals(v)){

            utils.backWithoutDisconnect(this);
        }
    }

}
