package com.pritanor.android.d;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the Netcore SDK's internal callback runner (no registry artifact): hands the result to the callback. */
public final class CallbackRunner {
    public static final Runner runner = new Runner();

    public static void run(Function1<Object, Unit> callback, Object result) {
        runner.run(callback, result);
    }

    public static final class Runner {
        public void run(Function1<Object, Unit> callback, Object result) {
            callback.invoke(result);
        }
    }
}
