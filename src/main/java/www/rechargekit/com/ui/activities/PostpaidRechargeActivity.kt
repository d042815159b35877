/*
 * Collects a postpaid mobile number, operator and circle, then starts PostpaidRechargePayActivity
 * with them as extras. Tapping the operator or circle field fetches a list over Retrofit, sending
 * the user's access token as the Authorization header. A non-empty list opens a bottom sheet, and
 * its adapter calls one of the two onItemClickOperator overloads, which store the choice and close
 * that sheet. onNextClick checks, in order, that the number is present, that it has at least ten
 * characters, and that an operator and then a circle were chosen. The mobile field's right-hand
 * icon opens the contact picker, and onActivityResult writes the picked number back into the
 * field.
 */
package www.rechargekit.com.ui.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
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
import www.rechargekit.com.databinding.ActivityPostpaidRechargeBinding
import www.rechargekit.com.models.RechargeCircleResponseModel
import www.rechargekit.com.models.RechargeOperatorListResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

class PostpaidRechargeActivity : BaseActivity(),
    RechargeOperatorAdapter.OnOpertorClickListener,
    RechargeCircleMobileRechargeAdapter.OnItemClickListener {

    /**
     * Display name of the chosen operator, forwarded as the operator_name extra.
     */
    private var seleOperatorName : String? = null


    /**
     * Circle code reported by the circle adapter; while it is null or empty, onNextClick stops
     * with "Select Circle !!".
     */
    private var selectedCircleCode : String? = null

    /**
     * Inflated in onCreate before initView runs, because every listener and callback reads views
     * through it.
     */
    private lateinit var binding: ActivityPostpaidRechargeBinding

    /**
     * Created in initView; its USER_ACCESS_TOKEN becomes the Authorization header of both list
     * requests.
     */
    private lateinit var user: User
    /**
     * Circle sheet, rebuilt on each successful circle fetch and cancelled by the circle callback.
     */
    var dialog_cl: BottomSheetDialog? = null
    /**
     * Operator sheet, rebuilt on each successful operator fetch and cancelled by the operator
     * callback.
     */
    var dialog_op: BottomSheetDialog? = null
    private var planData: JSONObject? = null
    /**
     * Holds the operator id as a string; it is the value onNextClick checks and sends as the
     * operator extra.
     */
    private var selecteOperatoCode: String? = null
    /**
     * Number derived from operator_code in the operator callback; it is empty for any code other
     * than the four mapped ones.
     */
    private var selecteOperatoCodeV2: String? = null


    var REQUEST_GPS_CODE = 1000
    var MY_PERMISSIONS_LOCATIONS = 1001
    /**
     * Request code that onActivityResult matches to recognise the contact picker's result.
     */
    var PICK_CONTACT = 1002
    private lateinit var circleResponseModel: RechargeCircleResponseModel
    /**
     * Image URL of the chosen operator, forwarded as the operator_img extra.
     */
    private var selectedOperatorImg: String? = null

    /**
     * The contact picked for PICK_CONTACT fills the mobile field as its last ten digits.
     */
    override fun onActivityResult(reqCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(reqCode, resultCode, data)
        if (reqCode == PICK_CONTACT && resultCode == RESULT_OK) {
            // Reads only the phone number column of the returned contact row, and use closes the
            // cursor afterwards.
            contentResolver.query(data!!.data!!, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)?.use {
                // Digits are kept and trimmed to the last ten, so "+91 98765-43210" becomes
                // "919876543210" and then "9876543210".
                if (it.moveToFirst()) binding.edtMobile.setText(it.getString(0).filter { c -> c.isDigit() }.takeLast(10))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPostpaidRechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView();

    }

    private fun onNextClick(view: View)
    {
        // An empty field is rejected first. Trimmed text of one to nine characters gets the
        // "valid" error. Ten or more characters pass, so a longer entry such as twelve digits is
        // accepted.
        if (ValidationUtils.textLength(binding.edtMobile) == 0) {
            this.binding.edtMobile.error = "Enter Mobile Number !"
            binding.edtMobile.requestFocus()
        } else if (binding.edtMobile.text.toString().trim().length >= 10) {
            // A chosen operator always passes this check, because its id becomes a non-empty
            // string.
            if (selecteOperatoCode.isNullOrEmpty()) {
                Toast.makeText(this,"Select Operator !!",Toast.LENGTH_SHORT).show()

            } else if (selectedCircleCode.isNullOrEmpty()) {
                // The circle is checked only after the operator, so at most one toast appears per
                // tap.
                Toast.makeText(this,"Select Circle !!",Toast.LENGTH_SHORT).show()
            }
            else {


                // Sent as typed, without the trim that the length check applied.
                var mobileNumve = binding.edtMobile.text.toString()
                // Text that the circle callback placed in the field, sent as circle_name alongside
                // the circle code.
                var circleName = binding.edtCircle.text.toString()

                // The six extras carry the whole selection; this screen keeps its state, so going
                // back keeps the choices.
                val intent = Intent(this,PostpaidRechargePayActivity::class.java)
                intent.putExtra("operator",selecteOperatoCode)
                intent.putExtra("operator_name",seleOperatorName)
                intent.putExtra("operator_img",selectedOperatorImg)
                intent.putExtra("circle",selectedCircleCode)
                intent.putExtra("circle_name",circleName)
                intent.putExtra("mobile",mobileNumve)
                startActivity(intent)


            }



        } else {
            // Reached when the trimmed text has between one and nine characters.
            binding.edtMobile.error = "Enter valid Mobile Number !"
            binding.edtMobile.requestFocus()
        }
    }



    private fun onCircleFieldClick(view: View)
        {
            // Each tap sends a fresh request; the list is not cached between taps.
            getCircle()
        }

    private fun onOperatorFieldClick(view: View)
        {
            // Each tap sends a fresh operator request and builds a new sheet when it succeeds.
            getOperator()
        }

    private fun onBackClick(view: View) {
        finish()
    }



    /**
     * Called by RechargeOperatorAdapter when a row is picked, through the listener registered in
     * operatorBottomsheetDialog.
     */
    override fun onItemClickOperator(
            name: String,
            operatorId: Int,
            operator_code: String,
            imgUrl: String
        ) {
            binding.edtOperator.setText(name)
            // The "operator" extra carries the operator_id the adapter reports, as a string, not
            // operator_code.
            selecteOperatoCode = operatorId.toString()
            // equals is case-sensitive, so "VF" gives "2", while "vf" or any other code gives an
            // empty string.
            if (operator_code.equals("AT")) {
                selecteOperatoCodeV2 = "1"
            } else if (operator_code.equals("VF")) {
                selecteOperatoCodeV2 = "2"
            } else if (operator_code.equals("CG")) {
                selecteOperatoCodeV2 = "3"
            } else if (operator_code.equals("RJ")) {
                selecteOperatoCodeV2 = "4"
            } else {
                selecteOperatoCodeV2 = ""
            }
            seleOperatorName = name
            selectedOperatorImg = imgUrl
            // The sheet was created before its adapter could report a pick, so dialog_op is set
            // while the sheet is showing.
            dialog_op!!.cancel()
        }

        /**
         * Circle overload from RechargeCircleMobileRechargeAdapter; a null code leaves the circle
         * unset, and Next then shows "Select Circle !!".
         */
        override fun onItemClickOperator(name: String?, code: String?) {
            binding.edtCircle.setText(name)
            selectedCircleCode = code
            dialog_cl!!.cancel()

        }
    private fun getCircle(){

        // The loader is dismissed in both onResponse and onFailure, so each request path closes
        // it.
        CommonFunctions.showLoader(this, false,false)
        val hashMap: HashMap<String, String> = HashMap()
        hashMap["Authorization"] = user.USER_ACCESS_TOKEN
        val registerCall: Call<RechargeCircleResponseModel> = RetrofitInstance.service.rechargePostPaidCircleList(hashMap)
        registerCall.enqueue(object : Callback<RechargeCircleResponseModel?> {
            override fun onResponse(
                call: Call<RechargeCircleResponseModel?>,
                response: Response<RechargeCircleResponseModel?>
            ) {
                // On success with a null body nothing happens, apart from the loader being closed
                // below.
                if (ValidationUtils.isValidResponse(call, "call", response, "response")) {
                    val circleResponseModel = response.body()
                    circleResponseModel?.let {

                        // Only a non-empty list opens the sheet; an empty or null list shows the
                        // server's msg instead.
                        if (!circleResponseModel.data.isNullOrEmpty()) {
                            bottomsheetDialog(circleResponseModel)
                        } else {
                            CommonFunctions.showToast(this@PostpaidRechargeActivity,circleResponseModel.msg)
                        }
                    }
                }
                 else {
                    // The error body is expected to be JSON with a "msg" field; a missing field or
                    // non-JSON text throws JSONException and falls back to the generic toast.
                    val errorBody = response.errorBody()?.string()
                    if (!errorBody.isNullOrEmpty()) {
                        try {
                            val jsonObject = JSONObject(errorBody)
                            val msg = jsonObject.getString("msg")
                            CommonFunctions.showToast(this@PostpaidRechargeActivity,msg)
                        } catch (ex: JSONException) {
                            ex.printStackTrace()
                            CommonFunctions.showToast(this@PostpaidRechargeActivity,"Something went wrong !!")
                        }
                    } else {
                        CommonFunctions.showToast(this@PostpaidRechargeActivity,"Something went wrong !!")
                    }

                }
                // Runs after every branch above, including the null-body case.
                CommonFunctions.cancelLoader()
            }

            // Covers transport failures and responses that could not be converted to the model.
            override fun onFailure(call: Call<RechargeCircleResponseModel?>, error: Throwable) {
                CommonFunctions.cancelLoader()
                CommonFunctions.showToast(this@PostpaidRechargeActivity,"Something went wrong !!")
            }
        })

    }

    /**
     * Same flow as getCircle, against the postpaid operator endpoint, ending in
     * operatorBottomsheetDialog.
     */
    private fun getOperator(){
        CommonFunctions.showLoader(this, false,false)
        val hashMap: HashMap<String, String> = HashMap()
        hashMap["Authorization"] = user.USER_ACCESS_TOKEN
        val registerCall: Call<RechargeOperatorListResponseModel> = RetrofitInstance.service.rechargePostPaidOperatorList(hashMap)
        registerCall.enqueue(object : Callback<RechargeOperatorListResponseModel?> {
            override fun onResponse(
                call: Call<RechargeOperatorListResponseModel?>,
                response: Response<RechargeOperatorListResponseModel?>
            ) {
                if (ValidationUtils.isValidResponse(call, "call", response, "response")) {
                    val operatorResponseModel = response.body()
                    operatorResponseModel?.let {

                        // it is the same object as operatorResponseModel, so the check and the
                        // sheet use one body.
                        if (!it.data.isNullOrEmpty()) {
                            operatorBottomsheetDialog(operatorResponseModel)
                        } else {
                           CommonFunctions.showToast(this@PostpaidRechargeActivity,operatorResponseModel.msg)
                        }
                    }
                }
                else {
                    val errorBody = response.errorBody()?.string()
                    if (!errorBody.isNullOrEmpty()) {
                        try {
                            val jsonObject = JSONObject(errorBody)
                            val msg = jsonObject.getString("msg")
                            CommonFunctions.showToast(this@PostpaidRechargeActivity,msg)
                        } catch (ex: JSONException) {
                            ex.printStackTrace()
                            CommonFunctions.showToast(this@PostpaidRechargeActivity,"Something went wrong !!")
                        }
                    } else {
                        CommonFunctions.showToast(this@PostpaidRechargeActivity,"Something went wrong !!")
                    }
                }
                // Closes the loader after every success or error branch.
                CommonFunctions.cancelLoader()
            }

            override fun onFailure(call: Call<RechargeOperatorListResponseModel?>, error: Throwable) {
                CommonFunctions.cancelLoader()
                CommonFunctions.showToast(this@PostpaidRechargeActivity,"Something went wrong !!")
            }
        })

    }

    private fun initView()
    {
        user = User(this)

        binding.topAppBar.setNavigationOnClickListener {
            onBackClick(it)
        }

        binding.edtMobile.setOnTouchListener(object : View.OnTouchListener {
            // index of the right-hand compound drawable
            private val RIGHT = 2

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    // A release counts as a tap on the contact icon when its x lies within the
                    // icon's width of the field's right edge; with right 1000 and an icon 64 wide,
                    // x must be at least 936.
                    if (event.rawX >= binding.edtMobile.right - binding.edtMobile.compoundDrawables[RIGHT].bounds.width()) {
                        if (ContextCompat.checkSelfPermission(
                                this@PostpaidRechargeActivity,
                                Manifest.permission.READ_CONTACTS
                            ) ==
                            PackageManager.PERMISSION_GRANTED
                        ) {
                            val intent = Intent(Intent.ACTION_PICK)
                            intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                            // The result comes back to onActivityResult under PICK_CONTACT;
                            // returning true consumes the touch.
                            startActivityForResult(intent, PICK_CONTACT)
                            return true
                        } else {
                            // Without the permission it is only requested here, under code 1003,
                            // and the picker is not opened on this tap.
                            ActivityCompat.requestPermissions(
                                this@PostpaidRechargeActivity,
                                arrayOf(Manifest.permission.READ_CONTACTS),
                                1003
                            )
                        }
                    }
                }
                // Returning false lets the EditText handle the touch normally, for focus and
                // cursor placement.
                return false
            }
        })
        binding.btnNext.setOnClickListener {
            onNextClick(it)
        }
        binding.edtCircle.setOnClickListener {
            onCircleFieldClick(it)
        }
        binding.edtOperator.setOnClickListener {
            onOperatorFieldClick(it)
        }

    }


    private fun operatorBottomsheetDialog(responseBody: RechargeOperatorListResponseModel) {
        // A new sheet is built on every successful fetch, replacing the earlier dialog_op
        // reference.
        dialog_op = BottomSheetDialog(this,R.style.AppBottomSheetDialogTheme)
        dialog_op!!.setContentView(R.layout.bottomsheet_mobile_operator)
        dialog_op!!.setCanceledOnTouchOutside(true)

        val recyclerview =
            dialog_op!!.findViewById<RecyclerView>(R.id.recylerviewMobileOper)

        val postItems = responseBody

        // The adapter gets the whole response model rather than just its data list.
        val adapter = RechargeOperatorAdapter(this, postItems)

        // The !! relies on bottomsheet_mobile_operator containing recylerviewMobileOper.
        recyclerview!!.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerview.adapter = adapter;
        recyclerview.isNestedScrollingEnabled = false
        // Registers this activity, so picks arrive in the four-argument onItemClickOperator.
        adapter.setOnItemClickListener(this)

        dialog_op!!.show()
    }

    /**
     * Built like the operator sheet but with safe calls; if bottomsheet_circle has no view with
     * that id, the sheet still shows with no list.
     */
    fun bottomsheetDialog(circleResponseModel: RechargeCircleResponseModel) {
        dialog_cl = BottomSheetDialog(this,R.style.AppBottomSheetDialogTheme)
        dialog_cl!!.setContentView(R.layout.bottomsheet_circle)
        dialog_cl?.setCanceledOnTouchOutside(true)

        val recyclerview = dialog_cl?.findViewById<RecyclerView>(R.id.recylerviewMobileOper)

        // Only the data list goes to the adapter, and getCircle has already checked that it is
        // non-empty.
        val adapter = RechargeCircleMobileRechargeAdapter(this, circleResponseModel.data)

        recyclerview?.setHasFixedSize(true)
        recyclerview?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerview?.adapter = adapter;
        recyclerview?.isNestedScrollingEnabled = false
        // Picks arrive in the two-argument onItemClickOperator, which fills the circle field and
        // closes dialog_cl.
        adapter.setOnItemClickListener(this)
        dialog_cl?.show()
    }



}
