package app.factories;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Hands each LiveData value to a function; the variant only tells the call sites apart. */
public final class ObserverWrapper implements Observer {
    public final Function1 function;
    public final int variant;

    public ObserverWrapper(Function1 function, int variant) {
        this.function = function;
        this.variant = variant;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
