package com.facebook.react.bridge;

import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

import com.reactnativestripesdk.StripeSdkModule;

import fi.p_2;

import ui.n_2;

import ij.a_2;

public abstract class BaseReactContext extends ContextWrapper {
    public final FragmentActivity activity;

    public final p_2 config;

    public final a_2 invoker;

    // Lazily resolves the React application context through the SDK module.
    public final n_2 lazyReactContext;

    /**
     * The activity becomes the wrapped base context, so inherited context calls go to it.
     */
    public BaseReactContext(FragmentActivity activity, p_2 config, a_2 invoker) {
        super(activity);
        this.activity = activity;
        this.config = config;
        this.invoker = invoker;
        // Kind 0 reads invoker back from this object, and invoker is assigned just above.
        this.lazyReactContext = new n_2(new DelegatingInvoker(0, this));
    }

    /**
     * Calls the invoker on each use. The cast throws if the result is not a StripeSdkModule.
     */
    public final StripeSdkModule getSdkModule() {
        return (StripeSdkModule) this.invoker.invoke();
    }
}
