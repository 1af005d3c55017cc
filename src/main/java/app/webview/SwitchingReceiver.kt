/*
 * Handles a broadcast in one of four ways chosen by `kind`, where `payload` holds the object that
 * branch acts on. The four are a finished DownloadManager download for a WebViewFragment, a change
 * notice for an auto night-mode manager, a connectivity change that starts a pending Firebase
 * Messaging sync, and any other kind, which handles a measurement triggers broadcast. The
 * no-argument constructor makes a kind-2 receiver with a null payload, so payload has to be set to
 * a SyncTask before registerConnectivityReceiver is called. The MeasurementServiceHolder
 * constructor makes a kind-3 receiver.
 */
package app.webview

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegateImpl
import com.briverix.bluecolibri.R
import com.briverix.bluecolibri.ui.webview.WebViewFragment
import com.google.android.gms.internal.measurement.FlagHolder
import com.google.android.gms.measurement.internal.MeasurementFlags
import com.google.android.gms.measurement.internal.MeasurementServiceHolder
import com.google.android.gms.measurement.internal.MeasurementTask
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.SyncTask

class SwitchingReceiver(val kind: Int, var payload: Any?) : BroadcastReceiver() {
    constructor() : this(2, null)
    constructor(service: MeasurementServiceHolder) : this(3, service)

    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> {
                // A null intent or context throws through the !! operators, and any action other
                // than download-complete is ignored.
                val action = intent!!.action
                if (
                (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action)
                ) {
                    // A missing extra yields 0, and the query then filters on id 0.
                    val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L)
                    context!!
                    val fragment = payload as WebViewFragment
                    val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    val query = DownloadManager.Query()
                    query.setFilterById(downloadId)
                    val cursor = manager.query(query)
                    // Only the first row is read; an empty cursor skips the fragment updates, but
                    // the cursor is still closed below.
                    if (cursor.moveToFirst()) {
                        val statusColumn = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                        val status = cursor.getInt(statusColumn)
                        val downloadLocalUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                        val downloadMimeType = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE))
                        // The progress bar is hidden for every status once a row is found,
                        // failures included.
                        fragment.hideProgressBar()
                        if (status == DownloadManager.STATUS_SUCCESSFUL && downloadLocalUri != null) {

                            // isFirstLoad is set by WebViewDownloadListener for URLs containing
                            // '&download=true'. Such a download shows a toast and opens the system
                            // downloads list once, clearing the flag, while any other download
                            // opens the file directly with its stored MIME type.
                            if(fragment.isFirstLoad) {
                                fragment.isFirstLoad = false
                                Toast.makeText(context, fragment.getString(R.string.file_downloaded), Toast.LENGTH_LONG).show()

                                fragment.startActivity(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS))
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
                (payload as AppCompatDelegateImpl.AutoNightModeManager).onChange()
                return
            }
            2 -> {
                val syncTask = payload as SyncTask?
                if (syncTask != null && syncTask.isDeviceConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    FirebaseMessaging.enqueueTaskWithDelaySeconds(syncTask, 0L)
                    // Unregistering and clearing payload make this a one-shot receiver, so a
                    // broadcast that arrives afterwards finds a null payload and does nothing.
                    syncTask.firebaseMessaging.context.unregisterReceiver(this)
                    payload = null
                }
            }
            else -> {
                val service = payload as MeasurementServiceHolder
                // Each invalid case (null intent, null action, an unexpected action) logs an error
                // and stops, so only the triggers-available action reaches the flag check.
                if (intent == null) {
                    val log = service.log
                    MeasurementServiceHolder.checkInitialized(log)
                    log.error.log("App receiver called with null intent")
                } else {
                    val action = intent.action
                    if (action == null) {
                        val log = service.log
                        MeasurementServiceHolder.checkInitialized(log)
                        log.error.log("App receiver called with null action")
                    } else if (action != "com.google.android.gms.measurement.TRIGGERS_AVAILABLE") {
                        val log = service.log
                        MeasurementServiceHolder.checkInitialized(log)
                        log.error.log("App receiver called with unknown action")
                    } else {
                        FlagHolder.read()
                        // Work is posted to the scheduler only when the triggers flag is enabled;
                        // otherwise the broadcast is dropped without logging.
                        if (service.config.isEnabled(null, MeasurementFlags.TRIGGERS_AVAILABLE)) {
                            val log = service.log
                            MeasurementServiceHolder.checkInitialized(log)
                            log.debug.log("App receiver notified triggers are available")
                            val scheduler = service.scheduler
                            MeasurementServiceHolder.checkInitialized(scheduler)
                            val task = MeasurementTask(26)
                            task.owner = service
                            scheduler.post(task)
                        }
                    }
                }
            }
        }

    }

    /**
     * Listens for connectivity broadcasts on the SyncTask's Firebase context; the matching
     * unregister happens in onReceive once the device is connected.
     */
    fun registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val connectivityFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        val context = (payload as SyncTask).firebaseMessaging.context
        context.registerReceiver(this, connectivityFilter)
    }
}
