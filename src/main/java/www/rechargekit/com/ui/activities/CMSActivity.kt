/*
 * Fetches a URL and token from the server using the user's stored access token, then shows that
 * page inside this activity's WebView. onCreate inflates the binding and builds the User before
 * initView queues the Retrofit call. onResponse either loads url plus Token, opens a dialog that
 * closes the activity, or toasts the server's message or a generic one. The loader shown at the
 * start is cancelled on failure and at the end of every onResponse path. Back presses move through
 * the WebView history before leaving the screen.
 */
package www.rechargekit.com.ui.activities

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.rechargekit.com.R
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityCmsactivityBinding
import www.rechargekit.com.models.CmsTokenResponseModel
import www.rechargekit.com.utils.CommonFunctions.Companion.cancelLoader
import www.rechargekit.com.utils.CommonFunctions.Companion.showLoader
import www.rechargekit.com.utils.CommonFunctions.Companion.showToast
import www.rechargekit.com.utils.User

public class CMSActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCmsactivityBinding
    private lateinit var user: User

    /**
     * Back steps through the page history first, and the activity closes only when no earlier page
     * is left.
     */
    public override fun onBackPressed() {
        if (binding.webview.canGoBack()) binding.webview.goBack()
        else super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCmsactivityBinding.inflate(getLayoutInflater())
        setContentView(binding.getRoot())
        // The user must be set before initView, because the request header reads its token.
        user = User(this)
        binding.toolbar.setNavigationOnClickListener { finish() }
        initView()
    }

    private fun initView() {
        showLoader(this, false, false)
        val headers = HashMap<String, String>()
        // The token is sent as the header value without a prefix; a null token throws here before
        // any request is queued.
        headers.put("Authorization", user.USER_ACCESS_TOKEN!!)
        val call: Call<CmsTokenResponseModel> = RetrofitInstance.getService().getCMSToken(headers)
        call.enqueue(object : Callback<CmsTokenResponseModel> {
            public override fun onResponse(call: Call<CmsTokenResponseModel>, response: Response<CmsTokenResponseModel>) {
                if (response.isSuccessful()) {
                    val responsebody: CmsTokenResponseModel? = response.body()
                    // A successful response with no body does nothing beyond cancelling the loader
                    // below.
                    if (responsebody != null) {
                        if (responsebody.Token != null && responsebody.url != null)
                            // The parts are joined with no separator: a url ending in "?t=" and a
                            // Token of "abc" load a URL ending in "?t=abc".
                            uploadWebview(responsebody.url + responsebody.Token)
                        else showErrorDialog(this@CMSActivity, "No response found !!", "Response Error")
                    }
                } else {
                    // The run block gives return@run a label. Once the server's message is shown,
                    // the generic toast is skipped, but cancelLoader below still runs.
                    run {
                        val errorBody: String? = response.errorBody()?.string()
                        if (errorBody != null && errorBody.length != 0) {
                            try {
                                // Non-JSON text or a missing "msg" key throws JSONException, which
                                // falls through to the generic toast.
                                val msg: String = JSONObject(errorBody).getString("msg")
                                showToast(this@CMSActivity, msg)
                                return@run
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        showToast(this@CMSActivity, "Something went wrong !!")
                    }
                }
                cancelLoader()
            }

            public override fun onFailure(call: Call<CmsTokenResponseModel>, t: Throwable) {
                // Network and conversion errors land here. If the throwable carries no message,
                // the toast reads "error: null".
                cancelLoader()
                Toast.makeText(this@CMSActivity, "error: " + t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }



    /**
     * The views set by setView exist only after show(), so they are looked up after that call.
     */
    public  fun showErrorDialog(context: Context, error: String?, header: String?) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setView(R.layout.dlg_error)
        builder.setCancelable(true)
        val alert: AlertDialog = builder.create()
        alert.show()
        val subhead: TextView? = alert.findViewById<TextView>(R.id.txtSubHead)
        val head: TextView? = alert.findViewById<TextView>(R.id.txtMainHead)
        val btnok: Button? = alert.findViewById<Button>(R.id.btn_ok)
        // A null or empty header keeps the title text from the layout.
        if (header != null && header != "") head!!.setText(header)
        subhead!!.setText(error)
        // OK closes the dialog and finishes the given context, so the context must be an Activity
        // or the cast fails.
        btnok!!.setOnClickListener {
            alert.dismiss()
            (context as Activity).finish()
        }
    }


    public fun uploadWebview(webviewurl: String?) {
        // Together with wide viewport and overview mode, this starts the page zoomed out.
        binding.webview.setInitialScale(1)
        val webSettings: WebSettings = binding.webview.getSettings()
        webSettings.setJavaScriptEnabled(true)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setDomStorageEnabled(true)
        webSettings.setSaveFormData(false)
        webSettings.setBuiltInZoomControls(true)
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setUseWideViewPort(true)
        binding.webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        binding.webview.setScrollbarFadingEnabled(false)
        // A cached copy is used even if stale, and the network is used only when nothing is
        // cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
        webSettings.setAllowFileAccess(true)
        binding.webview.setWebViewClient(object : WebViewClient() {
            public override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The bar hides only at progress 100, so a finish callback that arrives earlier
                // leaves it showing.
                if (view.getProgress() == 100) binding.progressBar.setVisibility(View.GONE)
            }

            public override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.setVisibility(View.VISIBLE)
            }

            public override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Returning the default result keeps clicked links loading inside this WebView.
                return super.shouldOverrideUrlLoading(view, request)
            }
        })
        // A null URL throws here, but onResponse passes one only after checking both parts for
        // null.
        binding.webview.loadUrl(webviewurl!!)
    }
}
