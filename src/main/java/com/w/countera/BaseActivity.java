package com.w.countera;

import androidx.fragment.app.FragmentActivity;

/** The base of every screen; a FragmentActivity, so that screens can host fragments. */
public class BaseActivity extends FragmentActivity {
}
