/*
 * Shows web content in a WebView and links it to native features: uploading picked files,
 * downloads, an image download entry in the long-press menu, opening saved files and error
 * reporting. onCreateView registers the file-chooser launcher. onViewCreated then reads the saved
 * token and login flag, configures the WebView, attaches the clients, a JavaScript bridge, a
 * download listener and a navigation observer, and loads the base URL. filePathCallback is the
 * shared pending upload request: each result path answers it and sets it to null. Helper classes
 * are built with this fragment, so its public fields and methods stay reachable to them.
 */
package com.briverix.bluecolibri.ui.webview

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.briverix.bluecolibri.R
import com.briverix.bluecolibri.network.ApiClient
import com.briverix.bluecolibri.preferences.Preferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.briverix.bluecolibri.databinding.FragmentWebviewBinding
import app.factories.ObserverWrapper
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.main.BaseViewModelFragment
import app.main.SharedLink
import app.webview.AuthBridge
import app.webview.DownloadHandler
import app.webview.DownloadMenuListener
import app.webview.FragmentContinuation
import app.webview.FragmentChromeClient
import app.webview.FragmentWebViewClient
import app.webview.NavigationHandler
import app.webview.SwitchingReceiver
import app.webview.WebAppBridge
import app.webview.WebViewDownloadListener

class WebViewFragment : BaseViewModelFragment() {

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var apiClient: ApiClient

    lateinit var binding: FragmentWebviewBinding

    lateinit var firebaseAnalytics: FirebaseAnalytics

    private lateinit var sharedPref: SharedPreferences
    /**
     * Created once from sharedPref in onViewCreated and reused for every write.
     */
    lateinit var editor: SharedPreferences.Editor
    /**
     * Read from the LoggedIn preference; onViewCreated skips the cookie step when it is true.
     */
    private var isLoggedIn = false
    var rootView: View? = null
    @JvmField var fullscreenView: View? = null
    lateinit var fileChooserLauncher: ActivityResultLauncher<Intent>
    /**
     * Pending answer for a file-chooser request; both the launcher callback and onActivityResult
     * pass the chosen uris to it and then null it.
     */
    @JvmField var filePathCallback: ValueCallback<Array<Uri>>? = null

    @JvmField val accessTokenKey = "AccesToken"
    private val loggedInKey = "LoggedIn"

    /**
     * Empty when no token is stored, and onViewCreated then skips setting the cookie.
     */
    @JvmField var accessToken = ""
    @JvmField var lastContentDisposition = ""
    @JvmField var lastUpdateTime: Long = 0
    @JvmField var retryCount = 0
    var isFirstLoad = false
    @JvmField var lastRequest: WebResourceRequest? = null

    val receiver = SwitchingReceiver(0, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Handles only chooser results started through fileChooserLauncher; the picker started
        // with startActivityForResult under code 1001 reports to onActivityResult instead.
        fileChooserLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (filePathCallback == null) return@registerForActivityResult
            // A single pick arrives in data and returns early. A multiple pick arrives in
            // clipData, with uris kept in item order. A cancelled or empty chooser reports null.
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                data?.data?.let {
                    filePathCallback!!.onReceiveValue(arrayOf(it))
                    filePathCallback = null
                    return@registerForActivityResult
                }
                data?.clipData?.let { clipData ->
                    val uriList = mutableListOf<Uri>()
                    for (i in 0 until clipData.itemCount) {
                        uriList.add(clipData.getItemAt(i).uri)
                    }
                    filePathCallback!!.onReceiveValue(uriList.toTypedArray())
                } ?: filePathCallback!!.onReceiveValue(null)
            } else {
                filePathCallback!!.onReceiveValue(null)
            }

            // Cleared after each answer so a later result cannot reach the same callback again.
            filePathCallback = null
        }
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked. Once request code 2001 is granted, an openable
        // any-type picker is shown, and its result returns to onActivityResult under code 1001.
        if (requestCode == 2001 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "*/*"
                addCategory(Intent.CATEGORY_OPENABLE)
            }
            startActivityForResult(
                Intent.createChooser(
                    intent,
                    getString(R.string.select_a_file_to_upload)
                ), 1001
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every later step uses this binding, so goBackIfPossible and the other helpers need
        // onViewCreated to have run first.
        binding = FragmentWebviewBinding.bind(view)

        // Show Content By Default
        binding.contentLayout.visibility = View.VISIBLE
        binding.loadingLayout.visibility = View.GONE

        // Activity.getPreferences opens a private preferences file tied to the hosting activity.
        sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE)
        editor = sharedPref.edit()
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        // A missing token becomes an empty string, so later code only needs isNotEmpty.
        accessToken = sharedPref.getString(accessTokenKey, null) ?: ""
        isLoggedIn = sharedPref.getBoolean(loggedInKey, false)

        binding.webView.webChromeClient = FragmentChromeClient(this)
        with(binding.webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            mediaPlaybackRequiresUserGesture = true
            // Pages are always fetched from the network, never from the HTTP cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            allowFileAccess = true
            allowContentAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            databaseEnabled = true
            loadsImagesAutomatically = true
            mediaPlaybackRequiresUserGesture = true
            defaultTextEncodingName = "utf-8"
            pluginState = WebSettings.PluginState.ON
            // This static call turns off remote debugging for every WebView in the process, not
            // only this one.
            WebView.setWebContentsDebuggingEnabled(false)
            setSupportZoom(true)
            builtInZoomControls = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }

        // Without focusable-in-touch-mode, requestFocus would fail while the device is in touch
        // mode.
        binding.webView.isFocusableInTouchMode = true
        binding.webView.requestFocus()


        // Page state shared with the WebViewClient
        var pageState = false
        // The BooleanRef starts from pageState's value, false. The client holds the ref, and
        // writes to it do not change the local pageState.
        binding.webView.webViewClient = FragmentWebViewClient(this, kotlin.jvm.internal.Ref.BooleanRef().also { it.element = pageState })


        val authBridge = AuthBridge(this, binding.webView)
        val downloadBridge = DownloadHandler(0, this)
        // Page JavaScript sees the bridge as the global object Mobile; it combines the auth and
        // download handlers built just above.
        binding.webView.addJavascriptInterface(
            WebAppBridge(
                authBridge,
                downloadBridge
            ), "Mobile"
        )

        (SharedLink.lazyLiveData.value as androidx.lifecycle.MutableLiveData).observe(
            viewLifecycleOwner,
            ObserverWrapper(NavigationHandler(this, 0, binding.webView), 1)
        )

        preferences.baseUrl?.let {
            binding.webView.loadUrl(it)
        }

        binding.webView.setDownloadListener(WebViewDownloadListener(this))
        // Registering the fragment sends long presses to onCreateContextMenu below.
        binding.webView.setOnCreateContextMenuListener(this)

        // Example: a stored token abc with LoggedIn false sets the cookie accessToken=abc for the
        // base URL, saves LoggedIn as true and reloads. On the next view creation the flag is
        // true, so this block is skipped. A failure is only logged.
        if (accessToken.isNotEmpty() && !isLoggedIn) {
            try {
                CookieManager.getInstance().setCookie(preferences.baseUrl, "accessToken=" + accessToken)
                editor.putBoolean(loggedInKey, true)
                // commit writes synchronously before the reload starts; its boolean result is not
                // checked.
                editor.commit()
                binding.webView.reload()
            } catch (e: Exception) {
                Log.e("error", e.toString())
            }

        }
    }

    /**
     * Returns true after stepping back in page history, and false when there is no earlier entry
     * and nothing was done.
     */
    fun goBackIfPossible(): Boolean {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return false
    }
    fun hideProgressBar() {
        try {
            binding.progressLayout.visibility = View.GONE
            // Clearing FLAG_NOT_TOUCHABLE lets the activity window take touches again.
            // requireActivity throws when the fragment is detached, and the catch then only logs.
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } catch (e: Exception) {
            Log.e("bc_error", "hideProgressbar")
        }
    }

    fun showError(e: Exception) {
        // Falls back to the unknown-error string when the exception has no localized message. The
        // same text is logged and shown as a toast, while the exception itself goes to
        // Crashlytics.
        val msg = e.localizedMessage ?: getString(R.string.error_unknown)
        Log.e("bc_error", msg)
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
    }

    fun openFile(fileUri: Uri?, file: File?, mimeType: String?) {
        try {
            val open = Intent(Intent.ACTION_VIEW).apply {
                var uri: Uri? = null

                // A file-scheme uri is turned back into a File from its path. Any other case, a
                // null fileUri included, uses the file argument, or an empty path when that is
                // null.
                if (fileUri != null && ContentResolver.SCHEME_FILE == fileUri.scheme) {
                    // This assignment replaces all flags with NO_HISTORY, so the viewer is not
                    // kept in the back stack; the read grant is added afterwards in both branches.
                    flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                    uri = FileProvider.getUriForFile(
                        requireContext(),
                        File(fileUri.path ?: "")
                    )
                } else {
                    uri = FileProvider.getUriForFile(requireContext(), file ?: File(""))
                }
                setDataAndType(uri, mimeType)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            startActivity(open)
        } catch (e: java.lang.Exception) {
            // Any failure, such as no app handling the MIME type, is reported through showError
            // instead of crashing.
            showError(e)
        }

    }

    @SuppressLint("RestrictedApi")
    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)

        // hitTestResult describes the element under the long press; only images and linked images
        // get the download entry.
        var result: WebView.HitTestResult = binding.webView.hitTestResult
        if (result.type == WebView.HitTestResult.IMAGE_TYPE
            || result.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
        ) {
            // Item id 1 in the default group. DownloadMenuListener receives the hit result, whose
            // extra holds the image URL for these types.
            val downloadItem = menu.add(
                Menu.NONE,
                1,
                Menu.NONE,
                getString(R.string.init_download)
            )

            downloadItem.setOnMenuItemClickListener(
                DownloadMenuListener(
                    result,
                    this
                )
            )


        }
    }

    /**
     * Takes the picker result started in onRequestPermissionsResult under code 1001 and answers
     * filePathCallback the same way the launcher callback does, but with safe calls, so a missing
     * callback is skipped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (data != null) {

                data.data?.let {
                    if (filePathCallback != null) {
                        filePathCallback!!.onReceiveValue(arrayOf(it))
                        filePathCallback = null
                        return
                    }
                }

                data.clipData?.let { clipData ->
                    val resultUriSelect = mutableListOf<Uri>()
                    // 0..<itemCount visits every clip item once, in order.
                    for (i in 0..<clipData.itemCount) {
                        resultUriSelect.add(clipData.getItemAt(i).uri)
                    }
                    filePathCallback?.onReceiveValue(resultUriSelect.toTypedArray())
                } ?: filePathCallback?.onReceiveValue(null)
            }
        } else {
            filePathCallback?.onReceiveValue(null)
        }
        filePathCallback = null
    }

    // Copies the content behind the given uri into a file in the cache directory
    suspend fun copyFileToUri(
        context: Context,
        fileUri: Uri
    ): Any =
        withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher. createTempFile with a null suffix names the file with the
            // prefix file and the .tmp suffix in the cache directory. If the resolver gives no
            // stream, the empty file is still returned.
            val file = File.createTempFile("file", null, context.cacheDir)
            context.contentResolver.openInputStream(fileUri)?.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            }
            file
        }

    companion object {
        // The static form of copyFileToUri that FragmentContinuation re-enters: given a context and a uri it starts
        // the copy under that continuation; resumed without them, the copied file is the result it was resumed with.
        @JvmStatic
        fun copyFileToUri(continuation: FragmentContinuation, context: Context?, fileUri: Uri?, fragment: WebViewFragment): Any? {
            if (context != null && fileUri != null) {
                // The bound reference captures the fragment. A suspend function compiles to a JVM
                // method that takes an extra Continuation, and the cast exposes that form so the
                // call can pass continuation directly.
                val copy: suspend (Context, Uri) -> Any = fragment::copyFileToUri
                @Suppress("UNCHECKED_CAST")
                return (copy as (Context, Uri, kotlin.coroutines.Continuation<Any>) -> Any?)(context, fileUri, continuation)
            }
            // When resumed without a context or uri, the stored result goes through throwOnFailure
            // before it is returned.
            app.results.Results.throwOnFailure(continuation.result)
            return continuation.result
        }
    }
}
