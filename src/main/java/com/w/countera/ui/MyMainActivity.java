/*
 * Hosts a two-tab screen in which a row of icon-only radio buttons is built in code, and each
 * check change swaps which of two fragments is visible in one container. onCreate reuses fragments
 * found by tag when the activity is recreated, or adds both hidden on first start. The check
 * listener then shows the fragment whose tab is checked. Tab ids are the array indexes set by
 * setRadio, so they must match the cases in onCheckedChanged.
 */
package com.w.countera.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.w.countera.BaseActivity;
import com.w.countera.R;
import com.w.countera.ui.fragment.HomeFragment;
import com.w.countera.ui.fragment.MineFragment;

public class MyMainActivity extends BaseActivity {
    RadioGroup radioGroup;
    RadioButton[] radioButtons;
    private HomeFragment homeFragment;
    private MineFragment mineFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mymain);
        radioGroup = findViewById(R.id.radioGroup);
        radioButtons = setRadio(new int[]{
                        R.mipmap.main1,
                        R.mipmap.main5
                },
                new int[]{
                        R.mipmap.main2,
                        R.mipmap.main6
                }, radioGroup);

        // Tags "myfragment0" and "myfragment2" must match those used when adding below, or
        // restored fragments would not be found and duplicates would be added.
        homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("myfragment" + 0);
        mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag("myfragment" + 2);
        // Both fragments are created and added in one transaction, so finding the home fragment is
        // taken to mean the mine fragment was restored as well.
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            mineFragment = new MineFragment();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.framLayout_id, homeFragment, "myfragment" + 0)
                    .hide(homeFragment);

            transaction.add(R.id.framLayout_id, mineFragment, "myfragment" + 2)
                    .hide(mineFragment);
            transaction.commit();
        }

        // The listener is set before the first check so that checking button 0 fires
        // onCheckedChanged and shows the home fragment; in the reverse order both fragments would
        // stay hidden.
        radioGroup.setOnCheckedChangeListener(this::onCheckedChanged);
        radioButtons[0].setChecked(true);
    }

    /**
     * checkedId is the view id, which setRadio sets to 0 or 1; any other id leaves the switch
     * empty and commits a transaction that changes nothing.
     */
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        switch (checkedId) {
            case 0:
                transaction.show(homeFragment).hide(mineFragment);
                break;
            case 1:
                transaction.hide(homeFragment).show(mineFragment);
                break;
        }

        transaction.commit();
    }


    /**
     * Builds one equal-width radio button per entry of checkRes, adds it to the group and returns
     * them in order, so uncheckRes must be at least as long as checkRes. Width 0 with weight 1
     * splits the row evenly, e.g. two tabs each take half.
     */
    public RadioButton[] setRadio(int[] checkRes, int[] uncheckRes, RadioGroup radioGroup) {
        RadioButton[] radioButtons = new RadioButton[checkRes.length];

        for (int i = 0; i < checkRes.length; i++) {
            RadioGroup.LayoutParams param = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT);
            param.weight = 1.0F;
            final RadioButton rb = new RadioButton(this);
            if (i < checkRes.length) {
                drawableSelector(this, checkRes[i], uncheckRes[i], rb);
            }
            rb.setBackground(null);
            // The id equals the index, so with two tabs the ids are 0 and 1, the values
            // onCheckedChanged switches on.
            rb.setId(i);
            rb.setGravity(Gravity.CENTER);
            // With background and button drawable removed, the top compound drawable is the only
            // visible tab icon.
            rb.setButtonDrawable(null);

            rb.setLayoutParams(param);
            radioGroup.addView(rb);
            radioButtons[i] = rb;
        }
        return radioButtons;
    }

    /**
     * 如有上下左右距离问题， 记得加上padding
     * @param context
     * @param selectRes
     * @param normalRes
     * @param radioButton
     */
    private void drawableSelector(Context context, int selectRes, int normalRes, RadioButton radioButton) {
        // Checked buttons show selectRes and unchecked ones show normalRes, with a 500 ms fade in
        // and out when the state flips.
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_checked},
                ContextCompat.getDrawable(context, selectRes));
        stateListDrawable.addState(new int[]{-android.R.attr.state_checked},
                ContextCompat.getDrawable(context, normalRes));

        stateListDrawable.setEnterFadeDuration(500);
        stateListDrawable.setExitFadeDuration(500);
        // setCompoundDrawables draws with the drawable's current bounds, so they are set here from
        // its minimum size; without them the icon would have empty bounds.
        stateListDrawable.setBounds(0, 0, stateListDrawable.getMinimumWidth(), stateListDrawable.getMinimumHeight());
        radioButton.setCompoundDrawables(null, stateListDrawable, null, null);
    }


    /**
     * Pairs colors[0] with the checked state and colors[1] with the unchecked state, so colors
     * needs two entries.
     */
    private ColorStateList colorSelector(int[] colors) {
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_checked};
        states[1] = new int[]{-android.R.attr.state_checked};
        return new ColorStateList(states, colors);
    }

}
