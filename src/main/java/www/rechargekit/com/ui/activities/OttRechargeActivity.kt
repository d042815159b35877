/*
 * Drives a fixed sequence. Tapping the operator field fetches the OTT operator list into one
 * bottom sheet, and a pick stores the operator's id, name and image in fields. The plan field then
 * fetches that operator's plans into a second sheet, and a plan pick stores selectedPlan and fills
 * the amount field. Next reads those fields together with the typed mobile, email and amount and
 * starts the pay screen. Both fetches share one pattern: the loader is shown first and cancelled
 * in every callback, an empty data list shows the server's msg, HTTP errors go to showError, and
 * transport failures give a generic toast.
 */
package www.rechargekit.com.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import www.rechargekit.com.R
import www.rechargekit.com.adapters.OttRechargePlanAdapter
import www.rechargekit.com.adapters.RechargeOperatorAdapter
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityOttRechargeBinding
import www.rechargekit.com.models.OttPlanResposneModel
import www.rechargekit.com.models.Plan
import www.rechargekit.com.models.RechargeOperatorListResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

/**
 * Collects the OTT operator and plan (with the mobile, email and the plan's amount), then hands
 * them to OttRechargePayActivity.
 */
class OttRechargeActivity : BaseActivity(), RechargeOperatorAdapter.OnOpertorClickListener {
    /**
     * Inflated in onCreate before initView runs; every other method reads it, so none of them may
     * run before onCreate.
     */
    private lateinit var binding: ActivityOttRechargeBinding
    /**
     * Created in initView; its USER_ACCESS_TOKEN becomes the Authorization header of both the
     * operator request and the plan request.
     */
    private lateinit var user: User
    /**
     * Holds the picked operator's numeric id as text and is set only in onItemClickOperator. While
     * it is null or empty, both the plan list and Next are refused.
     */
    private var selecteOperatoCode: String? = null
    /**
     * Shown as the plan sheet's title and passed on to the pay screen.
     */
    private var seleOperatorName: String? = null
    private var selectedOperatorImg: String? = null
    /**
     * Null until a row of the plan sheet is tapped, and reset on each operator change, so a plan
     * chosen for an earlier operator is not sent.
     */
    private var selectedPlan: Plan? = null
    /**
     * Replaced by each operator response; kept so that onItemClickOperator can cancel the sheet
     * the click came from.
     */
    var dialog_op: BottomSheetDialog? = null
    /**
     * Replaced by each plan response; the plan click handler dismisses the sheet through this
     * reference.
     */
    var dialog_plan: BottomSheetDialog? = null

    /**
     * Row clicks of OttRechargePlanAdapter; position is the row in the plan list shown.
     */
    interface rvClickListner {
        fun onRvClick(view: View, position: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOttRechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        user = User(this)
        binding.topAppBar.setNavigationOnClickListener { finish() }
        // The list is fetched anew on every tap; nothing is cached between taps.
        binding.edtOperator.setOnClickListener { getOperator() }
        binding.tvPlan.setOnClickListener { onPlanClicked() }
        binding.btnNext.setOnClickListener { onNextClicked() }
    }

    private fun onPlanClicked() {
        // Plans belong to an operator, so one must be picked first.
        if (selecteOperatoCode.isNullOrEmpty()) {
            Toast.makeText(this, "Select Operator !!", Toast.LENGTH_SHORT).show()
            return
        }
        getPlans()
    }

    private fun onNextClicked() {
        if (selecteOperatoCode.isNullOrEmpty()) {
            Toast.makeText(this, "Select Operator !!", Toast.LENGTH_SHORT).show()
            return
        }
        // The pay screen sends the plan id, so a plan must be chosen from "Browse Plans".
        if (selectedPlan == null) {
            Toast.makeText(this, "Select Plan !!", Toast.LENGTH_SHORT).show()
            return
        }
        // Mobile, email and amount are checked on the pay screen, where they can still be edited.
        val intent = Intent(this@OttRechargeActivity, OttRechargePayActivity::class.java)
        intent.putExtra("operator", selecteOperatoCode)
        intent.putExtra("operator_name", seleOperatorName)
        intent.putExtra("operator_img", selectedOperatorImg)
        intent.putExtra("mobile", binding.edtMobile.text.toString())
        intent.putExtra("email", binding.edtEmail.text.toString())
        // This is the field's current text: the plan pick filled it, but the user may have changed
        // it since.
        intent.putExtra("amount", binding.edtAmount.text.toString())
        // The !! holds because the null check above returns early; plan_id is sent as text.
        intent.putExtra("planId", selectedPlan!!.plan_id.toString())
        startActivity(intent)
    }

    private fun getOperator() {
        // Shown before the call and cancelled on each callback path below, including onFailure.
        CommonFunctions.showLoader(this@OttRechargeActivity, false, false)
        val headers: HashMap<String, String> = HashMap()
        headers["Authorization"] = user.USER_ACCESS_TOKEN
        RetrofitInstance.getService().rechargeOttOperatorList(headers).enqueue(object :
            Callback<RechargeOperatorListResponseModel> {
            override fun onResponse(
                call: Call<RechargeOperatorListResponseModel>,
                response: Response<RechargeOperatorListResponseModel>
            ) {
                if (response.isSuccessful) {
                    val responsebody = response.body()
                    // A 2xx reply with no body only hides the loader; no toast is shown.
                    if (responsebody != null) {
                        // A null or empty data list shows the server's msg instead of opening an
                        // empty sheet.
                        if (!responsebody.data.isNullOrEmpty()) {
                            operatorBottomsheetDialog(responsebody)
                        } else {
                            CommonFunctions.showToast(this@OttRechargeActivity, responsebody.msg)
                        }
                    }
                } else {
                    showError(response.errorBody()?.string())
                }
                CommonFunctions.cancelLoader()
            }

            override fun onFailure(call: Call<RechargeOperatorListResponseModel>, t: Throwable) {
                CommonFunctions.cancelLoader()
                CommonFunctions.showToast(this@OttRechargeActivity, "Something went wrong !!")
            }
        })
    }

    private fun getPlans() {
        CommonFunctions.showLoader(this@OttRechargeActivity, false, false)
        val headers: HashMap<String, String> = HashMap()
        headers["Authorization"] = user.USER_ACCESS_TOKEN
        val params: HashMap<String, String> = HashMap()
        // The !! relies on onPlanClicked, the only caller, having already refused a null or empty
        // code.
        params["operator_id"] = selecteOperatoCode!!
        RetrofitInstance.getService().ottPlanRequest(headers, params).enqueue(object :
            Callback<OttPlanResposneModel> {
            override fun onResponse(
                call: Call<OttPlanResposneModel>,
                response: Response<OttPlanResposneModel>
            ) {
                if (response.isSuccessful) {
                    val responsebody = response.body()
                    if (responsebody != null) {
                        if (!responsebody.data.isNullOrEmpty()) {
                            planBottomsheetDialog(responsebody.data)
                        } else {
                            CommonFunctions.showToast(this@OttRechargeActivity, responsebody.msg)
                        }
                    }
                } else {
                    showError(response.errorBody()?.string())
                }
                CommonFunctions.cancelLoader()
            }

            override fun onFailure(call: Call<OttPlanResposneModel>, t: Throwable) {
                CommonFunctions.cancelLoader()
                CommonFunctions.showToast(this@OttRechargeActivity, "Something went wrong !!")
            }
        })
    }

    /**
     * The error body is read as JSON carrying a "msg" key; anything else shows the generic toast.
     */
    private fun showError(errorMessage: String?) {
        try {
            if (errorMessage.isNullOrEmpty()) {
                CommonFunctions.showToast(this@OttRechargeActivity, "Something went wrong !!")
            } else {
                // Example: {"msg":"Invalid operator"} toasts Invalid operator, while an HTML page
                // or JSON without msg throws JSONException and falls through to the generic toast.
                CommonFunctions.showToast(this@OttRechargeActivity, JSONObject(errorMessage).getString("msg"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            CommonFunctions.showToast(this@OttRechargeActivity, "Something went wrong !!")
        }
    }

    private fun operatorBottomsheetDialog(responseBody: RechargeOperatorListResponseModel) {
        dialog_op = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog_op!!.setContentView(R.layout.bottomsheet_mobile_operator)
        // Touching outside closes the sheet without a pick, leaving the earlier selection in
        // place.
        dialog_op!!.setCanceledOnTouchOutside(true)
        val recylerviewMobileOper = dialog_op!!.findViewById<RecyclerView>(R.id.recylerviewMobileOper)
        // This activity is registered below as the click listener, so a row tap arrives in
        // onItemClickOperator.
        val rechargeMobileOperatorAdapter = RechargeOperatorAdapter(this@OttRechargeActivity, responseBody)
        recylerviewMobileOper!!.setHasFixedSize(true)
        recylerviewMobileOper.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recylerviewMobileOper.adapter = rechargeMobileOperatorAdapter
        recylerviewMobileOper.isNestedScrollingEnabled = false
        rechargeMobileOperatorAdapter.setOnItemClickListener(this)
        dialog_op!!.show()
    }

    private fun planBottomsheetDialog(plans: List<Plan>) {
        dialog_plan = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog_plan!!.setContentView(R.layout.choose_ott_dailog)
        dialog_plan!!.setCanceledOnTouchOutside(true)
        // findViewById on the dialog may return null, and in that case the title is skipped.
        dialog_plan!!.findViewById<TextView>(R.id.textView_operatorName)?.text = seleOperatorName
        val rvOttPlan = dialog_plan!!.findViewById<RecyclerView>(R.id.rv_ottPlan)
        rvOttPlan!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvOttPlan.adapter = OttRechargePlanAdapter(this, plans, object : rvClickListner {
            // The picked plan's amount fills the amount field; its id goes to the pay screen.
            override fun onRvClick(view: View, position: Int) {
                // position indexes the same plans list that was handed to the adapter, so a tapped
                // row maps to its Plan only while the rows keep that order.
                selectedPlan = plans[position]
                // Since Next sends the field's text, the amount sent is this value unless it is
                // edited afterwards.
                binding.edtAmount.setText(selectedPlan!!.amount.toString())
                dialog_plan!!.dismiss()
            }
        })
        dialog_plan!!.show()
    }

    override fun onItemClickOperator(name: String, id: Int, operator_code: String, imgUrl: String) {
        // The field shows the name for the user; the requests use the id stored below.
        binding.edtOperator.setText(name)
        // The numeric operator id is what the plan and pay requests send as operator_id. A new
        // operator clears the plan chosen for the previous one.
        selecteOperatoCode = id.toString()
        seleOperatorName = name
        selectedOperatorImg = imgUrl
        selectedPlan = null
        binding.edtAmount.setText("")
        // The !! holds because this click can only come from the sheet that
        // operatorBottomsheetDialog stored there.
        dialog_op!!.cancel()
    }
}
