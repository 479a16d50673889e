/*
 * Inflates the Mine tab and wires four rows, each to start its own screen: about, rating, user
 * agreement and privacy policy.
 */
package com.w.countera.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.w.countera.R;
import com.w.countera.ui.activity.AboutMeActivity;
import com.w.countera.ui.activity.PfMeActivity;
import com.w.countera.ui.activity.YhxyActivity;
import com.w.countera.ui.activity.YsxyActivity;

public class MineFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // rows and screens are parallel arrays matched by index, so both must keep the same length
        // and order.
        int[] rows = {R.id.tv_about, R.id.tv_pf, R.id.tv_yhxy, R.id.tv_ysxy};
        Class<?>[] screens = {AboutMeActivity.class, PfMeActivity.class, YhxyActivity.class, YsxyActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // Copied into a loop-local so the lambda captures an effectively final value for this
            // row.
            Class<?> screen = screens[i];
            view.findViewById(rows[i]).setOnClickListener(v -> startActivity(new Intent(getContext(), screen)));
        }
        return view;
    }
}
