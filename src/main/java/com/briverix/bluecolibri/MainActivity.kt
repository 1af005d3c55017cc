package com.briverix.bluecolibri

import A.c_2
import B.f_2
import B2.s_2
import H2.G
import M0.k_2
import M0.r_2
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
import androidx.lifecycle.z_2
import androidx.navigation.fragment.NavHostFragment
import app.main.BackCallbackCompat
import app.main.BackPressCallback
import app.main.CrashHandler
import app.main.DialogButtonListener
import app.main.DispatchLambda
import app.main.FcmTokenCallback
import app.install.InstallException
import app.main.SharedViewModelStore
import com.briverix.bluecolibri.preferences.Preferences
import com.briverix.bluecolibri.ui.webview.WebViewFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import e1.A_2
import javax.inject.Inject
import k1.a_2
import z1.n_2

class MainActivity : AppCompatActivity(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: AndroidInjector<Any>
    /** Returns an AndroidInjector of [MainActivity].  */
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    fun injectDependencies(savedInstanceState: Bundle?) {
        if (application is HasAndroidInjector) {
            val injector: HasAndroidInjector = (application as HasAndroidInjector)
            val injectorValue: AndroidInjector<Any> = injector.androidInjector()
            r4.d_2.e(injectorValue, "%s.androidInjector() returned null", injector::class.java)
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

    val REQUEST_CODE = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies(savedInstanceState)

        setContentView(R.layout.activity_main)

        val window = this.window
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if (f_2.a(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            c_2.d(
                this,
                arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS),
                REQUEST_CODE
            )
        }
        }
        if (a_2.c == null) a_2.c = (H2.h.g() || Build.MODEL.contains("VirtualBox"))

        if (a_2.c == true){
            val builder = MaterialAlertDialogBuilder(this)
            val params = builder.P
            params.mTitle = params.mContext.getText(R.string.emulator_alert_title)
            builder.f()
            builder.setPositiveButton(R.string.accept, DialogButtonListener(1));
            builder.P.mCancelable = false
            builder.create().show()
        }

        window.statusBarColor = B.b_2.a(this, R.color.colorPrimary)

        // app update info request
        val updateComponent = synchronized(a2.b_2::class.java) {
            if (a2.b_2.a == null) {
                val context = applicationContext ?: this
                a2.b_2.a = a2.d_2(k_2(context, '\u0000'))
            }
            a2.b_2.a
        }
        val appUpdateManager = updateComponent.o.a() as a2.e_2
        val appPackageName = appUpdateManager.b.packageName
        val logger = a2.i.e
        val updateService = appUpdateManager.a
        val serviceConnection = updateService.a
        val appUpdateInfoTask: z1.o
        if (serviceConnection == null) {
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", G.f(logger.o, "onError(%d)", arrayOf<Any>(-9)))
            }
            appUpdateInfoTask = a_2.r(InstallException(-9))
        } else {
            logger.d("requestUpdateInfo(%s)", appPackageName)
            val taskSource = z1.h()
            val requestTask = a2.g_2(updateService, taskSource, appPackageName, taskSource)
            val postedTask = a2.g_2(serviceConnection, taskSource, taskSource, requestTask)
            serviceConnection.a().post(postedTask)
            appUpdateInfoTask = taskSource.a
        }
        val appUpdateInfoListener =
            B2.a_2(1, DispatchLambda(0,this ))
        val executor: r_2 = z1.i.a
        appUpdateInfoTask.c(executor, appUpdateInfoListener)

        // FCM token request
        val messaging = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance(FirebaseApp.getInstance())
        }
        val tokenSource = z1.h()
        messaging.f.execute(B2.i(messaging, 9, tokenSource))
        tokenSource.a.b(FcmTokenCallback(this))

        if (intent.extras != null) {
            handleIntentLink(getIntent())
        }
        val callingActivityIntent = getIntent()
        val myDynLink = callingActivityIntent.data

        if (myDynLink != null) {
            val valor = myDynLink.toString()
            (SharedViewModelStore.storeFactory.value as z_2).e(valor)
        }

        val client = synchronized(S2.a_2::class.java) {
            val firebaseApp = FirebaseApp.getInstance()
            synchronized(S2.a_2::class.java) {
                firebaseApp.get(S2.a_2::class.java)
            }
        }
        val clientImpl = client as T2.g_2

        //task that returns pending dynamic link data if any
        val dataString = callingActivityIntent.dataString
        var pendingDynamicLinkTask: z1.o = clientImpl.a.b(1, T2.f_2(clientImpl.b, dataString))
        val creator: Parcelable.Creator<T2.a_2> = T2.a_2.CREATOR
        val byteArrayExtra =
            callingActivityIntent.getByteArrayExtra("com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        var pendingLinkData: S2.b_2? = null
        val linkData: T2.a_2?
        if (byteArrayExtra == null) {
            linkData = null
        } else {
            A_2.h(creator)
            val parcel = Parcel.obtain()
            parcel.unmarshall(byteArrayExtra, 0, byteArrayExtra.size)
            parcel.setDataPosition(0)
            linkData = creator.createFromParcel(parcel)
            parcel.recycle()
        }
        if (linkData != null) {
            pendingLinkData = S2.b_2(linkData)
        }
        if (pendingLinkData != null) {
            pendingDynamicLinkTask = a_2.s(pendingLinkData)
        }

        val linkDataListener = z1.l_2(executor, s_2(5))
        pendingDynamicLinkTask.b.f(linkDataListener)
        n_2.h(this).i(linkDataListener)
        pendingDynamicLinkTask.o()

        val activityCallbackListener = z1.l_2(executor, FcmTokenCallback(this) as z1.d_2)
        pendingDynamicLinkTask.b.f(activityCallbackListener)
        n_2.h(this).i(activityCallbackListener)
        pendingDynamicLinkTask.o()

        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this))

        val host: NavHostFragment = supportFragmentManager.C(R.id.nav_host) as NavHostFragment
        val navController = host.m()

        val lastFragment = navController.c.t().lastOrNull()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
             val backCallback = BackPressCallback(lastFragment,this)
             BackCallbackCompat.registerDefaultBackCallback(onBackInvokedDispatcher, backCallback)
        }

    }

    override fun onNewIntent(i: Intent?) {
        super.onNewIntent(i)

        if (i != null) {
            if (i.extras != null) {

                handleIntentLink(i);
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val fm = supportFragmentManager
        val fragments = fm.c.t()
        for (f in fragments) {
            f.I(requestCode,permissions,grantResults)

        }
    }

    override fun onBackPressed() {
        val navController = supportFragmentManager.C(R.id.nav_host) as NavHostFragment
        val fragmentList = navController.m().c.t()

        val currentFragment = fragmentList.lastOrNull()
        if (currentFragment is WebViewFragment && currentFragment.goBackIfPossible()) {
            return
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fm = supportFragmentManager
        val fragments = fm.c.t()
        for (f in fragments) {
            f.y(requestCode, resultCode, data)
        }
    }

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            println("Back button long pressed")
            return false
        }
        return super.onKeyLongPress(keyCode, event)
    }

    companion object{
        const val DEFAULT_FLAG = 0

        fun handleIntentLink(
            i:Intent
        ) {

            if (i.extras?.get("link_url") != null) {
                val link = i.extras?.get("link_url").toString()
                val vm = SharedViewModelStore.storeFactory.value as  z_2
                vm.e(link)

            }

        }
    }
}
