/*
 * Handles downloads started from the fragment's WebView. A blob URL is fetched again with OkHttp
 * from the fragment's last request URL, using its Authorization header, and the response goes to
 * WebViewCallback together with the MIME type. Any other URL is either shown through an embedded
 * Google Docs viewer or queued with the system DownloadManager. Queuing a download registers
 * fragment.receiver for the completion broadcast, deletes a same-named file in Downloads, blocks
 * touches on the window and shows the progress layout.
 */
package app.webview

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import android.view.WindowManager
import android.webkit.DownloadListener
import android.widget.Toast
import androidx.core.content.FileProvider
import com.briverix.bluecolibri.R
import com.briverix.bluecolibri.ui.webview.WebViewFragment
import java.io.File
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Collections
import java.util.LinkedHashMap
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttpinternal.HeaderChecks
import okhttpinternal.HttpUrlBuilder
import okhttpinternal.Requests

class WebViewDownloadListener(private val fragment: WebViewFragment) : DownloadListener {

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // url must be non-null; the !! here sits outside any try, so a null url throws out of the
        // listener.
        if (url!!.startsWith("blob:")) {
            mimetype!!
            // Without a previous request, a blob download does nothing.
            if (fragment.lastRequest != null) {
                // Fetch the page of the last request again with its authorization header
                val client = OkHttpClient()
                val tags = LinkedHashMap<Class<*>, Any>()
                val namesAndValues = ArrayList<String>(20)
                var newUrl = fragment.lastRequest?.url.toString()
                if (newUrl.startsWith("ws:", ignoreCase = true)) {
                    newUrl = "http:" + newUrl.substring(3)
                } else if (newUrl.startsWith("wss:", ignoreCase = true)) {
                    newUrl = "https:" + newUrl.substring(4)
                }
                val urlBuilder = HttpUrlBuilder()
                urlBuilder.parse(null, newUrl)
                val httpUrl = urlBuilder.build()
                val authorization = fragment.lastRequest!!.requestHeaders["Authorization"].toString()
                // The header name and value are checked before use; an illegal character throws,
                // and nothing in this branch catches it.
                HeaderChecks.checkName("Authorization")
                HeaderChecks.checkValue(authorization, "Authorization")
                namesAndValues.add("Authorization")
                namesAndValues.add(authorization.trim())
                // namesAndValues holds alternating name and value entries, so the result is a set
                // with the single Authorization header.
                val headers = Headers.headersOf(*namesAndValues.toTypedArray())
                // tags is never filled here, so the request always carries an empty tag map.
                val requestTags: Map<Class<*>, Any> = if (tags.isEmpty()) {
                    emptyMap()
                } else {
                    Collections.unmodifiableMap(LinkedHashMap(tags))
                }
                val request = Requests.newRequest(httpUrl, "GET", headers, null, requestTags)
                // The call runs asynchronously, and WebViewCallback receives the response together
                // with the blob's MIME type.
                client.newCall(request).enqueue(WebViewCallback(fragment, mimetype))
            }
        } else {
            mimetype!!
            contentDisposition!!
            try {
                // An empty URL returns before any fragment state is changed.
                if (url.isEmpty()) {
                    return
                }
                val request = DownloadManager.Request(Uri.parse(url))

                // isFirstLoad is reset on every download and set only for URLs containing
                // '&download=true'; the completion receiver reads it to choose between the
                // downloads list and opening the file.
                fragment.isFirstLoad=false

                if (url.contains("&download=true")) {
                    fragment.isFirstLoad=true
                }
                // A non-PDF file without the download marker is shown in the WebView through the
                // Docs viewer, with its URL percent-encoded, and nothing is downloaded; PDFs and
                // marked URLs go on to DownloadManager.
                if (mimetype != "application/pdf" && fragment.isFirstLoad==false) {
                    try {
                        fragment.binding.webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(url, "UTF-8"))
                    } catch (e: Exception) {
                        fragment.showError(e)
                    }

                    return
                } else {
                    // The exported flag is passed only when both the device and the app's target
                    // SDK are at Android 14 or later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && fragment.requireActivity().applicationInfo.targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        fragment.requireActivity().registerReceiver(this.fragment.receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED)
                    } else {
                        fragment.requireActivity().registerReceiver(this.fragment.receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
                    }
                    var filename: String
                    // The name comes from the value after two single quotes when there is one, so
                    // "attachment; filename*=UTF-8''a%20b.pdf" gives 'a b.pdf'. Otherwise it is
                    // the last URL segment without its query, so '.../r.pdf?x=1' gives 'r.pdf'.
                    // Slashes in a decoded name become underscores, so the result stays a single
                    // file name.
                    if (contentDisposition.indexOf("''") == -1) {
                        val index = url.lastIndexOf('/')
                        filename = url.substring(index + 1, url.length).substringBefore('?')
                    } else {
                        filename = contentDisposition.substring(contentDisposition.indexOf("''") + 2)
                        filename = URLDecoder.decode(filename, "UTF-8")
                        filename = filename.replace("/", "_")
                    }
                    // Remove an earlier download with the same name
                    try {
                        // The path matches the DownloadManager destination set below; a failed
                        // delete is reported, but the download still goes ahead.
                        val path = File(Environment.getExternalStorageDirectory().toString(), "" + File.separator + Environment.DIRECTORY_DOWNLOADS)
                        val returnFile = File(path, "/$filename")
                        if (returnFile.exists()) {
                            val fileUri = FileProvider.getUriForFile(fragment.requireActivity(), returnFile)
                            fragment.requireActivity().contentResolver.delete(fileUri, null, null)
                        }
                    } catch (e: Exception) {
                        fragment.showError(e)
                    }

                    request.allowScanningByMediaScanner()
                    request.setTitle(filename)
                    request.setMimeType(mimetype)
                    // The system notification stays visible during the download and remains after
                    // it completes.
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
                    // The token goes only to the company's own host.
                    if (Uri.parse(url).host.equals(Uri.parse(fragment.preferences.baseUrl ?: "").host, true)) {
                        request.addRequestHeader("Cookie", "accessToken=" + fragment.accessToken)
                    }
                    val manager = fragment.requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    // The id returned by enqueue is not kept; the completion receiver reads it
                    // from the broadcast extra instead.
                    manager.enqueue(request)
                    Toast.makeText(fragment.requireContext(), R.string.download_started, Toast.LENGTH_SHORT).show()
                    // Touches are blocked on the whole window while the progress layout shows, and
                    // this listener never clears that flag.
                    fragment.requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    fragment.binding.progressLayout.visibility = View.VISIBLE
                    return
                }
            } catch (e: Exception) {
                // Any failure while preparing or queuing the download hides the progress bar and
                // reports the error.
                fragment.hideProgressBar()
                fragment.showError(e)
            }
        }
    }
}
