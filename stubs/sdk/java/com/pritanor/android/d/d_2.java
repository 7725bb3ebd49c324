package com.pritanor.android.d;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the Netcore SDK's internal callback runner (no registry artifact): hands the result to the callback. */
public final class d_2 {
    public static final Runner k = new Runner();

    public static void k(Function1<Object, Unit> callback, Object result) {
        k.c(callback, result);
    }

    public static final class Runner {
        public void c(Function1<Object, Unit> callback, Object result) {
            callback.invoke(result);
        }
    }
}
