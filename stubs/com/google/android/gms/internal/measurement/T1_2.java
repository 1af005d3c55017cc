// Stand-in for a Play services class with a suspending o(action, continuation); StateFlowContinuation re-enters it.
package com.google.android.gms.internal.measurement;

import app.flow.SuspendAction;

import kotlin.coroutines.Continuation;

public interface T1_2 {
    Object o(SuspendAction action, Continuation continuation);
}
