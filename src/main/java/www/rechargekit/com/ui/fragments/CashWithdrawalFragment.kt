/*
 * Runs an Aadhaar cash withdrawal screen. The user fills in mobile, device, Aadhaar number, amount
 * and bank, and a confirmation dialog then drives a fingerprint capture through an external RD
 * Service app. The captured PID data is posted to the backend. The device name picks an RD Service
 * package, a request code and a PID options XML builder. The capture result comes back through
 * onActivityResult, where the request code decides whether it feeds the two-factor call or the
 * withdrawal call. Dialog views stored in lateinit fields are shared between confirmationDailog
 * and the network callbacks, so the dialog must exist before any callback writes to them. The bank
 * picker stores the bank's iinno and the location ViewModel supplies dlat and dlong, and both are
 * read when a request is built.
 */
package www.rechargekit.com.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.StringWriter
import java.text.ParseException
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
import www.rechargekit.com.databinding.FragmentCashWithdrawalBinding
import www.rechargekit.com.mantrard100service.model.Opts
import www.rechargekit.com.mantrard100service.model.PidData
import www.rechargekit.com.mantrard100service.model.PidOptions
import www.rechargekit.com.models.AepsBankListResponseModel
import www.rechargekit.com.models.AepsTxnResponseModel
import www.rechargekit.com.models.Bank
import www.rechargekit.com.models.TwoFactorResponseModel
import www.rechargekit.com.models.TwoFactorStatusResponseModel
import www.rechargekit.com.ui.activities.AepsTrasactionRecieptActivity
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.CommonNameEnums
import www.rechargekit.com.utils.OnSpinerItemClick
import www.rechargekit.com.utils.SpinnerDialog
import www.rechargekit.com.utils.User
import www.rechargekit.com.viewModels.LocationViewModel

/**
 * Registers itself as the device list adapter's click listener, so the picked device name arrives
 * in onItemClickOperator and is written into the device field.
 */
class CashWithdrawalFragment : Fragment(),
    DevicesAdapter.OnItemClickListener {

    /**
     * Returns the private SecuGen transaction request code so code outside the fragment can
     * compare a result code against it.
     */
    fun getREQUEST_SECUGEN():Int{
        return REQUEST_SECUGEN;
    }

    /**
     * Returns the private SecuGen two-factor request code, the counterpart of getREQUEST_SECUGEN
     * for the two-factor capture path.
     */
    fun getREQUEST_SECUGEN_TWOFA():Int{
        return REQUEST_SECUGEN_TWOFA;
    }
    /**
     * Supplies the access token, the user's own Aadhaar number, mobile, organization number and
     * the last two-factor date and time read by the requests below. It is created in onCreateView,
     * so it is available to every click handler.
     */
    private lateinit var user: User
    /**
     * Scoped to the activity, so coordinates published into this ViewModel anywhere in the same
     * activity are seen here through the observers in onCreateView.
     */
    private val locationViewModel: LocationViewModel by activityViewModels()
    /**
     * Device names shown in the bottom sheet. The chosen text is matched as an exact string in
     * captureCashwithdrawalData and captureTwoFactorData, so each entry needs a matching branch
     * there or a capture tap does nothing.
     */
    private var operator_mo:Array<String> = arrayOf("MANTRA", "MANTRA L1", "MORPHO", "MORPHO L1", "TATVIK", "SECUGEN", "STARTEK", "STARTEK L1")
    /**
     * Runs parallel to operator_mo: entry i is the icon for name i. Both arrays must keep the same
     * length and order for the adapter to pair them correctly.
     */
    private var oper_image:Array<Int> = arrayOf(R.drawable.matra, R.drawable.matra, R.drawable.morpho, R.drawable.morpho,
        R.drawable.tatvik, R.drawable.secugen, R.drawable.startek, R.drawable.startek)
    private var locationManager: LocationManager? = null
    private var latitude: String = ""
    private var longitude: String? = ""
    private var REQUEST_LOCATION: Int = 0
    private var dialog_op: BottomSheetDialog? = null
    /**
     * Identification number of the bank picked in setBank, sent as
     * nationalBankIdentificationNumber in the withdrawal. It stays null until a bank is picked,
     * and a null value leaves that key out of the JSON.
     */
    var iinno: String? = null
    /**
     * Confirmation dialog assigned in confirmationDailog. processToCashWithdrawal dismisses it
     * after a successful withdrawal and cancelTimerAndDismiss dismisses it from the toolbar, so
     * both require confirmationDailog to have run first.
     */
    private lateinit var dialog: Dialog
    /**
     * Countdown started only through stratTimer and setTimer. It is cancelled in onDestroy and
     * cancelTimerAndDismiss, which keeps its ticks from writing to views that are gone.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set by launchStorePage. The next makePidOptions call then skips the installed-package check
     * once and goes straight to the capture intent, and that call resets the flag.
     */
    private var storeOpened = false

    /**
     * These dialog views are assigned only in confirmationDailog. The two-factor callbacks and the
     * timer write to them, and any access before the dialog is built throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tvTimeCount: TextView
    private lateinit var ll_timer: LinearLayout
    lateinit var btn_twofactor: Button
    lateinit var txt_done: TextView
    var blink = false
    /**
     * Latest coordinates cached from the location LiveData. They stay null until the first
     * emission, and JSONObject.put with a null value drops the latitude and longitude keys from
     * the request instead of writing null.
     */
    private var dlat: Double? = null
    private var dlong: Double? = null
    private lateinit var binding: FragmentCashWithdrawalBinding

    /**
     * Plain accessors for private fields with no extra logic. Replacing operator_mo or oper_image
     * through them affects the next bottom sheet, which reads the fields when it is built.
     */
    fun getDialog_op():BottomSheetDialog?{
        return dialog_op
    }

    fun setDialog_op(dialog_op:BottomSheetDialog?){
        this.dialog_op=dialog_op
    }

    fun getOperator_mo():Array<String>{
        return operator_mo
    }
    fun setOperator_mo(operator_mo:Array<String>){
        this.operator_mo=operator_mo
    }

    fun getOper_image():Array<Int>{
        return oper_image
    }

    fun setOper_image(oper_image:Array<Int>){
        this.oper_image=oper_image
    }
    fun getLocationManager(): LocationManager? {
        return this.locationManager
    }

    fun setLocationManager(locationManager: LocationManager?) {
        this.locationManager = locationManager
    }
    /**
     * The string latitude and longitude fields are not read when requests are built; the requests
     * use dlat and dlong from the ViewModel.
     */
    fun getLatitude(): String {
        return latitude
    }

    fun setLatitude(latitude: String) {
        this.latitude = latitude
    }
    fun getLongitude(): String? {
        return longitude
    }

    fun setLongitude(longitude: String?) {
        this.longitude = longitude
    }
    /**
     * Capture button of the confirmation dialog, assigned in confirmationDailog. Both two-factor
     * callbacks enable it once authentication is confirmed.
     */
    lateinit var btnAepsCapture: Button
    /**
     * Request codes for withdrawal captures. Every code here and in the two-factor groups below is
     * distinct and none equals 1. That lets onActivityResult send each result to exactly one
     * branch.
     */
    private val REQUEST_Mantra = 100
    private val REQUEST_STARTEK = 200
    private val REQUEST_MORPHO = 300
    private val REQUEST_TATVIK = 400
    private val REQUEST_SECUGEN = 1000

    /**
     * The L1 codes share the 1001 to 1006 range across both purposes. 1001, 1005 and 1006 are
     * two-factor codes, and 1002, 1003 and 1004 are withdrawal codes, so moving one changes which
     * onActivityResult branch it reaches.
     */
    private val REQUEST_Mantra_l1_TWOFA = 1001
    private val REQUEST_Mantra_l1 = 1002
    private val REQUEST_Morpho_l1 = 1003
    private val REQUEST_Startek_l1 = 1004
    private val REQUEST_Startek_l1_TWOFA =  1005
    private val REQUEST_Morpho_l1_TWOFA =  1006

    /**
     * Two-factor codes for the non-L1 devices. Each is listed in the first capture branch of
     * onActivityResult, which sends the result to caputreFingerTwoFA.
     */
    private val REQUEST_Mantra_TWOFA = 500
    private val REQUEST_STARTEK_TWOFA = 600
    private val REQUEST_SECUGEN_TWOFA = 900

    private val REQUEST_MORPHO_TWOFA = 700
    private val REQUEST_TATVIK_TWOFA = 800

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The observers are tied to the view lifecycle, so they stop when the view is destroyed.
        // They only cache values for the request builders and never touch the UI.
        locationViewModel.latitude.observe(getViewLifecycleOwner(), Observer {
            dlat = it
        })
        locationViewModel.longitude.observe(getViewLifecycleOwner(), Observer {
            dlong = it
        })
        binding=FragmentCashWithdrawalBinding.inflate(layoutInflater,container,false)
        user= User(requireActivity())
        // The three listeners are the fragment's only entry points: picking a device, picking a
        // bank, and submitting, which opens the confirmation dialog.
        binding.edtDevice.setOnClickListener(onDeviceSelectClick())
        binding.edtBankName.setOnClickListener(onBankListClick())
        binding.btnNext.setOnClickListener(onSubmitClick())
        return binding.root
    }

    private fun onDeviceSelectClick()=View.OnClickListener {
            deviceSelect(it)
    }

    private fun deviceSelect(view:View){
        devicesBottomsheetDialog()
    }
    private fun onBankListClick()=View.OnClickListener{
        bankListSelect(it)

    }

    private fun bankListSelect(it:View){
        getBankList()
    }
    private fun onSubmitClick()=View.OnClickListener {
        submitForm(it)
    }

    /**
     * Checks the fields in a fixed order and returns at the first failure. Only one toast appears
     * per tap, and the dialog opens only when every check passes.
     */
    private fun submitForm(it:View){
        if(binding.edtMobile.text.toString().trim().length==0) {
            Toast.makeText(context, "Please Enter Mobile No", Toast.LENGTH_SHORT).show();
            return
        }else if(binding.edtDevice.text.toString().trim().length==0) {
            Toast.makeText(context, "Please Select Device", Toast.LENGTH_SHORT).show();
            return
        }else if(binding.edtAadhharNo.text.toString().trim().length==0) {
            Toast.makeText(context, "Please Enter Aadhar No", Toast.LENGTH_SHORT).show();
            return
        }
        else if(binding.edtAadhharNo.text.toString().trim().length<12) {
            Toast.makeText(context, "Please Enter Valid Aadhar No", Toast.LENGTH_SHORT).show();
            return
        }
        else if(binding.edtAmount.text.toString().trim().length==0) {
            Toast.makeText(context, "Please Enter Amount", Toast.LENGTH_SHORT).show();
            return
        }else if(binding.edtAmount.text.toString().trim()!="" && binding.edtAmount.text.toString().trim().toLong()<300) {
            Toast.makeText(context, "Please Enter Amount minimum 300 !!", Toast.LENGTH_SHORT).show();
            return
        }else if(binding.edtAmount.text.toString().trim()!="" && binding.edtAmount.text.toString().trim().toLong()>10000) {
            Toast.makeText(context, "Please Enter Amount maximum 10,000 !!", Toast.LENGTH_SHORT).show();
            return
        }else if(binding.edtBankName.text.toString().trim().length==0) {
            Toast.makeText(context, "Please Select Bank Name", Toast.LENGTH_SHORT).show();
            return
        }
        // confirmationDailog must run before getTwoFactorStatus, because the status callback
        // writes to btn_twofactor, txt_done and btnAepsCapture, which exist only once the dialog
        // is built. Each submit builds a new dialog and a new status request.
        confirmationDailog()
        getTwoFactorStatus()
    }

    /**
     * Starts the RD Service capture for one device. pId is the service's package, reqCode comes
     * back unchanged in onActivityResult to choose the two-factor or withdrawal path, and opr
     * picks which PID options XML goes in the PID_OPTIONS extra.
     */
    private fun makePidOptions(pId: String,reqCode: Int,opr: Int) {
        try {
            val intent = Intent()
            intent.setPackage(pId)
            // An intent carrying only a package is used to list that package's activities. An
            // empty list is treated as the RD Service not being installed, which leads to the
            // download prompt instead of a capture.
            val list = requireActivity().getPackageManager().queryIntentActivities(intent, 0)
            // The prompt is shown only while storeOpened is false, so right after the store page
            // was opened the flow tries the capture once without re-checking.
            if (list.size <= 0 && !storeOpened) {
                val builder = AlertDialog.Builder(requireActivity())
                builder.setCancelable(false)
                builder.setTitle("Alert!")
                builder.setMessage("RD Service is not found. \nPlease download RD Service from google play store to access AEPS services.\nClick continue to download RD service from play store.\nNote:If any issues on installation and register scanner device. Please go to Biometric Scanner Support Section or Top right corner in submenu.")
                    .setPositiveButton("Continue") { di, _ ->
                        launchStorePage(pId, di)
                    }
                    .setNegativeButton("cancel") { di, _ ->
                        di.dismiss()
                    }
                builder.create().show()
            } else {
                // Reset here so that any later capture checks the installed package again.
                storeOpened = false
                // RD Service fingerprint capture action. The service answers through
                // onActivityResult with the capture XML in the PID_DATA extra.
                val intent2 = Intent("in.gov.uidai.rdservice.fp.CAPTURE", null)
                var pidOptions: String? = ""
                // Device codes: 1 Mantra, 2 Morpho, 3 Tatvik, 4 SecuGen, 5 Startek, 6 Mantra L1, 7 Morpho L1, 8 Startek L1
                when (opr) {
                    1, 6 -> {
                        // Mantra
                        pidOptions = getPIDOptions()
                    }
                    2, 7 -> {
                        // Morpho
                        pidOptions = createPidOptXMLMorpho()
                    }
                    3 -> {
                        // Tatvik
                        pidOptions = createTatVikPidOptXML()
                    }
                    4 -> {
                         pidOptions=createSecuzenPidOptXML()
                    }
                    5, 8 -> {
                        // Startek
                        pidOptions = createPidOptXMLStartek()
                    }
                }
                intent2.putExtra("PID_OPTIONS",pidOptions)
                // Setting the package sends the capture to the chosen device's service rather than
                // any other app that handles the same action.
                intent2.setPackage(pId)
                this@CashWithdrawalFragment.startActivityForResult(intent2, reqCode)
            }
        }catch (e:Exception){
            Log.e("Error---{}",e.message!!)
            showMessageDialogue("EXCEPTION- " + e.message,
                "EXCEPTION"
            )
        }

    }

    /**
     * Asks the backend whether two-factor authentication is already complete for this account. If
     * it is, the dialog's capture button is enabled and the two-factor button is hidden, so no new
     * fingerprint is needed before the withdrawal.
     */
    fun getTwoFactorStatus(){

        CommonFunctions.showLoader(requireActivity(),false,false)
        val headers = HashMap<String, String>()
        headers["Authorization"] = user.USER_ACCESS_TOKEN
        val call:Call<TwoFactorStatusResponseModel> = RetrofitInstance.service.checkTwoFaStatusRequest(headers)
        call.enqueue(object : Callback<TwoFactorStatusResponseModel?> {
            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: Call<TwoFactorStatusResponseModel?>,
                response: Response<TwoFactorStatusResponseModel?>
            ) {
                // The response can arrive after the fragment is detached, and requireActivity
                // would then throw. The callback therefore only hides the loader and returns.
                if (!isAdded) {
                    CommonFunctions.cancelLoader()
                    return
                }
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.status == 200) {
                            // A master2FA_status of 1 counts as done. Any other value shows the
                            // server's msg and leaves the capture button as it was, so the user
                            // must complete two-factor through btn_twofactor.
                            if(response.body()!!.master2FA_status==1){
                                btn_twofactor.visibility = View.INVISIBLE
                                txt_done.text = "Two Factor Authentication successfull. Choose your service now."
                                txt_done.visibility = View.VISIBLE
                                btnAepsCapture.isEnabled = true
                            }else{
                                CommonFunctions.showToast(requireActivity(),response.body()!!.msg)
                            }
                            CommonFunctions.cancelLoader()
                        } else {
                            CommonFunctions.showToast(requireActivity(), "Something went wrong !!")
                        }

                    }
                } else {
                    // An error body is read as JSON with a msg field. An empty body, or one that
                    // is not JSON or lacks msg, falls back to the generic toast.
                    val jObjError: String? = response.errorBody()?.string()
                    if (jObjError != null && jObjError.length != 0) {
                        try {
                            val errorObj = JSONObject(jObjError)
                            val keyMsg: String = errorObj.getString("msg")
                            CommonFunctions.showToast(requireActivity(),keyMsg)
                        } catch (e1: JSONException) {
                            e1.printStackTrace()
                            CommonFunctions.showToast(
                                    requireActivity(),
                                    "Something went wrong !!"
                            )
                        }
                    } else {
                        CommonFunctions.showToast(requireActivity(), "Something went wrong !!")
                    }
                }
                // cancelLoader is reached on every response path, so the loader never outlives the
                // callback.
                CommonFunctions.cancelLoader()
            }

            // The loader is cancelled before the isAdded check, so it is hidden even when the
            // fragment is already gone.
            override fun onFailure(call: Call<TwoFactorStatusResponseModel?>, t: Throwable) {
                CommonFunctions.cancelLoader()
                if (!isAdded) return
                Toast.makeText(requireActivity(), "error: " + t.message, Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }

    /**
     * Fetches the bank list and opens a searchable picker. The picker opens only for status 200
     * with a non-null, non-empty list, and any other outcome shows a toast or nothing.
     */
    private fun getBankList(){
        CommonFunctions.showLoader(requireActivity(),false,false)
        val headers = HashMap<String, String>()
        headers["Authorization"] = user.USER_ACCESS_TOKEN
        val call:Call<AepsBankListResponseModel> = RetrofitInstance.service.aepsBankListRequest(headers)
        call.enqueue(object : Callback<AepsBankListResponseModel?> {
            override fun onResponse(
                call: Call<AepsBankListResponseModel?>,
                response: Response<AepsBankListResponseModel?>
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.getStatus() == 200) {
                            // The size check belongs to this if without braces, so it runs only
                            // when the list is non-null.
                            if(response.body()!!.getBank_list()!=null)
                            if (response.body()!!.getBank_list().size > 0) {
                                var bank: List<Bank> = response.body()!!.getBank_list()
                                setBank(bank,requireActivity(),"Select Bank",binding.edtBankName)

                            }
                            CommonFunctions.cancelLoader()
                        } else {
                            CommonFunctions.showToast(requireActivity(), "Something went wrong !!")
                        }

                    }
                } else {
                    val jObjError: String? = response.errorBody()?.string()
                    if (jObjError != null && jObjError.length != 0) {
                        try {
                            val errorObj = JSONObject(jObjError)
                            val keyMsg: String = errorObj.getString("msg")
                            CommonFunctions.showToast(requireActivity(),keyMsg)
                        } catch (e1: JSONException) {
                            e1.printStackTrace()
                            CommonFunctions.showToast(
                                    requireActivity(),
                                    "Something went wrong !!"
                            )
                        }
                    } else {
                        CommonFunctions.showToast(requireActivity(), "Something went wrong !!")
                    }
                }
                CommonFunctions.cancelLoader()
            }

            // A network failure cancels the loader and shows the throwable's message in a short
            // toast.
            override fun onFailure(call: Call<AepsBankListResponseModel?>, t: Throwable) {
                CommonFunctions.cancelLoader()
                Toast.makeText(requireActivity(), "error: " + t.message, Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    // DEVICE_INFO and RD_SERVICE_INFO are joined into one text that is only
                    // written to the log. Nothing is shown to the user on this path.
                    val string = data.getStringExtra("DEVICE_INFO")
                    val string2 = data.getStringExtra("RD_SERVICE_INFO")
                    var s = ""
                    if (string2 != null) {
                        s = "RD Service Info :\n$string2\n\n"
                    }
                    if (string != null) {
                        s = s + "Device Info :\n" + string
                        Log.d("DeviceData----------", "" + s)
                    }
                } catch (e: java.lang.Exception) {
                    Log.e("Error", "Error while deserialze device info", e)
                }
            }
        } else  if (requestCode == REQUEST_Mantra_TWOFA || requestCode == REQUEST_Mantra_l1_TWOFA ||
            requestCode == REQUEST_MORPHO_TWOFA ||  requestCode == REQUEST_Morpho_l1_TWOFA || requestCode == REQUEST_STARTEK_TWOFA
            || requestCode == REQUEST_Startek_l1_TWOFA || requestCode == REQUEST_TATVIK_TWOFA
            || requestCode == REQUEST_SECUGEN_TWOFA) {
            // A null intent with RESULT_OK shows the failure dialog. Exceptions raised while
            // handling the data are logged and shown as an exception dialog.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    if (data != null) {
                        caputreFingerTwoFA(data);
                        return
                    } else {
                        Log.e("Failure", "Error while deserialze pid data");
                        showMessageDialogue(
                            "NULL STRING RETURNED",
                            "Failure !!"
                        )
                        return

                    }
                } catch (e: Exception) {
                    Log.e("Error", "Error while deserialze pid data", e)
                    showMessageDialogue(e.message!!,"Exception !!")
                    return
                }
            }
        } else if (requestCode == REQUEST_Mantra || requestCode == REQUEST_Mantra_l1 || requestCode == REQUEST_MORPHO ||  requestCode == REQUEST_Morpho_l1 || requestCode == REQUEST_STARTEK ||requestCode == REQUEST_Startek_l1 || requestCode == REQUEST_TATVIK || requestCode == REQUEST_SECUGEN) {
            // This branch behaves the same as the two-factor branch, except that successful data
            // goes to caputerFinger and so leads to the withdrawal request.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    if (data != null) {
                        caputerFinger(data);
                        return
                    } else {
                        Log.e("Failure", "Error while deserialze pid data");
                        showMessageDialogue(
                            "NULL STRING RETURNED",
                            "Failure !!"
                        )
                        return
                    }
                } catch (e: Exception) {
                    Log.e("Error", "Error while deserialze pid data", e);
                    showMessageDialogue(
                        e.message!!,
                        "Exception !!"
                    )
                    return
                }
            }
        }
    }

    /**
     * Builds the confirmation dialog from the form values at the moment of submit. It stores the
     * dialog's views in fields that the two-factor callbacks, the timer and
     * processToCashWithdrawal use later.
     */
    private fun confirmationDailog() {
        val aadhar: String = binding.edtAadhharNo.text.toString()
        val Mobile: String = binding.edtMobile.text.toString()
        val Service_name: String = binding.edtDevice.text.toString()
        val Bank: String = binding.edtBankName.text.toString()
        val amount: String = binding.edtAmount.text.toString()
        dialog = Dialog(requireActivity(), android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.aeps_confirmation_dailog);
        dialog.window!!.attributes.windowAnimations = R.style.DialogTheme;
        dialog.setCanceledOnTouchOutside(false)
        // Consume the back key so the dialog is closed only from its toolbar
        dialog.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }

        val toolbar: MaterialToolbar = dialog.findViewById(R.id.topAppBar)
        // The toolbar's navigation icon is the dialog's close control. It cancels any running
        // countdown before dismissing, so no tick writes to a dismissed dialog.
        toolbar.setNavigationOnClickListener { cancelTimerAndDismiss(it) }

        ll_timer=dialog.findViewById(R.id.ll_timer)
        btn_twofactor=dialog.findViewById(R.id.btn_twofactor)
        tvTimeCount = dialog.findViewById(R.id.tvTimeCount)
        txt_done=dialog.findViewById(R.id.txt_done)

        val txtMobile = dialog.findViewById<View>(R.id.tv_mobile) as TextView
        val txtCatagory = dialog.findViewById<View>(R.id.tv_catagory) as TextView
        val txtaadhahr = dialog.findViewById<View>(R.id.tv_aadhaar) as TextView
        val txtbankName = dialog.findViewById<View>(R.id.tv_bank) as TextView
        val txtamount = dialog.findViewById<View>(R.id.tv_amount) as TextView
        val txtServiceName = dialog.findViewById<View>(R.id.tv_device_type) as TextView
        txtMobile.text = Mobile
        txtCatagory.text = "Cash Withdrawal"
        // Only the last four digits are shown. For example, 111122223333 is displayed as
        // XXXX-XXXX-3333.
        txtaadhahr.text = "XXXX-XXXX-" + aadhar.takeLast(4)
        txtbankName.text = Bank
        txtamount.text = amount
        txtServiceName.text = Service_name
        btnAepsCapture = dialog.findViewById(R.id.btnCapture)
        // The device name is captured when the dialog is built. Changing the device field
        // afterwards does not change what these two buttons capture with.
        btnAepsCapture.setOnClickListener { onCaptureDeviceClick(Service_name, it) }
        btn_twofactor.setOnClickListener { onTwoFaCaptureClick(Service_name, it) }
        dialog.show();
    }

    private fun onTwoFaCaptureClick(strDevice: String,it: View) {
      captureTwoFactorData(strDevice)
    }

    private fun onCaptureDeviceClick(strDevice: String,it: View) {
        // An empty device name stops the capture with a toast before any package lookup.
        if(strDevice=="") {
            Toast.makeText(getActivity(),"Please select device type !!",Toast.LENGTH_SHORT).show();
            return
        }
        captureCashwithdrawalData(strDevice)
    }

    /**
     * Non-cancelable alert with a single OK button. It uses context!!, so it must only be called
     * while the fragment is attached.
     */
    private fun showMessageDialogue(messageTxt: String, argTitle: String) {
        AlertDialog.Builder(context!!).setCancelable(false)
            .setTitle(argTitle).setMessage(messageTxt)
            .setPositiveButton("OK") { di, _ ->
                di.cancel()
            }.show()
    }

    /**
     * Returns the milliseconds left in a three-minute window that starts at the last two-factor
     * success, computed as 3*60*1000 = 180000 minus the elapsed time. For example, a success 60000
     * ms ago gives 120000, and after more than three minutes the result is negative.
     */
    fun remainTime(): Long{
        val twofator_time: Long = user.LAST_TWO_FACTOR_TIME
        val currentTime = System.currentTimeMillis()
        val decide = 3 * 60 * 1000 - (currentTime - twofator_time)
        return decide
    }

    /**
     * Returns true only when the last two-factor success falls on today's yyyyMMdd date and fewer
     * than three whole minutes ago. The minutes come from integer division, so 179999 ms elapsed
     * gives 2 and returns true, while 180000 ms gives 3 and returns false.
     */
    fun isTwoFARequired(): Boolean{
        val twofator_time: Long = user.LAST_TWO_FACTOR_TIME
        val twofactor_date: String = user.LAST_TWO_FACTOR_DATE
        val currentTime = System.currentTimeMillis()
        val sdfDate: SimpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val currentDate = sdfDate.format(Date())
        val MinutesBetweenResult = (currentTime - twofator_time) / (60 * 1000)
        return if ((twofactor_date == currentDate) && MinutesBetweenResult < 3) {
            true
        } else {
            false
        }

    }

    /**
     * Uses a 30000 ms tick interval, so the on-screen countdown changes in 30-second steps rather
     * than every second.
     */
    private fun setTimer(remainTime: Long) {
        startTimer(30000, remainTime)
    }
    /**
     * Parses a millisecond count given as a string, logs its minutes part and starts the countdown
     * with the full value. For example, "150000" logs 2, because 150000 / 60000 = 2 and 2 % 60 =
     * 2.
     */
    private fun stratTimer(differenceInMilliSeconds: String) {
        try {
            val minutes: Long = differenceInMilliSeconds.toLong() / (1000 * 60) % 60
            Log.d(
                "SessionMinutes--->",
                minutes.toString()
            )
            setTimer(differenceInMilliSeconds.toLong())
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    private fun startTimer(blinkTime: Long, millisInFuture: Long) {
        // The timer runs for millisInFuture milliseconds in total and calls onTick every blinkTime
        // milliseconds.
        countDownTimer = object : CountDownTimer(millisInFuture, blinkTime) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                // Formats the remaining time as mm:ss. For example, 150000 ms is 150 seconds and
                // shows as 02:30.
                tvTimeCount.text = String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
            }

            override fun onFinish() {
                // Hides the whole timer row once the countdown ends.
                ll_timer.visibility = View.GONE
            }
        }.start()
    }

    /**
     * Handles a withdrawal capture. It reads PID_DATA, checks errCode on the Resp element, and
     * when the code is "0" asks for confirmation before calling processToCashWithdrawal. Any other
     * code shows the device error, and every exception becomes an error dialog.
     */
    private fun caputerFinger(data: Intent){

        try {
            val PID_DATA: String? = data.getStringExtra("PID_DATA")
            if (PID_DATA != null) {
                // The same XML is parsed twice. A DOM parse supplies errCode and the Skey and Data
                // text, and a Simple XML read into PidData supplies the device, Resp and Hmac
                // fields used in the request.
                val inputStream: InputStream = ByteArrayInputStream(PID_DATA.toByteArray())
                val documentBuilderFactory = DocumentBuilderFactory.newInstance()
                documentBuilderFactory.isIgnoringComments = true
                val documentBuilder = documentBuilderFactory.newDocumentBuilder()
                val doc = documentBuilder.parse(inputStream)
                // item(0) and getNamedItem assume a Resp element with an errCode attribute. If
                // either is missing, an exception is thrown and the catch below turns it into a
                // dialog.
                val errCode = doc.getElementsByTagName("Resp").item(0)
                    .attributes.getNamedItem("errCode").textContent
                if (errCode == "0") {
                                val serializer: Serializer = Persister()
                                val respns = serializer.read(PidData::class.java, PID_DATA)
                                // The Skey text becomes sessionKey and the Data text becomes
                                // Piddata in the request JSON.
                                val retailerskeyy =
                                    doc.getElementsByTagName("Skey")
                                        .item(0).textContent
                                val retailerpdatatype =
                                    doc.getElementsByTagName("Data")
                                        .item(0).textContent
                                val  builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
                                builder.setTitle("Confirmation")
                                builder.setMessage("Are you sure you want to proceed?")

                                // The withdrawal starts only on Yes. No discards this capture, and
                                // the user has to capture again from the dialog.
                                builder.setPositiveButton("Yes") { dialogInterface, _ ->
                                    processToCashWithdrawal(respns, retailerskeyy, retailerpdatatype)
                                    dialogInterface.dismiss()
                                }

                                builder.setNegativeButton("No") { dialogInterface, _ ->
                                    dialogInterface.dismiss()
                                }

                                val dialog: AlertDialog = builder.create()
                                dialog.show()

                            }
                else {
                    // The error text combines errCode and errInfo from Resp and is shown with the
                    // failure icon in red.
                    Showfingerdilog(2,  "Issue with biometric device" + " Error Code:(" + errCode + ") " +
                            "Error Msg: " + doc.getElementsByTagName("Resp").item(0)
                        .attributes.getNamedItem("errInfo").textContent
                    )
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
     * Shows a result dialog with one OK button. Type 1 uses the success icon, type 2 uses the
     * failure icon with red text, and any other type leaves both the icon and the message unset.
     * Only type 2 is used in this class.
     */
    private fun Showfingerdilog(type: Int, message: String) {
        val dialog_succes_finger = Dialog(requireActivity())
        dialog_succes_finger.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog_succes_finger.setCancelable(false)
        dialog_succes_finger.setContentView(R.layout.fingersuccess)
        val icon: ImageView = dialog_succes_finger.findViewById<View>(R.id.successicon) as ImageView
        val messagetxt: TextView =
            dialog_succes_finger.findViewById<View>(R.id.fingertext) as TextView
        val ok: TextView = dialog_succes_finger.findViewById<View>(R.id.fingerok) as TextView
        when (type) {
            1 -> {
                icon.setBackgroundResource(R.drawable.succes_image_icon)
                messagetxt.text=message
            }
            2 -> {
                icon.setBackgroundResource(R.drawable.failed_imge_icon)
                messagetxt.text=message
                messagetxt.setTextColor(
                        getResources().getColor(R.color.red)
                )
            }
        }
        ok.setOnClickListener { dialog_succes_finger.dismiss() }
        dialog_succes_finger.show()
    }

    /**
     * Maps the device name to its RD Service package, its withdrawal request code and an opr code
     * for the options builder. A name with no branch does nothing.
     */
    private fun captureCashwithdrawalData(strDevice: String) {

        when (strDevice) {
            "MANTRA" -> {
               var pId = CommonNameEnums.PackageNames.MANTRA.packageName
               makePidOptions(pId,REQUEST_Mantra,1)
            }
            "MORPHO" -> {
                var pId = CommonNameEnums.PackageNames.MORPHO.packageName
                makePidOptions(pId,REQUEST_MORPHO,2)
            }

            "TATVIK" -> {
                var pId = CommonNameEnums.PackageNames.TATVIK.packageName
                makePidOptions(pId,REQUEST_TATVIK,3)
            }

            "SECUGEN"-> {
                var pId = CommonNameEnums.PackageNames.SECUGEN.packageName
                makePidOptions(pId,REQUEST_SECUGEN,4)
            }
            "MANTRA L1"-> {
                var pId = CommonNameEnums.PackageNames.MANTRAL1.packageName
                makePidOptions(pId,REQUEST_Mantra_l1,6)
            }
            "STARTEK"-> {
                var pId = CommonNameEnums.PackageNames.STARTEK.packageName
                makePidOptions(pId,REQUEST_STARTEK,5)
            }
            "STARTEK L1"-> {
                var pId = CommonNameEnums.PackageNames.STARTEKL1.packageName
                makePidOptions(pId,REQUEST_Startek_l1,8)
            }
            "MORPHO L1"-> {
                var pId = CommonNameEnums.PackageNames.MORPHOL1.packageName
                makePidOptions(pId,REQUEST_Morpho_l1,7)
            }

        }
    }

    /**
     * Uses the same device mapping with the two-factor request codes, so these captures come back
     * to caputreFingerTwoFA instead of the withdrawal path.
     */
    private fun captureTwoFactorData(strDevice: String) {

        when (strDevice) {
            "MANTRA" -> {
                var pId = CommonNameEnums.PackageNames.MANTRA.packageName
                makePidOptions(pId,REQUEST_Mantra_TWOFA,1)
            }
            "MORPHO" -> {
                var pId = CommonNameEnums.PackageNames.MORPHO.packageName
                makePidOptions(pId,REQUEST_MORPHO_TWOFA,2)
            }

            "TATVIK" -> {
                var pId = CommonNameEnums.PackageNames.TATVIK.packageName
                makePidOptions(pId,REQUEST_TATVIK_TWOFA,3)
            }

            "SECUGEN"-> {
                var pId = CommonNameEnums.PackageNames.SECUGEN.packageName
                makePidOptions(pId,REQUEST_SECUGEN_TWOFA,4)
            }
            "MANTRA L1"-> {
                var pId = CommonNameEnums.PackageNames.MANTRAL1.packageName
                makePidOptions(pId,REQUEST_Mantra_l1_TWOFA,6)
            }
            "STARTEK"-> {
                var pId = CommonNameEnums.PackageNames.STARTEK.packageName
                makePidOptions(pId,REQUEST_STARTEK_TWOFA,5)
            }
            "STARTEK L1"-> {
                var pId = CommonNameEnums.PackageNames.STARTEKL1.packageName
                makePidOptions(pId,REQUEST_Startek_l1_TWOFA,5)
            }
            "MORPHO L1"-> {
                var pId = CommonNameEnums.PackageNames.MORPHOL1.packageName
                makePidOptions(pId,REQUEST_Morpho_l1_TWOFA,7)
            }

        }
    }

    /**
     * Builds the Mantra PID options by Simple XML serialization of PidOptions version 1.0 with
     * Opts holding fCount 1, fType 2, zero iCount and pCount, format 0, pidVer 2.0, a 20000 ms
     * timeout and env P. A failure is logged and returns null, which then becomes the PID_OPTIONS
     * extra.
     */
    private fun getPIDOptions():String?{
        var pidOptionString:String?=null
        return try{
            val opts:Opts = Opts()
            opts.fCount=1.toString()
                opts.fType=2.toString()
                opts.iCount="0"
                opts.iType="0"
                opts.pCount="0"
                opts.pType="0"
                opts.format=0.toString()
                opts.pidVer="2.0"
                opts.timeout="20000"
                opts.posh="UNKNOWN"
                opts.env="P"
            val pidOptions:PidOptions=PidOptions()
            pidOptions.ver="1.0"
            pidOptions.Opts=opts
            val serializer: Serializer = Persister();
            val writer = StringWriter();
            serializer.write(pidOptions, writer);
            pidOptionString=writer.toString()
            pidOptionString
        }
        catch (e:Exception){
            Log.e("Error", e.toString());
            pidOptionString=null
            pidOptionString
        }

    }

    /**
     * Builds the Startek PID options with DOM. It uses the same Opts values as the Mantra builder
     * but leaves iType and pType empty, and adds an empty otp, an empty Demo element and a
     * CustOpts Param named ValidationKey with an empty value. The output is declared standalone.
     */
    private fun createPidOptXMLStartek(): String? {
        var PIDOPT = ""
        try {
            val documentBuilderFactory = DocumentBuilderFactory.newInstance()
            documentBuilderFactory.isNamespaceAware = true
            val documentBuilder = documentBuilderFactory.newDocumentBuilder()
            val document = documentBuilder.newDocument()
            document.xmlStandalone = true
            val pidOptions = document.createElement("PidOptions")
            document.appendChild(pidOptions)

            val opts = document.createElement("Opts")
            pidOptions.appendChild(opts)
            var attribute = document.createAttribute("fCount")
            attribute.value = "1"
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("fType")
            attribute.value = "2"
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("iCount")
            attribute.value = "0"
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("iType")
            attribute.value = ""
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("pCount")
            attribute.value = "0"
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("pType")
            attribute.value = ""
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("format")
            attribute.value = "0"
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("pidVer")
            attribute.value = "2.0"
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("timeout")
            attribute.value = "20000"
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("otp")
            attribute.value = ""
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("env")
            attribute.value = "P"
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("posh")
            attribute.value = "UNKNOWN"
            opts.setAttributeNode(attribute)
            val demo = document.createElement("Demo")
            demo.textContent=""
            pidOptions.appendChild(demo)
            val custOpts = document.createElement("CustOpts")
            pidOptions.appendChild(custOpts)
            val paramDemo = document.createElement("Param")
            custOpts.appendChild(paramDemo)
            attribute = document.createAttribute("name")
            attribute.value = "ValidationKey"
            paramDemo.setAttributeNode(attribute)
            attribute = document.createAttribute("value")
            attribute.value = ""
            paramDemo.setAttributeNode(attribute)
            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()
            transformer.setOutputProperty(OutputKeys.STANDALONE, "yes")
            val domSource = DOMSource(document)
            val writer = StringWriter()
            val result = StreamResult(writer)
            transformer.transform(domSource, result)
            PIDOPT = writer.buffer.toString()
            // Line breaks are removed so the options go as one string. &lt; and &gt; are turned
            // back into angle brackets so any escaped markup in the text becomes literal tags.
            PIDOPT = PIDOPT.replace(Regex("\n|\r"), "")
            PIDOPT = PIDOPT.replace(Regex("&lt;"), "<")
            PIDOPT = PIDOPT.replace(Regex("&gt;"), ">")
                .replace("<Demo><Demo", "<Demo")
                .replace("</Demo></Demo>", "</Demo>")
        } catch (e: Exception) {
            // On failure, a dialog shows the exception and the empty PIDOPT is returned, so the
            // capture intent is still sent with an empty options string.
            showMessageDialogue(
                "EXCEPTION- " + e.message, "EXCEPTION"
            )
        }
        return PIDOPT
    }

    /**
     * Builds the SecuGen PID options with a shorter Opts (no iCount, iType, pCount, pType or otp),
     * an empty Demo and an empty CustOpts. Unlike the Startek builder, it sets no STANDALONE
     * output property.
     */
    private fun createSecuzenPidOptXML(): String?{
        var PIDOPT = ""
        try{
            val documentBuilderFactory = DocumentBuilderFactory.newInstance()
            documentBuilderFactory.isNamespaceAware = true
            val documentBuilder = documentBuilderFactory.newDocumentBuilder()
            val document = documentBuilder.newDocument()
            document.xmlStandalone = true
            val pidOptions = document.createElement("PidOptions")
            document.appendChild(pidOptions)

            val opts = document.createElement("Opts")
            pidOptions.appendChild(opts)
            var attribute = document.createAttribute("fCount")
            attribute.value = "1"
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("fType")
            attribute.value = "2"
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("format")
            attribute.value = "0"
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("pidVer")
            attribute.value = "2.0"
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("timeout")
            attribute.value = "20000"
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("env")
            attribute.value = "P"
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("posh")
            attribute.value = "UNKNOWN"
            opts.setAttributeNode(attribute)

            val demo = document.createElement("Demo")
            demo.textContent=""
            pidOptions.appendChild(demo)

            val custOpts = document.createElement("CustOpts")
            pidOptions.appendChild(custOpts)

            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()
            val domSource = DOMSource(document)
            val writer = StringWriter()
            val result = StreamResult(writer)
            transformer.transform(domSource, result)
            PIDOPT = writer.buffer.toString()
            PIDOPT = PIDOPT.replace(Regex("\n|\r"), "")
            PIDOPT = PIDOPT.replace(Regex("&lt;"), "<")
            PIDOPT = PIDOPT.replace(Regex("&gt;"), ">")
                .replace("<Demo><Demo", "<Demo")
                .replace("</Demo></Demo>", "</Demo>")
        } catch (e: java.lang.Exception) {
            showMessageDialogue("EXCEPTION- " + e.message, "EXCEPTION")
        }
        return PIDOPT
    }


    /**
     * Builds the Tatvik PID options with the same attributes and elements as the SecuGen builder,
     * so the two outputs have the same structure.
     */
    private fun createTatVikPidOptXML(): String?{
        var PIDOPT = ""
        try{
            val documentBuilderFactory = DocumentBuilderFactory.newInstance()
            documentBuilderFactory.isNamespaceAware = true
            val documentBuilder = documentBuilderFactory.newDocumentBuilder()
            val document = documentBuilder.newDocument()
            document.xmlStandalone = true
            val pidOptions = document.createElement("PidOptions")
            document.appendChild(pidOptions)

            val opts = document.createElement("Opts")
            pidOptions.appendChild(opts)
            var attribute = document.createAttribute("fCount")
            attribute.value = "1"
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("fType")
            attribute.value = "2"
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("format")
            attribute.value = "0"
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("pidVer")
            attribute.value = "2.0"
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("timeout")
            attribute.value = "20000"
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("env")
            attribute.value = "P"
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("posh")
            attribute.value = "UNKNOWN"
            opts.setAttributeNode(attribute)

            val demo = document.createElement("Demo")
            demo.textContent=""
            pidOptions.appendChild(demo)

            val custOpts = document.createElement("CustOpts")
            pidOptions.appendChild(custOpts)

            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()
            val domSource = DOMSource(document)
            val writer = StringWriter()
            val result = StreamResult(writer)
            transformer.transform(domSource, result)
            PIDOPT = writer.buffer.toString()
            PIDOPT = PIDOPT.replace(Regex("\n|\r"), "")
            PIDOPT = PIDOPT.replace(Regex("&lt;"), "<")
            PIDOPT = PIDOPT.replace(Regex("&gt;"), ">")
                .replace("<Demo><Demo", "<Demo")
                .replace("</Demo></Demo>", "</Demo>")
        } catch (e: java.lang.Exception) {
            showMessageDialogue("EXCEPTION- " + e.message, "EXCEPTION")
        }
        return PIDOPT
    }

    /**
     * Builds the Morpho PID options. It adds an empty wadh attribute and a ValidationKey Param
     * carrying the text shown below, and marks the output standalone="no". An exception leaves
     * PIDOPT empty and shows no dialog, unlike the other builders.
     */
    private fun createPidOptXMLMorpho(): String {
        var PIDOPT = ""
        try {
            val documentBuilderFactory = DocumentBuilderFactory.newInstance()
            documentBuilderFactory.isNamespaceAware = true
            val documentBuilder = documentBuilderFactory.newDocumentBuilder()
            val document = documentBuilder.newDocument()
            document.xmlStandalone = true
            val pidOptions = document.createElement("PidOptions")
            document.appendChild(pidOptions)

            val opts = document.createElement("Opts")
            pidOptions.appendChild(opts)
            var attribute = document.createAttribute("fCount")
            attribute.value = "1"
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("fType")
            attribute.value = "2"
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("iCount")
            attribute.value = "0"
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("iType")
            attribute.value = ""
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("pCount")
            attribute.value = "0"
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("pType")
            attribute.value = ""
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("format")
            attribute.value = "0"
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("pidVer")
            attribute.value = "2.0"
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("timeout")
            attribute.value = "20000"
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("otp")
            attribute.value = ""
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("env")
            attribute.value = "P"
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("wadh")
            attribute.value = ""
            opts.setAttributeNode(attribute)
            attribute = document.createAttribute("posh")
            attribute.value = "UNKNOWN"
            opts.setAttributeNode(attribute)
            val demo = document.createElement("Demo")
            demo.textContent=""
            pidOptions.appendChild(demo)
            val custOpts = document.createElement("CustOpts")
            pidOptions.appendChild(custOpts)
            val paramDemo = document.createElement("Param")
            custOpts.appendChild(paramDemo)
            attribute = document.createAttribute("name")
            attribute.value = "ValidationKey"
            paramDemo.setAttributeNode(attribute)
            attribute = document.createAttribute("value")
            attribute.value = "ONLY USE FOR LOCKED DEVICES."
            paramDemo.setAttributeNode(attribute)
            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()
            transformer.setOutputProperty(OutputKeys.STANDALONE, "no")
            val domSource = DOMSource(document)
            val writer = StringWriter()
            val result = StreamResult(writer)
            transformer.transform(domSource, result)
            PIDOPT = writer.buffer.toString()
            PIDOPT = PIDOPT.replace(Regex("\n|\r"), "")
            PIDOPT = PIDOPT.replace(Regex("&lt;"), "<")
            PIDOPT = PIDOPT.replace(Regex("&gt;"), ">")
        } catch (e: Exception) {
        }
        return PIDOPT
    }

    /**
     * Dismisses the prompt, sets storeOpened so the next capture attempt skips the package check,
     * and opens the store's details page for the given package. Pinning the store package means
     * only the store app handles the link.
     */
    private fun launchStorePage(pckName: String, it:DialogInterface) {
        it.dismiss()
        storeOpened = true
        val viewIntent = Intent(Intent.ACTION_VIEW)
        viewIntent.setPackage("com.android.vending")
        viewIntent.data = Uri.parse("market://details?id=$pckName")
        startActivity(viewIntent)
    }

    /**
     * Lists the bank names in a SpinnerDialog. The click position indexes opt directly, so the
     * names list must keep opt's order. context!! and name!! throw if either argument is null.
     */
    fun setBank(opt: List<Bank>, context: Activity?, name: String?, edtState: EditText) {
        val data: MutableList<String> = ArrayList()
        val size = opt.size
        for (i in 0 until size) {
            data.add(opt[i].name)
        }
        val dialog = SpinnerDialog(
            context!!, data as ArrayList<String>, name!!
        )
        dialog.apply {
            setTitleColor(getResources().getColor(R.color.overlay_dark_50))
            setSearchIconColor(getResources().getColor(R.color.gray1))
            setSearchTextColor(getResources().getColor(R.color.colorAccent))
            setItemColor(getResources().getColor(R.color.overlay_dark_50))
            setItemDividerColor(getResources().getColor(R.color.colorAccent))
            setCloseColor(getResources().getColor(R.color.blue_600))
        }
        dialog.showSpinerDialog()
        dialog.bindOnSpinerListener(object : OnSpinerItemClick {
            override fun onClick(item: String, value: String, position: Int) {
                edtState.setText(opt[position].name)
                // The visible bank name and iinno are set from the same position, so the number
                // sent with the withdrawal matches the bank shown.
                iinno = opt[position].iinno
            }
        })
    }


    /**
     * Each tap builds a new bottom sheet and keeps it in dialog_op, so onItemClickOperator can
     * dismiss the one currently on screen.
     */
    private fun devicesBottomsheetDialog() {
        dialog_op = BottomSheetDialog(requireActivity(),R.style.AppBottomSheetDialogTheme)
        dialog_op!!.setContentView(R.layout.bottomsheet_mobile_operator)
        dialog_op!!.setCanceledOnTouchOutside(true)
        val recyl_op =
            dialog_op!!.findViewById<RecyclerView>(R.id.recylerviewMobileOper)
        val adapter_op = DevicesAdapter(
            requireActivity(),
            operator_mo,
            oper_image
        )
        recyl_op!!.setHasFixedSize(true)
        recyl_op!!.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false)
        recyl_op!!.adapter = adapter_op
        recyl_op!!.isNestedScrollingEnabled = false
        adapter_op!!.setOnItemClickListener(this@CashWithdrawalFragment)
        dialog_op!!.show()
    }

    /**
     * Dismisses the sheet and writes the picked name into the device field, which submitForm
     * validates and confirmationDailog reads.
     */
    override fun onItemClickOperator(v: View, txt: String, position: Int) {
        dialog_op!!.dismiss()
        binding.edtDevice.setText(txt)

    }

    /**
     * Stops the countdown so its ticks do not touch dialog views after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(countDownTimer!=null) countDownTimer!!.cancel()
    }

    /**
     * Posts the withdrawal. It stops early without internet, then shows the loader, builds the
     * biometricData JSON from the PidData parts, the form fields, iinno and the cached location,
     * and sends it with the Authorization map. On success it closes the confirmation dialog and
     * opens the receipt screen.
     */
    private fun processToCashWithdrawal(
        retailerpdata: PidData?,
        retailerskeyy: String?,
        retailerpdatatype: String?
    ) {
        if(! CommonFunctions.isConnectedToInternet(requireActivity())){
            Toast.makeText(getActivity(), "Internet Not working", Toast.LENGTH_SHORT).show()
            return
        }
        CommonFunctions.showLoader(requireActivity(),false,false)
        // Requires all five PidData parts to be present. A missing Resp, DeviceInfo, Skey, Hmac or
        // Data throws NullPointerException from !!, after the loader is already showing.
        val PData = retailerpdata?._Resp!!
        val deviceinfo = retailerpdata?._DeviceInfo!!
        val pskey = retailerpdata?._Skey!!
        val phmac = retailerpdata?._Hmac!!
        val pdata = retailerpdata?._Data!!
        val headers = HashMap<String, String>()
        val rootdata = JSONObject()
        val capture_response = JSONObject()
        val cardnumberORUID = JSONObject()
        val aadhar: String = binding.edtAadhharNo.text.toString().trim()
        val amount: String = binding.edtAmount.text.toString().trim()
        val mobileNumber: String = binding.edtMobile.text.toString().trim()
        val bankname: String = binding.edtBankName.text.toString().trim()
        // This map carries the trimmed form values and, later, biometricData. It is passed as the
        // second argument of aepsTransationRequest, next to the Authorization map.
        headers["organization_adhaarNumber"] = aadhar
        headers["transactionType"] = "CW"
        headers["transactionAmount"] = amount
        headers["mobile_no"] = mobileNumber
        headers["bank_name"] = bankname
        // captureResponse mixes device and Resp values from the parsed PidData with fixed counts
        // that mirror the PID options sent: fCount 1, fType 2, iCount 0 and pCount 0.
        capture_response.put("PidDatatype", "X")
        capture_response.put("Piddata", retailerpdatatype)
        capture_response.put("ci",pskey.ci)
        capture_response.put("dc",deviceinfo.dc)
        capture_response.put("dpID",deviceinfo.dpId)
        capture_response.put("errCode",PData.errCode)
        capture_response.put("errInfo",PData.errInfo)
        capture_response.put("fCount","1")
        capture_response.put("fType","2")
        capture_response.put("hmac",phmac)
        capture_response.put("iCount","0")
        capture_response.put("mc",deviceinfo.mc)
        capture_response.put("mi",deviceinfo.mi)
        capture_response.put("nmPoints",PData.nmPoints)
        capture_response.put("pCount","0")
        capture_response.put("qScore",PData.qScore)
        capture_response.put("pType","0")
        capture_response.put("rdsID",deviceinfo.rdsId)
        capture_response.put("rdsVer",deviceinfo.rdsVer)
        capture_response.put("sessionKey",retailerskeyy)
        rootdata.put("captureResponse",capture_response)
        cardnumberORUID.put("adhaarNumber",aadhar)
        cardnumberORUID.put("indicatorforUID",0)
        // If no bank was picked, iinno is null and JSONObject.put removes this key instead of
        // writing null.
        cardnumberORUID.put("nationalBankIdentificationNumber",iinno)
        rootdata.put("cardnumberORUID",cardnumberORUID)
        rootdata.put("latitude",dlat)
        rootdata.put("longitude",dlong)
        // The timestamp uses the device's locale and time zone in day/month/year
        // hour:minute:second form.
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
        val currentDate = sdf.format(Date())
        rootdata.put("timestamp",currentDate)
        rootdata.put("requestRemarks","")
        rootdata.put("transactionType","CW")
        rootdata.put("merchantTranId","")
        rootdata.put("merchantUserName",user.USER_ORGANIZATION_NO)
        rootdata.put("merchantLoginId",user.USER_ORGANIZATION_NO)
        rootdata.put("merchantPin","123456")
        rootdata.put("transactionAmount",amount)
        rootdata.put("partner_request_id","")
        rootdata.put("merchantTransactionId","")
        rootdata.put("paymentType","B")
        rootdata.put("languageCode" ,"en");
        rootdata.put("mobileNumber",user.USER_MOB)
        // The whole root JSON travels as a single string value under biometricData.
        headers["biometricData"] =rootdata.toString()
        val headersString = HashMap<String, String>()
        headersString["Authorization"] = user.USER_ACCESS_TOKEN
        val call: Call<AepsTxnResponseModel> = RetrofitInstance.service.aepsTransationRequest(
            headersString, headers)
        call.enqueue(object : Callback<AepsTxnResponseModel?> {
            override fun onResponse(call: Call<AepsTxnResponseModel?>, response: Response<AepsTxnResponseModel?>) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        // Only success equal to 1 counts as a completed withdrawal; any other
                        // value shows the server's msg.
                        if (response.body()!!.success==1) {
                            // The confirmation dialog is dismissed before the receipt opens, so
                            // returning from the receipt lands on the form rather than the old
                            // dialog.
                            dialog.dismiss()
                            var intent = Intent(
                                requireActivity(),
                                AepsTrasactionRecieptActivity::class.java
                            ).putExtra(
                                "txnType",
                                "CW"
                            )
                            // The whole response body is passed as the "data" extra for the
                            // receipt screen to display.
                            intent.putExtra("data",response.body()!!)
                            startActivity(intent)
                        } else {
                            CommonFunctions.showToast(requireActivity(), response.body()?.msg)
                        }
                    } else {
                        CommonFunctions.showToast(requireActivity(), "Something went wrong !!")
                    }
                } else {
                    val jObjError: String? = response.errorBody()?.string()
                    if (jObjError != null && jObjError.length != 0) {
                        try {
                            val errorObj = JSONObject(jObjError)
                            val keyMsg: String = errorObj.getString("msg")
                            CommonFunctions.showToast(requireActivity(),keyMsg)
                        } catch (e1: JSONException) {
                            e1.printStackTrace()
                            CommonFunctions.showToast(
                                requireActivity(),
                                "Something went wrong !!"
                            )
                        }
                    } else {
                        CommonFunctions.showToast(requireActivity(), "Something went wrong !!")
                    }
                }
                CommonFunctions.cancelLoader()
            }

            override fun onFailure(call: Call<AepsTxnResponseModel?>, t: Throwable) {
                CommonFunctions.cancelLoader()
                Toast.makeText(getActivity(), "error" + t, Toast.LENGTH_LONG).show()
            }
        })
    }


    /**
     * Parses a two-factor capture the same way as caputerFinger. After confirmation it calls
     * processToTwoFactor instead of the withdrawal.
     */
    private fun caputreFingerTwoFA(data: Intent){
        try {
            val PID_DATA: String? = data.getStringExtra("PID_DATA")
            if (PID_DATA != null) {
                val inputStream: InputStream = ByteArrayInputStream(PID_DATA.toByteArray())
                val documentBuilderFactory = DocumentBuilderFactory.newInstance()
                documentBuilderFactory.isIgnoringComments = true
                val documentBuilder = documentBuilderFactory.newDocumentBuilder()
                val doc = documentBuilder.parse(inputStream)
                val errCode = doc.getElementsByTagName("Resp").item(0)
                    .attributes.getNamedItem("errCode").textContent
                if (errCode == "0") {
                    val serializer: Serializer = Persister()
                    val respns = serializer.read(PidData::class.java, PID_DATA)
                    val retailerskeyy = doc.getElementsByTagName("Skey").item(0).textContent
                    val retailerpdatatype = doc.getElementsByTagName("Data").item(0).textContent

                    val  builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
                    builder.setTitle("Confirmation")
                    builder.setMessage("Are you sure you want to proceed?")

                    builder.setPositiveButton("Yes") { dialogInterface, _ ->
                        processToTwoFactor(respns, retailerskeyy, retailerpdatatype)
                        dialogInterface.dismiss()
                    }

                    builder.setNegativeButton("No") { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }

                    val dialog: AlertDialog = builder.create()
                    dialog.show()

                } else {
                    Showfingerdilog(2,  "Issue with biometric device" + " Error Code:(" + errCode + ") " +
                            "Error Msg: " + doc.getElementsByTagName("Resp").item(0)
                        .attributes.getNamedItem("errInfo").textContent
                    )
                }
            } else {
                showMessageDialogue(
                    "NULL STRING RETURNED",
                    "Failure"
                )
            }
        } catch (e: Exception) {
            showMessageDialogue(
                e.message!!,
                "Error !!"
            )
        }

    }

    /**
     * Sends the two-factor authentication request for the account holder. It uses the user's
     * stored Aadhaar number instead of the form's, transactionType AUO and serviceType AEPS, and
     * calls processToAePsbiokycTwoFactor. The same connectivity check, loader and PidData
     * unwrapping rules apply as for the withdrawal.
     */
    private fun processToTwoFactor(retailerpdata: PidData?,retailerskeyy: String,retailerpdatatype: String){
        val headers = HashMap<String, String>()
        if(! CommonFunctions.isConnectedToInternet(requireActivity())){
            Toast.makeText(getActivity(), "Internet Not working", Toast.LENGTH_SHORT).show()
            return
        }
        CommonFunctions.showLoader(requireActivity(),false,false)
        val PData = retailerpdata?._Resp!!
        val deviceinfo = retailerpdata?._DeviceInfo!!
        val pskey = retailerpdata?._Skey!!
        val phmac = retailerpdata?._Hmac!!
        val pdata = retailerpdata?._Data!!

        val rootdata = JSONObject()
        val capture_response = JSONObject()
        val cardnumberORUID = JSONObject()

        headers["organization_adhaarNumber"] = user.USER_AADHAR
        capture_response.put("PidDatatype", "X")
        capture_response.put("Piddata", retailerpdatatype)
        capture_response.put("ci",pskey.ci)
        capture_response.put("dc",deviceinfo.dc)
        capture_response.put("dpID",deviceinfo.dpId)
        capture_response.put("errCode",PData.errCode)
        capture_response.put("errInfo",PData.errInfo)
        capture_response.put("fCount","1")
        capture_response.put("fType","2")
        capture_response.put("hmac",phmac)
        capture_response.put("iCount","0")
        capture_response.put("mc",deviceinfo.mc)
        capture_response.put("mi",deviceinfo.mi)
        capture_response.put("nmPoints",PData.nmPoints)
        capture_response.put("pCount","0")
        capture_response.put("qScore",PData.qScore)
        capture_response.put("pType","0")
        capture_response.put("rdsID",deviceinfo.rdsId)
        capture_response.put("rdsVer",deviceinfo.rdsVer)
        capture_response.put("sessionKey",retailerskeyy)
        rootdata.put("captureResponse",capture_response)
        cardnumberORUID.put("adhaarNumber",user.USER_AADHAR)
        cardnumberORUID.put("indicatorforUID",0)
        // A fixed bank identification number is sent here, while the withdrawal uses the picked
        // bank's iinno.
        cardnumberORUID.put("nationalBankIdentificationNumber","607152")
        rootdata.put("cardnumberORUID",cardnumberORUID)
        rootdata.put("latitude",dlat)
        rootdata.put("longitude",dlong)
        rootdata.put("requestRemarks","")
        rootdata.put("transactionType","AUO")
        rootdata.put("merchantTranId","")
        rootdata.put("mobileNumber",user.USER_MOB)
        rootdata.put("merchantUserName",user.USER_ORGANIZATION_NO)
        rootdata.put("merchantLoginId",user.USER_ORGANIZATION_NO)
        rootdata.put("merchantPin","12345")
        rootdata.put("serviceType","AEPS")
        rootdata.put("partner_request_id","")
        headers["biometricData"] =rootdata.toString()
        val headersString = HashMap<String, String>()
        headersString["Authorization"] = user.USER_ACCESS_TOKEN
        val call: Call<TwoFactorResponseModel> = RetrofitInstance.service.processToAePsbiokycTwoFactor(
            headersString, headers)
        call.enqueue(object : Callback<TwoFactorResponseModel?> {
            override fun onResponse(call: Call<TwoFactorResponseModel?>, response: Response<TwoFactorResponseModel?>) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.success==1) {
                            // On success the dialog switches to capture mode: the two-factor
                            // button is hidden, the server message is shown and the capture button
                            // is enabled.
                            btn_twofactor.visibility = View.INVISIBLE
                            txt_done.text = response?.body()?.msg?:""
                            txt_done.visibility = View.VISIBLE
                            btnAepsCapture.isEnabled = true
                            // Stores today's yyyyMMdd date and the current millisecond time in
                            // user. isTwoFARequired and remainTime later measure against these
                            // values.
                            val sdfDate: SimpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                            val currentDate = sdfDate.format(Date())
                            user.LAST_TWO_FACTOR_DATE = currentDate
                            val currentTime = System.currentTimeMillis()
                            user.LAST_TWO_FACTOR_TIME = currentTime

                        } else {
                            CommonFunctions.showToast(requireActivity(), response.body()?.msg)
                        }
                    } else {
                        CommonFunctions.showToast(requireActivity(), "Something went wrong !!")
                    }
                } else {
                    val jObjError: String? = response.errorBody()?.string()
                    if (jObjError != null && jObjError.length != 0) {
                        try {
                            val errorObj = JSONObject(jObjError)
                            val keyMsg: String = errorObj.getString("msg")
                            CommonFunctions.showToast(requireActivity(),keyMsg)
                        } catch (e1: JSONException) {
                            e1.printStackTrace()
                            CommonFunctions.showToast(
                                requireActivity(),
                                "Something went wrong !!"
                            )
                        }
                    } else {
                        CommonFunctions.showToast(requireActivity(), "Something went wrong !!")
                    }
                }
                CommonFunctions.cancelLoader()
            }

            override fun onFailure(call: Call<TwoFactorResponseModel?>, t: Throwable) {
                CommonFunctions.cancelLoader()
                Toast.makeText(getActivity(), "error" + t, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Called from the dialog toolbar. Because dialog is lateinit, it only works after
     * confirmationDailog has run, and the timer is cancelled before the dialog closes.
     */
    private fun cancelTimerAndDismiss(it: View){
        if(countDownTimer!=null) countDownTimer!!.cancel()
        dialog.dismiss()
    }


}
