package com.pritanor.android.f;

/** Stand-in for a push SDK internal type (no registry artifact); only passed along. */
public final class b_2 {
}
