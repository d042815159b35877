/*
 * Drives an AEPS mini-statement request from a fingerprint capture. The user fills mobile, device,
 * Aadhaar and bank fields, then a full-screen confirmation dialog opens while a server check
 * decides whether two-factor authentication is already done. The capture buttons launch an
 * external RD service app for the chosen scanner with device-specific PID options XML.
 * onActivityResult routes the returned PID_DATA by request code to either the two-factor path or
 * the mini-statement path, and each path parses the XML, asks for confirmation and posts a JSON
 * biometricData payload through RetrofitInstance. Location arrives asynchronously from the shared
 * LocationViewModel, and the dialog views live in lateinit fields that the network callbacks
 * update.
 */
package www.rechargekit.com.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.ByteArrayInputStream
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

import org.json.JSONException
import org.json.JSONObject
import org.simpleframework.xml.Serializer
import org.simpleframework.xml.core.Persister

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import www.rechargekit.com.R
import www.rechargekit.com.adapters.DevicesAdapter
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.FragmentMiniStatementBinding
import www.rechargekit.com.mantrard100service.model.Opts
import www.rechargekit.com.mantrard100service.model.PidData
import www.rechargekit.com.mantrard100service.model.PidOptions
import www.rechargekit.com.models.AepsBankListResponseModel
import www.rechargekit.com.models.AepsTxnResponseModel
import www.rechargekit.com.models.Bank
import www.rechargekit.com.models.TwoFactorResponseModel
import www.rechargekit.com.models.TwoFactorStatusResponseModel
import www.rechargekit.com.ui.activities.AepsMiniStatementRecieptActivity
import www.rechargekit.com.utils.CommonFunctions.Companion.cancelLoader
import www.rechargekit.com.utils.CommonFunctions.Companion.isConnectedToInternet
import www.rechargekit.com.utils.CommonFunctions.Companion.showLoader
import www.rechargekit.com.utils.CommonFunctions.Companion.showToast
import www.rechargekit.com.utils.CommonNameEnums.PackageNames
import www.rechargekit.com.utils.SpinnerDialog
import www.rechargekit.com.utils.User
import www.rechargekit.com.viewModels.LocationViewModel

/**
 * Implements DevicesAdapter.OnItemClickListener so the device bottom sheet can report the picked
 * scanner back. The picked label then decides the RD service package, the request code and the PID
 * options builder.
 */
class MiniStatementFragment : Fragment(), DevicesAdapter.OnItemClickListener {

    /**
     * Full-screen confirmation dialog built in confirmationDailog. processToMiniStatement
     * dismisses it after a successful transaction, so it must already exist when a capture result
     * is processed.
     */
    private lateinit var dialog: Dialog
    /**
     * These views belong to dialog, not to the fragment layout. They are reassigned each time
     * confirmationDailog runs, and the two-factor callbacks then update whichever dialog was built
     * most recently.
     */
    private lateinit var ll_timer: LinearLayout
    private lateinit var tvTimeCount: TextView
    private lateinit var btnAepsCapture: Button
    private lateinit var txt_done: TextView
    private lateinit var btn_twofactor: Button
    private var blink = false
    var locationManager: LocationManager? = null


    /**
     * Each scanner has one request code for the transaction capture and a separate one for the
     * two-factor capture. onActivityResult only checks which group a code belongs to, so a new
     * scanner needs a distinct value in both the capture method's when and the matching group
     * test. For example, REQUEST_Morpho_l1 (1003) is routed to caputerFinger, while
     * REQUEST_Morpho_l1_TWOFA (1006) is routed to caputreFingerTwoFA.
     */
    val REQUEST_SECUGEN = 1000
    private val REQUEST_Mantra_l1_TWOFA = 1001
    private val REQUEST_Mantra_l1 = 1002
    private val REQUEST_Morpho_l1 = 1003
    private val REQUEST_Startek_l1 = 1004
    private val REQUEST_Startek_l1_TWOFA = 1005
    private val REQUEST_Morpho_l1_TWOFA = 1006
    private val REQUEST_Mantra_TWOFA = 500
    private val REQUEST_STARTEK_TWOFA = 600
    private val REQUEST_MORPHO_TWOFA = 700
    val REQUEST_SECUGEN_TWOFA = 900
    private val REQUEST_TATVIK_TWOFA = 800
    private val REQUEST_Mantra = 100
    private val REQUEST_STARTEK = 200
    private val REQUEST_MORPHO = 300
    private val REQUEST_TATVIK = 400
    /**
     * Labels for the device bottom sheet, index-aligned with oper_image (eight entries each). The
     * chosen label is matched verbatim against the when branches of captureCashwithdrawalData and
     * captureTwoFactorData. Renaming an entry here without changing those branches makes the
     * capture buttons do nothing.
     */
    var operator_mo = arrayOf("MANTRA", "MANTRA L1", "MORPHO", "MORPHO L1", "TATVIK", "SECUGEN", "STARTEK", "STARTEK L1")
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

    private lateinit var binding: FragmentMiniStatementBinding
    private lateinit var user:User
    var latitude: String = ""
    var longitude: String? = ""
    /**
     * Last coordinates pushed by LocationViewModel; they stay null until the first emission. A
     * null passed to JSONObject.put removes that key, so a request built before then carries no
     * latitude or longitude.
     */
    private var dlat: Double? = null
    private  var dlong: Double? = null
    /**
     * Bank identifier stored by setBank when a bank is picked, later sent as
     * nationalBankIdentificationNumber in the mini-statement payload. It is null until a selection
     * is made.
     */
    internal var iinno: String? = null
    /**
     * Holds the device bottom sheet so onItemClickOperator can dismiss it. It is non-null only
     * after devicesBottomsheetDialog has run, which the non-null assertion in the click callback
     * relies on.
     */
    var dialog_op  : BottomSheetDialog?= null
    /**
     * Set when the user chooses to open the store for a missing RD service. makePidOptions skips
     * the not-installed alert on the next attempt, and clears the flag whenever it reaches the
     * capture branch.
     */
    private var storeOpened = false
    private var REQUEST_LOCATION = 0
    /**
     * Scoped to the hosting activity, so this fragment reads the same location values that the
     * activity or sibling fragments publish.
     */
    private val locationViewModel: LocationViewModel by activityViewModels()
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    try {
                        // Builds a log text from whichever extras are present. With only
                        // DEVICE_INFO set, the text starts at "Device Info :". Nothing is logged
                        // when DEVICE_INFO is absent, even if RD_SERVICE_INFO arrived.
                        var sWeNeedToSend = ""
                        val deviceInfo = data.getStringExtra("DEVICE_INFO")
                        val rdServiceInfo = data.getStringExtra("RD_SERVICE_INFO")
                        if (rdServiceInfo != null) {
                            sWeNeedToSend = "RD Service Info :\n$rdServiceInfo\n\n"
                        }

                        if (deviceInfo != null) {
                            sWeNeedToSend = sWeNeedToSend + "Device Info :\n" + deviceInfo
                            Log.d("DeviceData----------", "$sWeNeedToSend")
                        }
                    } catch (e: Exception) {
                        Log.e("Error", "Error while deserialze device info", e)
                    }
                }
            }
        } else if (requestCode == REQUEST_Mantra_TWOFA || requestCode == REQUEST_Mantra_l1_TWOFA || requestCode == REQUEST_MORPHO_TWOFA || requestCode == REQUEST_Morpho_l1_TWOFA ||
            requestCode == REQUEST_STARTEK_TWOFA || requestCode == REQUEST_Startek_l1_TWOFA || requestCode == REQUEST_TATVIK_TWOFA
            || requestCode == REQUEST_SECUGEN_TWOFA) {
            // Two-factor capture results. A missing Intent is reported in a failure dialog rather
            // than parsed.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    if (data != null) {
                        caputreFingerTwoFA(data)
                    } else {
                        Log.e("Failure", "Error while deserialze pid data")
                        showMessageDialogue("NULL STRING RETURNED", "Failure !!")
                    }
                } catch (e: Exception) {
                    Log.e("Error", "Error while deserialze pid data", e)
                    showMessageDialogue(e.message!!, "Exception !!")
                }
            }
        } else if (requestCode == REQUEST_Mantra || requestCode == REQUEST_Mantra_l1 || requestCode == REQUEST_MORPHO || requestCode == REQUEST_Morpho_l1 ||
            requestCode == REQUEST_STARTEK || requestCode == REQUEST_Startek_l1 || requestCode == REQUEST_TATVIK || requestCode == REQUEST_SECUGEN) {
            // Transaction capture results, handled the same way but parsed by caputerFinger.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    if (data != null) {
                        caputerFinger(data)
                    } else {
                        Log.e("Failure", "Error while deserialze pid data")
                        showMessageDialogue("NULL STRING RETURNED", "Failure !!")
                    }
                } catch (e: Exception) {
                    Log.e("Error", "Error while deserialze pid data", e)
                    showMessageDialogue(e.message!!, "Exception !!")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container. The binding is read later by
        // validateAndProceed, confirmationDailog and processToMiniStatement to get the form
        // values.
        binding = FragmentMiniStatementBinding.inflate(layoutInflater,container,false)

        // Observers are tied to viewLifecycleOwner and stop when the view is destroyed. Each
        // emission overwrites dlat or dlong, and whatever value is current gets read when a
        // payload is built.
        locationViewModel.latitude.observe(
            viewLifecycleOwner
        ) { d ->
            dlat = d
            Log.d("Min", "" + dlat)
        }
        locationViewModel.longitude.observe(
            viewLifecycleOwner
        ) { d ->
            dlong = d
        }
        // User is built on the activity and supplies the access token sent as Authorization in
        // every request here. It also supplies the merchant mobile, organization number and
        // Aadhaar, and receives the last two-factor date and time after a successful
        // authentication.
        user = User(requireActivity())
        binding.apply {
            // The device field opens the scanner picker, and Next runs validation. The bank field
            // fetches the bank list from the server on every tap.
            edtDevice.setOnClickListener { devicesBottomsheetDialog() }
            edtBankName.setOnClickListener { getBankList() }
            btnNext.setOnClickListener { validateAndProceed() }
        }
        return  binding.root
    }


    /**
     * Creates a new bottom sheet on each call and overwrites dialog_op. The sheet lists
     * operator_mo with oper_image, and item clicks come back through onItemClickOperator.
     */
    private fun devicesBottomsheetDialog() {
        dialog_op = BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme)
        dialog_op!!.setContentView(R.layout.bottomsheet_mobile_operator)
        dialog_op!!.setCanceledOnTouchOutside(true)
        val recylerview: RecyclerView = dialog_op!!.findViewById(R.id.recylerviewMobileOper)!!
        // The adapter receives the two parallel arrays; this fragment is registered below as its
        // click listener.
        val adapter = DevicesAdapter(requireActivity(), operator_mo, oper_image)
        recylerview.setHasFixedSize(true)
        recylerview.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recylerview.adapter = adapter
        recylerview.isNestedScrollingEnabled = false
        adapter.setOnItemClickListener(this@MiniStatementFragment)
        dialog_op!!.show()
    }

    /**
     * Only the label txt is kept and position is ignored. That label later decides the package,
     * the request code and the PID options.
     */
    override fun onItemClickOperator(v: View, txt: String, position: Int) {
        dialog_op!!.dismiss()
        binding.edtDevice.setText(txt)
    }

    /**
     * Shows a searchable SpinnerDialog of bank names built in the same order as opt. The position
     * reported by the spinner then indexes opt, so the name written to edtState and the stored
     * iinno come from the same Bank entry. context and name must be non-null, because both are
     * asserted.
     */
    fun setBank(opt: List<Bank>, context: Activity?, name: String?, edtState: EditText) {
        val list = ArrayList<String>()
        for (i in opt.indices) {
            list.add(opt[i].name)
        }
        // name becomes the spinner title, for example "Select Bank" when called from getBankList.
        val dialog = SpinnerDialog(context!!, list, name!!)
        dialog.setTitleColor(resources.getColor(R.color.overlay_dark_50))
        dialog.setSearchIconColor(resources.getColor(R.color.gray1))
        dialog.setSearchTextColor(resources.getColor(R.color.colorAccent))
        dialog.setItemColor(resources.getColor(R.color.overlay_dark_50))
        dialog.setItemDividerColor(resources.getColor(R.color.colorAccent))
        dialog.setCloseColor(resources.getColor(R.color.blue_600))
        dialog.showSpinerDialog()
        dialog.bindOnSpinerListener { item, position ->
            edtState.setText(opt[position].name)
            iinno = opt[position].iinno
        }
    }

    /**
     * Checks the fields in order and stops at the first failure with a toast: empty mobile, empty
     * device, empty Aadhaar, Aadhaar shorter than 12 characters after trimming, then empty bank.
     * For example, an 11-digit Aadhaar passes the emptiness test and fails the length test. Only
     * lengths are checked, so any 12-character value is accepted.
     */
    private fun validateAndProceed(){
        when{
            binding.edtMobile.text.toString().trim().length == 0->{
                Toast.makeText(context, "Please Enter Mobile No", Toast.LENGTH_SHORT).show()
                return
            }
            binding.edtDevice.text.toString().trim().length == 0->{
                Toast.makeText(context, "Please Select Device", Toast.LENGTH_SHORT).show()
                return
            }
            binding.edtAadhharNo.text.toString().trim().length == 0->{
                Toast.makeText(context, "Please Enter Aadhar No", Toast.LENGTH_SHORT).show()
                return
            }
            binding.edtAadhharNo.text.toString().trim().length < 12 ->{
                Toast.makeText(context, "Please Enter Valid Aadhar No", Toast.LENGTH_SHORT).show()
                return
            }
            binding.edtBankName.text.toString().trim().isEmpty()->{
                Toast.makeText(context, "Please Select Bank Name", Toast.LENGTH_SHORT).show()
                return
            }
            else->{
                // The dialog must be built first. The callback of getTwoFactorStatus writes to
                // btn_twofactor, txt_done and btnAepsCapture, which are lateinit fields assigned
                // inside confirmationDailog.
                confirmationDailog()
                getTwoFactorStatus()
            }
        }
    }

    /**
     * Builds a full-screen dialog that summarises the form. It has a capture button for the
     * transaction and a separate button for two-factor capture. The field values are read once
     * here, so both buttons use the device name selected when the dialog opened.
     */
    private fun confirmationDailog() {
        val aadhaarNo = binding.edtAadhharNo.text.toString()
        val mobileNo = binding.edtMobile.text.toString()
        val deviceName = binding.edtDevice.text.toString()
        val bankName = binding.edtBankName.text.toString()

        dialog = Dialog(requireActivity(), android.R.style.Theme_Light)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.aeps_confirmation_dailog)
        dialog.window!!.attributes.windowAnimations = R.style.DialogTheme
        dialog.setCanceledOnTouchOutside(false)
        // Swallows the back key release so the dialog is not closed by it
        dialog.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }

        val toolbar = dialog.findViewById<MaterialToolbar>(R.id.topAppBar)
        ll_timer = dialog.findViewById<LinearLayout>(R.id.ll_timer)
        btn_twofactor = dialog.findViewById<Button>(R.id.btn_twofactor)
        tvTimeCount = dialog.findViewById<TextView>(R.id.tvTimeCount)
        txt_done = dialog.findViewById<TextView>(R.id.txt_done)

        dialog.findViewById<TextView>(R.id.tv_mobile).text = mobileNo
        dialog.findViewById<TextView>(R.id.tv_catagory).text = "Mini Statement"
        // Masks everything but the last four characters; "123456789012" is shown as
        // "XXXX-XXXX-9012".
        dialog.findViewById<TextView>(R.id.tv_aadhaar).text =
            "XXXX-XXXX-${aadhaarNo.takeLast(4)}"
        dialog.findViewById<TextView>(R.id.tv_bank).text =
            bankName
        // A mini statement has no amount, so the amount row shows a dash.
        dialog.findViewById<TextView>(R.id.tv_amount).text = "--"
        val deviceType = dialog.findViewById<TextView>(R.id.tv_device_type)
        txt_done = dialog.findViewById<TextView>(R.id.txt_done)

        deviceType.text = deviceName

        btnAepsCapture = dialog.findViewById(R.id.btnCapture)

        // The toolbar's navigation icon dismisses the dialog, which ignores outside touches.
        toolbar.setNavigationOnClickListener { dialog.dismiss() }
        // Starts a transaction capture for the device captured above. The request code picked in
        // captureCashwithdrawalData routes the result to caputerFinger.
        btnAepsCapture.setOnClickListener {
            if (deviceName == "") {
                Toast.makeText(
                    activity,
                    "Please select device type !!",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                captureCashwithdrawalData(deviceName)
            }
        }
        // Starts a two-factor capture; its *_TWOFA request code sends the result to
        // caputreFingerTwoFA.
        btn_twofactor.setOnClickListener { captureTwoFactorData(deviceName) }
        dialog.show()
    }

    /**
     * Reads PID_DATA from the RD service result and parses it with DOM to get the errCode
     * attribute of Resp. When errCode is "0", the same XML is also deserialised into PidData with
     * Persister, and the first Skey and Data element texts are taken as the session key and PID
     * payload. Any parse or lookup failure, such as a missing Resp element making item(0) null,
     * falls into the catch and shows an error dialog.
     */
    private fun caputerFinger(data: Intent) {
        try {
            val result = data.getStringExtra("PID_DATA")
            if (result != null) {
                val xmlFactory = DocumentBuilderFactory.newInstance()
                xmlFactory.isIgnoringComments = true
                val builder = xmlFactory.newDocumentBuilder()
                val rd_document =
                    builder.parse(ByteArrayInputStream(result.toByteArray(charset("UTF-8"))))

                val rd_tag = rd_document.getElementsByTagName("Resp")
                val item = rd_tag.item(0)
                // errCode is compared as a string, and "0" is the only value treated as a good
                // capture. Any other value shows the device's errInfo in the failure dialog.
                val errCode = item.attributes.getNamedItem("errCode").textContent

                if (errCode == "0") {
                    val serializer = Persister()
                    // Persister maps the same XML onto PidData. processToMiniStatement later reads
                    // Resp, DeviceInfo, Skey and Hmac from it.
                    val pidData = serializer.read(PidData::class.java, result)
                    Log.d("CaptureData----------", result)
                    val retailerskeyy =
                        rd_document.getElementsByTagName("Skey").item(0).textContent
                    val retailerpdatatype =
                        rd_document.getElementsByTagName("Data").item(0).textContent
                    val alertDialog: AlertDialog.Builder =
                        AlertDialog.Builder(requireActivity())
                    alertDialog.setTitle("Confirmation")
                    alertDialog.setMessage("Are you sure you want to proceed?")
                    // The transaction request is sent only after the user confirms. Choosing No
                    // discards this capture, so a new capture is needed.
                    alertDialog.setPositiveButton("Yes") { di, _ ->
                        processToMiniStatement(
                            pidData,
                            retailerskeyy,
                            retailerpdatatype
                        )
                        di.dismiss()
                    }
                    alertDialog.setNegativeButton("No") { di, _ -> di.dismiss() }
                    val alert: AlertDialog = alertDialog.create()
                    alert.show()
                } else {
                    // Example: errCode "5" with errInfo "abc" produces "Issue with biometric
                    // device Error Code:(5) Error Msg: abc".
                    val message =
                        "Issue with biometric device Error Code:($errCode) Error Msg: " + rd_document.getElementsByTagName(
                            "Resp"
                        ).item(0).attributes.getNamedItem("errInfo").textContent
                    Showfingerdilog(2, message)
                }
            } else {
                showMessageDialogue(
                    "NULL STRING RETURNED",
                    "Failure"
                )
            }
        } catch (e: Exception) {
            showMessageDialogue(e.message!!, "Error !!")


        }
    }

    /**
     * Parses and confirms exactly like caputerFinger, but a confirmed capture goes to
     * processToTwoFactor instead of the mini-statement request.
     */
    private fun caputreFingerTwoFA(data: Intent) {
        try {
            val result = data.getStringExtra("PID_DATA")
            if (result != null) {
                val xmlFactory = DocumentBuilderFactory.newInstance()
                xmlFactory.isIgnoringComments = true
                val builder = xmlFactory.newDocumentBuilder()
                val rd_document =
                    builder.parse(ByteArrayInputStream(result.toByteArray(charset("UTF-8"))))

                val rd_tag = rd_document.getElementsByTagName("Resp")
                val item = rd_tag.item(0)
                val errCode = item.attributes.getNamedItem("errCode").textContent

                if (errCode == "0") {
                    val serializer = Persister()
                    val pidData = serializer.read(PidData::class.java, result)
                    Log.d("CaptureData----------", result)
                    val retailerskeyy =
                        rd_document.getElementsByTagName("Skey").item(0).textContent
                    val retailerpdatatype =
                        rd_document.getElementsByTagName("Data").item(0).textContent
                    val alertDialog: AlertDialog.Builder =
                        AlertDialog.Builder(requireActivity())
                    alertDialog.setTitle("Confirmation")
                    alertDialog.setMessage("Are you sure you want to proceed?")
                    // Confirming here sends the merchant two-factor request, not the transaction.
                    alertDialog.setPositiveButton("Yes") { di, _ ->
                        processToTwoFactor(
                            pidData,
                            retailerskeyy!!,
                            retailerpdatatype!!
                        )
                        di.dismiss()
                    }
                    alertDialog.setNegativeButton("No") { di, _ -> di.dismiss() }
                    val alert: AlertDialog = alertDialog.create()
                    alert.show()
                } else {
                    val message =
                        "Issue with biometric device Error Code:($errCode) Error Msg: " + rd_document.getElementsByTagName(
                            "Resp"
                        ).item(0).attributes.getNamedItem("errInfo").textContent
                    Showfingerdilog(2, message)
                }
            } else {
                showMessageDialogue(
                    "NULL STRING RETURNED",
                    "Failure"
                )
            }
        } catch (e: Exception) {
            showMessageDialogue(e.message!!, "Error !!")


        }
    }

    /**
     * Shows a result dialog that back and outside touches cannot close; the OK text view dismisses
     * it. Code 1 uses the success icon; Code 2 uses the failure icon with red text. Any other code
     * leaves the layout defaults and ignores Msg.
     */
    private fun Showfingerdilog(Code: Int, Msg: String) {
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)

        dialog.setContentView(R.layout.fingersuccess)

        val successimage = dialog.findViewById<ImageView>(R.id.successicon)
        val fingertext = dialog.findViewById<TextView>(R.id.fingertext)
        val ok = dialog.findViewById<TextView>(R.id.fingerok)

        when (Code) {
            1 -> {
                successimage.setBackgroundResource(R.drawable.succes_image_icon)
                fingertext.text = Msg
            }
            2 -> {
                successimage.setBackgroundResource(R.drawable.failed_imge_icon)
                fingertext.text = Msg
                fingertext.setTextColor(resources.getColor(R.color.red))
            }
            else -> {

            }
        }

        ok.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * Maps the selected device label to its RD service package, its transaction request code, and
     * a deviceSelect number that picks the PID options builder in makePidOptions. An unknown label
     * returns without any message. For example, the entry using REQUEST_Mantra_l1 passes
     * deviceSelect 6, which makePidOptions handles like 1 with pIDOptions.
     */
    private fun captureCashwithdrawalData(strDevice: String) {
        val packageName: String
        val requestCode: Int
        val deviceSelect: Int
        when (strDevice) {
            "MANTRA" -> {
                packageName = PackageNames.MANTRA.packageName
                requestCode = REQUEST_Mantra
                deviceSelect = 1
            }
            "MORPHO" -> {
                packageName = PackageNames.MORPHO.packageName
                requestCode = REQUEST_MORPHO
                deviceSelect = 2
            }
            "TATVIK" -> {
                packageName = PackageNames.TATVIK.packageName
                requestCode = REQUEST_TATVIK
                deviceSelect = 3
            }
            "SECUGEN" -> {
                packageName = PackageNames.SECUGEN.packageName
                requestCode = REQUEST_SECUGEN
                deviceSelect = 4
            }
            "MANTRA L1" -> {
                packageName = PackageNames.MANTRAL1.packageName
                requestCode = REQUEST_Mantra_l1
                deviceSelect = 6
            }
            "STARTEK" -> {
                packageName = PackageNames.STARTEK.packageName
                requestCode = REQUEST_STARTEK
                deviceSelect = 5
            }
            "STARTEK L1" -> {
                packageName = PackageNames.STARTEKL1.packageName
                requestCode = REQUEST_Startek_l1
                deviceSelect = 8
            }
            "MORPHO L1" -> {
                packageName = PackageNames.MORPHOL1.packageName
                requestCode = REQUEST_Morpho_l1
                deviceSelect = 7
            }
            else -> return
        }

        // Reached only when a branch above assigned all three values.
        makePidOptions(packageName, requestCode, deviceSelect)
    }

    /**
     * Same mapping as captureCashwithdrawalData, but with the *_TWOFA request codes so the result
     * reaches caputreFingerTwoFA. The entry for REQUEST_Startek_l1_TWOFA passes 5 where the
     * transaction method passes 8; makePidOptions sends both values to createPidOptXMLStartek.
     */
    private fun captureTwoFactorData(strDevice: String) {
        val packageName: String
        val requestCode: Int
        val deviceSelect: Int
        when (strDevice) {
            "MANTRA" -> {
                packageName = PackageNames.MANTRA.packageName
                requestCode = REQUEST_Mantra_TWOFA
                deviceSelect = 1
            }
            "MORPHO" -> {
                packageName = PackageNames.MORPHO.packageName
                requestCode = REQUEST_MORPHO_TWOFA
                deviceSelect = 2
            }
            "TATVIK" -> {
                packageName = PackageNames.TATVIK.packageName
                requestCode = REQUEST_TATVIK_TWOFA
                deviceSelect = 3
            }
            "SECUGEN" -> {
                packageName = PackageNames.SECUGEN.packageName
                requestCode = REQUEST_SECUGEN_TWOFA
                deviceSelect = 4
            }
            "MANTRA L1" -> {
                packageName = PackageNames.MANTRAL1.packageName
                requestCode = REQUEST_Mantra_l1_TWOFA
                deviceSelect = 6
            }
            "STARTEK" -> {
                packageName = PackageNames.STARTEK.packageName
                requestCode = REQUEST_STARTEK_TWOFA
                deviceSelect = 5
            }
            "STARTEK L1" -> {
                packageName = PackageNames.STARTEKL1.packageName
                requestCode = REQUEST_Startek_l1_TWOFA
                deviceSelect = 5
            }
            "MORPHO L1" -> {
                packageName = PackageNames.MORPHOL1.packageName
                requestCode = REQUEST_Morpho_l1_TWOFA
                deviceSelect = 7
            }
            else -> return
        }

        makePidOptions(packageName, requestCode, deviceSelect)
    }

    /**
     * Checks whether the RD service package has any installed activity. If none exists and the
     * store was not just opened, it offers a Play Store link. Otherwise it launches the RD capture
     * intent for that package, with PID_OPTIONS chosen by deviceSelect. The result comes back to
     * onActivityResult under requestCode.
     */
    private fun makePidOptions(packageName: String, requestCode: Int, deviceSelect: Int) {
        try {

            // Starts empty, and stays empty if deviceSelect matches no branch below.
            var pidoption: String? = ""
            val pm: PackageManager = requireActivity().packageManager
            // An Intent with only a package set matches that package's activities, so an empty
            // list means nothing from it is installed.
            val resolveInfos = pm.queryIntentActivities(Intent().setPackage(packageName), 0)
            // Trace: a first attempt with the app missing shows this alert, and Continue sets
            // storeOpened and opens the store. A second attempt skips the alert even if the app is
            // still missing. It tries the capture intent, and an ActivityNotFoundException lands
            // in the catch; that branch has already reset storeOpened to false. Choosing cancel
            // leaves the flag false, so the alert appears again next time.
            if (resolveInfos.size <= 0 && !storeOpened) {
                val alertDialogBuilder1: AlertDialog.Builder =
                    AlertDialog.Builder(requireActivity())
                alertDialogBuilder1.setCancelable(false)
                alertDialogBuilder1.setTitle("Alert!")
                alertDialogBuilder1.setMessage(
                    "RD Service is not found. " +
                            "\nPlease download RD Service from google play store to access AEPS services." +
                            "\nClick continue to download RD service from play store." +
                            "\nNote:If any issues on installation and register scanner device. Please go to Biometric Scanner Support Section or Top right corner in submenu."
                )
                alertDialogBuilder1.setPositiveButton("Continue") { di, _ ->
                    di.dismiss()
                    storeOpened = true
                    val i = Intent("android.intent.action.VIEW")
                    i.setPackage("com.android.vending")
                    i.data = Uri.parse("market://details?id=$packageName")
                    startActivity(i)
                }
                    .setNegativeButton("cancel") { di, _ -> di.dismiss() }
                val alert: AlertDialog = alertDialogBuilder1.create()
                alert.show()
            } else {
                storeOpened = false
                // Standard RD service fingerprint capture action. setPackage below restricts it to
                // the chosen scanner's app.
                val intent = Intent("in.gov.uidai.rdservice.fp.CAPTURE", null)
                // deviceSelect 1 and 6 share pIDOptions. 2 and 7 get the XML with wadh and a
                // filled ValidationKey; 3 and 4 get minimal option sets; 5 and 8 get the variant
                // with an empty ValidationKey.
                when (deviceSelect) {
                    1, 6 -> {
                        pidoption = pIDOptions
                    }
                    2, 7 -> {
                        pidoption = createPidOptXMLMorpho()
                    }
                    3 -> {
                        pidoption = createTatVikPidOptXML()
                    }
                    4 -> {
                        pidoption = createSecuzenPidOptXML()
                    }
                    5, 8 -> {
                        pidoption = createPidOptXMLStartek()
                    }
                }
                // The RD app answers with a PID_DATA extra, which caputerFinger or
                // caputreFingerTwoFA reads.
                intent.putExtra("PID_OPTIONS", pidoption)
                intent.setPackage(packageName)
                // Called on the fragment, so the result is delivered to this fragment's
                // onActivityResult.
                startActivityForResult(intent, requestCode)
            }
        } catch (e: Exception) {

            Log.e("Error---{}", e.message!!)
            showMessageDialogue(
                "EXCEPTION- " + e.message,
                "EXCEPTION"
            )
        }
    }

    /**
     * Sends the mini-statement request. Form values go as top-level query fields, and the capture
     * details go as a JSON string under biometricData. When offline it stops with a toast before
     * the loader is shown. Both callbacks cancel the loader; on success the confirmation dialog is
     * dismissed and the receipt screen opens.
     */
    private fun processToMiniStatement(
        pidData: PidData?,
        retailerskeyy: String,
        retailerpdatatype: String
    ) {
        if (!isConnectedToInternet(requireActivity())) {
            Toast.makeText(activity, "Internet Not working", Toast.LENGTH_SHORT).show()
            return
        }
        showLoader(requireActivity(), false, false)
        // Resp, DeviceInfo, Skey, Hmac and Data are each asserted non-null here.
        val response = pidData?._Resp!!
        val deviceInfo = pidData?._DeviceInfo!!
        val deviceRespniseInfoSkey = pidData?._Skey!!
        val deviceRespniseInfoHmac = pidData?._Hmac!!
        val dataValue = pidData?._Data!!

        // query carries the form fields; the nested biometricData JSON is added to it as one
        // string value.
        val query: MutableMap<String, String> = HashMap()

        val biometricData = JSONObject()
        val captureResponse = JSONObject()
        val cardnumberORUID = JSONObject()
        // Trimmed values are sent, although the confirmation dialog showed the untrimmed ones.
        val adhaarNo = binding.edtAadhharNo.text.toString().trim()
        val mobileNo = binding.edtMobile.text.toString().trim()
        val bankName = binding.edtBankName.text.toString().trim()

        //merchant-----
        Log.d("merchID--", user.USER_ORGANIZATION_NO)
        // transactionType "MS" is set here and again inside biometricData.
        query["transactionType"] = "MS"
        query["organization_adhaarNumber"] = adhaarNo
        query["mobile_no"] = mobileNo
        query["bank_name"] = bankName


        //biometricData-----
        biometricData.put("latitude", dlat)
        biometricData.put("longitude", dlong)
        // Uses the device clock and default locale with the day/month/year 24-hour pattern.
        val currentDate = SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(Date())
        biometricData.put("timestamp", currentDate)
        biometricData.put("merchantPin", "123456")
        biometricData.put("paymentType", "B")
        biometricData.put("languageCode", "en")
        // mobileNumber is the logged-in user's number from User, while mobile_no above is the
        // customer number typed in the form.
        biometricData.put("mobileNumber", user.USER_MOB)
        biometricData.put("requestRemarks", "")


        //captureResponse-----
        captureResponse.put("PidDatatype", "X")
        // Piddata and sessionKey are the raw Data and Skey texts from the DOM. ci, hmac and the
        // device fields come from the PidData object parsed from the same XML.
        captureResponse.put("Piddata", retailerpdatatype)
        captureResponse.put("ci", deviceRespniseInfoSkey.ci)
        captureResponse.put("dc", deviceInfo.dc)
        captureResponse.put("dpID", deviceInfo.dpId)
        captureResponse.put("errCode", response.errCode)
        captureResponse.put("errInfo", response.errInfo)
        // fCount "1" and fType "2" match the single-finger values sent in PID_OPTIONS; iris and
        // face counts are zero.
        captureResponse.put("fCount", "1")
        captureResponse.put("fType", "2")
        captureResponse.put("hmac", deviceRespniseInfoHmac)
        captureResponse.put("iCount", "0")
        captureResponse.put("mc", deviceInfo.mc)
        captureResponse.put("mi", deviceInfo.mi)
        captureResponse.put("nmPoints", response.nmPoints)
        captureResponse.put("pCount", "0")
        captureResponse.put("qScore", response.qScore)
        captureResponse.put("pType", "0")
        captureResponse.put("rdsID", deviceInfo.rdsId)
        captureResponse.put("rdsVer", deviceInfo.rdsVer)
        captureResponse.put("sessionKey", retailerskeyy)

        //cardnumberORUID-----
        biometricData.put("captureResponse", captureResponse)
        // The customer's Aadhaar from the form and the bank iinno picked in setBank identify the
        // customer and bank.
        cardnumberORUID.put("adhaarNumber", adhaarNo)
        cardnumberORUID.put("indicatorforUID", 0)
        // If no bank was picked through setBank, iinno is null and this put drops the key.
        cardnumberORUID.put("nationalBankIdentificationNumber", iinno)
        biometricData.put("cardnumberORUID", cardnumberORUID)

        biometricData.put("transactionType", "MS")
        biometricData.put("merchantUserName",user.USER_ORGANIZATION_NO)
        // A mini statement has no amount, so "0" is sent as a string.
        biometricData.put("transactionAmount", "0")
        biometricData.put("partner_request_id", "")
        biometricData.put("merchantTransactionId", "")
        // Serialised after every nested object is added; puts made after this call would not be in
        // the request.
        query["biometricData"] = biometricData.toString()


        val map = HashMap<String, String>()
        // The raw access token is the whole header value; no prefix is added here.
        map["Authorization"] = user.USER_ACCESS_TOKEN

        RetrofitInstance.getService().aepsTransationRequest(map, query)?.enqueue(object :
            Callback<AepsTxnResponseModel?> {
            override fun onResponse(
                call: Call<AepsTxnResponseModel?>,
                response: Response<AepsTxnResponseModel?>
            ) {
                // success == 1 is the only success signal. Any other value shows the server's msg
                // and keeps the dialog open for another capture.
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.success == 1) {
                        dialog.dismiss()
                        // The receipt activity receives txnType "MS" and the whole response body
                        // as the data extra.
                        startActivity(Intent(requireActivity(), AepsMiniStatementRecieptActivity::class.java).putExtra("txnType", "MS").putExtra("data", response.body()!!))
                    } else {
                        showToast(requireActivity(), response.body()!!.msg)
                    }
                } else {
                    // Non-2xx responses show the msg field of a JSON error body. An empty body,
                    // non-JSON text or a missing msg (getString throws JSONException) shows a
                    // generic message instead.
                    var errorBody: String? = null
                    if (response.errorBody() != null) errorBody =
                        response.errorBody()!!.string()
                    if (errorBody != null && errorBody.isNotEmpty()) {
                        try {
                            val errorObject = JSONObject(errorBody)
                            val errorMsg = errorObject.getString("msg")
                            showToast(requireActivity(), errorMsg)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            showToast(requireActivity(), "Something went wrong !!")
                        }
                    } else {
                        showToast(requireActivity(), "Something went wrong !!")
                    }
                }
                // Runs after every onResponse branch, so the loader closes whatever the outcome.
                cancelLoader()
            }

            // Network or conversion failure shows the Throwable's text as is.
            override fun onFailure(call: Call<AepsTxnResponseModel?>, t: Throwable) {
                cancelLoader()
                Toast.makeText(activity, "error" + t, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Sends the logged-in user's two-factor authentication. Unlike processToMiniStatement, it uses
     * the Aadhaar from User rather than the form, transactionType "AUO", and a fixed bank
     * identifier instead of iinno. On success it unlocks transaction capture in the confirmation
     * dialog and records when two-factor last succeeded.
     */
    private fun processToTwoFactor(
        pidData: PidData?,
        retailerskeyy: String,
        retailerpdatatype: String
    ) {
        if (!isConnectedToInternet(requireActivity())) {
            Toast.makeText(activity, "Internet Not working", Toast.LENGTH_SHORT).show()
            return
        }
        showLoader(requireActivity(), false, false)
        // Same non-null requirements on the parsed capture as in processToMiniStatement.
        val response = pidData?._Resp!!
        val deviceInfo = pidData?._DeviceInfo!!
        val deviceRespniseInfoSkey = pidData?._Skey!!
        val deviceRespniseInfoHmac = pidData?._Hmac!!
        val dataValue = pidData?._Data!!

        val map = HashMap<String, String>()
        val biometricData = JSONObject()
        val captureResponse = JSONObject()
        val cardnumberORUID = JSONObject()

        //merchant-----
        map["organization_adhaarNumber"] = user.USER_AADHAR


        //captureResponse-----
        captureResponse.put("PidDatatype", "X")
        // The captureResponse block is filled field for field as in processToMiniStatement.
        captureResponse.put("Piddata", retailerpdatatype)
        captureResponse.put("ci", deviceRespniseInfoSkey.ci)
        captureResponse.put("dc", deviceInfo.dc)
        captureResponse.put("dpID", deviceInfo.dpId)
        captureResponse.put("errCode", response.errCode)
        captureResponse.put("errInfo", response.errInfo)
        captureResponse.put("fCount", "1")
        captureResponse.put("fType", "2")
        captureResponse.put("hmac", deviceRespniseInfoHmac)
        captureResponse.put("iCount", "0")
        captureResponse.put("mc", deviceInfo.mc)
        captureResponse.put("mi", deviceInfo.mi)
        captureResponse.put("nmPoints", response.nmPoints)
        captureResponse.put("pCount", "0")
        captureResponse.put("qScore", response.qScore)
        captureResponse.put("pType", "0")
        captureResponse.put("rdsID", deviceInfo.rdsId)
        captureResponse.put("rdsVer", deviceInfo.rdsVer)
        captureResponse.put("sessionKey", retailerskeyy)
        biometricData.put("captureResponse",captureResponse)
        // Both the Aadhaar and the bank identifier here are fixed for the user, not taken from the
        // form.
        cardnumberORUID.put("adhaarNumber", user.USER_AADHAR)
        cardnumberORUID.put("indicatorforUID", 0)
        cardnumberORUID.put("nationalBankIdentificationNumber", "607152")
        biometricData.put("cardnumberORUID",cardnumberORUID)

        biometricData.put("latitude", dlat)
        biometricData.put("longitude", dlong)
        biometricData.put("requestRemarks", "")
        // transactionType "AUO" here and "MS" in processToMiniStatement distinguish the two
        // requests.
        biometricData.put("transactionType", "AUO")
        biometricData.put("merchantTranId", "")
        biometricData.put("mobileNumber", user.USER_MOB)
        biometricData.put("merchantUserName", user.USER_ORGANIZATION_NO)
        biometricData.put("merchantLoginId", user.USER_ORGANIZATION_NO)
        biometricData.put("merchantPin", "12345")
        biometricData.put("serviceType", "AEPS")
        biometricData.put("partner_request_id", "")
        // Only organization_adhaarNumber and biometricData are sent as fields; the form's mobile
        // and bank are not part of this request.
        map["biometricData"] = biometricData.toString()


        val headerMap = HashMap<String, String>()
        headerMap["Authorization"] = user.USER_ACCESS_TOKEN

        // headerMap carries the token and map carries the fields.
        RetrofitInstance.getService().processToAePsbiokycTwoFactor(headerMap, map)
            ?.enqueue(object : Callback<TwoFactorResponseModel?> {
                override fun onResponse(
                    call: Call<TwoFactorResponseModel?>,
                    response: Response<TwoFactorResponseModel?>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        if (response.body()!!.success == 1) {
                            // Hides the two-factor button, shows the server message and enables
                            // transaction capture. getTwoFactorStatus sets the same state when the
                            // server reports two-factor already done.
                            btn_twofactor.visibility = View.INVISIBLE
                            txt_done.text = response.body()!!.msg
                            txt_done.visibility = View.VISIBLE
                            btnAepsCapture.isEnabled = true
                            // Saves the date as yyyyMMdd in the default locale, then the epoch
                            // milliseconds of the same moment.
                            val format =
                                SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                            val instant = format.format(Date())
                            user.LAST_TWO_FACTOR_DATE = instant
                            val time = System.currentTimeMillis()
                            user.LAST_TWO_FACTOR_TIME = time

                        } else {
                            showToast(requireActivity(), response.body()!!.msg)
                        }
                    } else {
                        // Error bodies are handled as in processToMiniStatement.
                        var errorBody: String? = null
                        if (response.errorBody() != null) errorBody =
                            response.errorBody()!!.string()
                        if (errorBody != null && errorBody.isNotEmpty()) {
                            try {
                                val errorObject = JSONObject(errorBody)
                                val errorMsg = errorObject.getString("msg")
                                showToast(requireActivity(), errorMsg)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                showToast(requireActivity(), "Something went wrong !!")
                            }
                        } else {
                            showToast(requireActivity(), "Something went wrong !!")
                        }
                    }
                    cancelLoader()
                }

                override fun onFailure(call: Call<TwoFactorResponseModel?>, t: Throwable) {
                    cancelLoader()
                    Toast.makeText(activity, "error" + t, Toast.LENGTH_LONG).show()
                }
            })
    }

    /**
     * Alert with a single OK button that the back key cannot close, used for capture and XML
     * errors. context is asserted, so the fragment must be attached.
     */
    private fun showMessageDialogue(
        messageTxt: String,
        argTitle: String,
    ) {
        AlertDialog.Builder(context!!).setCancelable(false)
            .setTitle(argTitle)
            .setMessage(messageTxt).setPositiveButton("OK") { di, _ -> di.cancel() }.show()
    }

    /**
     * Asks the server whether two-factor is done. Status 200 with master2FA_status 1 hides the
     * two-factor button and enables capture. Status 200 with any other master2FA_status shows the
     * server msg and leaves the two-factor button for the user.
     */
    fun getTwoFactorStatus(){
        showLoader(requireActivity(),false,false)

        val map = HashMap<String, String>()
        map["Authorization"] = user.USER_ACCESS_TOKEN

        RetrofitInstance.getService().checkTwoFaStatusRequest(map)?.enqueue(object : Callback<TwoFactorStatusResponseModel?> {
            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: Call<TwoFactorStatusResponseModel?>,
                response: Response<TwoFactorStatusResponseModel?>
            ) {
                // A successful HTTP response with a null body shows nothing; only the loader is
                // cancelled.
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        // status is a field of the body, separate from the HTTP code; any value
                        // other than 200 shows a generic message.
                        if (response.body()!!.status == 200) {
                            if (response.body()!!.master2FA_status == 1) {
                                btn_twofactor.visibility = View.INVISIBLE
                                txt_done.text = "Two Factor Authentication successfull. Choose your service now."
                                txt_done.visibility = View.VISIBLE
                                btnAepsCapture.isEnabled = true
                            } else {
                                showToast(requireActivity(), response.body()!!.msg)
                            }
                            cancelLoader()
                        } else {
                            showToast(requireActivity(), "Something went wrong !!")
                        }
                    }
                } else {
                    var errorBody: String? = null
                    if (response.errorBody() != null) errorBody =
                        response.errorBody()!!.string()
                    if (errorBody != null && errorBody.isNotEmpty()) {
                        try {
                            val errorObject = JSONObject(errorBody)
                            val errorMsg = errorObject.getString("msg")
                            showToast(requireActivity(), errorMsg)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            showToast(requireActivity(), "Something went wrong !!")
                        }
                    } else {
                        showToast(requireActivity(), "Something went wrong !!")
                    }
                }
                cancelLoader()
            }

            override fun onFailure(call: Call<TwoFactorStatusResponseModel?>, t: Throwable) {
                cancelLoader()
                // Network failures show the Throwable's message in a short toast.
                Toast.makeText(requireActivity(), "error: " + t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Fetches banks on every tap of the bank field. When status is 200 and the list is non-empty,
     * it opens the picker through setBank. An empty or missing list only closes the loader, with
     * no message.
     */
    private fun getBankList() {
        showLoader(requireActivity(), false, false)
        val map = HashMap<String, String>()
        map["Authorization"] = user.USER_ACCESS_TOKEN
        RetrofitInstance.getService().aepsBankListRequest(map)?.enqueue(object :
            Callback<AepsBankListResponseModel?> {
            override fun onResponse(
                call: Call<AepsBankListResponseModel?>,
                response: Response<AepsBankListResponseModel?>
            ) {

                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.status == 200) {
                            if (response.body()!!.bank_list != null) {
                                val bankList = response.body()!!.bank_list
                                // The local copy is checked again for null and emptiness before
                                // the picker opens.
                                if (bankList != null && bankList.size > 0) {
                                    setBank(
                                        bankList,
                                        requireActivity(),
                                        "Select Bank",
                                        binding.edtBankName
                                    )
                                }
                            }
                            cancelLoader()
                        } else {
                            showToast(requireActivity(), "Something went wrong !!")
                        }
                    }
                } else {
                    var errorBody: String? = null
                    if (response.errorBody() != null) {
                        errorBody = response.errorBody()!!.string()
                    }
                    if (errorBody != null && errorBody.isNotEmpty()) {
                        try {
                            val errorObject = JSONObject(errorBody)
                            val errorMsg = errorObject.getString("msg")
                            showToast(requireActivity(), errorMsg)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            showToast(requireActivity(), "Something went wrong !!")
                        }
                    } else {
                        showToast(requireActivity(), "Something went wrong !!")
                    }
                }


                cancelLoader()
            }

            override fun onFailure(call: Call<AepsBankListResponseModel?>, t: Throwable) {
                cancelLoader()
                Toast.makeText(requireActivity(), "error: " + t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Builds PID options with DOM. Opts carries fCount 1, fType 2, zero iris and face counts,
     * format 0, pidVer 2.0, timeout 20000, env P and posh UNKNOWN. An empty Demo and a CustOpts
     * holding a ValidationKey Param with an empty value follow. The string is then flattened and
     * patched; on failure an error dialog is shown and the empty string is returned.
     */
    private fun createPidOptXMLStartek(): String? {
        var pidOptions: String? = ""
        try {
            val docFactory =
                DocumentBuilderFactory.newInstance()
            docFactory.isNamespaceAware = true
            val docBuilder = docFactory.newDocumentBuilder()

            // root elements
            val doc = docBuilder.newDocument()
            doc.xmlStandalone = true
            val rootElement = doc.createElement("PidOptions")
            doc.appendChild(rootElement)

            // innerelement
            val childElement = doc.createElement("Opts")
            rootElement.appendChild(childElement)

            // innerelementattr
            val fcount = doc.createAttribute("fCount")
            fcount.value = "1"
            childElement.setAttributeNode(fcount)
            val ftype = doc.createAttribute("fType")
            ftype.value = "2"
            childElement.setAttributeNode(ftype)
            val icount = doc.createAttribute("iCount")
            icount.value = "0"
            childElement.setAttributeNode(icount)
            val itype = doc.createAttribute("iType")
            // iType, pType and otp are written as empty attributes rather than left out.
            itype.value = ""
            childElement.setAttributeNode(itype)
            val pcount = doc.createAttribute("pCount")
            pcount.value = "0"
            childElement.setAttributeNode(pcount)
            val ptype = doc.createAttribute("pType")
            ptype.value = ""
            childElement.setAttributeNode(ptype)
            val format = doc.createAttribute("format")
            format.value = "0"
            childElement.setAttributeNode(format)
            val pidver = doc.createAttribute("pidVer")
            pidver.value = "2.0"
            childElement.setAttributeNode(pidver)
            val timeout = doc.createAttribute("timeout")
            timeout.value = "20000"
            childElement.setAttributeNode(timeout)
            val pocode = doc.createAttribute("otp")
            pocode.value = ""
            childElement.setAttributeNode(pocode)
            val env = doc.createAttribute("env")
            env.value = "P"
            childElement.setAttributeNode(env)
            val poshcode = doc.createAttribute("posh")
            poshcode.value = "UNKNOWN"
            childElement.setAttributeNode(poshcode)
            // Empty Demo element; the cleanup after serialisation collapses a doubled Demo tag if
            // the output has one.
            val demo = doc.createElement("Demo")
            demo.textContent = ""
            rootElement.appendChild(demo)
           val `val` = doc.createElement("CustOpts")
            rootElement.appendChild(`val`)
            val childval = doc.createElement("Param")
            `val`.appendChild(childval)
            val valkey = doc.createAttribute("name")
            valkey.value = "ValidationKey"
            childval.setAttributeNode(valkey)
            val valkeyvalue = doc.createAttribute("value")
            valkeyvalue.value = ""
            childval.setAttributeNode(valkeyvalue)
            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()
            // STANDALONE "yes" is requested explicitly from the transformer as well as set on the
            // document.
            transformer.setOutputProperty(OutputKeys.STANDALONE, "yes")
            val source = DOMSource(doc)
            val writer = StringWriter()
            transformer.transform(source, StreamResult(writer))
            val xmlString: String =
                writer.buffer
                    .toString()
            // Removes every CR and LF so the options form one line, then turns escaped angle
            // brackets back into < and >. It then collapses a doubled Demo tag, so "<Demo><Demo>"
            // becomes "<Demo>" and "</Demo></Demo>" becomes "</Demo>". On text without those
            // sequences, the last two replaces change nothing.
            pidOptions = xmlString.replace("\n|\r".toRegex(), "")
                .replace("&lt;".toRegex(), "<").replace("&gt;".toRegex(), ">").replace(
                    "<Demo><Demo",
                    "<Demo"
                ).replace("</Demo></Demo>", "</Demo>")
        } catch (e: Exception) {
            showMessageDialogue(
                "EXCEPTION- " + e.message,
                "EXCEPTION"
            )
        }
        // Still the empty string if any step above threw, because pidOptions is assigned only at
        // the end.
        return pidOptions
    }

    //SECUGEN
    private fun createSecuzenPidOptXML(): String? {
        // Minimal option set: Opts has only fCount, fType, format, pidVer, timeout, env and posh,
        // followed by an empty Demo and an empty CustOpts. It uses default transformer properties
        // and the same cleanup as createPidOptXMLStartek.
        var pidOptions: String? = ""
        try {
            val docFactory =
                DocumentBuilderFactory.newInstance()
            docFactory.isNamespaceAware = true
            val docBuilder = docFactory.newDocumentBuilder()

            // root elements
            val doc = docBuilder.newDocument()
            doc.xmlStandalone = true
            val rootElement = doc.createElement("PidOptions")
            doc.appendChild(rootElement)

            // innerelement
            val childElement = doc.createElement("Opts")
            rootElement.appendChild(childElement)

            // innerelementattr
            val fcount = doc.createAttribute("fCount")
            fcount.value = "1"
            childElement.setAttributeNode(fcount)
            val ftype = doc.createAttribute("fType")
            ftype.value = "2"
            childElement.setAttributeNode(ftype)
            val format = doc.createAttribute("format")
            format.value = "0"
            childElement.setAttributeNode(format)
            val pidver = doc.createAttribute("pidVer")
            pidver.value = "2.0"
            childElement.setAttributeNode(pidver)
            val timeout = doc.createAttribute("timeout")
            timeout.value = "20000"
            childElement.setAttributeNode(timeout)
            val env = doc.createAttribute("env")
            env.value = "P"
            childElement.setAttributeNode(env)
            val poshcode = doc.createAttribute("posh")
            poshcode.value = "UNKNOWN"
            childElement.setAttributeNode(poshcode)
            val demo = doc.createElement("Demo")
            demo.textContent = ""
            rootElement.appendChild(demo)
            val `val` = doc.createElement("CustOpts")
            rootElement.appendChild(`val`)
            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()
            val source = DOMSource(doc)
            val writer = StringWriter()
            transformer.transform(source, StreamResult(writer))
            val xmlString: String =
                writer.buffer
                    .toString()
            // Same line flattening, unescaping and Demo collapsing as in createPidOptXMLStartek.
            pidOptions = xmlString.replace("\n|\r".toRegex(), "")
                .replace("&lt;".toRegex(), "<").replace("&gt;".toRegex(), ">").replace(
                    "<Demo><Demo",
                    "<Demo"
                ).replace("</Demo></Demo>", "</Demo>")
        } catch (e: Exception) {
            showMessageDialogue(
                "EXCEPTION- " + e.message,
                "EXCEPTION"
            )
        }
        return pidOptions
    }

    /**
     * Recomputed on every read. It serialises a PidOptions with ver 1.0 and the Opts values below
     * through simple-xml's Persister, so the XML shape comes from the PidOptions and Opts classes.
     * It returns null on failure, and makePidOptions then puts a null PID_OPTIONS extra.
     */
    private val pIDOptions: String?
        private get() {
            try {
                val opts = Opts()
                opts.fCount = "1"
                opts.fType = "2"
                opts.iCount = "0"
                // Unlike the DOM builders, iType and pType are "0" here rather than empty.
                opts.iType = "0"
                opts.pCount = "0"
                opts.pType = "0"
                opts.format = "0"
                opts.pidVer = "2.0"
                opts.timeout = "20000"
                opts.posh = "UNKNOWN"
                opts.env = "P"
                val option = PidOptions()
                option.ver = "1.0"
                option.Opts = opts
                val serializer: Serializer = Persister()
                val writer = StringWriter()
                serializer.write(option, writer)
                return writer.toString()
            } catch (ex: Exception) {
                Log.e("Error", ex.toString())
            }
            return null
        }

    //MORPHO
    private fun createPidOptXMLMorpho(): String? {
        // Like createPidOptXMLStartek, but Opts also carries an empty wadh attribute, the
        // ValidationKey Param holds a fixed text, and the transformer is asked for standalone
        // "no". Exceptions are swallowed, so a failure returns the empty string with no dialog.
        var pidOptions: String? = ""
        try {
            val docFactory =
                DocumentBuilderFactory.newInstance()
            docFactory.isNamespaceAware = true
            val docBuilder = docFactory.newDocumentBuilder()

            // root elements
            val doc = docBuilder.newDocument()
            doc.xmlStandalone = true
            val rootElement = doc.createElement("PidOptions")
            doc.appendChild(rootElement)

            // innerelement
            val childElement = doc.createElement("Opts")
            rootElement.appendChild(childElement)

            // innerelementattr
            val fcount = doc.createAttribute("fCount")
            fcount.value = "1"
            childElement.setAttributeNode(fcount)
            val ftype = doc.createAttribute("fType")
            ftype.value = "2"
            childElement.setAttributeNode(ftype)
            val icount = doc.createAttribute("iCount")
            icount.value = "0"
            childElement.setAttributeNode(icount)
            val itype = doc.createAttribute("iType")
            itype.value = ""
            childElement.setAttributeNode(itype)
            val pcount = doc.createAttribute("pCount")
            pcount.value = "0"
            childElement.setAttributeNode(pcount)
            val ptype = doc.createAttribute("pType")
            ptype.value = ""
            childElement.setAttributeNode(ptype)
            val format = doc.createAttribute("format")
            format.value = "0"
            childElement.setAttributeNode(format)
            val pidver = doc.createAttribute("pidVer")
            pidver.value = "2.0"
            childElement.setAttributeNode(pidver)
            val timeout = doc.createAttribute("timeout")
            timeout.value = "20000"
            childElement.setAttributeNode(timeout)
            val pocode = doc.createAttribute("otp")
            pocode.value = ""
            childElement.setAttributeNode(pocode)
            val env = doc.createAttribute("env")
            env.value = "P"
            childElement.setAttributeNode(env)
            // Among the DOM builders, wadh appears only in this one, and it is written empty.
            val wadh = doc.createAttribute("wadh")
            wadh.value = ""
            childElement.setAttributeNode(wadh)
            val poshcode = doc.createAttribute("posh")
            poshcode.value = "UNKNOWN"
            childElement.setAttributeNode(poshcode)
            val demo = doc.createElement("Demo")
            demo.textContent = ""
            rootElement.appendChild(demo)
            val `val` = doc.createElement("CustOpts")
            rootElement.appendChild(`val`)
            val childval = doc.createElement("Param")
            `val`.appendChild(childval)
            val valkey = doc.createAttribute("name")
            valkey.value = "ValidationKey"
            childval.setAttributeNode(valkey)
            val valkeyvalue = doc.createAttribute("value")
            // The Param value is fixed text, unlike the empty ValidationKey value in
            // createPidOptXMLStartek.
            valkeyvalue.value = "ONLY USE FOR LOCKED DEVICES."
            childval.setAttributeNode(valkeyvalue)
            val transformer =
                TransformerFactory.newInstance()
                    .newTransformer()
            transformer.setOutputProperty(OutputKeys.STANDALONE, "no")
            val source = DOMSource(doc)
            val writer = StringWriter()
            transformer.transform(source, StreamResult(writer))
            val xmlString: String =
                writer.buffer
                    .toString()
            // Only CR/LF removal and bracket unescaping happen here; no Demo collapsing is
            // applied.
            pidOptions = xmlString.replace("\n|\r".toRegex(), "")
                .replace("&lt;".toRegex(), "<").replace("&gt;".toRegex(), ">")
        } catch (ex: Exception) {
        }
        return pidOptions
    }

    //TATVIK
    private fun createTatVikPidOptXML(): String? {
        // Builds the same elements and attributes as createSecuzenPidOptXML. deviceSelect 3
        // reaches this builder and 4 reaches that one, so a change meant for both must be made in
        // each.
        var pidOptions: String? = ""
        try {
            val docFactory =
                DocumentBuilderFactory.newInstance()
            docFactory.isNamespaceAware = true
            val docBuilder = docFactory.newDocumentBuilder()

            // root elements
            val doc = docBuilder.newDocument()
            doc.xmlStandalone = true
            val rootElement = doc.createElement("PidOptions")
            doc.appendChild(rootElement)

            // innerelement
            val childElement = doc.createElement("Opts")
            rootElement.appendChild(childElement)

            // innerelementattr
            val fcount = doc.createAttribute("fCount")
            fcount.value = "1"
            childElement.setAttributeNode(fcount)
            val ftype = doc.createAttribute("fType")
            ftype.value = "2"
            childElement.setAttributeNode(ftype)
            val format = doc.createAttribute("format")
            format.value = "0"
            childElement.setAttributeNode(format)
            val pidver = doc.createAttribute("pidVer")
            pidver.value = "2.0"
            childElement.setAttributeNode(pidver)
            val timeout = doc.createAttribute("timeout")
            timeout.value = "20000"
            childElement.setAttributeNode(timeout)
            val env = doc.createAttribute("env")
            env.value = "P"
            childElement.setAttributeNode(env)
            val poshcode = doc.createAttribute("posh")
            poshcode.value = "UNKNOWN"
            childElement.setAttributeNode(poshcode)
            val demo = doc.createElement("Demo")
            demo.textContent = ""
            rootElement.appendChild(demo)
            val `val` = doc.createElement("CustOpts")
            rootElement.appendChild(`val`)
            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()
            val source = DOMSource(doc)
            val writer = StringWriter()
            transformer.transform(source, StreamResult(writer))
            val xmlString: String =
                writer.buffer
                    .toString()
            // Same cleanup as the other builders that collapse a doubled Demo tag.
            pidOptions = xmlString.replace("\n|\r".toRegex(), "")
                .replace("&lt;".toRegex(), "<").replace("&gt;".toRegex(), ">").replace(
                    "<Demo><Demo",
                    "<Demo"
                ).replace("</Demo></Demo>", "</Demo>")
        } catch (e: Exception) {
            showMessageDialogue(
                "EXCEPTION- " + e.message,
                "EXCEPTION"
            )
        }
        // Returns the empty string when building failed, after the error dialog has been shown.
        return pidOptions
    }
}
