/*
 * Robolectric tests for view and activity-result library classes. They cover parceling of
 * ActivityResult and IntentSenderRequest, how the result registry launches and delivers across
 * lifecycle states, the data-binding mapper, reading a client messenger from an Intent, and the
 * swipe-dismiss drag callback. The two swipe tests share one behavior and callback; shownView
 * gives the behavior a new ViewDragHelper on each call.
 */
package app

import activityresult.*
import android.app.Activity
import android.content.*
import android.os.*
import android.view.*
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import androidx.databinding.DataBindingUtil
import androidx.appcompat.app.AppCompatActivity
import app.main.BackCallbackCompat
import app.swipe.SwipeDismissCallback
import com.briverix.bluecolibri.DataBinderMapperImpl
import com.briverix.bluecolibri.databinding.FragmentCompanySelectorBindingImpl
import com.briverix.bluecolibri.R
import com.google.android.material.behavior.SwipeDismissBehavior
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LibraryViewsTest {

    /**
     * Writes the object, rewinds to position 0 and reads it back with the creator. Without the
     * rewind, the read would begin past the written data.
     */
    private fun <T : Parcelable> T.copy(creator: Parcelable.Creator<T>) =
        Parcel.obtain().let { writeToParcel(it, 0); it.setDataPosition(0); creator.createFromParcel(it) }

    @Test
    fun resultsAndSenderRequestsGoThroughAParcel() {
        // Result code -1 and the int extra n = 7 both survive the round trip.
        val result = ActivityResult(-1, Intent("a").putExtra("n", 7)).copy(ActivityResult.CREATOR)
        assertEquals(listOf(-1, 7), listOf(result.resultCode, result.data.getIntExtra("n", 0)))
        assertNull(ActivityResult(0, null).copy(ActivityResult.CREATOR).data)
        // -1 and 0 are printed by their constant names, and any other code, such as 5, as a plain
        // number.
        assertEquals(listOf("RESULT_OK", "RESULT_CANCELED", "5").map { "ActivityResult{resultCode=$it, data=null}" },
            listOf(-1, 0, 5).map { ActivityResult(it, null).toString() })
        // A parcel holding only a binder is enough for readIntentSenderOrNullFromParcel to produce
        // an IntentSender.
        val binder = Parcel.obtain().apply { writeStrongBinder(Binder()); setDataPosition(0) }
        val sender = IntentSender.readIntentSenderOrNullFromParcel(binder)
        val request = IntentSenderRequest(sender, Intent("f"), 1, 3).copy(IntentSenderRequest.CREATOR)
        assertEquals(listOf(sender, "f", 1, 3), listOf(request.intentSender, request.fillInIntent.action, request.flagsValues, request.flagsMask))
    }

    @Test
    fun launchedKeysGetTheirResultWhileStartedAndOncePendingOnStart() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        val shadow = shadowOf(activity)
        val registry = activity.registry
        val contract = object : ActivityResultContract<String, String>() {
            // parseResult joins the code and the action, so a result of -1 with action "r" becomes
            // "-1r".
            override fun createIntent(context: Context, input: String) = Intent(input.trim())
            override fun parseResult(resultCode: Int, intent: Intent) = "$resultCode${intent.action}"
        }
        val results = mutableListOf<Any?>()
        registry.register("k", contract)
        activity.lifecycle.addObserver(ActivityResultLifecycleObserver(registry, "k", { results += it }, contract))
        val launcher = ActivityResultLauncher(registry, "k", contract, 0)
        // createIntent calls trim on a null input, which throws before the key is recorded as
        // launched.
        assertThrows(NullPointerException::class.java) { launcher.launch(null) }
        assertTrue(registry.launchedKeys.isEmpty()) // a failed launch is not marked

        launcher.launch("pick")
        val started = shadow.nextStartedActivityForResult
        // The started request uses the code the registry assigned to key "k".
        assertEquals(listOf("pick", registry.keyToCode["k"]), listOf(started.intent.action, started.requestCode))
        shadow.receiveResult(started.intent, -1, Intent("r"))
        assertEquals(listOf("-1r"), results)

        // Once the activity is stopped, a result that arrives is held instead of being delivered.
        controller.pause().stop()
        launcher.launch("pick")
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, 1, Intent("s"))
        assertEquals(listOf("-1r"), results) // kept until started again
        // The first start delivers the held "1s". The stop and start that follow deliver nothing
        // new, so the result arrives only once.
        controller.start().stop().start()
        assertEquals(listOf("-1r", "1s"), results)
        controller.pause().stop().destroy() // unregisters the key
        // Destroying the activity removed the key, so a later launch throws.
        assertThrows(IllegalStateException::class.java) { launcher.launch("pick") }
    }

    @Test
    fun bindsOnlyTheTaggedCompanySelectorLayout() {
        val context = RuntimeEnvironment.getApplication()
        val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_company_selector, null, false)
        // The generated binding's companyInput field is the same view found by its id.
        assertSame(binding.root.findViewById<View>(R.id.company_input), (binding as FragmentCompanySelectorBindingImpl).companyInput)
        val view = View(context)
        val mapper = DataBinderMapperImpl()
        // An untagged view cannot be mapped and fails with that message.
        assertEquals("view must have a tag", assertThrows(RuntimeException::class.java) { mapper.getDataBinder(view) }.message)
        view.tag = "layout/fragment_webview_0"
        // The web view layout's tag is rejected, so this mapper binds only the company selector
        // layout.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(view) }
    }

    @Test
    fun clientMessengerIsReadOnlyWhenItIsOne() {
        val messenger = Messenger(Handler(Looper.getMainLooper()))
        assertSame(messenger, BackCallbackCompat.getClientMessenger(Intent().putExtra("ClientCallbackMessenger", messenger)))
        // An extra that is not a Messenger gives null instead of a cast failure.
        assertNull(BackCallbackCompat.getClientMessenger(Intent().putExtra("ClientCallbackMessenger", Intent())))
    }

    /**
     * Shared by both swipe tests; shownView replaces the behavior's drag helper each time.
     */
    private val behavior = SwipeDismissBehavior()
    private val callback = SwipeDismissCallback(behavior)

    // A 200 px wide view whose parent leaves it where the helper moves it.
    private fun shownView(): View {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = object : FrameLayout(activity) {
            override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
        }
        val view = View(activity)
        parent.addView(view)
        activity.setContentView(parent)
        // The helper reports its drags to the callback under test.
        behavior.viewDragHelper = ViewDragHelper(activity, callback)
        idle()
        // Bounds are set by hand, because the parent's empty onLayout never sets them.
        view.layout(0, 0, 200, 50)
        return view
    }

    /**
     * Advances the main looper one second, which runs the helper's posted settle steps.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun swipeCapturesOnePointerClampsToTheAllowedSideAndFades() {
        val view = shownView()
        // Capturing with pointer 3 makes it the active pointer, so pointer 4 is refused and
        // pointer 3 accepted.
        behavior.viewDragHelper.captureChildView(view, 3)
        assertFalse(callback.tryCaptureView(view, 4))
        assertTrue(callback.tryCaptureView(view, 3))
        // Direction 0 allows only rightward moves, clamping -300 and 300 to 0 and 200. Direction 1
        // mirrors this to -200 and 0. Direction 2 allows both sides, giving -200 and 200, the
        // view's width either way.
        for ((d, range) in listOf(0 to listOf(0, 200), 1 to listOf(-200, 0), 2 to listOf(-200, 200))) {
            behavior.swipeDirection = d
            assertEquals(range, listOf(-300, 300).map { callback.clampViewPositionHorizontal(view, it) })
        }
        // Vertical movement stays at the view's top of 0.
        assertEquals(0, callback.clampViewPositionVertical(view, 30))
        behavior.alphaStartSwipeDistance = 0.1f
        behavior.alphaEndSwipeDistance = 0.6f
        // On the 200 px view, fading starts at 20 px and ends at 120 px. At -10 the 10 px distance
        // is under the start, so alpha is 1. At 70, (70 - 20) / 100 = 0.5. At 150 the distance is
        // past the end, so alpha is 0.
        val alphas = listOf(-10, 70, 150).map { callback.onViewPositionChanged(view, it, 0); view.alpha }
        assertEquals(listOf(1f, 0.5f, 0f), alphas)
    }

    @Test
    fun swipeReleasesByDistanceOrFlingTowardTheAllowedSide() {
        val view = shownView()
        // Drags by dx, releases at velocity vx, lets the helper settle the view and gives where it ends.
        fun release(dx: Int, vx: Float): Int {
            behavior.viewDragHelper.captureChildView(view, 0)
            view.offsetLeftAndRight(dx)
            callback.onViewReleased(view, vx, 0f)
            idle()
            // Reports the settled left edge, then shifts the view back to 0 so the next release
            // starts from the same place.
            return view.left.also { view.offsetLeftAndRight(-it) }
        }
        assertEquals(200, release(100, 0f)) // half the width: dismissed
        assertEquals(0f, view.alpha) // faded on the way
        // 99 px is under half the width, so the view settles back to 0. A leftward drag of 100 px,
        // under the behavior's starting direction, dismisses to -200.
        assertEquals(listOf(0, -200), listOf(release(99, 0f), release(-100, 0f)))
        assertTrue(callback.tryCaptureView(view, 4)) // released: any pointer may capture
        for ((d, ends) in listOf(0 to listOf(200, 0), 1 to listOf(0, -200), 2 to listOf(200, -200))) {
            behavior.swipeDirection = d
            // A 10 px drag with a 1000 px/s fling dismisses only toward an allowed side. For
            // example, under direction 0 the leftward fling settles back to 0.
            assertEquals(ends, listOf(release(10, 1000f), release(-10, -1000f)))
        }
    }
}
