/*
 * Shows the troubleshooting screen. Its two contact rows start hidden and, for one package, are
 * shown along with that package's contact text. The back button returns through
 * backWithoutDisconnect.
 */
package com.lordetor.rmcontrol.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.base.BaseActivity;
import com.lordetor.rmcontrol.tools.Utils;

/*故障排查*/
public class TroubleshootingActivity extends BaseActivity {

    private TextView tv_contact_address;
    private LinearLayout ll_contract1, ll_contract2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_troubleshooting);

        findViewById(R.id.btn_back).setOnClickListener(this);

        ll_contract1 = findViewById(R.id.ll_contract1);
        ll_contract2 = findViewById(R.id.ll_contract2);

        // Hiding both rows first means that every package other than the one checked below never
        // sees them.
        ll_contract1.setVisibility(View.GONE);
        ll_contract2.setVisibility(View.GONE);

        tv_contact_address = findViewById(R.id.tv_contact_address);

        if (Utils.getPackageName().equals("com.lordetor.maxprime")) {
            tv_contact_address.setText(getString(R.string.f_contact_maxprime));
            ll_contract1.setVisibility(View.VISIBLE);
            ll_contract2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 事件响应
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Back returns through backWithoutDisconnect.
        if (R.id.btn_back == v.getId()) {
            utils.backWithoutDisconnect(TroubleshootingActivity.this);
        }
    }
}
