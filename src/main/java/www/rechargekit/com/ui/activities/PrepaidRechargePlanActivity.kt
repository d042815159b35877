/*
 * Lets the user pick a prepaid recharge plan for the operator and circle passed in the launching
 * Intent, and hands the chosen plan back to the caller. onCreate inflates the binding and calls
 * initView, which reads the Intent extras, registers the tab listener and then calls fetchPlan. On
 * success, fetchPlan stores the first planData entry's "plan" object in data and adds one tab per
 * key of that object. Selecting a tab shows that key's plans in the RecyclerView, and tapping a
 * plan finishes the screen with RESULT_OK.
 */
package www.rechargekit.com.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.rechargekit.com.adapters.PrepaidPlanAdapter
import www.rechargekit.com.api.RetrofitInstance2
import www.rechargekit.com.databinding.ActivityPrepaidRechargePlanBinding
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

class PrepaidRechargePlanActivity : BaseActivity(), PrepaidPlanAdapter.OnClickListner {

    private lateinit var binding: ActivityPrepaidRechargePlanBinding
    private lateinit var user: User
    private var mobile: String?= null
    private var selecteOperatoCode: String?= null
    private var seleOperatorName: String?= null
    private var selectedCircleCode: String?= null
    private var circleName: String?= null

    /**
     * Maps a category name to its JSONArray of plans; it is filled by fetchPlan and read by the
     * tab listener, and stays null until a response with status 1 parses.
     */
    private var data: JSONObject?= null

    private var token: String?= null
    private var serverName: String?= null
    private var partnerRequestId: String?= null

    /**
     * Both codes must be non-null here or the !! throws; initView sets them from the Intent before
     * it calls this.
     */
    private fun fetchPlan() {
        CommonFunctions.showLoader(this, false, false)
        val header: HashMap<String, String> = HashMap()
        header["Authorization"] = "Bearer ${user.USER_ACCESS_TOKEN_V2}"

        val param: HashMap<String, String> = HashMap()
        param["operator_code"] = selecteOperatoCode!!
        param["circle"] = selectedCircleCode!!

        RetrofitInstance2.service.prepaidPlan(header, param).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // For an HTTP error, the server's "msg" is shown; the generic toast appears
                // instead when the body is empty, is not JSON, or lacks "msg", since getString
                // throws JSONException then.
                if (!response.isSuccessful) {
                    var success = false
                    response.errorBody()?.string()?.let {
                        if (it.isNotEmpty()) {
                            try {
                                val errorJson = JSONObject(it)
                                CommonFunctions.showToast(this@PrepaidRechargePlanActivity, errorJson.getString("msg"))
                                success = true
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    if (!success) CommonFunctions.showToast(this@PrepaidRechargePlanActivity, "Something went wrong !!")

                    CommonFunctions.cancelLoader()
                    return
                }

                response.body()?.let {
                    try {
                        val responseMsg = JSONObject(it.string())
                        // Only status 1 is handled; any other status just closes the loader and
                        // shows nothing.
                        if (responseMsg.getInt("status") == 1) {

                            val data: JSONArray = responseMsg.getJSONArray("planData")

                            // Only the first planData entry is used; an empty array throws here
                            // and is caught by the outer catch, which shows the retry toast.
                            val planList: JSONObject = data.getJSONObject(0)

                            try {
                                this@PrepaidRechargePlanActivity.data = planList.getJSONObject("plan")
                                val keys =  this@PrepaidRechargePlanActivity.data?.keys()
                                // Tab labels are the plan object's keys, so the tab listener can
                                // later use a tab's text to look its array up again. TabLayout
                                // selects the first tab added to an empty layout, so the first
                                // category is shown without a tap.
                                while (keys!!.hasNext()) {
                                    val key = keys.next()
                                    // Each key must map to a value
                                    this@PrepaidRechargePlanActivity.data?.get(key.toString())!!

                                    // Add the tab to the TabLayout
                                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(key.toString()));
                                }


                                CommonFunctions.cancelLoader()
                            } catch (e: Exception) {
                                CommonFunctions.cancelLoader()
                                CommonFunctions.showToast(this@PrepaidRechargePlanActivity, "Something went wrong please try again.")
                                e.printStackTrace()
                            }

                            CommonFunctions.cancelLoader()
                        }
                        CommonFunctions.cancelLoader()
                    } catch (e: Exception) {
                        CommonFunctions.cancelLoader()
                        CommonFunctions.showToast(this@PrepaidRechargePlanActivity, "Something went wrong please try again.")
                        e.printStackTrace()
                    }
                }
                // Also reached when the body is null, so the loader is closed on that path too.
                CommonFunctions.cancelLoader()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                CommonFunctions.cancelLoader()
                Toast.makeText(
                    this@PrepaidRechargePlanActivity,
                    "error: " + t.message,
                    Toast.LENGTH_SHORT
                ).show()
            }

        })
    }




    private fun initView() {
        user = User(this)

        // Navigation Back
        binding.topAppBar.setNavigationOnClickListener { finish() }

        // Set All The Values

        selecteOperatoCode = intent.getStringExtra("operator")
        seleOperatorName = intent.getStringExtra("operator_name")

        selectedCircleCode = intent.getStringExtra("circle")
        circleName = intent.getStringExtra("circle_name")

        // Registered before fetchPlan runs, so the first tab's automatic selection reaches this
        // listener.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                try {
                    // A key whose value is not a JSONArray throws JSONException, which is rethrown
                    // below as a RuntimeException and is not caught in this class.
                    val myDiv = data?.getJSONArray(tab.text.toString())!!

                    val layoutManager = LinearLayoutManager(this@PrepaidRechargePlanActivity)
                    binding.recyclerViewplan.layoutManager = layoutManager

                    // A new adapter is built on each selection, so the list always shows only the
                    // selected tab's plans.
                    val adapter = PrepaidPlanAdapter(this@PrepaidRechargePlanActivity, myDiv, this@PrepaidRechargePlanActivity)

                    binding.recyclerViewplan.adapter = adapter

                } catch (e: JSONException) {
                    throw RuntimeException(e)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        fetchPlan()
    }

    /**
     * The amount argument is not used. A null item is sent as the string "null", because Kotlin's
     * toString on a nullable receiver returns that.
     */
    override fun onClickItem(item: JSONObject?, amount: String?) {
        val returnIntent = Intent()
        returnIntent.putExtra("data", item.toString())
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView, because the tab listener and fetchPlan both use
        // it.
        binding = ActivityPrepaidRechargePlanBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        initView()
    }
}
