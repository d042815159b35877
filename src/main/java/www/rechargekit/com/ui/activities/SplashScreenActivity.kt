/*
 * Runs the app's start gate: connectivity and developer-mode checks, then a server version check,
 * then routing to the login or main screen. initView posts DispatchRunnable to the main looper.
 * The companion's static methods take the activity as an argument and drive the dialogs.
 * verifyVersion passes the server's version fields to showUpdateDialog, which either routes on
 * through goPage or shows an update prompt. Confirming the update downloads an APK with
 * DownloadManager, and DownloadReceiver opens the installer only for the matching download and
 * only when the APK's package name and signatures equal the installed app's.
 */
package www.rechargekit.com.ui.activities

import android.Manifest
import android.app.AlertDialog
import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import java.io.File
import java.security.SecureRandom

import evlador.ActivityFinishListener
import evlador.BeneficiaryClickListener
import evlador.DispatchRunnable
import evlador.RoutingClickListener
import evlador.SplashDialogClickListener

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import www.rechargekit.com.R
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivitySplashScreenBinding
import www.rechargekit.com.models.AppVersionResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

class SplashScreenActivity : BaseActivity() {

    private var binding: ActivitySplashScreenBinding? = null
    private var downloadManager: DownloadManager? = null
    /**
     * ID returned by DownloadManager.enqueue in updateApp; DownloadReceiver ignores completion
     * broadcasts whose ID differs, so downloads started elsewhere do not trigger an install.
     */
    private var downloadReference: Long = 0
    private lateinit var user: User
    private var flag = false
    /**
     * Delay in milliseconds that goPage and gotoPage sleep before routing.
     */
    private val SPLASH_DISPLAY_LENGTH: Long = 1000
    private var progressDialog: ProgressDialog? = null
    private var downloadProgressDialog: ProgressDialog? = null
    /**
     * File name stem shared by updateApp and DownloadReceiver: both build the APK path from it, so
     * a second updateApp call before completion changes the path the receiver rebuilds.
     */
    var randomSuffix: String? = null

    private fun generateRandomNumber(): String {
        val random = SecureRandom()
        // nextInt(9000) yields 0 to 8999, so the number always has four digits, 1000 to 9999; for
        // example a draw of 3321 gives "rkit_4321".
        val randomNum = 1000 + random.nextInt(9000)
        return "rkit_$randomNum"
    }

    /**
     * Sleeps on the calling thread; called from a click handler or the Retrofit onResponse
     * callback, that is the main thread, so the screen is held for the delay before routing.
     */
    private fun goPage() {
        try {
            Thread.sleep(SPLASH_DISPLAY_LENGTH)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        flag = true
        goToNextScreen()
    }

    private fun goToNextScreen() {
        if (!CommonFunctions.isOnline(this)) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("No Internet Connection !")
            builder.setMessage("Please make sure your internet connection is working properly.")
            builder.setCancelable(false)
            // The listener receives the builder so that its Retry handling can build and show the
            // same dialog again while still offline.
            builder.setPositiveButton("Retry", SplashDialogClickListener(this, builder,0)).create().show()
        } else {
            launchHomeScreen()
        }
    }

    // Callbacks invoked by the shared listener and runnable classes.
    companion object {

        @JvmStatic
        fun onRetryGoToNextScreen(
            currentActivityRef: SplashScreenActivity,
            dialogBuilder: AlertDialog.Builder,
            dialog: DialogInterface,
            which: Int
        ) {
            // While offline, a fresh dialog is shown from the same builder; once online, the home
            // route runs and the splash is finished.
            if (CommonFunctions.isOnline(currentActivityRef)) {
                dialog.dismiss()
                currentActivityRef.launchHomeScreen()
                currentActivityRef.finish()
            } else {
                dialogBuilder.create().show()
            }
        }

        @JvmStatic
        fun onUpdateCancelClicked(
            forceUpdate: String,
            currentActivityRef: SplashScreenActivity,
            dialog: AlertDialog,
            view: View
        ) {
            // Only "1" blocks cancelling and "0" dismisses and continues; any other value leaves
            // the dialog open with no message.
            if ("1" == forceUpdate) {
                currentActivityRef.flag = false
                CommonFunctions.showToast(
                    currentActivityRef,
                    "Cancel is not allowed. Please Update App"
                )
            } else if ("0" == forceUpdate) {
                dialog.dismiss()
                currentActivityRef.goPage()
            }
        }

        @JvmStatic
        fun onUpdateConfirmClicked(currentActivityRef: SplashScreenActivity, view: View) {
            currentActivityRef.flag = false
            if (ContextCompat.checkSelfPermission(
                    currentActivityRef, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The download URL is fixed, so the server's version fields decide only whether to
                // prompt, not what is downloaded.
                currentActivityRef.updateApp("https://agent-portal.example/uploads/apk/app-release.apk")
            } else {
                CommonFunctions.showToast(
                    currentActivityRef, "Provide storage permission !!"
                )
                // Without the permission, this call only requests it with code 1003 and does not
                // start the download.
                ActivityCompat.requestPermissions(
                    currentActivityRef,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1003
                )
            }
        }

        @JvmStatic
        fun checkNetworkAndDeveloperMode(currentActivityRef: SplashScreenActivity) {
            // Checks run in order: connectivity, then developer mode, then the version call; the
            // developer-mode dialog only offers Close.
            if (CommonFunctions.isOnline(currentActivityRef)) {
                if (CommonFunctions.isDeveloperModeEnabled(currentActivityRef)) {
                    val builder = AlertDialog.Builder(currentActivityRef)
                    builder.setTitle("Developer Mode !")
                    builder.setMessage("Please make sure your turn off Developer Mode to App working properly.")
                    builder.setCancelable(false)
                    builder.setPositiveButton(
                        "Close", ActivityFinishListener(1, currentActivityRef)
                    ).create().show()
                } else {
                    currentActivityRef.verifyVersion()
                }
            } else {
                val builder = AlertDialog.Builder(currentActivityRef)
                builder.setTitle("No Internet Connection !")
                builder.setMessage("Please make sure your internet connection is working properly.")
                builder.setCancelable(false)
                builder.setPositiveButton(
                    "Retry", SplashDialogClickListener(currentActivityRef, builder, 1)
                ).create().show()
            }
        }

        @JvmStatic
        fun onRetryConnectionClicked(
            currentActivityRef: SplashScreenActivity,
            dialogBuilder: AlertDialog.Builder,
            dialog: DialogInterface,
            which: Int
        ) {
            // Retrying here runs the developer-mode and version checks again before routing.
            if (CommonFunctions.isOnline(currentActivityRef)) {
                dialog.dismiss()
                checkNetworkAndDeveloperMode(currentActivityRef)
            } else {
                dialogBuilder.create().show()
            }
        }

        @JvmStatic
        fun onDialogCloseClicked(
            currentActivityRef: SplashScreenActivity,
            dialog: DialogInterface,
            which: Int
        ) {
            // Dismissing and finishing here ends the start flow without routing to any screen.
            dialog.dismiss()
            currentActivityRef.finish()
        }
    }

    /**
     * Same delay and routing as goPage.
     */
    private fun gotoPage() {
        try {
            Thread.sleep(SPLASH_DISPLAY_LENGTH)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        flag = true
        goToNextScreen()
    }

    private fun initView() {
        user = User(this)
        // Must run before updateApp, which dereferences downloadManager with !!.
        downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        // post queues the runnable on the main looper, so it runs after onCreate has returned and
        // the layout is set.
        Handler(Looper.getMainLooper()).post(DispatchRunnable(8,this))
    }

    private fun isSignedLikeInstalledApp(filePath: String): Boolean {
        return try {
            val flags = PackageManager.GET_SIGNATURES
            // Reads package name and signatures straight from the downloaded archive; null means
            // the file is not a parsable APK.
            val archiveInfo = packageManager.getPackageArchiveInfo(filePath, flags) ?: return false
            if (archiveInfo.packageName != packageName) return false
            val installedInfo = packageManager.getPackageInfo(packageName, flags)
            val archiveSigs = archiveInfo.signatures?.map { it.toCharsString() }?.toSet() ?: return false
            val installedSigs = installedInfo.signatures?.map { it.toCharsString() }?.toSet() ?: return false
            // Whole signature sets are compared as strings: an APK signed with the installed app's
            // key passes, while one signed with any other key, with no signatures, or with another
            // package name returns false, as does any exception.
            archiveSigs.isNotEmpty() && archiveSigs == installedSigs
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun installApp(filePath: String) {
        if (!isSignedLikeInstalledApp(filePath)) {
            CommonFunctions.showToast(this, "Something went wrong !!")
            return
        }
        // The installer gets a content URI plus a temporary read grant instead of a raw file path.
        val uri = FileProvider.getUriForFile(this, "www.rechargekit.com.fileprovider", File(filePath))
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
    }

    private fun launchHomeScreen() {
        val nextScreen =
            if (user.isLoggedIn) MainActivity::class.java else LoginActivity::class.java
        // startNewActivity also finishes the splash, so Back from the next screen does not return
        // here.
        startNewActivity(nextScreen)
    }

    private fun showUpdateDialog(forceUpdate: String, verCode: String, verName: String) {
        var currentVersionName: PackageInfo? = null

        val pm = packageManager
        try {
            // If the lookup fails, currentVersionName stays null and the !! in the comparison
            // below throws.
            currentVersionName = pm.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // Create the builder
        val builder = AlertDialog.Builder(this)

        // Get the layout inflater
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.update_alert_dialouge, null)
        builder.setView(dialogView)
        builder.setCancelable(false)

        // Create the AlertDialog
        val alertDialog = builder.create()

        // Apply the animation
        alertDialog.window!!.attributes.windowAnimations = R.style.DialogTheme

        // && binds tighter than ||, so the prompt is skipped when code and name both match or the
        // installed code is higher. Example: server 12/"2.1" against installed 12/"2.1" or 13
        // continues; installed 12/"2.0" or 11 shows the dialog. A non-numeric verCode throws
        // NumberFormatException.
        if (verCode.toInt() == currentVersionName!!.versionCode && verName == currentVersionName.versionName || currentVersionName.versionCode > verCode.toInt()) {
            alertDialog.dismiss()
            goPage()
        } else {
            alertDialog.show()
            if ("1" == forceUpdate) {
                // A forced update hides Cancel, so only the update button remains reachable.
                dialogView.findViewById<View>(R.id.cancel_btn).visibility = View.GONE
            }
            dialogView.findViewById<View>(R.id.cancel_btn).setOnClickListener(
                BeneficiaryClickListener(
                    forceUpdate,
                    this, alertDialog,6
                )
            )
            dialogView.findViewById<View>(R.id.ok_btn).setOnClickListener(RoutingClickListener(9,this))
        }
    }

    private fun startNewActivity(activityClass: Class<*>) {
        val intent = Intent(this, activityClass)
        startActivity(intent)
        // The transition override must follow startActivity to apply to this switch.
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left)
        finish()
    }

    private fun verifyVersion() {
        // The call is asynchronous; Retrofit delivers both callbacks on the main thread on
        // Android, so they can show dialogs directly.
        val call = RetrofitInstance.getService().getAppVersion()
        call.enqueue(object : Callback<AppVersionResponseModel?> {
            override fun onResponse(
                call: Call<AppVersionResponseModel?>,
                response: Response<AppVersionResponseModel?>
            ) {
                if (response.isSuccessful) {
                    // A successful response with a null body skips this block, so neither routing
                    // nor a retry dialog follows, only cancelLoader.
                    response.body()?.let {
                        if (it.data != null) {
                            showUpdateDialog(it.data!!.force_update, it.data!!.version_code, it.data!!.version_name)
                        } else {
                            CommonFunctions.showToast(this@SplashScreenActivity, "Something went wrong !!")
                            showVersionRetryDialog()
                        }
                    }
                } else {
                    // The error body is expected as JSON with a "msg" field; malformed JSON or a
                    // missing key throws JSONException and falls back to the generic toast.
                    val errorStr = response.errorBody()?.string()
                    if (!errorStr.isNullOrEmpty()) {
                        try {
                            val jsonObject = JSONObject(errorStr)
                            val msg = jsonObject.getString("msg")
                            CommonFunctions.showToast(this@SplashScreenActivity, msg)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            CommonFunctions.showToast(this@SplashScreenActivity, "Something went wrong !!")
                        }
                    } else {
                        CommonFunctions.showToast(this@SplashScreenActivity, "Something went wrong !!")
                    }
                    // Every non-successful response ends in the retry dialog, whichever toast was
                    // shown.
                    showVersionRetryDialog()
                }
                // Runs on every onResponse path, success or error.
                CommonFunctions.cancelLoader()
            }

            override fun onFailure(call: Call<AppVersionResponseModel?>, t: Throwable) {
                CommonFunctions.cancelLoader()
                CommonFunctions.showToast(this@SplashScreenActivity, "Something went wrong !!")
                showVersionRetryDialog()
            }
        })
    }

    /** After a failed version check, Retry runs the start checks again; the splash never routes past them. */
    private fun showVersionRetryDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Something went wrong !")
        builder.setMessage("The app version could not be checked. Please try again.")
        builder.setCancelable(false)
        // Retry goes through the same listener and number as the offline dialog in
        // checkNetworkAndDeveloperMode.
        builder.setPositiveButton("Retry", SplashDialogClickListener(this, builder, 1)).create().show()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        initView()
    }

    fun updateApp(versionUrl: String?) {
        randomSuffix = generateRandomNumber()

        val downloadRequest = DownloadManager.Request(Uri.parse(versionUrl))
        // The file lands in the public Downloads folder as "<randomSuffix>.apk", the path
        // DownloadReceiver later rebuilds.
        downloadRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$randomSuffix.apk")
        // The receiver is registered before enqueue so a fast completion broadcast cannot arrive
        // before anything listens; each call registers another receiver.
        registerReceiver(DownloadReceiver(), IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        downloadReference = downloadManager!!.enqueue(downloadRequest)

        // Non-cancelable, so it stays up until DownloadReceiver dismisses it on the matching
        // completion.
        downloadProgressDialog = ProgressDialog(this)
        downloadProgressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        downloadProgressDialog!!.setMessage("Downloading...")
        downloadProgressDialog!!.setCancelable(false)
        downloadProgressDialog!!.show()
    }

    /**
     * Declared inner so it can read downloadReference, randomSuffix and the progress dialog of the
     * activity that registered it.
     */
    inner class DownloadReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // -1 stands in when the extra is absent and then cannot equal the stored ID, so such
            // broadcasts are ignored.
            val referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (referenceId == downloadReference) {
                if (downloadProgressDialog != null) {
                    downloadProgressDialog!!.dismiss()
                }
                // Rebuilt from the same public Downloads directory and randomSuffix used in
                // updateApp, so it points at the file just downloaded.
                val filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + randomSuffix + ".apk"
                installApp(filePath)
            }
        }
    }
}
