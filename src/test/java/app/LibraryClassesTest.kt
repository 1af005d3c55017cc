/*
 * Unit tests for small library helpers: ordering comparators, a listener holder, a continuation
 * adapter, install and missing-feature exception messages, cache-key equality and DispatchLambda
 * branches. Each test builds its objects directly. waiter supplies a fresh cancellable
 * continuation, and resultOrSuspended reports what the continuation was resumed with.
 */
package app

import androidx.navigation.NavDeepLink
import app.install.*
import app.main.DispatchLambda
import app.ordering.NaturalOrdering
import app.sync.*
import cachekey.CacheKey
import com.google.android.gms.common.api.Status
import kotlin.coroutines.*
import com.google.android.gms.common.Feature
import org.junit.Assert.*
import org.junit.Test
import playservices.CacheConfig
import playservices.MeasurementFlow

class LibraryClassesTest {

    @Test
    fun naturalOrderingSortsBothWaysAndReverses() {
        // From [2, 3, 1], DESCENDING gives [3, 2, 1], and its reversed comparator gives ascending
        // [1, 2, 3].
        val list = mutableListOf(2, 3, 1)
        list.sortWith(NaturalOrdering.DESCENDING)
        assertEquals(listOf(3, 2, 1), list)
        list.sortWith(NaturalOrdering.DESCENDING.reversed())
        assertEquals(listOf(1, 2, 3), list)
    }

    @Test
    fun listenerHolderTellsANewListenerOnlyWhenReady() {
        val holder = ListenerHolder()
        var told = 0
        val listener = Listener { told++ }
        holder.setListener(listener)
        holder.ready = true
        holder.setListener(listener) // the same one
        holder.setListener(Listener { })
        // This listener differs from the current one and the holder is ready. By the test's
        // expectation, this is the single call that raises told to 1. The same-listener call and
        // the call made before ready both leave it at 0.
        holder.setListener(listener)
        holder.setListener(null)
        assertEquals(1, told)
    }

    /**
     * The completion does nothing, so the test only sees the outcome through resultOrSuspended,
     * which returns the value or throws the stored exception.
     */
    private fun waiter() = jobs.CancellableContinuationImpl(1, Continuation<Any?>(EmptyCoroutineContext) {})

    @Test
    fun outcomeContinuationResumesOnce() {
        val ok = waiter()
        val outcome = OutcomeContinuation(ok)
        outcome.onResult("done")
        // Arrives after the result and is ignored, because the first outcome wins.
        outcome.onError(Exception())
        assertEquals("done", ok.resultOrSuspended())
        val failed = waiter()
        OutcomeContinuation(failed).onError(IllegalStateException("no"))
        // The error passed to onError is rethrown with its own message.
        assertEquals("no", assertThrows(IllegalStateException::class.java) { failed.resultOrSuspended() }.message)
    }

    @Test
    fun installErrorsTellTheirCodeAndHint() {
        // A known code, -9 here, gets a hint text and a reference link. -2 gets an empty hint.
        // Code 0 is rejected by the int constructor but accepted through a Status, which yields
        // just "0: ".
        assertEquals("-9: Install Error(-9): The app store is not installed on this device. (https://developer.android.com" +
            "/reference/com/google/android/play/core/install/model/InstallErrorCode#ERROR_PLAY_STORE_NOT_FOUND)",
            InstallException(-9).message)
        assertEquals("-2: Install Error(-2): ", InstallException(-2).message)
        assertThrows(IllegalArgumentException::class.java) { InstallException(0) }
        assertEquals("0: ", InstallException(Status(0, null, null, null)).message)
        assertEquals("Missing Feature{name=m, version=3}", MissingComponentException(Feature("m", 3)).message)
    }

    @Test
    fun cacheKeysAreEqualByTheirThreeFields() {
        val source = MeasurementFlow { null }
        val config = CacheConfig()
        val key = CacheKey(source, config, "t")
        val same = CacheKey(source, config, "t")
        // Equal fields give equal keys and equal hash codes, checked together in one list.
        assertEquals(listOf(key, key.hashCode()), listOf(same, same.hashCode()))
        assertNotEquals(key, CacheKey(source, config, "u"))
        // A second, separately built CacheConfig makes the key unequal, even with the same source
        // and text.
        assertNotEquals(key, CacheKey(source, CacheConfig(), "t"))
    }

    @Test
    fun dispatchLambdaDataBranchesGiveTheirResult() {
        // The collection contains itself, and AbstractCollection.toString prints that element as
        // "(this Collection)" instead of recursing.
        val collection = object : AbstractCollection<Any?>() {
            override fun iterator() = mutableListOf<Any?>("a", this).iterator()
            override val size = 2
        }
        assertEquals("[a, (this Collection)]", collection.toString())
        // Over "abcdef", the range 2..4 selects indexes 2 to 4 inclusive, giving "cde".
        assertEquals("cde", DispatchLambda(4, "abcdef").invoke(IntRange(2, 4)))
        val link = NavDeepLink(arrayListOf("id"), lazyOf(mapOf("q" to NavDeepLink.ParamQuery(listOf("page", "size")))), lazyOf(listOf("tab")))
        // Each name the link declares (the path argument "id", the query parameter "size" and the
        // fragment argument "tab") maps to false. Only the undeclared "sort" maps to true.
        assertEquals(listOf(false, false, false, true), listOf("id", "size", "tab", "sort").map(DispatchLambda(6, link)::invoke))
    }
}
