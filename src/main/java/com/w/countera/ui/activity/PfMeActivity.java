/*
 * Lets the user enter a rating and confirm it. An empty field shows a prompt toast and keeps the
 * screen open, while any non-empty text shows a thank-you toast and closes the screen. The back
 * button in the title bar closes it without any check.
 */
package com.w.countera.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.w.countera.BaseActivity;
import com.w.countera.R;

public class PfMeActivity extends BaseActivity {
    EditText etPf;
    TextView tvSure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_pf_me);
        etPf = findViewById(R.id.et_pf);
        tvSure = findViewById(R.id.tv_sure);

        TitleBar titleBar = findViewById(R.id.tb_main_bar);
        titleBar.getLeftView().setOnClickListener(view -> finish());
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked; the entered text is not read any further here.
                if (TextUtils.isEmpty(etPf.getText().toString()))
                    ToastUtils.show("请输入评分");
                else {
                    ToastUtils.show("打分成功,感谢您的打分");
                    finish();
                }
            }
        });

    }
}
