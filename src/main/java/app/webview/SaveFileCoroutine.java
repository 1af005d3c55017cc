/*
 * Inserts a new row with the given display name into a content-provider collection as a coroutine
 * body and returns the new row's Uri, which ContentResolver.insert may return as null. Each invoke
 * builds a fresh instance bound to the continuation and runs the body once.
 */
package app.webview;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import kotlin.ResultKt;
import kotlin.Unit;

public final class SaveFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;
    public final String displayName;

    public SaveFileCoroutine(Context context, Uri uri, String displayName, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.displayName = displayName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveFileCoroutine(this.context, this.uri, this.displayName, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveFileCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A coroutine resumed with a failure rethrows it before anything is inserted.
        ResultKt.throwOnFailure(result);
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, this.displayName);
        // The insert is a blocking provider call made on whatever dispatcher the caller chose.
        return this.context.getContentResolver().insert(this.uri, contentValues);
    }
}
