/*
 * Shows a money-transfer sender's dashboard for the mobile number passed in the intent. It shows
 * the sender's name, remaining limit, wallet balance and beneficiary list. All data comes from
 * asynchronous Retrofit calls that send the stored user token; initView starts the sender check
 * and the wallet request, and a successful sender check then loads the beneficiaries. The list
 * adapter calls back into this activity either to open the confirmation screen for a transfer or
 * to confirm a delete, which calls the delete endpoint and reloads the list. The add-beneficiary
 * screen is started for a result, and onResume refreshes the limit and balance each time the
 * screen comes back to the front.
 */
package www.rechargekit.com.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.rechargekit.com.adapters.BeneficiaryListAdapter
import www.rechargekit.com.adapters.BeneficiaryListAdapter.OnBeneficiaryClickListner
import www.rechargekit.com.adapters.BeneficiaryListAdapter.OnBeneficiaryDeleteListner
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityDmtSenderDashBoardBinding
import www.rechargekit.com.models.Beneficiary
import www.rechargekit.com.models.BeneficiaryListResponseModel
import www.rechargekit.com.models.DmtSenderLoginResponseModel
import www.rechargekit.com.models.WalletBalanceReponseModel
import www.rechargekit.com.utils.CommonFunctions.Companion.cancelLoader
import www.rechargekit.com.utils.CommonFunctions.Companion.isConnectedToInternet
import www.rechargekit.com.utils.CommonFunctions.Companion.showLoader
import www.rechargekit.com.utils.CommonFunctions.Companion.showToast
import www.rechargekit.com.utils.User

/**
 * Acts as both the click listener and the delete listener of the adapter built in getBeneficiary,
 * so each row reports back through the two override methods below.
 */
class DmtSenderDashBoardActivity : BaseActivity(), OnBeneficiaryClickListner,
    OnBeneficiaryDeleteListner {
    /**
     * Read from the intent in initView, online or not. Every request built from this field uses
     * mobile!!, so it must be set before any of them runs.
     */
    private var mobile: String? = null
    /**
     * Set only when searchSender gets status 200 with success 1; until then, or if that check
     * fails, the confirmation screen receives null for it.
     */
    private var senderName: String? = null
    private lateinit var binding: ActivityDmtSenderDashBoardBinding
    /**
     * Created in initView; its USER_ACCESS_TOKEN goes into the Authorization header of every
     * request here, so no request may run before initView.
     */
    private lateinit var user: User
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDmtSenderDashBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    /**
     * Android also calls onResume right after onCreate, so on first launch the sender check and
     * the wallet request each go out a second time next to the ones from initView. Later resumes
     * refresh only the limit and balance, and they skip the connectivity check that initView
     * makes.
     */
    override fun onResume() {
        super.onResume()
        // The let skips the limit call while mobile is null, whereas initView, when online,
        // reaches mobile!! and throws in that case.
        mobile?.let { updateLimit(it) }
        getWalletBalance()
    }

    /**
     * Only the add-beneficiary screen is started with code 101; a RESULT_OK from it reloads the
     * list, and any other result, such as backing out, leaves the list as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == RESULT_OK) {
            getBeneficiary()
        }
    }

    /**
     * Called by the adapter when a row's transfer is chosen; the Beneficiary goes in as an extra,
     * which compiles only because it is Parcelable or Serializable, and the amount string is
     * passed on unchecked.
     */
    override fun onBeneficiaryClick(item: Beneficiary?, amount: String?) {
        val intent = Intent(this, DmtConfirmationActivity::class.java)
        intent.putExtra("data", item)
        intent.putExtra("amount", amount)
        intent.putExtra("mobile", mobile)
        intent.putExtra("senderName", senderName)
        startActivity(intent)
    }

    /**
     * The mobile parameter comes from the adapter and hides the field of the same name, so the
     * delete uses the number that the row supplied.
     */
    override fun onBeneficiaryDelete(mobile: String?, beneficiaryId: String?) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Confirmation")
        builder.setMessage("Are you sure you want to proceed?")

        // Only Yes triggers the network delete; No or dismissing the dialog sends nothing.
        builder.setPositiveButton("Yes") { dialog, _ ->
            deleteBenficiary(mobile, beneficiaryId)
            dialog.dismiss()
        }

        builder.setNegativeButton("No") { dialog, _ ->
            dialog.dismiss()
        }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Sends customer_mobile and recipientId to the delete endpoint; both are forced with !!, so a
     * null from the adapter throws after the loader is already showing and before any request is
     * made.
     */
    private fun deleteBenficiary(mobile: String?, beneficiaryId: String?) {
        showLoader(this@DmtSenderDashBoardActivity, false, false)
        val headers = HashMap<String, String>()
        headers["Authorization"] = user.USER_ACCESS_TOKEN
        val data = HashMap<String, String>()
        data["customer_mobile"] = mobile!!
        data["recipientId"] = beneficiaryId!!

        val call: Call<BeneficiaryListResponseModel> =
            RetrofitInstance.service.dmtDeleteBeneficiery(headers, data)
        call.enqueue(object : Callback<BeneficiaryListResponseModel> {

            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: Call<BeneficiaryListResponseModel>,
                response: Response<BeneficiaryListResponseModel>,
            ) {
                // Three checks in a row: HTTP success, a non-null body, then a body status of 200.
                // Any other body status shows the generic toast, while a null body shows nothing
                // and only reaches the cancelLoader below.
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.status == 200) {
                            cancelLoader()
                            showToast(this@DmtSenderDashBoardActivity, response.body()!!.msg)
                            // Reloads the whole list from the server rather than removing the row
                            // locally, so the screen shows what the server holds after the delete.
                            getBeneficiary()
                        } else showToast(
                            this@DmtSenderDashBoardActivity,
                            "Something went wrong !!"
                        )
                    }
                } else {
                    // For HTTP error codes the body is read as JSON with a msg field. For example,
                    // {"msg":"Invalid recipient"} toasts that text, while a body without msg, or
                    // one that is not JSON, throws JSONException and falls back to the generic
                    // toast.
                    val errorBody = response.errorBody()?.string()
                    if (!errorBody.isNullOrEmpty()) {
                        try {
                            val errorMsg = JSONObject(errorBody).getString("msg")
                            showToast(this@DmtSenderDashBoardActivity, errorMsg)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            showToast(this@DmtSenderDashBoardActivity, "Something went wrong !!")
                        }
                    } else {
                        showToast(this@DmtSenderDashBoardActivity, "Something went wrong !!")
                    }
                }
                // Runs on every onResponse path, so the loader closes even on the branches above
                // that did not call cancelLoader.
                cancelLoader()
            }

            override fun onFailure(call: Call<BeneficiaryListResponseModel>, t: Throwable) {
                cancelLoader()
                Toast.makeText(
                    this@DmtSenderDashBoardActivity, "error: " + t.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        })

    }

    /**
     * Loads the beneficiaries of the current mobile and switches between the list and the no-data
     * card. It is reached from a successful sender check, a successful delete and a successful
     * return from the add screen.
     */
    private fun getBeneficiary() {
        showLoader(this@DmtSenderDashBoardActivity, false, false)
        val headers = HashMap<String, String>()
        headers["Authorization"] = user.USER_ACCESS_TOKEN
        val data = HashMap<String, String>()
        // Reads the field rather than a parameter, so mobile must already have been read from the
        // intent in initView.
        data["customer_mobile"] = mobile!!

        val call: Call<BeneficiaryListResponseModel> =
            RetrofitInstance.service.dmtBeneficieryList(headers, data)
        call.enqueue(object : Callback<BeneficiaryListResponseModel> {

            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: Call<BeneficiaryListResponseModel>,
                response: Response<BeneficiaryListResponseModel>,
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.status == 200) {
                            cancelLoader()
                            showToast(this@DmtSenderDashBoardActivity, response.body()!!.msg)
                            val bList = response.body()!!.data
                            // A null or empty data list counts as no beneficiaries and shows the
                            // no-data card instead of an empty list.
                            if (bList != null && bList.isNotEmpty()) {
                                // A new adapter is built on each load, with this activity passed
                                // as both listeners, so row clicks and deletes reach
                                // onBeneficiaryClick and onBeneficiaryDelete.
                                val adapter = BeneficiaryListAdapter(
                                    this@DmtSenderDashBoardActivity,
                                    response.body()!!.data,
                                    this@DmtSenderDashBoardActivity,
                                    this@DmtSenderDashBoardActivity
                                )

                                binding.rvBeneficiery.setHasFixedSize(true)
                                binding.rvBeneficiery.layoutManager =
                                    LinearLayoutManager(this@DmtSenderDashBoardActivity)
                                binding.rvBeneficiery.isNestedScrollingEnabled = false
                                binding.rvBeneficiery.adapter = adapter
                                binding.rvBeneficiery.visibility = View.VISIBLE
                                binding.cvNoData.visibility = View.GONE
                            } else {
                                binding.rvBeneficiery.visibility = View.GONE
                                binding.cvNoData.visibility = View.VISIBLE
                            }
                        } else {
                            showToast(this@DmtSenderDashBoardActivity, "Something went wrong !!")
                            binding.rvBeneficiery.visibility = View.GONE
                            binding.cvNoData.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // HTTP errors, like onFailure below, hide the list and show the no-data card
                    // before reporting the error; only a null body on success leaves the views as
                    // they were.
                    binding.rvBeneficiery.visibility = View.GONE
                    binding.cvNoData.visibility = View.VISIBLE
                    val errorBody = response.errorBody()?.string()
                    if (!errorBody.isNullOrEmpty()) {
                        try {
                            val errorMsg = JSONObject(errorBody).getString("msg")
                            showToast(this@DmtSenderDashBoardActivity, errorMsg)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            showToast(this@DmtSenderDashBoardActivity, "Something went wrong !!")
                        }
                    } else {
                        binding.rvBeneficiery.visibility = View.GONE
                        binding.cvNoData.visibility = View.VISIBLE
                        showToast(this@DmtSenderDashBoardActivity, "Something went wrong !!")
                    }
                }
                cancelLoader()
            }

            override fun onFailure(call: Call<BeneficiaryListResponseModel>, t: Throwable) {
                binding.rvBeneficiery.visibility = View.GONE
                binding.cvNoData.visibility = View.VISIBLE
                cancelLoader()
                Toast.makeText(
                    this@DmtSenderDashBoardActivity,
                    "error: " + t.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        })

    }

    /**
     * Loads the wallet balance without showing the loader; it runs from initView when online and
     * again from every onResume.
     */
    private fun getWalletBalance() {
        val headers = HashMap<String, String>()
        headers["Authorization"] = user.USER_ACCESS_TOKEN!!
        val call = RetrofitInstance.service.walletBalanceRequest(headers)
        call.enqueue(object : Callback<WalletBalanceReponseModel> {
            override fun onResponse(
                call: Call<WalletBalanceReponseModel>,
                response: Response<WalletBalanceReponseModel>,
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.status == 200) {
                            val data = response.body()?.data
                            // The "--" placeholder is replaced at once by the next line, so only
                            // the wallet text is ever seen; a null data object or field prints as
                            // "Wallet ₹null".
                            binding.tvWalletBalance.text = "--"
                            binding.tvWalletBalance.text = "Wallet ₹${data?.organizations_wallet}"
                        } else showToast(
                            this@DmtSenderDashBoardActivity,
                            "Something went wrong !!"
                        )
                    }
                } else {
                    // HTTP error responses leave the balance label unchanged and show no message.
                    response.code()
                }
            }

            // Network failures show the throwable's message after the prefix "error: ".
            override fun onFailure(call: Call<WalletBalanceReponseModel>, t: Throwable) {
                Toast.makeText(
                    this@DmtSenderDashBoardActivity, "error: " + t.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Must run before any request, because it creates user and reads mobile; onCreate calls it
     * once, before the first onResume.
     */
    private fun initView() {
        user = User(this)
        binding.topAppBar.setNavigationOnClickListener {
            finish()
        }

        // The listener reads the mobile field at click time, after initView has set it, and
        // request code 101 is the one that onActivityResult checks.
        binding.btnAddBeneficiary.setOnClickListener {
            startActivityForResult(
                Intent(
                    this,
                    DmtAddBeneficiaryActivity::class.java
                ).putExtra("mobile", mobile), 101
            )
        }
        // When offline, no request is made; mobile is still read for the later ones.
        mobile = intent.getStringExtra("mobile")
        // When offline, neither the sender check nor the beneficiary load runs here, so the name,
        // limit and list stay empty; onResume still sends its limit and balance requests right
        // after, without this check.
        if (isConnectedToInternet(this)) {
            searchSender(mobile!!)
            getWalletBalance()
        } else {
            showToast(this, "Internet is not available.Try Again !")
        }
    }

    /**
     * Checks the sender by mobile_no. On status 200 with success 1 it fills in the limit and the
     * name and then calls getBeneficiary, so the list loads only after the sender is confirmed.
     */
    private fun searchSender(mobile: String) {
        showLoader(this@DmtSenderDashBoardActivity, false, false)
        val headers = HashMap<String, String>()
        headers["Authorization"] = user.USER_ACCESS_TOKEN
        val data = HashMap<String, String>()
        data["mobile_no"] = mobile

        val call: Call<DmtSenderLoginResponseModel> =
            RetrofitInstance.service.dmtCheckSender(headers, data)
        call.enqueue(object : Callback<DmtSenderLoginResponseModel> {

            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: Call<DmtSenderLoginResponseModel>,
                response: Response<DmtSenderLoginResponseModel>,
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.status == 200) {
                            cancelLoader()
                            val success = response.body()!!.success
                            // success is a second flag inside a status-200 body: with status 200
                            // and success 0, the server's msg is shown and no beneficiaries are
                            // loaded.
                            if (success == 1) {
                                binding.tvRemainingLimit.text =
                                    "Remaining Balance : Rs ${response.body()!!.data.remainingBalance}"
                                // The only place senderName is set; onBeneficiaryClick passes it
                                // on to the confirmation screen.
                                senderName = response.body()!!.data.customer_name
                                binding.tvSenderName.text = senderName
                                getBeneficiary()
                            } else {
                                showToast(this@DmtSenderDashBoardActivity, response.body()!!.msg)
                            }
                        } else showToast(
                            this@DmtSenderDashBoardActivity,
                            "Something went wrong !!"
                        )
                    }
                } else {
                    val errorBody = response.errorBody()?.string()
                    if (!errorBody.isNullOrEmpty()) {
                        try {
                            val errorMsg = JSONObject(errorBody).getString("msg")
                            showToast(this@DmtSenderDashBoardActivity, errorMsg)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            showToast(this@DmtSenderDashBoardActivity, "Something went wrong !!")
                        }
                    } else {
                        showToast(this@DmtSenderDashBoardActivity, "Something went wrong !!")
                    }
                }
                cancelLoader()
            }

            override fun onFailure(call: Call<DmtSenderLoginResponseModel>, t: Throwable) {
                cancelLoader()
                Toast.makeText(
                    this@DmtSenderDashBoardActivity, "error: " + t.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        })

    }

    /**
     * Calls the same dmtCheckSender endpoint as searchSender but uses only the remaining balance,
     * leaving the name and list untouched; onResume uses it so the shown limit is refreshed
     * whenever the screen resumes.
     */
    private fun updateLimit(mobile: String) {
        showLoader(this@DmtSenderDashBoardActivity, false, false)
        val headers = HashMap<String, String>()
        headers["Authorization"] = user.USER_ACCESS_TOKEN
        val data = HashMap<String, String>()
        data["mobile_no"] = mobile

        val call: Call<DmtSenderLoginResponseModel> =
            RetrofitInstance.service.dmtCheckSender(headers, data)
        call.enqueue(object : Callback<DmtSenderLoginResponseModel> {

            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: Call<DmtSenderLoginResponseModel>,
                response: Response<DmtSenderLoginResponseModel>,
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.status == 200) {
                            cancelLoader()
                            val success = response.body()!!.success
                            if (success == 1) {
                                binding.tvRemainingLimit.text =
                                    "Remaining Balance : Rs ${response.body()!!.data.remainingBalance}"

                            } else {
                                showToast(this@DmtSenderDashBoardActivity, response.body()!!.msg)
                            }
                        } else showToast(
                            this@DmtSenderDashBoardActivity,
                            "Something went wrong !!"
                        )
                    }
                } else {
                    val errorBody = response.errorBody()?.string()
                    if (!errorBody.isNullOrEmpty()) {
                        try {
                            val errorMsg = JSONObject(errorBody).getString("msg")
                            showToast(this@DmtSenderDashBoardActivity, errorMsg)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            showToast(this@DmtSenderDashBoardActivity, "Something went wrong !!")
                        }
                    } else {
                        showToast(this@DmtSenderDashBoardActivity, "Something went wrong !!")
                    }
                }
                // As in the other handlers, the loader closes here on every response path.
                cancelLoader()
            }

            override fun onFailure(call: Call<DmtSenderLoginResponseModel>, t: Throwable) {
                cancelLoader()
                Toast.makeText(
                    this@DmtSenderDashBoardActivity, "error: " + t.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        })

    }
}
