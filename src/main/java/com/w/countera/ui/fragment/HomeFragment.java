/*
 * Reads a loan amount in 万元, a term in years and an annual rate in percent, then computes either a
 * fixed monthly payment or a falling, equal-principal schedule. It opens the details screen with
 * the Repayment and the type, 1 or 2, as extras.
 */
package com.w.countera.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.hjq.toast.ToastUtils;
import com.w.countera.R;
import com.w.countera.bean.Repayment;
import com.w.countera.ui.activity.HomeDetailsActivity;

public class HomeFragment extends Fragment {
    EditText etAmount;
    EditText etYears;
    EditText etRate;
    RadioGroup rgType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        etAmount = view.findViewById(R.id.et_amount);
        etYears = view.findViewById(R.id.et_years);
        etRate = view.findViewById(R.id.et_rate);
        rgType = view.findViewById(R.id.rg_type);
        view.findViewById(R.id.tv_calc).setOnClickListener(v -> calculate());
        return view;
    }

    private void calculate() {
        // Fields are checked in order, and only the first empty one is reported, by its hint.
        for (EditText field : new EditText[]{etAmount, etYears, etRate}) {
            if (TextUtils.isEmpty(field.getText().toString())) {
                ToastUtils.show("请输入" + field.getHint());
                return;
            }
        }
        // Converts 万 to 元, so an input of 100 becomes 1,000,000.
        double p = Double.parseDouble(etAmount.getText().toString()) * 10000;
        double n = Double.parseDouble(etYears.getText().toString()) * 12;
        // Annual percent becomes a monthly fraction: 4.9 gives 0.049/12 ≈ 0.0040833.
        double r = Double.parseDouble(etRate.getText().toString()) / 100 / 12;
        // Any checked button other than rb_debx, or none at all, gives type 2.
        int type = rgType.getCheckedRadioButtonId() == R.id.rb_debx ? 1 : 2;
        Repayment bean = new Repayment();
        bean.mTotal = p;
        if (type == 1) {
            // With p=1,000,000, n=360 and r≈0.0040833, pow≈4.336, so the payment is ≈5307.27 and
            // the interest is 5307.27×360−1,000,000 ≈ 910,617. A zero rate makes the fraction 0/0,
            // which gives NaN.
            double pow = Math.pow(1 + r, n);
            bean.mMonthRepayment = p * r * pow / (pow - 1);
            bean.mTotalInterest = bean.mMonthRepayment * n - p;
        } else {
            // First month: p/n principal plus interest on the whole principal, 2777.78+4083.33 =
            // 6861.11. The balance then drops by p/n each month, so the payment falls by p/n×r ≈
            // 11.34.
            bean.mMonthRepayment = p / n + p * r;
            bean.mMonthMinus = p / n * r;
            // Interest summed over balances n/n…1/n of p is (n+1)×p×r/2, here ≈ 737,042.
            bean.mTotalInterest = (n + 1) * p * r / 2;
        }
        startActivity(new Intent(getContext(), HomeDetailsActivity.class)
                .putExtra("bean", bean)
                .putExtra("type", type));
    }
}
