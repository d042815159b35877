/*
 * Shows the signed-in user's profile screen. On creation it inflates the view binding, wires the
 * toolbar close and three collapsible section headers, then requests profile details using the
 * stored access token. The asynchronous callback fills in the personal fields and masks sensitive
 * numbers to their last four characters. It also reads the first entry of the account details JSON
 * array and turns the member permission JSON array into a vertical list. A loader is shown before
 * the request and cancelled at the end of both the response and failure callbacks.
 */
package www.rechargekit.com.ui.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.rechargekit.com.R
import www.rechargekit.com.adapters.AllowServiceAdapter
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityProfileBinding
import www.rechargekit.com.models.ProfileResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

class ProfileActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initView; every handler and the callback read it, so earlier
     * access would throw.
     */
    private lateinit var bindig: ActivityProfileBinding
    /**
     * Created in initView before getPofileData runs, because the request reads its access token.
     */
    private lateinit var user: User

    /**
     * Each click flips the card between VISIBLE and GONE and swaps the arrow: down when hidden, up
     * when shown. Any state other than VISIBLE, including INVISIBLE, counts as hidden and is made
     * visible.
     */
    private fun togglePersonalDetails(view: View) {
        if (bindig.CvPersonalDetails.visibility == View.VISIBLE) {
            bindig.CvPersonalDetails.visibility = View.GONE
            bindig.ivPersonalDetailsIcon.setImageResource(R.drawable.down_arrow)
        } else {
            bindig.CvPersonalDetails.visibility = View.VISIBLE
            bindig.ivPersonalDetailsIcon.setImageResource(R.drawable.up_arrow)
        }
    }

    /**
     * Same toggle pattern as the personal section, applied to the account card and its icon.
     */
    private fun toggleAccountDetails(view: View) {
        if (bindig.cvAccount.visibility == View.VISIBLE) {
            bindig.cvAccount.visibility = View.GONE
            bindig.ivAccountIcon.setImageResource(R.drawable.down_arrow)
        } else {
            bindig.cvAccount.visibility = View.VISIBLE
            bindig.ivAccountIcon.setImageResource(R.drawable.up_arrow)
        }
    }

    /**
     * Same toggle pattern, applied to the services card and its icon.
     */
    private fun toggleServiceDetails(view: View) {
        if (bindig.cvService.visibility == View.VISIBLE) {
            bindig.cvService.visibility = View.GONE
            bindig.ivServiceIcon.setImageResource(R.drawable.down_arrow)
        } else {
            bindig.cvService.visibility = View.VISIBLE
            bindig.ivServiceIcon.setImageResource(R.drawable.up_arrow)
        }
    }

    private fun closeOnClick(view: View) {
        finish()
    }


    private fun getPofileData() {
        CommonFunctions.showLoader(this@ProfileActivity, false, false)
        val header = HashMap<String, String>()
        // The token is sent as the raw header value; no scheme prefix is added here.
        header["Authorization"] = user.USER_ACCESS_TOKEN
        val serviceProvider =
            RetrofitInstance.getService().getProfileDetailsRequest(header)
        // Retrofit's enqueue runs the call off the main thread and, on Android, delivers these
        // callbacks on the main thread, so views can be set directly.
        serviceProvider.enqueue(object : Callback<ProfileResponseModel?> {
            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: Call<ProfileResponseModel?>,
                response: Response<ProfileResponseModel?>
            ) {
                if (response.isSuccessful) {
                    val rechargeResponse = response.body()
                    if (rechargeResponse != null) {
                        // The body's own status field is checked separately from the HTTP code;
                        // only 200 fills the screen, and any other value shows a generic toast.
                        if (rechargeResponse.status == 200) {
                            val profileDetails=rechargeResponse.profile_details
                            if(profileDetails!=null){
                                bindig.tvDisplayName.text=profileDetails.organizations_name
                                bindig.tvUserId.text=profileDetails.organizations_no
                                // takeLast keeps the last four characters, so "9876543210" becomes
                                // "XXXXXX3210"; a string shorter than four is kept whole.
                                bindig.tvMobNo.text="XXXXXX"+profileDetails.organizations_mobile.takeLast(4)
                                bindig.tvEmail.text=profileDetails.organizations_email
                                bindig.tvAadhaar.text="XXXXXXX"+profileDetails.adhaar_no.takeLast(4)
                                bindig.tvPan.text="XXXXXXX"+profileDetails.company_pancard.takeLast(4)
                                bindig.tvDob.text=profileDetails.organizations_dob

                                //process account_details
                                val accountDetailsJson=rechargeResponse.account_details
                                if(accountDetailsJson!=null){
                                    try {
                                    // account_details is a JSON array in string form, and only
                                    // index 0 is shown. An empty array or a missing key throws
                                    // JSONException, which is caught here. Fields set before the
                                    // failing key keep their new text.
                                    val jsonArray = JSONArray(accountDetailsJson)
                                    val response1 = jsonArray.getJSONObject(0)
                                    bindig.tvBankName.text=response1.getString("bank_name")
                                    bindig.tvAcType.text=response1.getString("account_type")
                                    bindig.tvAcNo.text="XXXXXXX"+response1.getString("account_number").takeLast(4)
                                    bindig.tvIfsc.text=response1.getString("ifsc")
                                    bindig.tvAcHolderName.text=response1.getString("account_holder_name")
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }

                                }

                                //process services details
                                val jsonArray = JSONArray(profileDetails.member_permission)
                                val dataList = mutableListOf<String>()

                                for (i in 0 until jsonArray.length()) {
                                    val service: String = jsonArray.getString(i)
                                    dataList.add(service)
                                }

                                //set adapter to list
                                val billPaymentAdapter = AllowServiceAdapter(this@ProfileActivity, dataList)
                                // Nested scrolling is turned off so the list moves with its
                                // surrounding scroll container instead of scrolling on its own.
                                bindig.lvServices.apply {
                                    setHasFixedSize(true)
                                    layoutManager = LinearLayoutManager(this@ProfileActivity, RecyclerView.VERTICAL, false)
                                    adapter = billPaymentAdapter
                                    isNestedScrollingEnabled = false
                                }

                            }


                            CommonFunctions.cancelLoader()

                        } else {
                            CommonFunctions.showToast(this@ProfileActivity, "Something went wrong !!")
                        }
                    }
                } else {
                    // The error body is read once as text and expected to be a JSON object with a
                    // "msg" key. Otherwise, or if the body is empty, a generic toast is shown.
                    val message = response.errorBody()?.string()
                    if (message != null && message.isNotEmpty()) {
                        try {
                            val jsonObject = JSONObject(message)
                            val msg: String = jsonObject.getString("msg")
                            CommonFunctions.showToast(this@ProfileActivity, msg)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            CommonFunctions.showToast(this@ProfileActivity, "Something went wrong !!")

                        }
                    } else {
                        CommonFunctions.showToast(this@ProfileActivity, "Something went wrong !!")

                    }
                }
                // Runs after every branch of the response, including an unsuccessful HTTP code or
                // a null body.
                CommonFunctions.cancelLoader()
            }

            // Called for network or conversion errors. A null message is shown as "error: null".
            override fun onFailure(call: Call<ProfileResponseModel?>, t: Throwable) {
                CommonFunctions.cancelLoader()
                Toast.makeText(this@ProfileActivity, "error: " + t.message, Toast.LENGTH_SHORT)
                    .show()
            }
        })

    }

    private fun initView() {
        user = User(this@ProfileActivity)
        bindig.topAppBar.setNavigationOnClickListener { closeOnClick(it) }
        bindig.llPersonalDetails.setOnClickListener { togglePersonalDetails(it) }
        bindig.llAccountDetails.setOnClickListener { toggleAccountDetails(it) }
        bindig.llServiceDetails.setOnClickListener { toggleServiceDetails(it) }
        // Fires only after the user exists and all listeners are attached.
        getPofileData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must precede setContentView and initView, because both depend on the binding.
        bindig = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(bindig.root)
        initView()
    }
}
