/*
 * Runs a bill payment screen in three steps: pick an operator from a list fetched for one
 * category, enter that operator's customer details, then fetch the bill and pay it after a
 * four-digit PIN. Picking an operator triggers a parameter request; the reply either builds text
 * fields in llEdittext, recording them in allCustomerEds and their patterns in customerRegexField,
 * or shows the single master customer number field. Fetch and pay both send those inputs as p1 to
 * p3, or the master number alone as p1. The receipt popup sets the status views that updateStatus
 * then colours, and the activity serves as text watcher and key listener for the PIN boxes.
 */
package www.rechargekit.com.ui.activities

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson

import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import evlador.ValidationUtils

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import www.rechargekit.com.R
import www.rechargekit.com.adapters.BbpsOperatorAdapter
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityBbpsOperatorBinding
import www.rechargekit.com.databinding.BottomBillLicDailogBinding
import www.rechargekit.com.models.BbpsLicBillPayResponseModel
import www.rechargekit.com.models.BillAmount
import www.rechargekit.com.models.BppsParamResponseModel
import www.rechargekit.com.models.CustomParam
import www.rechargekit.com.models.RechargeOperatorListResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

/**
 * Implements the operator click callback and serves as both TextWatcher and OnKeyListener for the
 * four PIN boxes, so those two overrides act on every box and tell them apart themselves.
 */
class BbpsOperatorActivity : BaseActivity(),BbpsOperatorAdapter.OnOpertorClickListener,
    TextWatcher,View.OnKeyListener {

    /**
     * Screen title, read from the launching intent's name extra.
     */
    private var name: String = ""
    /**
     * Category number read from the intent and sent as the category parameter when listing
     * operators.
     */
    private var value: Int = 0
    /**
     * Operator picker sheet, kept so onItemClickOperator can close it after a choice.
     */
    var dialog_op: BottomSheetDialog? = null
    /**
     * Set when an operator is picked and sent as operator_code in the params, fetch and pay
     * requests; before a pick its toString() is the text null.
     */
    private var operator_code: Int?=null
    private var autoComplete_searchOperator: EditText? = null
    private var scrollView:ScrollView?=null

    private var operator_category: String?=null
    private var operator_img: String?=null
    /**
     * Dynamic customer fields in the order they were added, which decides which field is sent as
     * p1, p2 or p3; rebuilt on every operator pick.
     */
    private lateinit var allCustomerEds: ArrayList<TextInputEditText>

    /**
     * Maps a parameter key to its regex; isformValidated matches a key to a field by the field's
     * hint, so key and hint must be equal text.
     */
    private lateinit var customerRegexField: HashMap<String, String>
    private lateinit var binding: ActivityBbpsOperatorBinding
    var btnClick:ImageView?=null
    /**
     * Receipt status views, assigned in showTransactionPopup and written by updateStatus, so they
     * must be set before any status is applied.
     */
    var tvTitle:TextView?=null
    var tvStatus:TextView?=null
    var tvSubTitile:TextView?=null

    /**
     * The four PIN boxes are bound only when the PIN dialog is built; the watcher and key listener
     * below read them, and they are attached only there.
     */
    private lateinit var etOtp1: EditText
    private lateinit var etOtp2: EditText
    private lateinit var etOtp3: EditText
    private lateinit var etOtp4: EditText
    private var etDynamic: EditText?=null
    private var tvDynamic: TextView?=null
    private var tvBillNameHeader: TextView?=null


    /**
     * Holds the fetched bill; the confirm button and the PIN verify step both read its billAmount.
     */
    var billAmountData :BillAmount? = null
    private lateinit var user: User


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBbpsOperatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    /**
     * Wires the screen: the back arrow closes the activity, the operator field opens the picker,
     * and the fetch button picks one of two input modes. The intent must carry a name extra; value
     * falls back to 0 when absent.
     */
    private fun initView() {
        user = User(this)
        binding.topAppBar.setNavigationOnClickListener {
            finish()
        }
        name = intent?.getStringExtra("name")!!
        value = intent?.getIntExtra("value", 0)!!
        binding.topAppBar.setTitle(name)
        // When dynamic fields exist they are validated and null is passed, meaning read the
        // fields; otherwise the master number must be non-empty and its text itself is passed as
        // the bill detail.
        binding.btnBbpsFetch.setOnClickListener {
            if (allCustomerEds.size > 0) {
                if (isformValidated()) {
                    billDetailsBottomSheet(null)
                }
            } else {
                if (binding.edtMasterCustomerNumber.text.toString().length == 0) {
                    binding.edtMasterCustomerNumber.error = "Please fill !!"
                    binding.edtMasterCustomerNumber.requestFocus()
                } else {
                    billDetailsBottomSheet(binding.edtMasterCustomerNumber.text.toString())
                }
            }
        }
        binding.edtOperator.setOnClickListener {
            getOperator()
        }
    }

    //get operator list api hitting here
    private fun getOperator() {
        CommonFunctions.showLoader(this, false, false)
        val header = HashMap<String, String>()
        header["Authorization"] = user.USER_ACCESS_TOKEN
        val params = HashMap<String, Int>()
        params["category"] = value
        val call = RetrofitInstance.service.bbpsOperatorList(header, params)
        call.enqueue(object : Callback<RechargeOperatorListResponseModel> {
            override fun onResponse(
                call: Call<RechargeOperatorListResponseModel>,
                response: Response<RechargeOperatorListResponseModel>
            ) {
                if (ValidationUtils.isResponseSuccessful(call, "call", response, "response")) {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        if (!responseBody.data.isNullOrEmpty()) {
                            operatorBottomsheetDialog(responseBody)
                        } else {
                            CommonFunctions.showToast(this@BbpsOperatorActivity, responseBody.msg)
                        }
                    }
                } else {
                    // On a failed HTTP status the error body is read as JSON and its msg field is
                    // shown; a body that is not JSON, or lacks msg, falls back to the generic
                    // toast.
                    val errorBody = response.errorBody()?.string()
                    if (!errorBody.isNullOrEmpty()) {
                        try {
                            val jsonObj = JSONObject(errorBody)
                            CommonFunctions.showToast(
                                this@BbpsOperatorActivity,
                                jsonObj.getString("msg")
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            CommonFunctions.showToast(this@BbpsOperatorActivity, "Something went wrong !!")
                        }
                    } else {
                        CommonFunctions.showToast(this@BbpsOperatorActivity, "Something went wrong !!")
                    }
                }
                // Runs after both the success and error branches so the loader closes whatever the
                // server returned; onFailure closes it on its own.
                CommonFunctions.cancelLoader()
            }

            override fun onFailure(call: Call<RechargeOperatorListResponseModel>, t: Throwable) {
                CommonFunctions.cancelLoader()
                CommonFunctions.showToast(this@BbpsOperatorActivity, "Something went wrong !!")
            }
        })
    }


    /**
     * Builds a fresh picker sheet for each list reply and registers this activity as the item
     * click listener, so a tap reaches onItemClickOperator.
     */
    private fun operatorBottomsheetDialog(responseBody: RechargeOperatorListResponseModel) {
        dialog_op = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog_op!!.setContentView(R.layout.bottomsheet_mobile_operator)
        dialog_op!!.setCanceledOnTouchOutside(true)
        val rvOpertor = dialog_op!!.findViewById<RecyclerView>(R.id.recylerviewMobileOper)
        val etSearch = dialog_op!!.findViewById<EditText>(R.id.etsearch)
        val operatorAdapter = BbpsOperatorAdapter(this, responseBody)
        rvOpertor!!.setHasFixedSize(true)
        rvOpertor.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvOpertor.adapter = operatorAdapter
        operatorAdapter.setOnItemClickListener(this)
        // The search box filters the adapter as the user types; if the layout has no etsearch view
        // the list simply has no filter.
        if (etSearch != null) {
            etSearch.addTextChangedListener(
                OperatorSearchTextWatcher(
                    etSearch,
                    operatorAdapter
                )
            )
        }
        dialog_op!!.show()
    }

    /**
     * Stores the chosen operator's id, category and image, then resets the form: it clears the
     * master number, hides it and the fetch button, and removes old dynamic fields.
     * getPramasDetail then decides what to show again. Only a non-empty image URL is loaded into
     * the header image.
     */
    override fun onItemClickOperator(
        name: String,
        id: Int,
        operator_category: String,
        imgUrl: String
    ) {
        binding.edtOperator.setText(name)
        operator_code = id
        this.operator_category = operator_category
        operator_img = imgUrl

        if (!imgUrl.equals("")) {
            Glide.with(this).load(operator_img).into(binding.ivOperatorImg)
        }
        binding.tvOperatorName.setText(name)
        binding.llNotes.visibility = View.VISIBLE
        binding.edtMasterCustomerNumber.setText("")
        dialog_op!!.cancel()
        binding.tilMasterCustomerNumber.visibility = View.GONE
        binding.btnBbpsFetch.visibility = View.GONE
        binding.llEdittext.removeAllViews()
        getPramasDetail()
    }

    /**
     * Asks the server which inputs the chosen operator needs and builds the form from the first
     * entry of operatorList. The field list and regex map are replaced before the request, so
     * nothing from the previous operator survives even if the call fails.
     */
    private fun getPramasDetail() {
        allCustomerEds = ArrayList()
        customerRegexField = HashMap()
        CommonFunctions.showLoader(this, false, false)
        val header = HashMap<String, String>()
        header["Authorization"] = user.USER_ACCESS_TOKEN
        val params = HashMap<String, String>()
        params["operator_category"] = operator_category.toString()
        params["operator_code"] = operator_code.toString()
        val call = RetrofitInstance.service.bbpsParamList(header, params)
        call.enqueue(object : Callback<BppsParamResponseModel> {
            override fun onResponse(
                call: Call<BppsParamResponseModel>,
                response: Response<BppsParamResponseModel>
            ) {
                if (ValidationUtils.isResponseSuccessful(call, "call", response, "response")) {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        if (!responseBody.operatorList.isNullOrEmpty()) {
                            val operator = responseBody.operatorList[0]
                            // If both the customer and the additional param strings are null or
                            // empty, the single master number field is used instead of dynamic
                            // fields.
                            if ((operator.operator_customer_params != null && operator.operator_customer_params != "")
                                || (operator.operator_additional_info != null && operator.operator_additional_info != "")
                            ) {
                                val gson = Gson()
                                val type: Type = CustomParamListType().type
                                // A null or empty string parses to null, which reads as no params.
                                val customerParam: List<CustomParam> =
                                    gson.fromJson(operator.operator_customer_params, type) ?: emptyList()
                                val additionalParam: List<CustomParam> =
                                    gson.fromJson(operator.operator_additional_info, type) ?: emptyList()

                                // Additional params are handled inside this block, so they only
                                // become fields when there is at least one customer param.
                                if (customerParam.isNotEmpty()) {
                                    for (i in customerParam.indices) {
                                        val param = customerParam[i]
                                        // Only entries whose isMandatory is false and whose type
                                        // is ALPHANUMERIC or NUMERIC become fields; any other
                                        // entry is skipped and gets no field or regex.
                                        if (param != null && param.isMandatory == false && (param.type == "ALPHANUMERIC" || param.type == "NUMERIC")) {
                                            val tiLayout =
                                                TextInputLayout(this@BbpsOperatorActivity)
                                            val tilContext: Context = tiLayout.context
                                            val edtNew = TextInputEditText(tilContext)
                                            tiLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE)
                                            tiLayout.hint = param.key
                                            edtNew.setHint(param.key)
                                            edtNew.setTextColor(Color.BLACK)
                                            // Adding to allCustomerEds here fixes the field's
                                            // position, and fetch and pay later map positions 0, 1
                                            // and 2 to p1, p2 and p3.
                                            allCustomerEds.add(edtNew)
                                            // isformValidated reads this tag: only fields tagged
                                            // REQUIRED get the empty check and the regex check.
                                            if (param.isMandatory == false) {
                                                edtNew.tag = "REQUIRED"
                                            } else {
                                                edtNew.tag = "NOT_REQUIRED"
                                            }
                                            when (param.type) {
                                                "ALPHANUMERIC" -> {
                                                    edtNew.inputType = InputType.TYPE_CLASS_TEXT
                                                    edtNew.setSingleLine(true)
                                                }

                                                "NUMERIC" -> {
                                                    edtNew.inputType = InputType.TYPE_CLASS_NUMBER
                                                    edtNew.setSingleLine(true)
                                                }
                                            }

                                            // setFilters replaces the field's input filters with a
                                            // single length cap of maxLength characters.
                                            if (param.maxLength != null) {
                                                edtNew.setFilters(
                                                    arrayOf(
                                                        InputFilter.LengthFilter(
                                                            param.maxLength.toInt()
                                                        )
                                                    )
                                                )
                                            }

                                            // Stored under the param key, so a later param with
                                            // the same key overwrites the earlier pattern.
                                            if (param.regex != null) {
                                                customerRegexField[param.key] = param.regex!!
                                            }
                                            // The view id is the loop index, so an additional
                                            // field can share an id with a customer field at the
                                            // same index.
                                            edtNew.setId(i)
                                            edtNew.setTextSize(14F)
                                            edtNew.setTextColor(Color.BLACK)
                                            val lp: LinearLayout.LayoutParams =
                                                LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                                )
                                            lp.setMargins(5, 5, 5, 5)
                                            tiLayout.addView(edtNew)
                                            binding.llEdittext.addView(tiLayout)
                                            // The fetch button is shown once at least one customer
                                            // field is added; the additional loop below never
                                            // changes its visibility.
                                            binding.btnBbpsFetch.visibility = View.VISIBLE
                                        }
                                    }

                                    // Builds additional info fields the same way as customer
                                    // fields and appends them after them in allCustomerEds, so
                                    // they take the next p slots.
                                    if (additionalParam.isNotEmpty()) {
                                        for (i in additionalParam.indices) {
                                            val param = additionalParam[i]
                                            if (param != null && param.isMandatory == false && (param.type == "ALPHANUMERIC" || param.type == "NUMERIC")) {
                                                val tiLayout =
                                                    TextInputLayout(this@BbpsOperatorActivity)
                                                val tilContext: Context = tiLayout.context
                                                val edtNew = TextInputEditText(tilContext)
                                                tiLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE)
                                                tiLayout.hint = param.key
                                                edtNew.setHint(param.key)
                                                edtNew.setTextColor(Color.BLACK)
                                                allCustomerEds.add(edtNew)
                                                if (param.isMandatory == false) {
                                                    edtNew.tag = "REQUIRED"
                                                } else {
                                                    edtNew.tag = "NOT_REQUIRED"
                                                }
                                                when (param.type) {
                                                    "ALPHANUMERIC" -> {
                                                        edtNew.inputType = InputType.TYPE_CLASS_TEXT
                                                        edtNew.setSingleLine(true)
                                                    }

                                                    "NUMERIC" -> {
                                                        edtNew.inputType =
                                                            InputType.TYPE_CLASS_NUMBER
                                                        edtNew.setSingleLine(true)
                                                    }
                                                }

                                                if (param.maxLength != null) {
                                                    edtNew.setFilters(
                                                        arrayOf(
                                                            InputFilter.LengthFilter(
                                                                param.maxLength.toInt()
                                                            )
                                                        )
                                                    )
                                                }

                                                if (param.regex != null) {
                                                    customerRegexField[param.key] =
                                                        param.regex!!
                                                }
                                                edtNew.setId(i)
                                                edtNew.setTextSize(14F)
                                                edtNew.setTextColor(Color.BLACK)
                                                val lp: LinearLayout.LayoutParams =
                                                    LinearLayout.LayoutParams(
                                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                                    )
                                                lp.setMargins(5, 5, 5, 5)
                                                tiLayout.addView(edtNew)
                                                binding.llEdittext.addView(tiLayout)
                                            }
                                        }
                                    }
                                }
                            } else {
                                // No dynamic params: the master number field and fetch button come
                                // back, and the fetch click sends that number as p1.
                                binding.tilMasterCustomerNumber.visibility =
                                    View.VISIBLE
                                binding.btnBbpsFetch.visibility = View.VISIBLE
                            }
                        } else {
                            CommonFunctions.showToast(this@BbpsOperatorActivity, responseBody.msg)
                        }
                    }
                } else {
                    // Same error handling as the operator list call: show msg from a JSON error
                    // body, otherwise the generic text.
                    val errorBody = response.errorBody()?.string()
                    val msg = "Something went wrong !!"
                    if (!errorBody.isNullOrEmpty()) {
                        try {
                            val jsonObj = JSONObject(errorBody)
                            CommonFunctions.showToast(
                                this@BbpsOperatorActivity,
                                jsonObj.getString("msg")
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            CommonFunctions.showToast(this@BbpsOperatorActivity, msg)
                        }
                    } else {
                        CommonFunctions.showToast(this@BbpsOperatorActivity, msg)
                    }
                }
                CommonFunctions.cancelLoader()
            }

            override fun onFailure(call: Call<BppsParamResponseModel>, t: Throwable) {
                CommonFunctions.cancelLoader()
                CommonFunctions.showToast(this@BbpsOperatorActivity, "Something went wrong !!")
            }
        })
    }


        /**
         * Walks the fields in order and stops at the first failure, focusing that field and
         * setting its error. Each REQUIRED field must be non-empty, then its text must fully match
         * any regex whose key equals its hint. For example, hint Consumer Number with pattern
         * [0-9]{10} and text 12345 fails and shows Please enter valid Consumer Number. A form with
         * no REQUIRED fields always passes.
         */
        private fun isformValidated(): Boolean {

        for(i in allCustomerEds.indices) {
           if(allCustomerEds[i].tag == "REQUIRED") {
               if (allCustomerEds[i].text.toString().length==0) {
                   allCustomerEds[i].requestFocus()
                   allCustomerEds[i].error = "Please enter " + allCustomerEds[i].hint
                   return false
               }
           }

            // Regex.matches requires the whole text to match the pattern, not just a part of it;
            // the pattern is compiled again for every field and key pair.
            for ((key, value) in customerRegexField) {
                if(allCustomerEds[i].tag == "REQUIRED") {
                    if (allCustomerEds[i].hint.toString().equals(key)) {
                        if (!allCustomerEds[i].text.toString().matches(Regex(value))) {
                            allCustomerEds[i].requestFocus()
                            allCustomerEds[i].error = "Please enter valid " + allCustomerEds[i].hint
                            return false
                        }
                    }
                }
            }
        }

        return true
    }

    /**
     * Opens the bill sheet and starts the fetch at once, so the sheet is visible while the reply
     * is pending. A null billDetails means send the dynamic fields; a string means send it as p1.
     * Touching outside the sheet does not close it.
     */
    private fun billDetailsBottomSheet(billDetails: String?){
        val bottomSheetDialog = BottomSheetDialog(this,R.style.AppBottomSheetDialogTheme)
        val bottomSheetDialogBinding = BottomBillLicDailogBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(bottomSheetDialogBinding.root)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        // Each sheet starts with no bill, so a failed fetch cannot pay the previous one.
        billAmountData = null
        bottomSheetDialogBinding.tvTitle.setText("Your Bill")
        bottomSheetDialogBinding.imgClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        // An internet check runs before the PIN step; the sheet is passed along so the pay step
        // gets a handle on it.
        bottomSheetDialogBinding.btnConfirm.setOnClickListener {
            // Confirm does nothing until this sheet's fetch has stored a bill.
            if(billAmountData!=null && !billAmountData!!.equals("")) {
                if (CommonFunctions.isConnectedToInternet(this)) {
                    showTpinDailog(billAmountData!!.billAmount, billDetails,bottomSheetDialog)
                } else {
                    CommonFunctions.showToast(this@BbpsOperatorActivity, "Internet not available !!")
                }
            }
        }

        bottomSheetDialog.show()

        fetchBillRequest(bottomSheetDialogBinding,billDetails)
    }

    /**
     * Builds the fetch params: operator_code plus either the first three dynamic field texts as p1
     * to p3, or billDetails as p1. With two fields only p1 and p2 are sent, and fields after the
     * third are never sent. The reply is handled by FetchBillCallback with the sheet binding and
     * this activity.
     */
    private fun fetchBillRequest(binding: BottomBillLicDailogBinding,billDetails: String?) {
        val header = HashMap<String, String>()
        header["Authorization"] = user.USER_ACCESS_TOKEN
        val params = HashMap<String, String>()
        params["operator_code"] = operator_code.toString()

        if(billDetails==null) {
            for (i in allCustomerEds.indices) {
                when (i) {
                    0 -> params["p1"] = allCustomerEds[i].text.toString()
                    1 -> params["p2"] = allCustomerEds[i].text.toString()
                    2 -> params["p3"] = allCustomerEds[i].text.toString()
                }
            }
        }else{
            params["p1"] = billDetails
        }
        val callAgent = RetrofitInstance.service.bbpsFetchBill(header,params)
        callAgent.enqueue(FetchBillCallback(binding,this))
    }


    /**
     * Shows the non-cancelable PIN dialog and looks up its views only after show(), once the
     * dialog content exists. It binds the four PIN boxes to this activity's watcher and key
     * listener, which move focus between boxes.
     */
    private fun showTpinDailog(billAmount:String,billDetails:String?,bottomSheetDialog: BottomSheetDialog) {
        val builder:AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setView(R.layout.dmt_mpin_dailog)
        builder.setCancelable(false)
        val alertDialogG : AlertDialog = builder.create()
        alertDialogG.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialogG.show()
        val btnVerify = alertDialogG.findViewById<Button>(R.id.btn_verify)
        val ivClose = alertDialogG.findViewById<ImageView>(R.id.iv_close)
        val tvRecieptTitle = alertDialogG.findViewById<TextView>(R.id.tv_title)
        ivClose?.setOnClickListener {
            alertDialogG.dismiss()
        }
        tvRecieptTitle?.setText("Bill Payment Security")

        etOtp1=alertDialogG.findViewById<EditText>(R.id.etOtp1)!!
        etOtp2=alertDialogG.findViewById<EditText>(R.id.etOtp2)!!
        etOtp3=alertDialogG.findViewById<EditText>(R.id.etOtp3)!!
        etOtp4=alertDialogG.findViewById<EditText>(R.id.etOtp4)!!

        ValidationUtils.setupOtpField(etOtp1)
        ValidationUtils.setupOtpField(etOtp2)
        ValidationUtils.setupOtpField(etOtp3)
        ValidationUtils.setupOtpField(etOtp4)

        etOtp1.addTextChangedListener(this)
        etOtp2.addTextChangedListener(this)
        etOtp3.addTextChangedListener(this)
        etOtp4.addTextChangedListener(this)

        etOtp1.setOnKeyListener(this)
        etOtp2.setOnKeyListener(this)
        etOtp3.setOnKeyListener(this)
        etOtp4.setOnKeyListener(this)

        // Every box must be non-empty and the joined text must be exactly four characters: 1, 2, 3
        // and 4 join to 1234 and go to payment, while a box holding two characters makes a
        // five-character text and shows the toast.
        btnVerify!!.setOnClickListener {

            if (ValidationUtils.textLength(etOtp1) != 0 && ValidationUtils.textLength(etOtp2) != 0 && ValidationUtils.textLength(etOtp3) != 0 && ValidationUtils.textLength(etOtp4) != 0){
                val enteredOtp=etOtp1.text.toString()+etOtp2.text.toString()+etOtp3.text.toString()+etOtp4.text.toString()
                if (enteredOtp.length==4) {
                    // The amount passed to the pay step is read from billAmountData at tap time.
                    payBillRequest(billAmountData!!.billAmount,billDetails,bottomSheetDialog,enteredOtp,alertDialogG)
                }else{
                    CommonFunctions.showToast(this,"Please enter four digit OTP !! ")
                }
            }else{
                CommonFunctions.showToast(this,"Please enter four digit OTP !! ")
            }
        }
    }


    /**
     * Sends the payment with the same p1 to p3 or single p1 rule as the fetch, so the paid inputs
     * match the fetched ones, plus price and the entered trans_pin. The loader opened here is not
     * closed in this method; PayBillCallback receives both dialogs, the amount and this activity.
     */
    private fun payBillRequest(
        billAmt: String,
        billDetails: String?,
        bottomSheetDialog: BottomSheetDialog,
        tpin: String,
        alertDialogG: AlertDialog
    ) {
        CommonFunctions.showLoader(this, false, false)
        val header = java.util.HashMap<String, String>()
        header["Authorization"] = user.USER_ACCESS_TOKEN
        val params = java.util.HashMap<String, String>()
        params["operator_code"] = operator_code.toString()
        if(billDetails==null) {
            for (i in allCustomerEds.indices) {
                when (i) {
                    0 -> params["p1"] = allCustomerEds[i].text.toString()
                    1 -> params["p2"] = allCustomerEds[i].text.toString()
                    2 -> params["p3"] = allCustomerEds[i].text.toString()
                }
            }
        }else{
            params["p1"] = billDetails
        }

        params["price"] = billAmt
        params["trans_pin"] = tpin

        val callAgent = RetrofitInstance.service.bbpsPayBill(header, params)
        callAgent.enqueue(PayBillCallback(alertDialogG,bottomSheetDialog,billAmt,this))
    }


    /**
     * Plays a short tone and shows the non-cancelable receipt with operator logo, amount, today's
     * date as day-month-year, order id and status. The status views must be found before
     * updateStatus runs. Share captures the scroll view's first child at full size, and close also
     * finishes the activity.
     */
    fun showTransactionPopup(
        operatorId: Int,
        responseBody: BbpsLicBillPayResponseModel,
        billAmt: String
    ) {
        // Volume 100 is the top of ToneGenerator's 0 to 100 scale; the 150 ms pip plays once, and
        // the generator is released when the receipt is dismissed.
        val toneG = ToneGenerator(AudioManager.STREAM_RING, 100)
        toneG.startTone(ToneGenerator.TONE_CDMA_PIP, 150)
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
        dialogBuilder.setView(R.layout.reciept_layout1)
        dialogBuilder.setCancelable(false)

        val alertDialog: AlertDialog = dialogBuilder.create()
        alertDialog.setOnDismissListener { toneG.release() }
        alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()

        val img_vendorLogo = alertDialog.findViewById<ImageView>(R.id.vendorImage)
        Glide.with(this@BbpsOperatorActivity).load(operator_img).into(img_vendorLogo!!)

        val tv_amount = alertDialog.findViewById<TextView>(R.id.tv_amount)

        val tvRecieptTitle = alertDialog.findViewById<TextView>(R.id.tv_reciept_title)
        tvRecieptTitle?.setText("Bill Payment Receipt")

        val tvTxnType = alertDialog.findViewById<TextView>(R.id.tvTxnTypetitle)
        tvTxnType!!.setText("Bill Payment")

        tv_amount!!.text = billAmt
        tvTitle = alertDialog.findViewById<TextView>(R.id.tv_status)
        tvStatus = alertDialog.findViewById<TextView>(R.id.tvStatus)
        tvSubTitile = alertDialog.findViewById<TextView>(R.id.tv_status_msg)

        val tv_date = alertDialog.findViewById<TextView>(R.id.tv_date)
        scrollView = alertDialog.findViewById<ScrollView>(R.id.sc_main)

        val currentTime: Date = Calendar.getInstance().getTime()
        val df = SimpleDateFormat("dd-MM-yyyy")
        val formattedDate = df.format(currentTime)

        tv_date!!.text = formattedDate
        btnClick = alertDialog.findViewById(R.id.iv_close)

        val cv_share = alertDialog.findViewById<CardView>(R.id.cv_share)
        val tv_txnId = alertDialog.findViewById<TextView>(R.id.tv_txn_id)

        tv_txnId!!.text = responseBody.order_id.toString()
        updateStatus(responseBody.paymentData.success,responseBody.msg)
        cv_share!!.setOnClickListener {
            // The capture size comes from the scroll view's first child, so content scrolled out
            // of view is included; if the scroll view was not found nothing is captured and the
            // failure toast shows.
            val bitmap =
                if (scrollView != null)
                    CommonFunctions.getScreenShotFullView(
                        scrollView!!,
                        scrollView!!.getChildAt(0)
                            .height,
                        scrollView!!.getChildAt(0)
                            .width
                    )
                else null
            if (bitmap != null)
                CommonFunctions.shareScreenshot(this, bitmap, "Bill Payment Receipt")
            else
                Toast.makeText(this, "Failed to share !!", Toast.LENGTH_SHORT).show()
        }
        btnClick?.setOnClickListener {
            alertDialog.dismiss()
            finish()
        }
    }

    /**
     * Maps status 0 to FAILURE in red, 1 to SUCCESS in green and 2 to PENDING in yellow, each with
     * the server msg below. Any other value leaves the receipt's status views as the layout
     * defined them.
     */
    private fun updateStatus(status: Int, msg: String) {

        when (status){
            0-> {
                tvTitle!!.text="FAILURE !"
                tvStatus!!.text ="FAILURE"
                tvSubTitile!!.text=msg
                tvTitle!!.setTextColor(resources.getColor(R.color.red))
                tvStatus!!.setTextColor(resources.getColor(R.color.red))
                tvSubTitile!!.setTextColor(resources.getColor(R.color.red))
            }
            1-> {
                tvTitle!!.text = "SUCCESS !"
                tvStatus!!.text = "SUCCESS"
                tvSubTitile!!.text = msg
                tvTitle!!.setTextColor(resources.getColor(R.color.green1))
                tvStatus!!.setTextColor(resources.getColor(R.color.green1))
                tvSubTitile!!.setTextColor(resources.getColor(R.color.green1))
            }
            2-> {
                tvTitle!!.text = "PENDING !"
                tvStatus!!.text = "PENDING"
                tvSubTitile!!.text = msg
                tvTitle!!.setTextColor(resources.getColor(R.color.yellow))
                tvStatus!!.setTextColor(resources.getColor(R.color.yellow))
                tvSubTitile!!.setTextColor(resources.getColor(R.color.yellow))
            }
        }
    }

    /**
     * Left empty: this watcher does all its work in onTextChanged.
     */
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Moves forward once a box holds one character: box 1 enables and focuses box 2, box 2 does
     * the same for box 3, box 3 for box 4, and box 4 hides the keyboard. Clearing a box gives
     * length 0, so focus stays where it is.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // each OTP box is checked on its own, a null sequence hashes to 0
        if (etOtp1.getText().hashCode() == s.hashCode()) {
            if (s!!.length == 1) {
                etOtp2.isEnabled=true
                etOtp2.requestFocus()
            }
        }
        if (etOtp2.getText().hashCode() == s.hashCode()) {
            if (s!!.length == 1) {
                etOtp3.isEnabled=true
                etOtp3.requestFocus()
            }
        }
        if (etOtp3.getText().hashCode() == s.hashCode()) {
            if (s!!.length == 1) {
                etOtp4.isEnabled=true
                etOtp4.requestFocus()
            }
        }
        if (etOtp4.getText().hashCode() == s.hashCode()) {
            if (s!!.length == 1) {
                CommonFunctions.hideSoftKeyboard(this)
            }
        }
    }

    /**
     * On a delete key press in an empty box, focus moves to the previous box, from 4 to 3, 3 to 2
     * and 2 to 1; box 1 has no earlier box. Returning false leaves the key to the EditText, so a
     * non-empty box still deletes its character normally.
     */
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
            when(view!!.getId()) {

                R.id.etOtp4->if (ValidationUtils.textLength(etOtp4) == 0){ //if is empty
                    etOtp3!!.requestFocus()
                }
            }
            when(view!!.getId()) {

                R.id.etOtp3->if (ValidationUtils.textLength(etOtp3) == 0){ //if is empty
                    etOtp2!!.requestFocus()
                }
            }
            when(view!!.getId()) {

                R.id.etOtp2->if (ValidationUtils.textLength(etOtp2) == 0){ //if is empty
                    etOtp1!!.requestFocus()
                }
            }
        }
        return false
    }

}
