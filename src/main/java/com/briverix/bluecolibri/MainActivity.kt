/*
 * Hosts the app's navigation host. During creation it sets up dependency injection, asks for
 * notification permission, shows an emulator warning, requests app-update info and the FCM token,
 * and reads incoming links, then installs a crash handler and a back callback. Links can arrive as
 * the intent's data URI, as a "link_url" extra or as dynamic-link data, and are posted into the
 * live data held by SharedLink. Permission and activity results are forwarded to fragments. Back
 * presses go first to a WebViewFragment on top of the navigation stack. injectDependencies must
 * run first, because it is also where the superclass onCreate is called.
 */
package com.briverix.bluecolibri

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.KeyEvent
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import app.install.InstallException
import app.main.BackCallbackCompat
import app.main.BackPressCallback
import app.main.CrashHandler
import app.main.DialogButtonListener
import app.main.DispatchLambda
import app.main.FcmTokenCallback
import app.main.SharedLink
import com.briverix.bluecolibri.preferences.Preferences
import com.briverix.bluecolibri.ui.webview.WebViewFragment
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.firebase.FirebaseApp
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinksImpl
import com.google.firebase.messaging.FirebaseMessaging
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import emulator.EmulatorCheck
import emulator.EmulatorFlag
import firebase.PendingLinkListener
import firebase.TokenFetchTask
import java.util.concurrent.Executor
import javax.inject.Inject
import playcore.LogFormatter
import playcore.PlayCoreLogger
import playcore.UpdateComponent
import playcore.UpdateComponentHolder
import playcore.UpdateManagerProvider
import playcore.UpdateServiceTask
import playservices.ActivityListenerHolder
import playservices.FunctionSuccessListener
import playservices.QueuedTaskListener

class MainActivity : AppCompatActivity(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: AndroidInjector<Any>
    /** Returns an AndroidInjector of [MainActivity].  */
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Injects this activity from the application's injector and only afterwards calls
     * super.onCreate, so injected fields are already set when the superclass's creation work runs.
     * It throws RuntimeException when the application does not implement HasAndroidInjector, and
     * injection and superclass setup are then both skipped.
     */
    fun injectDependencies(savedInstanceState: Bundle?) {
        if (application is HasAndroidInjector) {
            val injector: HasAndroidInjector = (application as HasAndroidInjector)
            val injectorValue: AndroidInjector<Any> = injector.androidInjector()
            dagger.internal.Preconditions.checkNotNull(injectorValue, "%s.androidInjector() returned null", injector::class.java)
            injectorValue.inject(this)
            super.onCreate(savedInstanceState)
        } else {
            throw RuntimeException(
                application.javaClass.canonicalName + " does not implement " + HasAndroidInjector::class.java.canonicalName
            )
        }
    }
    @Inject lateinit var preferences: Preferences

    @JvmField val tag = "MainActivity"

    /**
     * Sent with the notification permission request. onRequestPermissionsResult does not check it
     * and forwards every code it receives to the fragments.
     */
    val REQUEST_CODE = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first, since super.onCreate happens inside it. setContentView and everything
        // below then run on an injected, initialised activity.
        injectDependencies(savedInstanceState)

        setContentView(R.layout.activity_main)

        val window = this.window
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // POST_NOTIFICATIONS is a runtime permission only from API 33. On older versions no
        // request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS),
                REQUEST_CODE
            )
        }
        }
        // The result is cached in EmulatorFlag and computed only while it is still null, so later
        // creations of this activity reuse it. A device counts as an emulator if EmulatorCheck
        // says so or if its model name contains "VirtualBox".
        if (EmulatorFlag.isEmulator == null) EmulatorFlag.isEmulator = (EmulatorCheck.isEmulator() || Build.MODEL.contains("VirtualBox"))

        // On an emulator a non-cancelable alert with a single accept button is shown. The rest of
        // onCreate still runs underneath it.
        if (EmulatorFlag.isEmulator == true){
            val builder = MaterialAlertDialogBuilder(this)
            val params = builder.P
            params.mTitle = params.mContext.getText(R.string.emulator_alert_title)
            builder.f()
            builder.setPositiveButton(R.string.accept, DialogButtonListener(1));
            builder.P.mCancelable = false
            builder.create().show()
        }

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)

        // app update info request
        val updateComponent = synchronized(UpdateComponentHolder::class.java) {
            if (UpdateComponentHolder.component == null) {
                val context = applicationContext ?: this
                UpdateComponentHolder.component = UpdateComponent(UpdateManagerProvider(context, '\u0000'))
            }
            UpdateComponentHolder.component
        }
        val appUpdateManager = updateComponent.managerProvider.get() as AppUpdateManager
        val appPackageName = appUpdateManager.context.packageName
        val logger = PlayCoreLogger.APP_UPDATE_SERVICE
        val updateService = appUpdateManager.updateService
        val serviceConnection = updateService.connection
        val appUpdateInfoTask: Task
        // With no service connection, the update-info task fails at once with
        // InstallException(-9). This is logged only if PlayCore error logging is enabled, and
        // since only a success listener is attached, nothing else reacts to the failure.
        if (serviceConnection == null) {
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", LogFormatter.format(logger.tag, "onError(%d)", arrayOf<Any>(-9)))
            }
            appUpdateInfoTask = Tasks.forException(InstallException(-9))
        } else {
            logger.info("requestUpdateInfo(%s)", appPackageName)
            // The request is posted to the connection's handler, and both wrappers receive
            // taskSource. The task the listener watches is that source's task, so it finishes only
            // when the posted work completes it.
            val taskSource = TaskCompletionSource()
            val requestTask = UpdateServiceTask(updateService, taskSource, appPackageName, taskSource)
            val postedTask = UpdateServiceTask(serviceConnection, taskSource, taskSource, requestTask)
            serviceConnection.handler().post(postedTask)
            appUpdateInfoTask = taskSource.task
        }
        val appUpdateInfoListener =
            FunctionSuccessListener(1, DispatchLambda(0,this ))
        val executor: Executor = TaskExecutors.MAIN_THREAD
        // Success is delivered on the main thread; failure of this task is not observed.
        appUpdateInfoTask.addOnSuccessListener(executor, appUpdateInfoListener)

        // FCM token request
        val messaging = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance(FirebaseApp.getInstance())
        }
        // The token fetch runs on FirebaseMessaging's init executor and completes tokenSource.
        // FcmTokenCallback is called on completion, whether the fetch succeeded or failed.
        val tokenSource = TaskCompletionSource()
        messaging.initExecutor.execute(TokenFetchTask(messaging, 9, tokenSource))
        tokenSource.task.addOnCompleteListener(FcmTokenCallback(this))

        // A "link_url" extra is the form MessagingService puts on its notification intents. It
        // goes through the same handler that onNewIntent uses.
        if (intent.extras != null) {
            handleIntentLink(getIntent())
        }
        val callingActivityIntent = getIntent()
        val dynamicLink = callingActivityIntent.data

        // postValue hands the string to the main thread asynchronously, so observers get it only
        // after onCreate returns.
        if (dynamicLink != null) {
            val link = dynamicLink.toString()
            (SharedLink.lazyLiveData.value as MutableLiveData).postValue(link)
        }

        val client = synchronized(FirebaseDynamicLinks::class.java) {
            val firebaseApp = FirebaseApp.getInstance()
            synchronized(FirebaseDynamicLinks::class.java) {
                firebaseApp.get(FirebaseDynamicLinks::class.java)
            }
        }
        val clientImpl = client as FirebaseDynamicLinksImpl

        //task that returns pending dynamic link data if any
        val dataString = callingActivityIntent.dataString
        // By default the dynamic-links API is asked to resolve the intent's data string. Below,
        // this task is replaced when the intent already carries parceled link data.
        var pendingDynamicLinkTask: Task = clientImpl.googleApi.runCall(1, FirebaseDynamicLinksImpl.GetDynamicLinkImpl(clientImpl.analytics, dataString))
        val creator: Parcelable.Creator<DynamicLinkData> = DynamicLinkData.CREATOR
        // When serialized DynamicLinkData is present, it is unmarshalled into a Parcel whose
        // position is reset to 0 before reading, and the parcel is recycled after use. A decoded
        // link is then wrapped in an already-completed task, so the API call's result is no longer
        // observed.
        val linkDataBytes =
            callingActivityIntent.getByteArrayExtra("com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        var pendingLinkData: PendingDynamicLinkData? = null
        val linkData: DynamicLinkData?
        if (linkDataBytes == null) {
            linkData = null
        } else {
            Preconditions.checkNotNull(creator)
            val parcel = Parcel.obtain()
            parcel.unmarshall(linkDataBytes, 0, linkDataBytes.size)
            parcel.setDataPosition(0)
            linkData = creator.createFromParcel(parcel)
            parcel.recycle()
        }
        if (linkData != null) {
            pendingLinkData = PendingDynamicLinkData(linkData)
        }
        if (pendingLinkData != null) {
            pendingDynamicLinkTask = Tasks.forResult(pendingLinkData)
        }

        // Each listener is added to the task's queue and also registered with
        // ActivityListenerHolder for this activity. flushListeners is called after each add, so a
        // listener fires right away if the task has already completed.
        val linkDataListener = QueuedTaskListener(executor, PendingLinkListener(5))
        pendingDynamicLinkTask.listeners.add(linkDataListener)
        ActivityListenerHolder.forActivity(this).add(linkDataListener)
        pendingDynamicLinkTask.flushListeners()

        // FcmTokenCallback also acts as the failure listener of the dynamic-link task.
        val activityCallbackListener = QueuedTaskListener(executor, FcmTokenCallback(this) as OnFailureListener)
        pendingDynamicLinkTask.listeners.add(activityCallbackListener)
        ActivityListenerHolder.forActivity(this).add(activityCallbackListener)
        pendingDynamicLinkTask.flushListeners()

        // Replaces the process-wide default handler for uncaught exceptions on every thread,
        // installed only after all the setup above.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this))

        val host: NavHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val childFragmentManager = host.m()

        // Null when the nav host has no child fragments yet. The back callback keeps the fragment
        // that is last now, not the one on top when back is pressed.
        val lastFragment = childFragmentManager.fragments.lastOrNull()

        // The callback is registered on the back-invoked dispatcher only on API 33 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
             val backCallback = BackPressCallback(lastFragment,this)
             BackCallbackCompat.registerDefaultBackCallback(onBackInvokedDispatcher, backCallback)
        }

    }

    /**
     * Intents delivered to an existing instance are checked only for the "link_url" extra. Their
     * data URI and dynamic-link data are read only in onCreate.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (intent != null) {
            if (intent.extras != null) {

                handleIntentLink(intent);
            }
        }
    }

    /**
     * Every fragment held directly by supportFragmentManager receives the result, whatever the
     * request code.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val fm = supportFragmentManager
        val fragments = fm.fragments
        for (fragment in fragments) {
            fragment.onRequestPermissionsResult(requestCode,permissions,grantResults)

        }
    }

    /**
     * If the top child of the nav host is a WebViewFragment that can step back in its own history,
     * the press is consumed there. Otherwise the default back handling runs.
     */
    override fun onBackPressed() {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val fragmentList = host.m().fragments

        val currentFragment = fragmentList.lastOrNull()
        if (currentFragment is WebViewFragment && currentFragment.goBackIfPossible()) {
            return
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fm = supportFragmentManager
        val fragments = fm.fragments
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * A long press of back is reported as not handled and only printed. Every other key gets the
     * default long-press handling.
     */
    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            println("Back button long pressed")
            return false
        }
        return super.onKeyLongPress(keyCode, event)
    }

    companion object{
        fun handleIntentLink(
            intent:Intent
        ) {

            // The extra is read untyped and converted with toString, so a non-string value is
            // published in its string form. When the extra is missing, the live data is left
            // untouched.
            if (intent.extras?.get("link_url") != null) {
                val link = intent.extras?.get("link_url").toString()
                val linkLiveData = SharedLink.lazyLiveData.value as  MutableLiveData
                linkLiveData.postValue(link)

            }

        }
    }
}
