// Stand-in for a success listener under another name (variant 1): hands the result to a Kotlin function.
package B2;

import kotlin.jvm.functions.Function1;

import tasks.SuccessListener;

public final class a_2 implements SuccessListener {
    public final int variant;
    private final Function1 function;

    public a_2(int variant, Function1 function) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public void onSuccess(Object result) {
        function.invoke(result);
    }
}
