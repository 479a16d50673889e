/*
 * Consent dialog with two links, to the user agreement and privacy policy screens, and agree and
 * disagree buttons. It cannot be cancelled, so back presses and outside taps leave it open until
 * one of the two buttons is tapped.
 */
package com.w.countera.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.w.countera.R;
import com.w.countera.ui.activity.YhxyActivity;
import com.w.countera.ui.activity.YsxyActivity;

/** 同意 hands on to the ItemOnClickInterface; 不同意 closes the activity that shows it. */
public class PrivacyRightsDialog extends Dialog {
    private ItemOnClickInterface itemOnClickInterface;

    public interface ItemOnClickInterface {
        void onItemClick();
    }

    public PrivacyRightsDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
        findViewById(R.id.tv_yhxy).setOnClickListener(view -> context.startActivity(new Intent(context, YhxyActivity.class)));
        findViewById(R.id.tv_ysxy).setOnClickListener(view -> context.startActivity(new Intent(context, YsxyActivity.class)));
        findViewById(R.id.tv_agree).setOnClickListener(view -> {
            dismiss();
            // setItemOnClickInterface must have been called before agree is tapped, because the
            // listener is used here without a null check.
            itemOnClickInterface.onItemClick();
        });
        findViewById(R.id.tv_disagree).setOnClickListener(view -> {
            // The cast needs the dialog to have been built with an Activity context.
            dismiss();
            ((Activity) context).finish();
        });
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }
}
