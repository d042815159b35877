/*
 * Runs a three-step eKYC screen: it asks the server for an OTP, verifies that OTP, then captures a
 * fingerprint through an external RD service app and posts the result back. sendOtp stores
 * primaryKeyId and encodeFPTxnId, and resendOtp, verifyOtp and processToEky all send them, so
 * sendOtp has to succeed first. verifyOtp is what enables the scan button. A scan runs
 * captureData, makePidOptions and one PID options builder, launches the capture app, then
 * continues in onActivityResult, caputerFinger and processToEky. checkEKYStatus runs at start and
 * after a successful biometric post, and on success it marks every step as done.
 */
package www.rechargekit.com.ui.activities

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import java.io.ByteArrayInputStream
import java.io.StringWriter
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import evlador.ExceptionMessageFormatter
import evlador.ValidationUtils
import org.json.JSONException
import org.json.JSONObject
import org.simpleframework.xml.Serializer
import org.simpleframework.xml.core.Persister
import org.w3c.dom.Document
import org.w3c.dom.Node
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.rechargekit.com.R
import www.rechargekit.com.adapters.DevicesAdapter
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityEkycBinding
import www.rechargekit.com.mantrard100service.model.Opts
import www.rechargekit.com.mantrard100service.model.PidData
import www.rechargekit.com.mantrard100service.model.PidOptions
import www.rechargekit.com.models.EkycSendOtpResponseModel
import www.rechargekit.com.models.EkycStatusResponseModel
import www.rechargekit.com.models.EkycVerifyOtpVerification
import www.rechargekit.com.models.TwoFactorResponseModel
import www.rechargekit.com.ui.fragments.EkycSendOtpFragment
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.CommonNameEnums
import www.rechargekit.com.utils.User

class EkycActivity : BaseActivity(), DevicesAdapter.OnItemClickListener {

    /**
     * Set in onCreate before initView runs. Every view access in the callbacks below goes through
     * this binding, so nothing may touch it before onCreate.
     */
    private lateinit var binding: ActivityEkycBinding
    /**
     * Set to true only when the user accepts the Play Store alert in makePidOptions. The next
     * makePidOptions call then skips the installed-package check once and clears the flag again.
     * The next scan attempt therefore goes straight to the capture intent, even if the package
     * query still finds no activity.
     */
    private var storeOpened: Boolean = false
    /**
     * Stays null until a successful sendOtp copies it from otpData. resendOtp and verifyOtp send
     * it as text, and processToEky puts it into the biometric JSON, so those three calls depend on
     * sendOtp having run first.
     */
    private var primaryKeyId: Int? = null
    private lateinit var user: User
    /**
     * Used only inside initView to swap in the first fragment. It is not reused after that commit.
     */
    private var fragmentTransaction: FragmentTransaction? = null
    /**
     * Holds the bottom sheet that is open now, so onItemClickOperator can dismiss it. A new dialog
     * replaces it on each tap of the device field.
     */
    var dialog_op: BottomSheetDialog? = null

    /**
     * Empty until sendOtp stores the server's value. It travels with primaryKeyId in every later
     * request of the flow.
     */
    private var encodeFPTxnId = ""

    /**
     * Device names shown in the picker. A tapped name is copied as-is into edtDevice, and
     * captureData matches on that exact text. Renaming an entry here without changing captureData
     * leaves that device with no action.
     */
    var operator_mo = arrayOf(
        "MANTRA",
        "MANTRA L1",
        "MORPHO",
        "MORPHO L1",
        "TATVIK",
        "SECUGEN",
        "STARTEK",
        "STARTEK L1"
    )
    /**
     * Kept in the same index order as operator_mo, because DevicesAdapter receives both arrays
     * together. Entry i here is the icon for name i there, for example index 2 pairs "MORPHO" with
     * R.drawable.morpho.
     */
    var oper_image = arrayOf(
        R.drawable.matra,
        R.drawable.matra,
        R.drawable.morpho,
        R.drawable.morpho,
        R.drawable.tatvik,
        R.drawable.secugen,
        R.drawable.startek,
        R.drawable.startek
    )

    /**
     * Request codes handed to startActivityForResult, one per device variant. onActivityResult
     * tells a capture result apart only by these values. Each must stay distinct from the others
     * and from 1, which onActivityResult handles on its own.
     */
    private val REQUEST_Mantra = 100
    private val REQUEST_Mantra_l1 = 1001
    private val REQUEST_STARTEK = 200
    private val REQUEST_Startek_l1 = 1002
    private val REQUEST_MORPHO = 300
    private val REQUEST_Morpho_l1 = 1003
    private val REQUEST_TATVIK = 400
    val REQUEST_SECUGEN = 1000

    /**
     * initView reads binding, so the view must be inflated and set before initView is called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEkycBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    /**
     * Wires every button to its step of the flow and loads the first fragment. It calls
     * checkEKYStatus last, after all listeners exist, so the screen can already be collapsed if
     * the account is verified.
     */
    private fun initView() {
        user = User(this)

        binding.topAppBar.setNavigationOnClickListener {
            finish()
        }

        // Custom animations must be set before replace so that they apply to this transaction. The
        // transaction is never added to the back stack.
        fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction?.setCustomAnimations(
            R.anim.in_from_right, R.anim.out_to_left,
            R.anim.in_from_left, R.anim.out_to_right
        )
        fragmentTransaction?.replace(R.id.content_main, EkycSendOtpFragment())
        // Synchronously pops any existing back-stack entry before the replace is committed. This
        // way the first fragment always sits on a stack with no entries.
        supportFragmentManager.popBackStackImmediate()
        fragmentTransaction?.commit()

        binding.btnSendOtp.setOnClickListener {
            sendOtp()
        }

        binding.btnVerify.setOnClickListener {
            // Only checks that the field is not empty. The OTP text goes to verifyOtp unchanged,
            // with no format or length rule applied here.
            if (ValidationUtils.textLength(binding.edtOtp) > 0) {
                verifyOtp(ValidationUtils.textString(binding.edtOtp))
            } else {
                CommonFunctions.snackMsg(this, binding.btnVerify, "Enter OTP !!")
            }
        }

        binding.txtResent.setOnClickListener {
            resendOtp()
        }

        // The device field is filled only by picking from the bottom sheet. onItemClickOperator
        // writes the chosen name into it.
        binding.edtDevice.setOnClickListener {
            devicesBottomsheetDialog()
        }

        binding.btnScan.setOnClickListener {
            // The name read from edtDevice selects the package, the request code and the PID
            // options builder in captureData. A name that matches no branch there starts nothing.
            if (ValidationUtils.textLength(binding.edtDevice) > 0) {
                captureData(ValidationUtils.textString(binding.edtDevice))
            } else {
                CommonFunctions.snackMsg(this, binding.btnVerify, "Please select device name !!")
            }
        }
        checkEKYStatus()
    }

    /**
     * Asks the server for the account's eKYC state and stores it in user.USER_EKYC_STATUS. When
     * the body status is 200, it hides all three step controls and shows their done rows, so a
     * verified user sees a finished screen. Any other outcome except a network failure stores 0,
     * or the server's ekyc_active from an error body. For example, a body with status 200 stores
     * ekyc_active and shows msg three times, while status 500 in a successful response stores 0.
     */
    private fun checkEKYStatus() {

        CommonFunctions.showLoader(this, false, false)

        val headers = HashMap<String, String>()
        // The access token from User is sent as the Authorization header on every request in this
        // screen.
        headers["Authorization"] = user.USER_ACCESS_TOKEN

        RetrofitInstance.service.ekycStatusRequest(headers)
            .enqueue(object : Callback<EkycStatusResponseModel> {
                override fun onResponse(
                    call: Call<EkycStatusResponseModel>,
                    response: Response<EkycStatusResponseModel>
                ) {
                    when {
                        // Only the success branch reads response.body(). All other cases read
                        // errorBody instead.
                        ValidationUtils.isResponseSuccessful(call, "call", response, "response") -> {
                            response.body()?.let {
                                // This checks the status field inside the body, not the HTTP code.
                                // An HTTP success whose body carries another status still falls to
                                // the failure toast.
                                if (it.status == 200) {

                                    user.USER_EKYC_STATUS = it.ekyc_active

                                    // The three groups below close the OTP, verify and capture
                                    // steps at once, each replaced by its done row carrying the
                                    // server msg.
                                    binding.btnSendOtp.visibility = View.INVISIBLE
                                    binding.llTxtDone1.visibility = View.VISIBLE
                                    binding.txtDone.text = it.msg

                                    binding.cvVerifyOtp.visibility = View.INVISIBLE
                                    binding.txtDone1.text = it.msg
                                    binding.llTxtDone2.visibility = View.VISIBLE

                                    binding.cvCapture.visibility = View.INVISIBLE
                                    binding.txtDone2.text = response.body()?.msg
                                    binding.llTxtDone3.visibility = View.VISIBLE

                                    // The resend link is hidden too, since no OTP step is left to
                                    // repeat.
                                    binding.txtResent.visibility = View.INVISIBLE

                                    CommonFunctions.showToast(
                                        this@EkycActivity,
                                        "Now you can access AEPS service !!"
                                    )
                                } else {
                                    CommonFunctions.showToast(
                                        this@EkycActivity,
                                        "Something went wrong !!"
                                    )

                                    // A body whose status is not 200 resets the stored state to 0,
                                    // so other screens read the account as not verified.
                                    user.USER_EKYC_STATUS = 0
                                }
                            }
                        }
                        else -> {
                            // show error
                            val errorResponse: String?
                            errorResponse = response.errorBody()?.string()

                            // The error body is expected to be JSON with msg and ekyc_active. For
                            // example, {"msg":"Pending","ekyc_active":0} stores 0 and toasts
                            // "Pending". A missing key or text that is not JSON throws
                            // JSONException and falls back to 0. An empty or absent body also
                            // gives 0.
                            if (errorResponse != null && errorResponse.isNotEmpty()) {
                                try {
                                    val jsonObject = JSONObject(errorResponse)
                                    val msg = jsonObject.getString("msg")
                                    val ekycActive = jsonObject.getInt("ekyc_active")

                                    user.USER_EKYC_STATUS = ekycActive

                                    CommonFunctions.showToast(this@EkycActivity, msg)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    user.USER_EKYC_STATUS = 0
                                    CommonFunctions.showToast(
                                        this@EkycActivity,
                                        "Something went wrong !!"
                                    )
                                }
                            } else {
                                user.USER_EKYC_STATUS = 0
                                CommonFunctions.showToast(
                                    this@EkycActivity,
                                    "Something went wrong !!"
                                )
                            }
                        }
                    }

                    // The loader is cancelled once, after whichever branch ran, so every path
                    // through onResponse closes it.
                    CommonFunctions.cancelLoader()
                }

                // On a transport failure USER_EKYC_STATUS is left as it was. Only the loader is
                // closed and the error text shown.
                override fun onFailure(call: Call<EkycStatusResponseModel>, t: Throwable) {
                    CommonFunctions.cancelLoader()
                    Toast.makeText(this@EkycActivity, "error: " + t.message, Toast.LENGTH_SHORT)
                        .show()
                }
            })
    }

    /**
     * Asks the server to send the OTP again for the same session, using the primaryKeyId and
     * encodeFPTxnId from sendOtp. It only shows the server's message and changes no fields or
     * views. The verify step keeps working with the same two IDs.
     */
    private fun resendOtp() {

        CommonFunctions.showLoader(this, false, false)

        val body = HashMap<String, String>()
        body["primaryKeyId"] = primaryKeyId.toString()
        body["encodeFPTxnId"] = encodeFPTxnId

        val headers = HashMap<String, String>()
        headers["Authorization"] = user.USER_ACCESS_TOKEN

        RetrofitInstance.service.ekycReSendOtpRequest(headers, body)
            .enqueue(object : Callback<TwoFactorResponseModel> {
                override fun onResponse(
                    call: Call<TwoFactorResponseModel>,
                    response: Response<TwoFactorResponseModel>
                ) {
                    when {
                        // On success only the body's msg is shown. The error body, when present,
                        // is read as JSON for its msg key.
                        ValidationUtils.isResponseSuccessful(call, "call", response, "response") -> {
                            response.body()?.let {
                                CommonFunctions.showToast(this@EkycActivity, it.msg)
                            }
                        }
                        else -> {
                            // show error
                            val errorResponse: String?
                            errorResponse = response.errorBody()?.string()

                            // Same error-body handling as the other requests here: JSON with msg
                            // shows that text, and anything else shows the generic message.
                            if (errorResponse != null && errorResponse.isNotEmpty()) {
                                try {
                                    val json = JSONObject(errorResponse)
                                    val msg = json.getString("msg")
                                    CommonFunctions.showToast(this@EkycActivity, msg)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    CommonFunctions.showToast(
                                        this@EkycActivity,
                                        "Something went wrong !!"
                                    )
                                }
                            } else {
                                CommonFunctions.showToast(
                                    this@EkycActivity,
                                    "Something went wrong !!"
                                )
                            }
                        }
                    }

                    CommonFunctions.cancelLoader()
                }

                override fun onFailure(call: Call<TwoFactorResponseModel>, t: Throwable) {
                    CommonFunctions.cancelLoader()
                    CommonFunctions.showToast(
                        this@EkycActivity,
                        "Something went wrong !!"
                    )
                }
            })
    }

    /**
     * Requests a new OTP session. A reply counts as success only when success is 1 and otpData is
     * present. Then it stores the two session IDs, marks step one done and enables btnVerify. Any
     * other successful reply just toasts the server msg and leaves the verify button as it was.
     */
    fun sendOtp() {

        CommonFunctions.showLoader(this, false, false)

        val headers = HashMap<String, String>()
        headers["Authorization"] = user.USER_ACCESS_TOKEN

        RetrofitInstance.service.ekycSendOtpRequest(headers)
            .enqueue(object : Callback<EkycSendOtpResponseModel> {
                override fun onResponse(
                    call: Call<EkycSendOtpResponseModel>,
                    response: Response<EkycSendOtpResponseModel>
                ) {
                    when {
                        ValidationUtils.isResponseSuccessful(call, "call", response, "response") -> {
                            response.body()?.let {
                                // Both conditions are needed: otpData is dereferenced right below,
                                // so success 1 with no otpData is treated as a failure.
                                if (it.success == 1 && it.otpData != null) {

                                    // These two values identify the OTP session for resendOtp,
                                    // verifyOtp and the final biometric request. A later
                                    // successful sendOtp overwrites them.
                                    primaryKeyId = it.otpData.primaryKeyId
                                    encodeFPTxnId = it.otpData.encodeFPTxnId


                                    binding.txtDone.text = it.msg

                                    CommonFunctions.showToast(this@EkycActivity, "Enter OTP Now!!")

                                    binding.btnSendOtp.visibility = View.INVISIBLE
                                    binding.llTxtDone1.visibility = View.VISIBLE
                                    // The verify button becomes usable only here, which keeps
                                    // verifyOtp from running before the session IDs exist.
                                    binding.btnVerify.isEnabled = true
                                } else {
                                    CommonFunctions.showToast(this@EkycActivity, it.msg)
                                }
                            }
                        }
                        else -> {
                            // show error
                            val errorResponse: String?
                            errorResponse = response.errorBody()?.string()

                            if (errorResponse != null && errorResponse.isNotEmpty()) {
                                try {
                                    val json = JSONObject(errorResponse)
                                    val msg = json.getString("msg")
                                    CommonFunctions.showToast(this@EkycActivity, msg)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    CommonFunctions.showToast(
                                        this@EkycActivity,
                                        "Something went wrong !!"
                                    )
                                }
                            } else {
                                CommonFunctions.showToast(
                                    this@EkycActivity,
                                    "Something went wrong !!"
                                )
                            }
                        }
                    }

                    CommonFunctions.cancelLoader()
                }

                override fun onFailure(call: Call<EkycSendOtpResponseModel>, t: Throwable) {
                    CommonFunctions.cancelLoader()
                    CommonFunctions.showToast(
                        this@EkycActivity,
                        "Something went wrong !!"
                    )
                }
            })
    }

    /**
     * Sends the session IDs together with the typed OTP. success 1 closes the verify step and
     * enables btnScan, which opens the fingerprint step. Any other value only toasts msg, so the
     * user can retype the OTP and try again with the same session.
     */
    private fun verifyOtp(otp: String) {

        CommonFunctions.showLoader(this, false, false)

        val body = HashMap<String, String>()
        body["primaryKeyId"] = primaryKeyId.toString()
        body["encodeFPTxnId"] = encodeFPTxnId
        // The OTP is sent as the text the user typed. Trimming or checking it is left to
        // ValidationUtils and the server.
        body["otp"] = otp

        val headers = HashMap<String, String>()
        headers["Authorization"] = user.USER_ACCESS_TOKEN

        RetrofitInstance.service.ekycVerifyOtpRequest(headers, body)
            .enqueue(object : Callback<EkycVerifyOtpVerification> {
                override fun onResponse(
                    call: Call<EkycVerifyOtpVerification>,
                    response: Response<EkycVerifyOtpVerification>
                ) {
                    when {
                        ValidationUtils.isResponseSuccessful(call, "call", response, "response") -> {
                            response.body()?.let {
                                if (it.success == 1) {


                                    binding.cvVerifyOtp.visibility = View.INVISIBLE
                                    binding.txtDone1.text = it.msg
                                    binding.llTxtDone2.visibility = View.VISIBLE

                                    // btnScan is enabled only after a verified OTP, so a capture
                                    // always belongs to a verified session.
                                    binding.btnScan.isEnabled = true

                                    CommonFunctions.showToast(this@EkycActivity, "Scan you finger now")

                                } else {
                                    CommonFunctions.showToast(this@EkycActivity, it.msg)
                                }
                            }
                        }
                        else -> {
                            // show error
                            val errorResponse: String?
                            errorResponse = response.errorBody()?.string()

                            if (errorResponse != null && errorResponse.isNotEmpty()) {
                                try {
                                    val json = JSONObject(errorResponse)
                                    val msg = json.getString("msg")
                                    CommonFunctions.showToast(this@EkycActivity, msg)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    CommonFunctions.showToast(
                                        this@EkycActivity,
                                        "Something went wrong !!"
                                    )
                                }
                            } else {
                                CommonFunctions.showToast(
                                    this@EkycActivity,
                                    "Something went wrong !!"
                                )
                            }
                        }
                    }

                    CommonFunctions.cancelLoader()
                }

                override fun onFailure(call: Call<EkycVerifyOtpVerification>, t: Throwable) {
                    CommonFunctions.cancelLoader()
                    CommonFunctions.showToast(
                        this@EkycActivity,
                        "Something went wrong !!"
                    )
                }
            })
    }

    /**
     * dialog_op is always set here, because this listener is registered only inside
     * devicesBottomsheetDialog after the dialog is created. The position argument is not used.
     * Only the tapped text reaches edtDevice.
     */
    override fun onItemClickOperator(v: View, txt: String, position: Int) {
        dialog_op!!.dismiss()
        binding.edtDevice.setText(txt)
    }

    /**
     * Builds a fresh bottom sheet on every tap, listing operator_mo with the matching oper_image
     * icons. A tap on an entry calls back onItemClickOperator on this activity. findViewById is
     * forced non-null, so the sheet layout must contain recylerviewMobileOper.
     */
    private fun devicesBottomsheetDialog() {
        dialog_op = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog_op!!.setContentView(R.layout.bottomsheet_mobile_operator)
        dialog_op!!.setCanceledOnTouchOutside(true)

        val recyclerView = dialog_op!!.findViewById<RecyclerView>(R.id.recylerviewMobileOper)!!

        // The adapter gets both parallel arrays. Their lengths and order must match, see
        // oper_image.
        val adapter = DevicesAdapter(this, operator_mo, oper_image)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        // Nested scrolling is turned off so the list scrolls along with the bottom sheet rather
        // than on its own.
        recyclerView.isNestedScrollingEnabled = false
        adapter.setOnItemClickListener(this)
        dialog_op!!.show()
    }

    /**
     * Launches the RD service capture for one device app. An intent limited to packageName tells
     * whether that app has any activity. If it has none and storeOpened is false, an alert offers
     * the Play Store listing instead. deviceIndex selects the PID options text: 1 or 6 uses
     * getPIDOptions, 2 or 7 Morpho, 3 Tatvik, 4 Secugen, 5 or 8 Startek. request comes back as
     * requestCode in onActivityResult.
     */
    private fun makePidOptions(packageName: String, request: Int, deviceName: Int) {
        try {

            val pm = packageManager
            val intent = Intent().setPackage(packageName)
            // An intent with only a package set matches any activity of that app. An empty list
            // means the app is not installed or exposes no activity.
            val availableActivities = pm.queryIntentActivities(intent, 0)
            //if not there, now check in play store
            if (availableActivities.size > 0 || storeOpened) {
                // Cleared before launching, so the Play Store bypass lasts for exactly one
                // attempt.
                storeOpened = false
                val intent = Intent("in.gov.uidai.rdservice.fp.CAPTURE", null)
                // Starts as an empty string. A deviceIndex that matches no branch sends an empty
                // PID_OPTIONS extra.
                var pidOption: String? = ""
                when (deviceName) {
                    1,6 -> pidOption = getPIDOptions()
                    2,7 -> pidOption = createPidOptXMLMorpho()
                    3 -> pidOption = createTatVikPidOptXML()
                    4 -> pidOption = createSecuzenPidOptXML()
                    5,8 -> pidOption = createPidOptXMLStartek()

                }

                // getPIDOptions can return null on failure, in which case the extra is null.
                intent.putExtra("PID_OPTIONS", pidOption)
                // The capture action is fixed. Setting the package makes sure the selected
                // device's RD app receives it, and no other app that answers the same action.
                intent.setPackage(packageName)
                startActivityForResult(intent, request)
            } else {
                val builder = AlertDialog.Builder(this)
                builder.setCancelable(false)
                builder.setTitle("Alert!")
                builder.setMessage("RD Service is not found. \nPlease download RD Service from google play store to access AEPS services.\nClick continue to download RD service from play store.\nNote:If any issues on installation and register scanner device. Please go to Biometric Scanner Support Section or Top right corner in submenu.")
                builder.setPositiveButton(
                    "Continue",
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                        // Set before leaving for the store so that, when the user comes back and
                        // scans again, the capture intent is sent without repeating this alert.
                        storeOpened = true
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setPackage("com.android.vending")
                        // Opens the store listing for the same package that the check above looked
                        // for, through the Play Store app.
                        intent.data = Uri.parse("market://details?id=$packageName")
                        startActivity(intent)
                    }).setNegativeButton(
                        "cancel",
                        DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() }).create()
                    .show()

            }
        } catch (exception: Exception) {
            Log.e("Error---{}", exception.message!!)
            // Any exception during the check or the launch is shown in a dialog that cannot be
            // dismissed by tapping outside. ExceptionMessageFormatter builds its text, starting
            // from an "EXCEPTION- " prefix.
            showMessageDialogue(
                ExceptionMessageFormatter.format(
                    exception, StringBuilder(
                        "EXCEPTION- "
                    )
                ), "EXCEPTION"
            )
        }

    }

    /**
     * Builds PID options by filling the PidOptions and Opts model objects and serializing them
     * with the Simple XML Persister. The XML shape therefore follows those model classes. Numbers
     * are stored as text, for example 1.toString() gives "1". On any exception it logs and returns
     * null, which makePidOptions passes on as the extra.
     */
    private fun getPIDOptions(): String? {
        return try {
            val env = "P"

            val pidOptions = PidOptions()
            pidOptions.ver = "1.0"
            val opts = Opts()
            opts.fCount = 1.toString()
            opts.fType = 2.toString()
            opts.iCount = "0"
            opts.iType = "0"
            opts.pCount = "0"
            opts.pType = "0"
            opts.format = 0.toString()
            opts.pidVer = "2.0"
            opts.timeout = "20000"
            opts.posh = "UNKNOWN"
            opts.env = env
            // The same wadh text appears in all four PID options builders. A change to it has to
            // be made in each of them.
            opts.wadh = "E0jzJ/P8UopUHAieZn8CKqS4WPMi5ZSYXgfnlfkWjrc="
            pidOptions.Opts = opts
            // Persister writes the object tree into the StringWriter, and the buffer's text
            // becomes the result.
            val serializer: Serializer = Persister()
            val writer = StringWriter()
            serializer.write(pidOptions, writer)
            writer.toString()
        } catch (exception: java.lang.Exception) {
            Log.e("Error", exception.toString())
            null
        }
    }

    /**
     * Builds the PID options XML for deviceIndex 2 and 7 with DOM. The root PidOptions holds an
     * Opts element with thirteen attributes, an empty Demo, and CustOpts with one Param named
     * ValidationKey. It then serializes the tree and flattens it to one line. Any exception is
     * swallowed, so the result is "" whenever the transform does not complete.
     */
    private fun createPidOptXMLMorpho(): String? {
        var customPidOptXML: String? = ""
        try {
            val documentFactory = DocumentBuilderFactory.newInstance()
            documentFactory.isNamespaceAware = true
            val documentBuilder = documentFactory.newDocumentBuilder()
            val document = documentBuilder.newDocument()
            // Marks the document as standalone. The transformer's STANDALONE output property below
            // still decides what the XML declaration says.
            document.xmlStandalone = true
            val pidOptionsNode: Node = document.createElement("PidOptions")
            document.appendChild(pidOptionsNode)

            val optsElement = document.createElement("Opts")
            pidOptionsNode.appendChild(optsElement)

            val fCount = document.createAttribute("fCount")
            fCount.value = "1"
            optsElement.setAttributeNode(fCount)

            val fType = document.createAttribute("fType")
            fType.value = "2"
            optsElement.setAttributeNode(fType)

            val iCount = document.createAttribute("iCount")
            iCount.value = "0"
            optsElement.setAttributeNode(iCount)

            val iType = document.createAttribute("iType")
            // iType, pType and otp are written as empty attributes, for example iType="", and are
            // not left out.
            iType.value = ""
            optsElement.setAttributeNode(iType)

            val pCount = document.createAttribute("pCount")
            pCount.value = "0"
            optsElement.setAttributeNode(pCount)

            val pType = document.createAttribute("pType")
            pType.value = ""
            optsElement.setAttributeNode(pType)

            val format = document.createAttribute("format")
            format.value = "0"
            optsElement.setAttributeNode(format)

            val pidVer = document.createAttribute("pidVer")
            pidVer.value = "2.0"
            optsElement.setAttributeNode(pidVer)

            val timeout = document.createAttribute("timeout")
            timeout.value = "20000"
            optsElement.setAttributeNode(timeout)

            val otp2 = document.createAttribute("otp")
            otp2.value = ""
            optsElement.setAttributeNode(otp2)

            val env = document.createAttribute("env")
            env.value = "P"
            optsElement.setAttributeNode(env)

            val wadh = document.createAttribute("wadh")
            wadh.value = "E0jzJ/P8UopUHAieZn8CKqS4WPMi5ZSYXgfnlfkWjrc="
            optsElement.setAttributeNode(wadh)

            val posh = document.createAttribute("posh")
            posh.value = "UNKNOWN"
            optsElement.setAttributeNode(posh)

            val demoElement = document.createElement("Demo")
            demoElement.textContent = ""
            pidOptionsNode.appendChild(demoElement)

            // CustOpts carries a single Param whose name and value attributes are set below. The
            // Startek builder writes the same Param with an empty value.
            val custOptsElement = document.createElement("CustOpts")
            pidOptionsNode.appendChild(custOptsElement)

            val paramElement = document.createElement("Param")
            custOptsElement.appendChild(paramElement)

            val paramName = document.createAttribute("name")
            paramName.value = "ValidationKey"
            paramElement.setAttributeNode(paramName)

            val paramValue = document.createAttribute("value")
            paramValue.value = "ONLY USE FOR LOCKED DEVICES."
            paramElement.setAttributeNode(paramValue)


            //Create and run tranformer
            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()
            // Asks for standalone="no" in the declaration. The Startek builder asks for "yes"
            // here.
            transformer.setOutputProperty(OutputKeys.STANDALONE, "no")
            val domSource = DOMSource(document)
            val stringWriter = StringWriter()
            val streamResult = StreamResult(stringWriter)
            // The transformer writes the DOM tree as text into stringWriter. Its buffer is then
            // read back as a String.
            transformer.transform(domSource, streamResult)

            customPidOptXML = stringWriter.buffer.toString()
            // Removes every CR and LF so the options travel as one line. For example,
            // "<a>\r\n<b/>" becomes "<a><b/>".
            customPidOptXML = customPidOptXML.replace(Regex("\n|\r"), "")
            // Turns escaped angle brackets back into real ones. For example, "&lt;x&gt;" becomes
            // "<x>", so markup placed in text content reaches the device app unescaped.
            customPidOptXML = customPidOptXML.replace("&lt;", "<")
            customPidOptXML = customPidOptXML.replace("&gt;", ">")
        } catch (exception: java.lang.Exception) {
        }
        return customPidOptXML
    }

    /**
     * Builds the PID options XML for deviceIndex 3. Opts gets only eight attributes, with no
     * iCount, iType, pCount, pType or otp, and CustOpts stays empty. It serializes and flattens
     * the tree like the Morpho builder. On an exception it shows a dialog and returns "", because
     * the result is assigned only after the transform succeeds.
     */
    private fun createTatVikPidOptXML(): String? {

        var custom_pid_opt_XML = ""
        try {
            val document_factory = DocumentBuilderFactory.newInstance()
            document_factory.isNamespaceAware = true

            // Create XML data
            val document_builder = document_factory.newDocumentBuilder()
            val document = document_builder.newDocument()
            document.xmlStandalone = true

            //Create pid root node
            val pidOptionsNode = document.createElement("PidOptions")
            document.appendChild(pidOptionsNode)

            //Create inner pid opts node
            val pidOptsNode = document.createElement("Opts")
            pidOptionsNode.appendChild(pidOptsNode)

            val fCount = document.createAttribute("fCount")
            fCount.value = "1"
            pidOptsNode.setAttributeNode(fCount)

            val fType = document.createAttribute("fType")
            fType.value = "2"
            pidOptsNode.setAttributeNode(fType)

            val format = document.createAttribute("format")
            format.value = "0"
            pidOptsNode.setAttributeNode(format)

            val pidVer = document.createAttribute("pidVer")
            pidVer.value = "2.0"
            pidOptsNode.setAttributeNode(pidVer)

            val timeout = document.createAttribute("timeout")
            timeout.value = "20000"
            pidOptsNode.setAttributeNode(timeout)

            val env = document.createAttribute("env")
            env.value = "P"
            pidOptsNode.setAttributeNode(env)

            val posh = document.createAttribute("posh")
            posh.value = "UNKNOWN"
            pidOptsNode.setAttributeNode(posh)

            val wadh = document.createAttribute("wadh")
            wadh.value = "E0jzJ/P8UopUHAieZn8CKqS4WPMi5ZSYXgfnlfkWjrc="
            pidOptsNode.setAttributeNode(wadh)

            val demoElement = document.createElement("Demo")
            demoElement.textContent = ""
            pidOptionsNode.appendChild(demoElement)

            //Create custom opts node
            val custOptsNode = document.createElement("CustOpts")
            pidOptionsNode.appendChild(custOptsNode)

            //Create and run tranformer
            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()

            val domSource = DOMSource(document)
            val stringWriter = StringWriter()
            val streamResult = StreamResult(stringWriter)
            transformer.transform(domSource, streamResult)

            custom_pid_opt_XML = stringWriter.buffer.toString()
            // CR and LF are removed and escaped brackets restored, as in createPidOptXMLMorpho.
            custom_pid_opt_XML = custom_pid_opt_XML.replace(Regex("\n|\r"), "")
            custom_pid_opt_XML = custom_pid_opt_XML.replace("&lt;", "<")
            custom_pid_opt_XML = custom_pid_opt_XML.replace("&gt;", ">")
            // These two replacements change the text only when a Demo tag directly wraps another
            // Demo tag. For example, "<Demo><Demo>x</Demo></Demo>" becomes "<Demo>x</Demo>".
            custom_pid_opt_XML =
                custom_pid_opt_XML.replace("<Demo><Demo", "<Demo")
            custom_pid_opt_XML =
                custom_pid_opt_XML.replace("</Demo></Demo>", "</Demo>")
        } catch (exception: java.lang.Exception) {
            showMessageDialogue(
                ExceptionMessageFormatter.format(exception, StringBuilder("EXCEPTION- ")),
                "EXCEPTION"
            )
        }
        return custom_pid_opt_XML
    }

    /**
     * Builds the PID options XML for deviceIndex 4, SECUGEN. It produces the same elements and
     * attributes as createTatVikPidOptXML, so a change meant for both builders has to be copied by
     * hand. The result is "" when an exception interrupts it, after an exception dialog.
     */
    private fun createSecuzenPidOptXML(): String? {
        var custom_pid_opt_XML = ""
        try {
            val document_factory = DocumentBuilderFactory.newInstance()
            document_factory.isNamespaceAware = true

            // Create XML data
            val document_builder = document_factory.newDocumentBuilder()
            val document = document_builder.newDocument()
            document.xmlStandalone = true

            //Create pid root node
            val pidOptionsNode = document.createElement("PidOptions")
            document.appendChild(pidOptionsNode)

            //Create inner pid opts node
            val pidOptsNode = document.createElement("Opts")
            pidOptionsNode.appendChild(pidOptsNode)

            val fCount = document.createAttribute("fCount")
            fCount.value = "1"
            pidOptsNode.setAttributeNode(fCount)

            val fType = document.createAttribute("fType")
            fType.value = "2"
            pidOptsNode.setAttributeNode(fType)

            val format = document.createAttribute("format")
            format.value = "0"
            pidOptsNode.setAttributeNode(format)

            val pidVer = document.createAttribute("pidVer")
            pidVer.value = "2.0"
            pidOptsNode.setAttributeNode(pidVer)

            val timeout = document.createAttribute("timeout")
            timeout.value = "20000"
            pidOptsNode.setAttributeNode(timeout)

            val env = document.createAttribute("env")
            env.value = "P"
            pidOptsNode.setAttributeNode(env)

            val posh = document.createAttribute("posh")
            posh.value = "UNKNOWN"
            pidOptsNode.setAttributeNode(posh)

            val wadh = document.createAttribute("wadh")
            wadh.value = "E0jzJ/P8UopUHAieZn8CKqS4WPMi5ZSYXgfnlfkWjrc="
            pidOptsNode.setAttributeNode(wadh)

            val demoElement = document.createElement("Demo")
            demoElement.textContent = ""
            pidOptionsNode.appendChild(demoElement)

            val custOptsNode = document.createElement("CustOpts")
            pidOptionsNode.appendChild(custOptsNode)

            //Create and run tranformer
            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()

            val domSource = DOMSource(document)
            val stringWriter = StringWriter()
            val streamResult = StreamResult(stringWriter)
            transformer.transform(domSource, streamResult)

            custom_pid_opt_XML = stringWriter.buffer.toString()
            custom_pid_opt_XML = custom_pid_opt_XML.replace(Regex("\n|\r"), "")
            custom_pid_opt_XML = custom_pid_opt_XML.replace("&lt;", "<")
            custom_pid_opt_XML = custom_pid_opt_XML.replace("&gt;", ">")
            custom_pid_opt_XML =
                custom_pid_opt_XML.replace("<Demo><Demo", "<Demo")
            custom_pid_opt_XML =
                custom_pid_opt_XML.replace("</Demo></Demo>", "</Demo>")
        } catch (exception: java.lang.Exception) {
            showMessageDialogue(
                ExceptionMessageFormatter.format(exception, StringBuilder("EXCEPTION- ")),
                "EXCEPTION"
            )
        }
        return custom_pid_opt_XML
    }

    /**
     * Builds the PID options XML for deviceIndex 5 and 8. It writes the same thirteen Opts
     * attributes as the Morpho builder, but the ValidationKey Param has an empty value and the
     * declaration asks for standalone="yes". It also applies the Demo collapsing used by the
     * Tatvik builder. On an exception it shows a dialog and returns "".
     */
    private fun createPidOptXMLStartek(): String? {
        var custom_pid_opt_XML = ""
        try {
            val document_factory = DocumentBuilderFactory.newInstance()
            document_factory.isNamespaceAware = true

            // Create XML data
            val document_builder = document_factory.newDocumentBuilder()
            val document = document_builder.newDocument()
            document.xmlStandalone = true

            //Create pid root node
            val pidOptionsNode = document.createElement("PidOptions")
            document.appendChild(pidOptionsNode)

            //Create pid opts node
            val pidOptsNode = document.createElement("Opts")
            pidOptionsNode.appendChild(pidOptsNode)

            //Set pidopts parameters
            val fCount = document.createAttribute("fCount")
            fCount.value = "1"
            pidOptsNode.setAttributeNode(fCount)

            val fType = document.createAttribute("fType")
            fType.value = "2"
            pidOptsNode.setAttributeNode(fType)

            val iCount = document.createAttribute("iCount")
            iCount.value = "0"
            pidOptsNode.setAttributeNode(iCount)

            val iType = document.createAttribute("iType")
            iType.value = ""
            pidOptsNode.setAttributeNode(iType)

            val pCount = document.createAttribute("pCount")
            pCount.value = "0"
            pidOptsNode.setAttributeNode(pCount)

            val pType = document.createAttribute("pType")
            pType.value = ""
            pidOptsNode.setAttributeNode(pType)

            val format = document.createAttribute("format")
            format.value = "0"
            pidOptsNode.setAttributeNode(format)

            val pidVer = document.createAttribute("pidVer")
            pidVer.value = "2.0"
            pidOptsNode.setAttributeNode(pidVer)

            val timeout = document.createAttribute("timeout")
            timeout.value = "20000"
            pidOptsNode.setAttributeNode(timeout)

            val otp = document.createAttribute("otp")
            otp.value = ""
            pidOptsNode.setAttributeNode(otp)

            val env = document.createAttribute("env")
            env.value = "P"
            pidOptsNode.setAttributeNode(env)

            val posh = document.createAttribute("posh")
            posh.value = "UNKNOWN"
            pidOptsNode.setAttributeNode(posh)

            val wadh = document.createAttribute("wadh")
            wadh.value = "E0jzJ/P8UopUHAieZn8CKqS4WPMi5ZSYXgfnlfkWjrc="
            pidOptsNode.setAttributeNode(wadh)

            //Create Demo code
            val demoElement = document.createElement("Demo")
            demoElement.textContent = ""
            pidOptionsNode.appendChild(demoElement)

            //Create custom opts node
            val custOptsNode = document.createElement("CustOpts")
            pidOptionsNode.appendChild(custOptsNode)

            val paramNode = document.createElement("Param")
            custOptsNode.appendChild(paramNode)

            val name = document.createAttribute("name")
            name.value = "ValidationKey"
            paramNode.setAttributeNode(name)

            val value = document.createAttribute("value")
            value.value = ""
            paramNode.setAttributeNode(value)

            //Create and run tranformer
            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()
            // Only this builder asks for standalone="yes". The Morpho builder asks for "no", and
            // the Tatvik and Secugen builders leave the property unset.
            transformer.setOutputProperty(OutputKeys.STANDALONE, "yes")
            val domSource = DOMSource(document)
            val stringWriter = StringWriter()
            val streamResult = StreamResult(stringWriter)
            transformer.transform(domSource, streamResult)

            custom_pid_opt_XML = stringWriter.buffer.toString()
            custom_pid_opt_XML = custom_pid_opt_XML.replace(Regex("\n|\r"), "")
            custom_pid_opt_XML = custom_pid_opt_XML.replace("&lt;", "<")
            custom_pid_opt_XML = custom_pid_opt_XML.replace("&gt;", ">")
            custom_pid_opt_XML =
                custom_pid_opt_XML.replace("<Demo><Demo", "<Demo")
            custom_pid_opt_XML =
                custom_pid_opt_XML.replace("</Demo></Demo>", "</Demo>")
        } catch (exception: java.lang.Exception) {
            showMessageDialogue(
                ExceptionMessageFormatter.format(exception, StringBuilder("EXCEPTION- ")),
                "EXCEPTION"
            )
        }
        return custom_pid_opt_XML
    }

    /**
     * Maps the device name picked in the sheet to three things: the RD app package from
     * CommonNameEnums, a request code and a deviceIndex for makePidOptions. For example, "MORPHO
     * L1" gives the MORPHOL1 package, code 1003 and index 7, which selects createPidOptXMLMorpho.
     * A name matching no branch does nothing.
     */
    private fun captureData(strDevice: String) {
        when (strDevice) {
            "MANTRA" -> {
                val manatraPackage: String = CommonNameEnums.PackageNames.MANTRA.packageName
                val REQUEST = REQUEST_Mantra
                val deviceIndex = 1
                makePidOptions(manatraPackage, REQUEST, deviceIndex)
            }

            "MANTRA L1" -> {
                val manatraPackage: String = CommonNameEnums.PackageNames.MANTRAL1.packageName
                val REQUEST = REQUEST_Mantra_l1
                // The L1 variants share a builder with their base device. Mantra indexes 1 and 6
                // both use getPIDOptions.
                val deviceIndex = 6
                makePidOptions(manatraPackage, REQUEST, deviceIndex)
            }

            "MORPHO L1" -> {
                val morphoPackage: String = CommonNameEnums.PackageNames.MORPHOL1.packageName
                val REQUEST = REQUEST_Morpho_l1
                val deviceIndex = 7
                makePidOptions(morphoPackage, REQUEST, deviceIndex)
            }

            "MORPHO" -> {
                val morphoPackage: String = CommonNameEnums.PackageNames.MORPHO.packageName
                val REQUEST = REQUEST_MORPHO
                val deviceIndex = 2
                makePidOptions(morphoPackage, REQUEST, deviceIndex)
            }

            "TATVIK" -> {
                val tatvikPackage: String = CommonNameEnums.PackageNames.TATVIK.packageName
                val REQUEST = REQUEST_TATVIK
                val deviceIndex = 3
                makePidOptions(tatvikPackage, REQUEST, deviceIndex)
            }

            "SECUGEN" -> {
                val secugenPackage: String = CommonNameEnums.PackageNames.SECUGEN.packageName
                val REQUEST = REQUEST_SECUGEN
                val deviceIndex = 4
                makePidOptions(secugenPackage, REQUEST, deviceIndex)
            }

            "STARTEK" -> {
                val startekPackage: String = CommonNameEnums.PackageNames.STARTEK.packageName
                val REQUEST = REQUEST_STARTEK
                val deviceIndex = 5
                makePidOptions(startekPackage, REQUEST, deviceIndex)
            }

            "STARTEK L1" -> {
                val startekPackage: String = CommonNameEnums.PackageNames.STARTEKL1.packageName
                val REQUEST = REQUEST_Startek_l1
                val deviceIndex = 8
                makePidOptions(startekPackage, REQUEST, deviceIndex)
            }

        }
    }

    /**
     * Receives the device info or the captured PID data returned by the RD service.
     */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 only builds a text of the RD service and device info and logs it when
        // DeviceInfo is present. If both extras are "A" and "B", the logged text is "RD Service
        // Info :\nA\n\n" followed by "Device Info :\nB". A failure here is only logged.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    try {
                        var result: String? = ""
                        val DeviceInfo = data.getStringExtra("DEVICE_INFO")
                        val rdService = data.getStringExtra("RD_SERVICE_INFO")
                        if (rdService != null) result =
                            """$result${"RD Service Info :\n"}$rdService

"""
                        if (DeviceInfo != null) {
                            result = """$result${"Device Info :\n"}$DeviceInfo"""
                            Log.d("DeviceData----------", "$result")
                        }
                    } catch (exception: Exception) {
                        Log.e("Error", "Error while deserialze device info", exception)
                    }
                }
            }
        } else if (requestCode == REQUEST_Mantra || requestCode == REQUEST_Mantra_l1 || requestCode == REQUEST_MORPHO
            ||requestCode == REQUEST_Morpho_l1 || requestCode == REQUEST_STARTEK
            ||requestCode == REQUEST_Startek_l1 || requestCode == REQUEST_TATVIK || requestCode == REQUEST_SECUGEN
        ) {
            if (resultCode == RESULT_OK) {

                //Captured data will be returned in this onActivityResult
                try {
                    if (data != null) {
                        // The returned Intent is handed on whole. caputerFinger reads its PID_DATA
                        // extra.
                        caputerFinger(data)
                    } else {
                        Log.e("Failure", "Error while deserialze pid data")
                        showMessageDialogue("NULL STRING RETURNED", "Failure !!")
                    }
                } catch (exception: java.lang.Exception) {
                    Log.e("Error", "Error while deserialze pid data", exception)
                    showMessageDialogue(exception.message!!, "Exception !!")
                }
            }
        }
    }

    /**
     * Parses the PID_DATA XML returned by the RD app. errCode on the first Resp element decides
     * the path. "0" shows a toast, reads the same text into PidData with Persister, pulls the Skey
     * and Data text from the DOM and calls processToEky. Any other code opens the failure dialog.
     * Any exception, such as a missing Resp element or attribute, ends in an error dialog.
     */
    private fun caputerFinger(data: Intent) {
        try {
            val piddata = data.getStringExtra("PID_DATA")
            if (piddata != null) {
                val `in` = ByteArrayInputStream(piddata.toByteArray(Charsets.UTF_8))
                val dbFactory = DocumentBuilderFactory.newInstance()
                // Comments in the returned XML are dropped during parsing, so they do not appear
                // as nodes.
                dbFactory.isIgnoringComments = true
                val dBuilder = dbFactory.newDocumentBuilder()
                val doc: Document = dBuilder.parse(`in`)

                val nNodes = doc.getElementsByTagName("Resp")
                // Only the first Resp element counts. If there is none, item(0) is null and the
                // resulting exception goes to the catch below.
                val errCode = nNodes.item(0).attributes.getNamedItem("errCode").textContent

                var biometricResponse: String? = ""
                // Written with the literal on the left, so a null errCode compares as false
                // instead of throwing.
                if ("0" == errCode) {
                    val title = "Success !!!!!!"
                    CommonFunctions.showToast(this,title)
                    var phidData: PidData? = null
                    val serializer_response: Serializer = Persister()
                    // A second, separate parse of the same PID_DATA text into the model object.
                    // processToEky reads device, key and response fields from it.
                    phidData = serializer_response.read(PidData::class.java, piddata)
                    Log.d("CaptureData----------", piddata)
                    // The first Skey and Data text values from the DOM become sessionKey and
                    // Piddata in the request body. The text in PidData is not used for these two.
                    val retailerskeyy: String? = doc.getElementsByTagName("Skey").item(0).textContent
                    val retailerpdatatype: String? = doc.getElementsByTagName("Data").item(0).textContent

                    processToEky(phidData,retailerskeyy!!,retailerpdatatype!!)
                } else {
                    // For example, errCode "1" and errInfo "busy" produce "Issue with biometric
                    // device Error Code:(1) Error Msg: busy".
                    biometricResponse = "Issue with biometric device Error Code:(" +
                            errCode + ")" +
                            " Error Msg: " + doc.getElementsByTagName("Resp").item(0).attributes.getNamedItem(
                        "errInfo"
                    ).textContent

                    Showfingerdilog(2, biometricResponse)
                }
            } else {
                showMessageDialogue("""NULL STRING RETURNED""", "Failure")
            }
        } catch (exception: Exception) {
            showMessageDialogue(exception.message ?: exception.toString(), "Error !!")
        }
    }

    /**
     * Turns the captured PID data into the JSON the biometric eKYC endpoint takes and posts it
     * with the OTP session IDs. Without internet it only shows a toast and sends nothing. PidData
     * must carry its Resp, DeviceInfo, Skey, Hmac and Data parts, since each one is forced
     * non-null. A reply with success 1 closes the capture step and refreshes the status through
     * checkEKYStatus.
     */
    private fun processToEky(phidData: PidData?, retailerskeyy: String, retailerpdatatype: String) {

        if(!CommonFunctions.isConnectedToInternet(this)){
            Toast.makeText(this,"Internet Not working",Toast.LENGTH_SHORT).show()
        }else {
            CommonFunctions.showLoader(this, false, false)
            val rest = phidData?._Resp!!
            val uidai = phidData?._DeviceInfo!!
            val skey = phidData?._Skey!!
            val Hmac: String = phidData?._Hmac!!
            // Data is only checked for presence here. The Piddata value comes from the
            // retailerpdatatype argument.
            phidData?._Data!!

            val body = HashMap<String, String>()

            val requestDataForApi : JSONObject = JSONObject()

            val captureResponse: JSONObject = JSONObject()
            val cardnumberORUID : JSONObject = JSONObject()

            // fCount, fType, iCount, pCount and pType are fixed strings ("1", "2", "0", "0", "0")
            // matching the values set in getPIDOptions, not read from the capture. If those
            // options change, these must change with them.
            captureResponse.put("PidDatatype","X")
            captureResponse.put("Piddata",retailerpdatatype)
            // ci comes from Skey, while dc, dpID, mc, mi, rdsID and rdsVer come from DeviceInfo.
            // errCode, errInfo, nmPoints and qScore come from Resp.
            captureResponse.put("ci",skey.ci)
            captureResponse.put("dc",uidai.dc)
            captureResponse.put("dpID",uidai.dpId)
            captureResponse.put("errCode",rest.errCode)
            captureResponse.put("errInfo",rest.errInfo)
            captureResponse.put("fCount","1")
            captureResponse.put("fType","2")
            captureResponse.put("hmac",Hmac)
            captureResponse.put("iCount","0")
            captureResponse.put("mc",uidai.mc)
            captureResponse.put("mi",uidai.mi)
            captureResponse.put("nmPoints",rest.nmPoints)
            captureResponse.put("pCount","0")
            captureResponse.put("qScore",rest.qScore)
            captureResponse.put("pType","0")
            captureResponse.put("rdsID",uidai.rdsId)
            captureResponse.put("rdsVer",uidai.rdsVer)
            captureResponse.put("sessionKey",retailerskeyy)


            requestDataForApi.put("captureResponse",captureResponse)

            // The Aadhaar number is taken from the stored User. indicatorforUID and
            // nationalBankIdentificationNumber are fixed values sent with every request.
            cardnumberORUID.put("adhaarNumber",user.USER_AADHAR)
            cardnumberORUID.put("indicatorforUID",0)
            cardnumberORUID.put("nationalBankIdentificationNumber","607152")

            requestDataForApi.put("merchantLoginId",user.USER_ORGANIZATION_NO)
            requestDataForApi.put("requestRemarks","")
            // These two IDs connect the biometric request to the OTP session that sendOtp opened
            // and verifyOtp confirmed.
            requestDataForApi.put("primaryKeyId",primaryKeyId)
            requestDataForApi.put("encodeFPTxnId",encodeFPTxnId)
            requestDataForApi.put("cardnumberORUID",cardnumberORUID)


            // The whole nested JSON is sent as one string under the single form key biometricData.
            body["biometricData"] = requestDataForApi.toString()

            val headers = HashMap<String, String>()
            headers["Authorization"] = user.USER_ACCESS_TOKEN

            RetrofitInstance.service.processToAePsbiokyc(headers, body).enqueue(object : Callback<TwoFactorResponseModel>{
                override fun onResponse(call: Call<TwoFactorResponseModel>, response: Response<TwoFactorResponseModel>) {

                    // Logs the parsed body as JSON through Gson. On a failed HTTP reply the body
                    // is null and the log shows it as null.
                    Log.d("Data-----", "success" + Gson().toJson(response.body()))
                    // Success here is judged by response.isSuccessful and a present body, not by
                    // ValidationUtils as in the other requests.
                    if (response.isSuccessful && response.body() != null) {
                        // success 1 marks the capture step done and starts checkEKYStatus. That
                        // call opens its own loader and, on status 200, collapses all steps again.
                        if (response.body()?.success == 1) {

                            binding.cvCapture.visibility = View.INVISIBLE
                            binding.txtDone2.text = response.body()?.msg
                            binding.llTxtDone3.visibility = View.VISIBLE

                            CommonFunctions.cancelLoader()
                            checkEKYStatus()
                        } else {
                            // Any other success value shows the server msg for longer and keeps
                            // the capture step open, so the user can scan again.
                            Toast.makeText(this@EkycActivity,
                                response.body()?.msg ?: null, Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {

                        val errorResponse: String?
                        errorResponse = response.errorBody()?.string()

                        // The error body is read as JSON for msg. Anything else shows the generic
                        // message.
                        if (errorResponse != null && errorResponse.isNotEmpty()) {
                            try {
                                val json = JSONObject(errorResponse)
                                val msg = json.getString("msg")
                                CommonFunctions.showToast(this@EkycActivity, msg)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                CommonFunctions.showToast(this@EkycActivity, "Something went wrong !!")
                            }
                        } else {
                            CommonFunctions.showToast(this@EkycActivity, "Something went wrong !!")
                        }
                    }
                    CommonFunctions.cancelLoader()
                }

                // On a transport failure the toast shows the Throwable's string form, and the
                // capture step stays open.
                override fun onFailure(call: Call<TwoFactorResponseModel>, t: Throwable) {
                    CommonFunctions.cancelLoader()
                    Toast.makeText(this@EkycActivity, "error$t", Toast.LENGTH_LONG).show()
                }

            })
        }

    }

    /**
     * Shows a dialog that cannot be cancelled and closes only through its OK text. i is 1 for the
     * success icon and text, or 2 for the failure icon with red text. Any other value leaves the
     * icon and text as the layout defines them. In this screen it is only called with 2, from
     * caputerFinger.
     */
    private fun Showfingerdilog(i: Int, biometricResponse: String?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.fingersuccess)
        val successicon = dialog.findViewById<ImageView>(R.id.successicon)
        val fingertext = dialog.findViewById<TextView>(R.id.fingertext)
        val fingerOk = dialog.findViewById<TextView>(R.id.fingerok)
        if (i == 1) {

            successicon.setBackgroundResource(R.drawable.succes_image_icon)
            fingertext.text = biometricResponse
        } else if (i == 2) {
            successicon.setBackgroundResource(R.drawable.failed_imge_icon)
            fingertext.text = biometricResponse
            fingertext.setTextColor(resources.getColor(R.color.red))
        }
        fingerOk.setOnClickListener(View.OnClickListener { dialog.dismiss() })
        dialog.show()
    }

    /**
     * Shows an alert that cannot be dismissed by the back key or an outside tap. Only its OK
     * button closes it. It is used for all capture and PID options errors.
     */
    private fun showMessageDialogue(msg: String, title: String) {
        val dialog = AlertDialog.Builder(this)
        dialog.setCancelable(false).setTitle(title).setMessage(msg)
            .setPositiveButton("OK") { dialog, id -> dialog.cancel() }.show()
    }
}
