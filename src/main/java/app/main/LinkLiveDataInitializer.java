/*
 * Zero-argument factory that returns a new, empty MutableLiveData on each call. One shared
 * instance is kept in a static field.
 */
package app.main;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LinkLiveDataInitializer extends Lambda implements Function0 {
    /**
     * Built with arity 0, which matches Function0.
     */
    public static final LinkLiveDataInitializer instance = new LinkLiveDataInitializer(0);

    public LinkLiveDataInitializer(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
