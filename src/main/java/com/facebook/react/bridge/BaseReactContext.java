/*
 * Wraps a FragmentActivity as a context and keeps a config plus an invoker that produces the
 * StripeSdkModule; getSdkModule runs the invoker again on each call and casts what it returns.
 */
package com.facebook.react.bridge;

import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

import com.reactnativestripesdk.StripeSdkModule;

import fi.p_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public abstract class BaseReactContext extends ContextWrapper {
    public final FragmentActivity activity;

    public final p_2 config;

    public final Function0 invoker;

    // Lazily resolves the React application context through the SDK module.
    public final Lazy lazyReactContext;

    public BaseReactContext(FragmentActivity activity, p_2 config, Function0 invoker) {
        super(activity);
        this.activity = activity;
        this.config = config;
        this.invoker = invoker;
        // Kind 0 reads this.invoker, so that field must already be assigned before this line; the
        // Lazy computes its value only on first read.
        this.lazyReactContext = LazyKt.lazy(new DelegatingInvoker(0, this));
    }

    public final StripeSdkModule getSdkModule() {
        return (StripeSdkModule) this.invoker.invoke();
    }
}
