/*
 * Shows a retailer certificate filled from the logged-in user's profile, and lets the user share
 * it as an image or save it as a PDF. On creation it wires the back, download and share buttons,
 * then fetches the profile only when the device is online. A successful fetch fills the
 * certificate views and reveals the certificate and action buttons. Failures hide them and show
 * the no-data view. Downloading needs both storage permissions; if they are missing, the
 * permission result callback resumes the PDF export once they are granted.
 */
package www.rechargekit.com.ui.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.rechargekit.com.R
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityCertificateBinding
import www.rechargekit.com.interfaces.ProgressListner
import www.rechargekit.com.models.ProfileDetails
import www.rechargekit.com.models.ProfileResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.PdfGenerator
import www.rechargekit.com.utils.User

class CertificateActivity : AppCompatActivity(), ProgressListner {
    /**
     * Built in onCreate from this activity; its access token is sent as the Authorization header
     * of the profile request.
     */
    private lateinit var user: User
    private lateinit var binding: ActivityCertificateBinding
    /**
     * Looked up by id rather than through the binding; it is shown whenever the certificate cannot
     * be displayed.
     */
    private var nodatamatm: View? = null
    /**
     * Shared by requestPermission, onRequestPermissionsResult and onActivityResult, so the
     * callbacks can recognise their own request.
     */
    private val PERMISSION_REQUEST_CODE = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCertificateBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        nodatamatm = findViewById(R.id.nodatamatm)
        user = User(this)
        binding.imBack.setOnClickListener { onBackPressed() }
        // The spinner is shown here, before export starts; onFinishProgess hides it again.
        binding.imDownload.setOnClickListener { view1: View? ->
            if (checkPermissionGranted()) {
                binding.progres.setVisibility(View.VISIBLE)
                convertToPdf()
            } else {
                requestPermission()
            }
        }
        binding.imShare.setOnClickListener { view1: View? ->
            try {
                var screenshot: Bitmap? = null
                if (binding.SviewCert != null) {
                    // The scroll view's first child holds the whole certificate, so its full
                    // height is used rather than the visible viewport. A certificate taller than
                    // the screen is still captured whole.
                    val height: Int = binding.SviewCert?.getChildAt(0)?.getHeight()!!
                    val width: Int = binding.SviewCert?.getChildAt(0)?.getWidth()!!
                    screenshot = CommonFunctions.getScreenShotFullView(
                        binding.SviewCert as ScrollView, height, width
                    )
                }
                // A null bitmap, either from the capture helper or because the scroll view was
                // absent, falls through to the failure toast.
                if (screenshot != null) {
                    CommonFunctions.shareScreenshot(
                        this@CertificateActivity,
                        screenshot,
                        "Retailer Certificate"
                    )
                } else
                    Toast.makeText(this@CertificateActivity, "Failed to share !!", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
            }
        }
        // When offline, no request is made, so the certificate views keep their layout defaults.
        if (CommonFunctions.isOnline(this)) {
            getCetificateData()
        }
    }

    private fun getCetificateData() {
        // Every path through the callbacks below cancels this loader; the error path returns early
        // only after cancelling it itself.
        CommonFunctions.showLoader(this@CertificateActivity, false, false)
        val headers: HashMap<String, String> = HashMap()
        headers["Authorization"] = user.USER_ACCESS_TOKEN
        val call: Call<ProfileResponseModel> = RetrofitInstance.service.getProfileDetailsRequest(headers)
        call.enqueue(object : Callback<ProfileResponseModel> {
            @SuppressLint("SetTextI18n")
            override fun onResponse(call: Call<ProfileResponseModel>, response: Response<ProfileResponseModel>) {
                if (response.isSuccessful) {
                    val responseModel: ProfileResponseModel? = response.body()
                    if (responseModel != null) {
                        // The body carries its own status, separate from the HTTP result, so an
                        // HTTP success with any other status is still treated as a failure.
                        if (responseModel.status == 200) {
                            val profileDetails: ProfileDetails? = responseModel.profile_details
                            if (profileDetails != null) {
                                // Only the owner id, name, address and creation date come from the
                                // profile; the company and signatory fields are fixed strings.
                                setDataInCertificate(
                                    profileDetails.organizations_no,
                                    profileDetails.organizations_name,
                                    profileDetails.organizations_firm_address,
                                    "Examplepay Pvt Limit",
                                    "Examplepay",
                                    "Rahul",
                                    "Vice President",
                                    profileDetails.organizations_created_date
                                )
                            }
                            // A 200 status with no profile details takes the same
                            // hide-and-show-empty path as an error, without a toast.
                            if (responseModel.profile_details == null) {
                                binding.imShare.setVisibility(View.GONE)
                                binding.imDownload.setVisibility(View.GONE)
                                binding.SviewCert.setVisibility(View.GONE)
                                nodatamatm?.setVisibility(View.VISIBLE)
                            }
                            CommonFunctions.cancelLoader()
                        } else {
                            binding.imShare.setVisibility(View.GONE)
                            binding.imDownload.setVisibility(View.GONE)
                            binding.SviewCert.setVisibility(View.GONE)
                            nodatamatm?.setVisibility(View.VISIBLE)
                            CommonFunctions.showToast(this@CertificateActivity, "Something went wrong !!")
                        }
                    }
                } else {
                    binding.imShare.setVisibility(View.GONE)
                    binding.imDownload.setVisibility(View.GONE)
                    binding.SviewCert.setVisibility(View.GONE)
                    nodatamatm?.setVisibility(View.VISIBLE)
                    // The server message is read from the "msg" key of a JSON error body. An empty
                    // body, or one that is not JSON, falls back to the generic toast.
                    val str = response.errorBody()?.string()
                    try {
                        if (str != null && str.length != 0) {
                            CommonFunctions.showToast(this@CertificateActivity, JSONObject(str).getString("msg"))
                            CommonFunctions.cancelLoader()
                            // Returning here skips the generic toast below, so the user sees only
                            // the server's message.
                            return
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    CommonFunctions.showToast(this@CertificateActivity, "Something went wrong !!")
                }
                CommonFunctions.cancelLoader()
            }

            // Network or parsing failures end up here; the throwable's message is shown as it is,
            // so it may read "error: null".
            override fun onFailure(call: Call<ProfileResponseModel>, t: Throwable) {
                CommonFunctions.cancelLoader()
                binding.imShare.setVisibility(View.GONE)
                binding.imDownload.setVisibility(View.GONE)
                binding.SviewCert.setVisibility(View.GONE)
                nodatamatm?.setVisibility(View.VISIBLE)
                Toast.makeText(this@CertificateActivity, "error: " + t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Fills every certificate field and then makes the certificate and both action buttons
     * visible, undoing any earlier hide from a failed load.
     */
    fun setDataInCertificate(
        ownerId: String,
        retailerName: String,
        retailerAddress: String,
        companyName: String,
        companySubName: String,
        authPersonName: String,
        authPersonDes: String,
        createdAt: String
    ) {
        binding.tvOwnerId.setText(ownerId)
        binding.tvCreatedDate.setText(createdAt)
        binding.tvReatailerName.setText(retailerName)
        binding.tvReatailerAdd.setText(retailerAddress)
        binding.tvAuthorPersolname.setText(authPersonName)
        binding.tvPersonDes.setText(authPersonDes)
        binding.tvCompanySubName.setText(companySubName)
        binding.tvCompanyName.setText(companyName)
        // The company name appears twice on the certificate, at the top and again at the bottom.
        binding.tvCompanyNameBottom.setText(companyName)
        binding.SviewCert.setVisibility(View.VISIBLE)
        binding.imDownload.setVisibility(View.VISIBLE)
        binding.imShare.setVisibility(View.VISIBLE)
    }

    fun shareScreenshot(file: File) {
        val uri: Uri
        uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(applicationContext, packageName + ".fileprovider", file)
        } else Uri.fromFile(file)
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Certificate")
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(Intent.createChooser(shareIntent, "screenshot"))
    }

    /**
     * Both read and write storage must be granted; if either is missing, download goes through
     * requestPermission instead of exporting.
     */
    fun checkPermissionGranted(): Boolean {
        return (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED)
    }

    fun requestPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
            PERMISSION_REQUEST_CODE
        )
    }

    /**
     * The activity is passed both as context and as the ProgressListner, so onFinishProgess is the
     * hook through which the export can report completion. The bitmap is taken from the same
     * scroll view that is handed to saveImageToPDF.
     */
    fun convertToPdf() {
        val pdfgenerator = PdfGenerator(this, this)
        val screenShot: Bitmap = pdfgenerator.getViewScreenShot(binding.SviewCert)
        pdfgenerator.saveImageToPDF(binding.SviewCert, screenShot, this)
    }

    /**
     * Hides the download spinner and also cancels the shared loader, in case the loader is still
     * up from the profile fetch.
     */
    override fun onFinishProgess() {
        binding.progres.setVisibility(View.GONE)
        CommonFunctions.cancelLoader()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission state is checked again rather than read from grantResults, so the export runs
        // only when both permissions are actually held. A denial does nothing and shows no
        // spinner.
        if (requestCode == PERMISSION_REQUEST_CODE && checkPermissionGranted()) {
            binding.progres.setVisibility(View.VISIBLE)
            convertToPdf()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles results under the same request code: on RESULT_OK it exports straight away
        // without showing the spinner; any other result asks for the storage permissions again.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                convertToPdf()
            } else {
                requestPermission()
            }
        }
    }
}
