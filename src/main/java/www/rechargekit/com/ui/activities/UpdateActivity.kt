/*
 * Checks a server for a newer app build and, if one exists, downloads an APK through
 * DownloadManager and opens the package installer on it. onCreate reads the installed versionCode,
 * sets up the download manager and the completion receiver, and wires the update button. That
 * button needs connectivity and storage permission before it calls getAppVersion. A higher server
 * version_code leads to updateApp, which stores the download id and a random file name in fields.
 * DownloadReceiver compares each finished download with that id and rebuilds the same path from
 * randomSuffix to pass to installApp.
 */
package www.rechargekit.com.ui.activities

import android.Manifest
import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import java.util.Random
import evlador.ValidationUtils
import evlador.ReceiverRegistrar
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.rechargekit.com.R
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityUpdateBinding
import www.rechargekit.com.models.AppVersionResponseModel
import www.rechargekit.com.utils.CommonFunctions

class UpdateActivity : AppCompatActivity() {

    private lateinit var binding: ActivityUpdateBinding

    /**
     * Stays null until onCreate reads the installed version; getAppVersion returns without
     * comparing while it is null.
     */
    private var versionCode: Int? = null

    private var progressDialog: ProgressDialog? = null

    private var downloadProgressDialog: ProgressDialog? = null
    private lateinit var downloadManager: DownloadManager
    /**
     * Id returned by enqueue; DownloadReceiver ignores completions that carry any other id.
     */
    private var downloadReference: Long = 0

    /**
     * File name without its extension, set by updateApp and read by DownloadReceiver, so both
     * build the same path.
     */
    var randomSuffix: String? = null

    private fun generateRandomNumber(): String {
        val random = Random()
        // nextInt(9000) yields 0..8999, so the number runs 1000..9999; a draw of 3321 gives
        // rkit_4321.
        val randomNumber = 1000 + random.nextInt(9000) // Generate a 4-digit number
        return "rkit_$randomNumber"
    }

    private fun getAppVersion() {

        CommonFunctions.showLoader(this, false, false)

        RetrofitInstance.service.getAppVersion()
            .enqueue(object : Callback<AppVersionResponseModel> {
                override fun onResponse(
                    call: Call<AppVersionResponseModel>, response: Response<AppVersionResponseModel>
                ) {

                    // Only a response that passes this check reaches body parsing; every other
                    // response goes to the error branch.
                    if (ValidationUtils.isSuccessfulResponse(call, "call", response, "response")) {

                        // An empty body closes the loader and is otherwise ignored
                        if (response.body() == null) {
                            CommonFunctions.cancelLoader()
                            return
                        }

                        if (response.body()!!.data == null) {

                            CommonFunctions.cancelLoader()

                            Toast.makeText(this@UpdateActivity, "Update not available !!", Toast.LENGTH_SHORT).show()

                        } else {

                            CommonFunctions.cancelLoader()

                            if (versionCode == null) return

                            // version_code is converted with toInt and compared with the installed
                            // build. For example, server 15 against installed 14 starts the
                            // download, while 14 or lower shows a toast.
                            if (response.body()!!.data!!.version_code.toInt() > versionCode!!) {

                                updateApp("https://updates.example/uploads/apk/app.apk")

                            } else {
                                Toast.makeText(
                                    this@UpdateActivity, "No Update Available", Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } else {

                        CommonFunctions.cancelLoader()

                        // The error body is read as text and parsed as JSON with a msg field. An
                        // empty body, a missing field or invalid JSON falls back to the generic
                        // toast.
                        val err = response.errorBody()?.string()

                        if (err == null || err.isEmpty()) {
                            CommonFunctions.showToast(this@UpdateActivity, "Something went wrong !!")
                            return
                        }

                        try {
                            val serverExceptionJson = JSONObject(err)
                            val msg = serverExceptionJson.getString("msg")
                            CommonFunctions.showToast(this@UpdateActivity, msg)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            CommonFunctions.showToast(
                                this@UpdateActivity, "Something went wrong !!"
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<AppVersionResponseModel>, t: Throwable) {

                    CommonFunctions.cancelLoader()

                    CommonFunctions.cancelLoader()
                    CommonFunctions.showToast(this@UpdateActivity, "Something went wrong !!")
                }
            })
    }

    private fun installApp(filePath: String) {
        val file = File(filePath)
        // The APK is exposed through a FileProvider content URI under this authority, and the
        // read-grant flag lets the installer open it.
        val uri = FileProvider.getUriForFile(this, "www.rechargekit.com.fileprovider", file)

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(intent)
    }

    inner class DownloadReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // -1 is the default when the broadcast carries no id, and it cannot equal the stored
            // reference.
            val referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (referenceId == downloadReference) {
                downloadProgressDialog?.dismiss()

                // The path is rebuilt from randomSuffix instead of being queried from
                // DownloadManager, so it relies on updateApp having set the suffix for this same
                // download.
                val apkFile = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ).toString() + "/" + randomSuffix + ".apk"
                installApp(apkFile)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.topAppBar.setNavigationOnClickListener { finish() }

        progressDialog = ProgressDialog(this)
        downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Set up in onCreate, before the button can start any download; the filter limits the
        // receiver to ACTION_DOWNLOAD_COMPLETE broadcasts.
        ReceiverRegistrar.register(this, DownloadReceiver(), IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))

        findViewById<View>(R.id.btn_update).setOnClickListener {

            if (CommonFunctions.isOnline(this)) {

                // Without WRITE_EXTERNAL_STORAGE the version check is skipped and the permission
                // is requested with request code 1003.
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {

                    getAppVersion()

                } else {
                    CommonFunctions.showToast(this, "Provide storage permission !!")
                    ActivityCompat.requestPermissions(
                        this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1003
                    )
                }
            }
        }

        try {
            // The installed versionCode is the number compared in getAppVersion; a
            // NameNotFoundException is rethrown unchecked.
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            versionCode = packageInfo.versionCode
            binding.tvVersion?.text = "Version $versionCode"
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException(e)
        }
    }

    fun updateApp(versionUrl: String?) {

        // Each call draws a new suffix, giving each download its own file name in Downloads.
        randomSuffix = generateRandomNumber()

        val request = DownloadManager.Request(Uri.parse(versionUrl))
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            "$randomSuffix.apk"
        )

        // enqueue returns at once; installation happens later in DownloadReceiver, when the
        // matching completion broadcast arrives.
        downloadReference = downloadManager.enqueue(request)

        // The spinner cannot be cancelled, and it stays up until DownloadReceiver dismisses it.
        downloadProgressDialog = ProgressDialog(this)
        downloadProgressDialog?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        downloadProgressDialog?.setMessage("Downloading...")
        downloadProgressDialog?.setCancelable(false)
        downloadProgressDialog?.show()
    }
}
