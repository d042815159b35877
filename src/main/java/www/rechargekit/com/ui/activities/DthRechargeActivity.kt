/*
 * Collects a DTH recharge request (customer ID, amount and operator) and passes it on to
 * DthRechargePayActivity. Tapping the operator field fetches the operator list with the user's
 * access token and shows it in a bottom sheet. When an operator is picked, the adapter calls back
 * into this activity, which stores that operator's id, name and image in fields. The Next button
 * validates the inputs and reads those fields, so an operator has to be picked through the sheet
 * before it proceeds. The loader shown before the request is dismissed in both the response and
 * the failure callbacks.
 */
package www.rechargekit.com.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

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
import www.rechargekit.com.adapters.RechargeOperatorAdapter
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityDthRechargeBinding
import www.rechargekit.com.models.RechargeCircleResponseModel
import www.rechargekit.com.models.RechargeOperatorListResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

class DthRechargeActivity : BaseActivity(), RechargeOperatorAdapter.OnOpertorClickListener {
    private lateinit var binding: ActivityDthRechargeBinding
    private var selectedCircleCode: String? = null
    /**
     * Set only in onItemClickOperator, from the chosen operator's numeric id; while null or empty,
     * onNextClicked stops with a toast.
     */
    private var selecteOperatoCode: String? = null
    private var selecteOperatoCodeV2: String? = null
    /**
     * Stored together with the code on selection and forwarded as extras; both stay null until an
     * operator is chosen.
     */
    private var seleOperatorName: String? = null
    private  var selectedOperatorImg: String? = null
    private var planData: JSONObject? = null
    private lateinit var user: User
    private lateinit var circleResponseModel: RechargeCircleResponseModel
    /**
     * Holds the current operator sheet so the item-click callback can close it; replaced with a
     * new dialog on every fetch.
     */
    var dialog_op: BottomSheetDialog? = null
    var dialog_cl: BottomSheetDialog? = null
    var REQUEST_GPS_CODE = 1000
    var MY_PERMISSIONS_LOCATIONS = 1001
    var PICK_CONTACT = 1002
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDthRechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView(){
        // Must be created here because getOperator reads its access token when building the
        // request headers.
        user = User(this)
        //Click Events
        binding.topAppBar.setNavigationOnClickListener { v -> onBackClicked(v) }
        binding.btnNext.setOnClickListener { v -> onNextClicked(v) }
        binding.edtOperator.setOnClickListener { v -> openOperatorList(v) }
    }

    /**
     * Checks run in order and return at the first failure, so with both fields empty only the
     * customer ID field shows an error.
     */
    private fun onNextClicked(v: View){
        if (ValidationUtils.lengthOf(binding.edtCusId) == 0) {
            binding.edtCusId.error = "Enter Customer ID !"
            binding.edtCusId.requestFocus()
            return
        }
        if (ValidationUtils.lengthOf(binding.edtAmount) == 0) {
            binding.edtAmount.error = "Enter Amount !"
            binding.edtAmount.requestFocus()
            return
        }
        if (binding.edtAmount.text.toString().trim() != "") {
            // Text such as "0" or "00" parses to 0 and is rejected, while "150" passes on to the
            // operator check.
            if (binding.edtAmount.text.toString().toInt() == 0) {
                binding.edtAmount.error = "Enter Valid Amount !"
                binding.edtAmount.requestFocus()
                return
            }
        }
        // Reached only once both text fields are valid, so the toast appears only after the inputs
        // are filled.
        if (selecteOperatoCode == null || selecteOperatoCode == "") {
            Toast.makeText(this, "Select Operator !!", Toast.LENGTH_SHORT).show()
            return
        }
        val amount = ValidationUtils.textOf(binding.edtAmount)
        val customer_id = ValidationUtils.textOf(binding.edtCusId)
        // The extras carry the operator code, its display name, image URL, customer ID and amount
        // under the keys shown.
        var intent = Intent(this@DthRechargeActivity, DthRechargePayActivity::class.java)
        intent.putExtra("operator",selecteOperatoCode)
        intent.putExtra("operator_name",seleOperatorName)
        intent.putExtra("operator_img",selectedOperatorImg)
        intent.putExtra("customer_id",customer_id)
        intent.putExtra("amount",amount)
        startActivity(intent)
    }

    private  fun onBackClicked(v: View){
        finish()
    }


    private fun  openOperatorList(v:View){
        getOperator()
    }


    /**
     * Each tap on the operator field sends a new request; the list is not kept between taps.
     */
    private fun getOperator(){
        CommonFunctions.showLoader(this@DthRechargeActivity, false, false)
        val headers:HashMap<String,String> = HashMap()
        headers["Authorization"] = user.USER_ACCESS_TOKEN
        RetrofitInstance.getService().rechargeDthOperatorList(headers).enqueue(object:
            Callback<RechargeOperatorListResponseModel>{
            override fun onResponse(
                call: Call<RechargeOperatorListResponseModel>,
                response: Response<RechargeOperatorListResponseModel>
            ) {
                if (response.isSuccessful) {
                    val responsebody = response.body()
                    if (responsebody != null) {
                        // A non-empty list opens the sheet and an empty or null list shows the
                        // server's msg. A null body shows nothing, and only the loader is
                        // dismissed.
                        if (!responsebody.data.isNullOrEmpty()) {
                            operatorBottomsheetDialog(responsebody)
                        } else {
                            CommonFunctions.showToast(this@DthRechargeActivity, responsebody.msg)
                        }
                    }
                } else {
                    // The error body is read as JSON with a "msg" key. If it is not JSON or has no
                    // such key, JSONException falls through to the generic toast.
                    val errorMessage = response.errorBody()?.string()
                    try {
                        if (errorMessage.isNullOrEmpty()) {
                            CommonFunctions.showToast(
                                this@DthRechargeActivity,
                                "Something went wrong !!"
                            )
                        } else {
                            val responseJsonObject = JSONObject(errorMessage)
                            val messages = responseJsonObject.getString("msg")
                            CommonFunctions.showToast(this@DthRechargeActivity, messages)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        CommonFunctions.showToast(
                            this@DthRechargeActivity,
                            "Something went wrong !!"
                        )
                    }
                }
                // Runs after every branch of a received response, so the loader closes on success
                // and on HTTP errors alike.
                CommonFunctions.cancelLoader()
            }

            override fun onFailure(call: Call<RechargeOperatorListResponseModel>, t: Throwable) {
                CommonFunctions.cancelLoader()
                CommonFunctions.showToast(this@DthRechargeActivity, "Something went wrong !!")
            }

        })

    }





    private fun operatorBottomsheetDialog(responseBody: RechargeOperatorListResponseModel) {
        dialog_op = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog_op!!.setContentView(R.layout.bottomsheet_mobile_operator)
        dialog_op!!.setCanceledOnTouchOutside(true)
        val recylerviewMobileOper = dialog_op!!.findViewById<RecyclerView>(R.id.recylerviewMobileOper)
        val rechargeMobileOperatorAdapter = RechargeOperatorAdapter(
            this@DthRechargeActivity, responseBody
        )
        recylerviewMobileOper!!.setHasFixedSize(true)
        recylerviewMobileOper.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recylerviewMobileOper.adapter = rechargeMobileOperatorAdapter
        recylerviewMobileOper.isNestedScrollingEnabled = false
        // Routes row taps back to this activity's onItemClickOperator.
        rechargeMobileOperatorAdapter.setOnItemClickListener(this)
        dialog_op!!.show()
    }

    /**
     * The operator_code argument is not stored; the integer id becomes the code, so an id of 12 is
     * sent as "12".
     */
    override fun onItemClickOperator(name: String, id: Int,operator_code:String,imgUrl:String) {
        binding.edtOperator.setText(name)
        selecteOperatoCode = id.toString()
        seleOperatorName = name
        selectedOperatorImg = imgUrl
        // dialog_op is always set here, because this callback is only reachable from the sheet
        // created in operatorBottomsheetDialog.
        dialog_op!!.cancel()
    }


}
