package com.pritanor.android.extras;

import android.app.Activity;
import android.view.View;

import com.pritanor.android.e.f_2;
import com.pritanor.android.f.b_2;

/** Stand-in for the push SDK's internal click hand-off (no registry artifact): only the called member, it does nothing. */
public final class e_2 {
    public static void c(b_2 target, f_2 state, Activity activity, View view) {
    }

    public static void b(Object target, View view) {
    }
}
