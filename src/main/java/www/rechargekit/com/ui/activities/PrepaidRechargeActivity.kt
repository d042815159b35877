/*
 * Collects a prepaid recharge request (mobile number, operator, circle, amount) and opens the pay
 * screen with it. Operator and circle lists come from two API calls whose results fill bottom
 * sheets; the adapters' selection callbacks store codes in fields that the validation handlers
 * read later. A contact picker can fill the number, and the plan screen returns JSON under request
 * code 99 whose amount is copied into the amount field. Every view click goes through
 * PrepaidRechargeClickListener, which passes an integer click type to private companion handlers;
 * these read the activity's private fields and binding directly.
 */
package www.rechargekit.com.ui.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import evlador.ValidationUtils
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.rechargekit.com.R
import www.rechargekit.com.adapters.RechargeCircleMobileRechargeAdapter
import www.rechargekit.com.adapters.RechargeOperatorAdapter
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityPrepaidRechargeBinding
import www.rechargekit.com.models.RechargeCircleResponseModel
import www.rechargekit.com.models.RechargeOperatorListResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

/**
 * Implements both adapter listener interfaces, so there are two onItemClickOperator overloads,
 * told apart only by their parameter lists: two nullable strings for a circle, four arguments for
 * an operator.
 */
class PrepaidRechargeActivity : BaseActivity(), RechargeOperatorAdapter.OnOpertorClickListener,
    RechargeCircleMobileRechargeAdapter.OnItemClickListener {
    private lateinit var binding: ActivityPrepaidRechargeBinding
    private lateinit var user : User
    private var circleResponseModel: RechargeCircleResponseModel? = null
    /**
     * Operator id as a string, set when an operator is chosen; both handlers require it to be
     * non-empty, and onNextClick sends it as "operator".
     */
    private var selecteOperatoCode:kotlin.String? = null
    /**
     * Mapped operator code sent to the plan screen; it is left empty for operator codes outside
     * the mapping.
     */
    private var selecteOperatoCodeV2:kotlin.String? = null
    private var seleOperatorName:kotlin.String? = null
    private var selectedOperatorImg:kotlin.String? = null
    /**
     * Circle code set by the circle callback; both onNextClick and onPlanClick refuse to continue
     * while it is null or empty.
     */
    private var selectedCircleCode:kotlin.String? = null
    /**
     * The open sheets are kept so that the selection callbacks can cancel them; those callbacks
     * use !!, so they rely on the matching sheet having been created first.
     */
    var dialog_op:BottomSheetDialog? = null
    var dialog_cl:BottomSheetDialog? = null
    var REQUEST_GPS_CODE = 1000
    var MY_PERMISSIONS_LOCATIONS = 1001
    /**
     * Request code for the contact picker, matched in onActivityResult.
     */
    var PICK_CONTACT = 1002
    /**
     * JSON returned by the plan screen; onNextClick forwards it only while its amount still
     * matches the amount field.
     */
    private var planData: JSONObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrepaidRechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()

    }

    /**
     * The User is created first because getCircle and getOperator read its access token.
     */
    private fun initView() {
        user = User(this)
        binding.topAppBar.setNavigationOnClickListener(PrepaidRechargeClickListener(this, 0))

        binding.edtAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.edtMobile.setOnTouchListener(object : View.OnTouchListener{
            // Index into compoundDrawables, which is ordered left, top, right, bottom, so 2 is the
            // right-hand drawable.
            private val RIGHT = 2

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Only ACTION_UP is checked, so a single tap triggers the picker once rather than
                // on both down and up.
                if (event.action == MotionEvent.ACTION_UP) {
                    // a tap on the right-hand drawable opens the contact picker
                    if (event.rawX >= (binding.edtMobile.right - binding.edtMobile.compoundDrawables.get(RIGHT).bounds.width())) {
                        // With READ_CONTACTS granted, the picker opens and the touch is consumed,
                        // so the field does not also take focus from this tap.
                        if (ContextCompat.checkSelfPermission(
                                this@PrepaidRechargeActivity,
                                Manifest.permission.READ_CONTACTS
                            )
                            == PackageManager.PERMISSION_GRANTED
                        ) {
                            val i = Intent(Intent.ACTION_PICK)
                            i.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                            startActivityForResult(i, PICK_CONTACT)
                            return true
                        } else {
                            // Without the permission, only the request is made (code 1003); the
                            // picker is not started in this branch.
                            ActivityCompat.requestPermissions(
                                this@PrepaidRechargeActivity,
                                arrayOf(Manifest.permission.READ_CONTACTS),
                                1003
                            )
                        }
                    }
                }
                // Any other touch returns false, so the EditText keeps its normal cursor and
                // typing behaviour.
                return false
            }

        })

        // Click types 0 to 4 match the constants in PrepaidRechargeClickListener's companion: 0
        // closes the screen, 1 validates and continues, 2 opens plans, 3 loads circles and 4 loads
        // operators.
        binding.btnNext.setOnClickListener(PrepaidRechargeClickListener(this, 1))

        binding.tvPlan.setOnClickListener(PrepaidRechargeClickListener(this, 2))
        binding.edtCircle.setOnClickListener(PrepaidRechargeClickListener(this, 3))

        binding.edtOperator.setOnClickListener(PrepaidRechargeClickListener(this, 4))
    }


    /**
     * Fetches the circle list behind a blocking loader, sending the user's access token as the
     * Authorization header. A non-empty list opens the circle sheet, while an empty list shows the
     * server's msg. A null body shows nothing, but the loader is still closed.
     */
    private fun getCircle() {
        CommonFunctions.showLoader(this, false, false)
        val params: MutableMap<String, String> = HashMap()
        params["Authorization"] = this.user.USER_ACCESS_TOKEN
        val service = RetrofitInstance.getService()
        service.rechargePeCircleList(params)
            .enqueue(object : Callback<RechargeCircleResponseModel> {
                @SuppressLint("LongLogTag")
                override fun onResponse(
                    call: Call<RechargeCircleResponseModel>,
                    response: Response<RechargeCircleResponseModel>
                ) {

                    if (ValidationUtils.isCallAndResponseValid(call, "call", response, "response"))
                    {
                        val responseBody = response.body()
                        if(responseBody!=null)
                        {
                            if(!responseBody.data.isNullOrEmpty())
                            {

                                bottomsheetDialog(responseBody)
                            }

                            else{
                                CommonFunctions.showToast(this@PrepaidRechargeActivity,responseBody.msg)
                            }
                        }

                    }
                    else
                    {
                        var errorMsg : String = "Something went wrong !!"
                        // The error body can be read only once, so it is read into a string before
                        // any parsing.
                        val errorJsonString: String? = response.errorBody()?.string()
                        if (!errorJsonString.isNullOrEmpty())
                        {
                            try {
                                // If the error JSON has no "msg" key or is malformed,
                                // JSONException is caught and the default message is kept.
                                val errorResponse = JSONObject(errorJsonString)
                                errorMsg = errorResponse.getString("msg")
                            } catch (jsonException: JSONException) {
                                jsonException.printStackTrace()
                            }
                        }
                        CommonFunctions.showToast(this@PrepaidRechargeActivity, errorMsg)
                    }
                    // This runs after both branches, so the loader closes whichever path the
                    // response took; onFailure closes it separately.
                    CommonFunctions.cancelLoader();
                }


                override fun onFailure(call: Call<RechargeCircleResponseModel>, t: Throwable) {
                    CommonFunctions.cancelLoader();
                    CommonFunctions.showToast(this@PrepaidRechargeActivity,"Something went wrong !!")

                }
            })
    }

    /**
     * Follows the same flow as getCircle but for operators: the loader, the token header, the
     * sheet on a non-empty list, and the toast of msg or of the parsed error body otherwise.
     */
    private fun getOperator() {
        CommonFunctions.showLoader(this, false, false)
        val params: MutableMap<String, String> = HashMap()
        params["Authorization"] = this.user.USER_ACCESS_TOKEN
        val service = RetrofitInstance.getService()
        service.rechargePeOperatorList(params)
            .enqueue(object : Callback<RechargeOperatorListResponseModel> {
                @SuppressLint("LongLogTag")
                override fun onResponse(
                    call: Call<RechargeOperatorListResponseModel>,
                    response: Response<RechargeOperatorListResponseModel>
                ) {

                    if (ValidationUtils.isCallAndResponseValid(call, "call", response, "response"))
                    {
                        val responseBody = response.body()
                        if(responseBody!=null)
                        {
                            if(!responseBody.data.isNullOrEmpty())
                            {
                                operatorBottomsheetDialog(responseBody)
                            }

                            else{
                                CommonFunctions.showToast(this@PrepaidRechargeActivity,responseBody.msg)
                            }
                        }

                    }
                    else
                    {
                        var errorMsg : String = "Something went wrong !!"
                        val errorJsonString: String? = response.errorBody()?.string()
                        if (!errorJsonString.isNullOrEmpty())
                        {
                            try {
                                val errorResponse = JSONObject(errorJsonString)
                                errorMsg = errorResponse.getString("msg")
                            } catch (jsonException: JSONException) {
                                jsonException.printStackTrace()
                            }
                        }
                        CommonFunctions.showToast(this@PrepaidRechargeActivity, errorMsg)
                    }
                    CommonFunctions.cancelLoader();
                }


                override fun onFailure(call: Call<RechargeOperatorListResponseModel>, t: Throwable) {
                    CommonFunctions.cancelLoader();
                    CommonFunctions.showToast(this@PrepaidRechargeActivity,"Something went wrong !!")

                }
            })
    }

    /**
     * Unlike the circle sheet, the adapter receives the whole response model. The !! on
     * findViewById throws if the layout has no view with that id.
     */
    private fun operatorBottomsheetDialog(responseBody: RechargeOperatorListResponseModel) {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog_op = dialog
        dialog.setContentView(R.layout.bottomsheet_mobile_operator)
        dialog.setCanceledOnTouchOutside(true)
        val recyclerView: RecyclerView = dialog.findViewById(R.id.recylerviewMobileOper)!!
        val adapter  = RechargeOperatorAdapter(this,responseBody)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        recyclerView.adapter = adapter
        recyclerView.isNestedScrollingEnabled = false
        // The adapter reports a choice through the four-argument onItemClickOperator below.
        adapter.setOnItemClickListener(this)
        dialog.show()
    }

    /**
     * Builds the circle sheet from the response's data list. The RecyclerView lookup is nullable
     * here, so a missing view leaves an empty sheet instead of throwing.
     */
    @SuppressLint("SetTextI18n")
    fun bottomsheetDialog(circleResponseModel: RechargeCircleResponseModel) {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog_cl = dialog
        dialog.setContentView(R.layout.bottomsheet_circle)
        dialog.setCanceledOnTouchOutside(true)
        val recyclerView: RecyclerView? = dialog.findViewById(R.id.recylerviewMobileOper)
        val adapter  = RechargeCircleMobileRechargeAdapter(this,circleResponseModel.data)
        recyclerView?.setHasFixedSize(true)
        recyclerView?.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        recyclerView?.adapter = adapter
        recyclerView?.isNestedScrollingEnabled = false
        adapter.setOnItemClickListener(this)
        dialog.show()
    }
    /**
     * Circle selection: the name is shown in the field and the code is kept for validation.
     * planData is left unchanged, so an earlier plan amount still applies.
     */
    override fun onItemClickOperator(name: String?, code: String?) {
        binding.edtCircle.setText(name)
        selectedCircleCode = code
        dialog_cl!!.cancel()
    }

    /**
     * Operator selection: stores the numeric id for the pay screen, the mapped code for the plan
     * screen, and the name and image for both screens.
     */
    override fun onItemClickOperator(name: String, operatorId: Int, operator_code:kotlin.String, imgUrl:kotlin.String) {
        binding.edtOperator.setText(name)
        selecteOperatoCode = operatorId.toString()
        // operator code expected by the plan screen
        selecteOperatoCodeV2 = when
        {
            // For example, "VF" maps to "2". Any unlisted code maps to "", and it still passes
            // validation because the handlers check selecteOperatoCode, not this value.
            operator_code == "AT" ->"1"
            operator_code == "VF" ->"2"
            operator_code == "CG" ->"3"
            operator_code == "RJ"->"4"
            else -> ""
        }
        seleOperatorName = name
        selectedOperatorImg = imgUrl
        dialog_op!!.cancel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picked contact's number fills the mobile field as its last ten digits.
        if (requestCode == PICK_CONTACT && resultCode == RESULT_OK) {
            // Only the NUMBER column is queried, and use closes the cursor. For example, "+1 (555)
            // 010-9999" filters to the digits "15550109999", and the last ten give "5550109999".
            contentResolver.query(data!!.data!!, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)?.use {
                if (it.moveToFirst()) binding.edtMobile.setText(it.getString(0).filter { c -> c.isDigit() }.takeLast(10))
            }
        }

        // 99 is the request code passed by onPlanClick when it opens the plan screen.
        if (requestCode == 99 && resultCode == RESULT_OK) {

            val msg =data!!.getStringExtra("data");
            try {
                // A null extra or malformed JSON throws here, the exception is swallowed, and the
                // previous planData stays as it was.
                planData = JSONObject(msg);
                if (planData!!.has("amount")) {
                    // The plan's amount is copied into the field, which later lets onNextClick
                    // match it and forward the plan JSON.
                    binding.edtAmount.setText(planData?.getString("amount"));
                }
            } catch (e: java.lang.Exception) {
            }

        }
    }

    /**
     * Holds the activity and one click type per instance; each clickable view gets its own
     * instance built in initView.
     */
    @SuppressLint("NonConstantResourceId")
    class PrepaidRechargeClickListener constructor(private val activity: PrepaidRechargeActivity, private val mClickType: Int) : View.OnClickListener {
        // click types handled by this listener
        companion object {
            private const val SELECT_OPERATOR: Int = 4
            private const val SELECT_CIRCLE: Int = 3
            private const val SELECT_PLAN: Int = 2
            private const val VALIDATE_MOBILE_AMOUNT: Int = 1
            private const val CLOSE_ACTIVITY: Int = 0
        }

        override fun onClick(view: View?) {
            // A click type with no matching constant does nothing.
            when (mClickType) {
                CLOSE_ACTIVITY -> onBackClick(activity, view)
                VALIDATE_MOBILE_AMOUNT -> onNextClick(activity, view)
                SELECT_PLAN -> onPlanClick(activity, view)
                SELECT_CIRCLE -> onCircleClick(activity, view)
                SELECT_OPERATOR -> onOperatorClick(activity, view)
            }
        }
    }

    // Click handlers invoked by PrepaidRechargeClickListener
    companion object {
        // This function is to navigate back, close the current screen
        private fun onBackClick(activity: PrepaidRechargeActivity, view: View?) {

            activity.finish()

        }

        /**
         * Checks run in order and stop at the first failure: empty number, fewer than ten trimmed
         * characters, CommonFunctions.isValidPhone, operator, circle, empty amount, then zero
         * amount. Field problems set an error and move focus to the field; a missing selection
         * shows a toast. For example, "98765" stops at the length check.
         */
        private fun onNextClick(activity: PrepaidRechargeActivity, view: View?) {
            if (ValidationUtils.lengthOf(activity.binding.edtMobile) == 0) {
                activity.binding.edtMobile.error = "Enter Mobile Number !"
                activity.binding.edtMobile.requestFocus()
                return
            }else if(activity.binding.edtMobile.text.toString().trim().length<10)
            {
                activity.binding.edtMobile.error = "Enter valid Mobile Number !"
                activity.binding.edtMobile.requestFocus()
                return
            }else if (!CommonFunctions.isValidPhone(activity.binding.edtMobile.text.toString().trim())) {
                activity.binding.edtMobile.error = "Enter valid Mobile Number !"
                activity.binding.edtMobile.requestFocus()
                return
            }else if (activity.selecteOperatoCode.isNullOrEmpty()) {
                Toast.makeText(activity,"Select Operator !!",Toast.LENGTH_SHORT).show()
                return
            }else if (activity.selectedCircleCode.isNullOrEmpty()) {
                Toast.makeText(activity,"Select Circle !!",Toast.LENGTH_SHORT).show()
                return
            }else if (ValidationUtils.lengthOf(activity.binding.edtAmount) == 0) {
                activity.binding.edtAmount.error = "Enter Amount !"
                activity.binding.edtAmount.requestFocus()
                return
            }
            else if (activity.binding.edtAmount.text.toString().trim()!=""&& activity.binding.edtAmount.text.toString().toInt()==0) {
                activity.binding.edtAmount.error = "Enter Valid Amount !"
                activity.binding.edtAmount.requestFocus()
                return
            }

            val mobile_no = activity.binding.edtMobile.text.toString()
            val amount = ValidationUtils.textOf(activity.binding.edtAmount)
            val circle = activity.binding.edtCircle.text.toString()

            val intent = Intent(activity, PrepaidRechargePayActivity::class.java)
            intent.putExtra("operator", activity.selecteOperatoCode)
            intent.putExtra("operator_name", activity.seleOperatorName)
            intent.putExtra("operator_img", activity.selectedOperatorImg)
            intent.putExtra("circle", activity.selectedCircleCode)
            intent.putExtra("circle_name", circle)
            intent.putExtra("mobile", mobile_no)
            try {
                // The plan JSON is attached only when its "amount" string equals the current
                // amount text exactly. For example, a plan of "199" with "199" in the field is
                // forwarded, but editing the field to "200" drops it. Exceptions from reading the
                // JSON are ignored.
                if(activity.planData!=null && activity.planData!!.has("amount") && activity.planData!!.getString("amount")==amount)
                {
                    intent.putExtra("data",activity.planData.toString());
                }
            } catch (e: Exception) {

            }
            // The amount is always sent, whether or not plan data is attached.
            intent.putExtra("amount", amount)
            activity.startActivity(intent)
        }

        /**
         * Runs the same number, operator and circle checks as onNextClick but does not require an
         * amount. It sends the mapped operator code and opens the plan screen for a result under
         * code 99, which onActivityResult handles.
         */
        private fun onPlanClick(activity: PrepaidRechargeActivity, view: View?) {
            if (ValidationUtils.lengthOf(activity.binding.edtMobile) == 0) {
                activity.binding.edtMobile.error = "Enter Mobile Number !"
                activity.binding.edtMobile.requestFocus()
                return
            }else if(activity.binding.edtMobile.text.toString().trim().length<10)
            {
                activity.binding.edtMobile.error = "Enter valid Mobile Number !"
                activity.binding.edtMobile.requestFocus()
                return
            }else if (!CommonFunctions.isValidPhone(activity.binding.edtMobile.text.toString().trim())) {
                activity.binding.edtMobile.error = "Enter valid Mobile Number !"
                activity.binding.edtMobile.requestFocus()
                return
            }else if (activity.selecteOperatoCode.isNullOrEmpty()) {
                Toast.makeText(activity,"Select Operator !!",Toast.LENGTH_SHORT).show()
                return
            }else if (activity.selectedCircleCode.isNullOrEmpty()) {
                Toast.makeText(activity,"Select Circle !!",Toast.LENGTH_SHORT).show()
                return
            }

            val mobile_no = activity.binding.edtMobile.text.toString()
            val amount = ValidationUtils.textOf(activity.binding.edtAmount)
            val circle = activity.binding.edtCircle.text.toString()

            activity.startActivityForResult( Intent(activity, PrepaidRechargePlanActivity::class.java)
                .putExtra("operator", activity.selecteOperatoCodeV2)
                .putExtra("operator_name", activity.seleOperatorName)
                .putExtra("operator_img", activity.selectedOperatorImg)
                .putExtra("circle", activity.selectedCircleCode).putExtra("circle_name",circle)
                .putExtra("mobile", mobile_no).putExtra("amount", amount),99)
        }

        /**
         * The circle sheet is built fresh from a new API call on every click; no list is cached.
         */
        private fun onCircleClick(activity: PrepaidRechargeActivity, view: View?) {
            activity.getCircle()
        }

        /**
         * The operator sheet is likewise rebuilt from a fresh API call on each click.
         */
        private fun onOperatorClick(activity: PrepaidRechargeActivity, view: View?) {
            activity.getOperator()
        }
    }
}
