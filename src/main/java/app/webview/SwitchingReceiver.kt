package app.webview

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.briverix.bluecolibri.R
import com.briverix.bluecolibri.ui.webview.WebViewFragment
import com.google.android.gms.internal.measurement.w4_2
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.SyncTask
import v1.m0_2
import v1.w_2

class SwitchingReceiver(val kind: Int, var payload: Any?) : BroadcastReceiver() {
    constructor() : this(2, null)
    constructor(service: m0_2) : this(3, service)

    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> {
                val action = intent!!.action
                if (
                ("android.intent.action.DOWNLOAD_COMPLETE" == action)
                ) {
                    val downloadId = intent.getLongExtra("extra_download_id", 0L)
                    context!!
                    val fragment = payload as WebViewFragment
                    val manager = context.getSystemService("download") as DownloadManager
                    val query = DownloadManager.Query()
                    query.setFilterById(downloadId)
                    val cursor = manager.query(query)
                    if (cursor.moveToFirst()) {
                        val colIdx = cursor.getColumnIndex("status")
                        val status = cursor.getInt(colIdx)
                        val downloadLocalUri = cursor.getString(cursor.getColumnIndex("local_uri"))
                        val downloadMimeType = cursor.getString(cursor.getColumnIndex("media_type"))
                        fragment.hideProgressBar()
                        if (status == DownloadManager.STATUS_SUCCESSFUL && downloadLocalUri != null) {

                            if(fragment.isFirstLoad) {
                                fragment.isFirstLoad = false
                                Toast.makeText(context, fragment.getString(R.string.file_downloaded), Toast.LENGTH_LONG).show()

                                fragment.startActivity(Intent("android.intent.action.VIEW_DOWNLOADS"))
                            } else {
                                fragment.openFile(Uri.parse(downloadLocalUri), null, downloadMimeType)
                            }
                        }
                    }
                    cursor.close()
                }

                return
            }
            1 -> {
                (payload as e0.f_2).m()
                return
            }
            2 -> {
                val syncTask = payload as SyncTask?
                if (syncTask != null && syncTask.isDeviceConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    val current = payload as SyncTask
                    FirebaseMessaging.enqueueTaskWithDelaySeconds(current, 0L)
                    (payload as SyncTask).firebaseMessaging.b.unregisterReceiver(this)
                    payload = null
                }
            }
            else -> {
                val appMeasurementCopy = payload as m0_2
                if (intent == null) {
                    val log = appMeasurementCopy.v
                    m0_2.i(log)
                    log.v.b("App receiver called with null intent")
                } else {
                    val action = intent.action
                    if (action == null) {
                        val log = appMeasurementCopy.v
                        m0_2.i(log)
                        log.v.b("App receiver called with null action")
                    } else if (action != "com.google.android.gms.measurement.TRIGGERS_AVAILABLE") {
                        val log = appMeasurementCopy.v
                        m0_2.i(log)
                        log.v.b("App receiver called with unknown action")
                    } else {
                        w4_2.a()
                        if (appMeasurementCopy.t.F(null, w_2.G0)) {
                            val log = appMeasurementCopy.v
                            m0_2.i(log)
                            log.A.b("App receiver notified triggers are available")
                            val scheduler = appMeasurementCopy.w
                            m0_2.i(scheduler)
                            val task = F1.i(26)
                            task.o = appMeasurementCopy
                            scheduler.B(task)
                        }
                    }
                }
            }
        }

    }

    fun registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val connectivityFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        val context = (payload as SyncTask).firebaseMessaging.b
        context.registerReceiver(this, connectivityFilter)
    }
}
