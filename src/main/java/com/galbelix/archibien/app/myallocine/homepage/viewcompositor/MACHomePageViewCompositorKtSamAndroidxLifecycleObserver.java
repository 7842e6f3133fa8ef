package com.galbelix.archibien.app.myallocine.homepage.viewcompositor;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lets a Kotlin function act as an androidx.lifecycle Observer, passing each changed value to it.
 */
final class MACHomePageViewCompositorKtSamAndroidxLifecycleObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public MACHomePageViewCompositorKtSamAndroidxLifecycleObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * Two adapters are equal when they wrap equal functions, so a new wrapper of the same function
     * matches one already registered.
     */
    @Override
    public final boolean equals(Object other) {
        return (other instanceof Observer) && (other instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    /**
     * Kept consistent with equals by hashing only the wrapped function.
     */
    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
