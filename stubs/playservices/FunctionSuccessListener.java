// Stand-in for a Play services success listener: hands the result to a Kotlin function.
package playservices;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

public final class FunctionSuccessListener implements OnSuccessListener {
    private final Function1 function;

    public FunctionSuccessListener(int variant, Function1 function) {
        this.function = function;
    }

    @Override
    public void onSuccess(Object result) {
        function.invoke(result);
    }
}
