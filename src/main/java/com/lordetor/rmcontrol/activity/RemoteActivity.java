/*
 * Shows the remote control for the connected controller's interface. The layout is looked up by
 * name at run time and handed to a RemoteFragment. The system back key, the back button, the
 * settings button and the video button all route through onClick, and leaving disconnects the
 * device through the shared Utils before the activity finishes. The header name is refreshed from
 * the shared list adapter on every resume.
 */
package com.lordetor.rmcontrol.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.base.BaseActivity;
import com.lordetor.rmcontrol.databinding.ActivityRemoteBinding;
import com.lordetor.rmcontrol.fragment.RemoteFragment;

/**
 * 遥控器页面：fl_remote 中放入接口编号对应的遥控器布局 "f" + localInterfaceNo
 */
public class RemoteActivity extends BaseActivity {
    private ActivityRemoteBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);//遥控器页面由下面重新放入，不恢复旧的 RemoteFragment（转屏后）
        binding = ActivityRemoteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnBack.setOnClickListener(this);
        binding.btnSettting.setOnClickListener(this);
        binding.ivVideo.setOnClickListener(this);

        // getIdentifier returns 0 when no layout has that name. For example, interface 12 needs
        // R.layout.f12 to exist.
        int layoutId = getResources().getIdentifier("f" + utils.localInterfaceNo, "layout", getPackageName());
        if (layoutId == 0) {//没有该接口的遥控器布局
            showMessage(getString(R.string.m_error_no_interface));
            // Returning here leaves fl_remote empty, while the back, settings and video buttons
            // stay wired.
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_remote, new RemoteFragment(this, layoutId)).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 设置页面可能改了名称
        binding.tvDeviceName.setText(mBaseReclerViewAdapter.getDisplayName(utils.blePosition));
    }

    @Override
    public void onBackPressed() {//与返回按钮相同：断开并回到列表
        onClick(binding.btnBack);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (R.id.btn_back == v.getId()) {
            utils.disconnect();
            finish();
        } else if (R.id.btn_settting == v.getId()) {
            startActivity(new Intent(this, SettingActivity.class));
        } else if (R.id.ivVideo == v.getId()) {
            // The video page receives the same interface number as the SURFACE_NO extra.
            startActivity(new Intent(this, VideoActivity.class).putExtra("SURFACE_NO", utils.localInterfaceNo));
        }
    }
}
