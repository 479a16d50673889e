/*
 * Shows a loan repayment summary from a Repayment passed in the launching intent: the monthly
 * amount, the repayment method, totals in units of ten thousand yuan and a type-specific payment
 * description. The intent's "type" picks the wording, with 1 (also the default) for equal
 * installments. Any other value is treated as equal principal, whose first-month payment is shown
 * together with a fixed monthly decrease.
 */
package com.w.countera.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.w.countera.BaseActivity;
import com.w.countera.R;
import com.w.countera.bean.Repayment;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class HomeDetailsActivity extends BaseActivity {
    TitleBar titleBar;
    TextView tvYg;
    TextView tvYgText;
    TextView tvDkfs;
    TextView tvMyhk;
    TextView tvMylx;
    TextView tvBxhj;
    TextView tvZflx;
    TextView tvSure;

    Repayment bean;
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_home_details);

        // Views are bound before initData writes to them, and bean and mType are read just before
        // initData uses them.
        initView();
        bean = (Repayment) getIntent().getSerializableExtra("bean");
        mType = getIntent().getIntExtra("type", 1);
        initData();
    }

    private void initData() {

        tvYg.setText(formatDecimal(bean.mMonthRepayment, 2));
        tvDkfs.setText(mType == 1 ? "等额本息" : "等额本金");
        // Principal plus interest is divided by 10000 to show in 万元; e.g. 1,000,000 + 500,000
        // gives "150.00万元".
        tvBxhj.setText(formatDecimal((bean.mTotal + bean.mTotalInterest) / 10000, 2) + "万元");
        tvZflx.setText(formatDecimal(bean.mTotalInterest / 10000, 2) + "万元");
        if (mType == 1) {
            tvYgText.setText("月供(元)");
            tvMyhk.setText(formatDecimal(bean.mMonthRepayment, 2) + "元");
        } else {
            tvYgText.setText("首月月供(元)");
            tvMyhk.setText("首月还款" + formatDecimal(bean.mMonthRepayment, 2) + "元,其后每月递减" + formatDecimal(bean.mMonthMinus, 2) + "元");
        }
    }

    //保留小数点后的位数
    private String formatDecimal(double source, int places) {
        // BigDecimal(double) keeps the double's exact binary value, which is then rounded half up,
        // e.g. 1.125 with places 2 gives "1.13".
        BigDecimal bg = new BigDecimal(source);
        return bg.setScale(places, RoundingMode.HALF_UP).toString();
    }

    private void initView() {
        titleBar = findViewById(R.id.tb_main_bar);
        tvYg = findViewById(R.id.tv_yg);
        tvYgText = findViewById(R.id.tv_yg_text);
        tvDkfs = findViewById(R.id.tv_dkfs);
        tvMyhk = findViewById(R.id.tv_myhk);
        tvMylx = findViewById(R.id.tv_mylx);
        tvBxhj = findViewById(R.id.tv_bxhj);
        tvZflx = findViewById(R.id.tv_zflx);
        tvSure = findViewById(R.id.tv_sure);

        titleBar.getLeftView().setOnClickListener(view -> finish());
        tvSure.setOnClickListener(view -> finish());
    }
}
