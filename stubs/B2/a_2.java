// Stand-in for a Play services success listener under another name: hands the result to a Kotlin function.
package B2;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

public final class a_2 implements OnSuccessListener {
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
