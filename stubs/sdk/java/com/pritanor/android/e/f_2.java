package com.pritanor.android.e;

/** Stand-in for a push SDK internal type (no registry artifact); only passed along. */
public final class f_2 {
}
