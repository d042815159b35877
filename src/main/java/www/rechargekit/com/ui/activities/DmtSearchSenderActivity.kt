/*
 * Asks for a sender's mobile number and checks with the server whether that sender exists. When
 * the field is non-empty and the device is online, processToCheckExistingSender posts the number
 * with the user's access token. A body with status 200 and success 1 opens
 * DmtSenderDashBoardActivity, while an error body whose success is "0" opens
 * DmtSenderRegistrationActivity. Each of them receives the number as the "mobile" extra, and this
 * screen stays open underneath.
 */
package www.rechargekit.com.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import evlador.ValidationUtils
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityDmtSearchSenderBinding
import www.rechargekit.com.models.DmtSenderLoginResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

class DmtSearchSenderActivity:BaseActivity() {
    private lateinit var binding:ActivityDmtSearchSenderBinding
    private lateinit var user:User

    /**
     * Needs binding to be set in onCreate first; user is created here, before any tap can start
     * the request that reads its token.
     */
    private fun initView(){
        binding.topAppBar.setNavigationOnClickListener { finish() }
        user = User(this)
        binding.btnNext.setOnClickListener {
            // An empty field only gets an error and focus, and no request is made.
            if (ValidationUtils.getTextLength(binding.edtMobile)==0){
                binding.edtMobile.setError("Enter Mobile Number !!")
                binding.edtMobile.requestFocus()
            }else{
                val mobile = ValidationUtils.getText(binding.edtMobile)
                // When offline, the tap stops here and no message is shown.
                if (CommonFunctions.isConnectedToInternet(this@DmtSearchSenderActivity)){
                    processToCheckExistingSender(mobile)
                }

            }

        }

    }

    /**
     * Shows a loader and posts mobile_no with the access token header; every response and failure
     * path cancels the loader.
     */
    private fun processToCheckExistingSender(mobile:String){
        CommonFunctions.showLoader(this,false,false)
        val headerMap: HashMap<String, String> = HashMap()
        headerMap["Authorization"] = user.USER_ACCESS_TOKEN

        val body:HashMap<String,String> = HashMap()
        body["mobile_no"] = mobile

        RetrofitInstance.getService().dmtCheckSender(headerMap,body).enqueue(object : Callback<DmtSenderLoginResponseModel?> {
            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: Call<DmtSenderLoginResponseModel?>,
                response: Response<DmtSenderLoginResponseModel?>
            ) {
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null) {
                        // A status other than 200 inside a successful HTTP response shows the
                        // generic toast.
                        if (data.status == 200) {
                            CommonFunctions.cancelLoader()
                            CommonFunctions.showToast(
                                this@DmtSearchSenderActivity,
                                response.body()!!.msg
                            )
                            // Only success 1 moves on to the dashboard; any other value just shows
                            // msg and stays here.
                            if (data.success == 1){
                                startActivity(Intent(this@DmtSearchSenderActivity,DmtSenderDashBoardActivity::class.java).putExtra("mobile",mobile))
                            }

                        } else
                            CommonFunctions.showToast(
                                this@DmtSearchSenderActivity,
                                "Something went wrong !!"
                            )
                    }
                } else {
                    var isHandled = false
                    response.errorBody()?.run {
                        this.string()?.let {
                            if (it.isNotEmpty()) {
                                try {
                                    JSONObject(it).run {
                                        val msg = getString("msg")
                                        // msg is read before success, so a body without a success
                                        // key throws, leaves isHandled false and shows the generic
                                        // toast instead of msg.
                                        if (getString("success") == "0") {
                                            startActivity(
                                                Intent(
                                                    this@DmtSearchSenderActivity,
                                                    DmtSenderRegistrationActivity::class.java
                                                ).putExtra("mobile", mobile)

                                            )
                                        }

                                        CommonFunctions.showToast(
                                            this@DmtSearchSenderActivity,
                                            msg
                                        )
                                        isHandled = true
                                    }

                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }

                    if (!isHandled) {
                        CommonFunctions.showToast(
                            this@DmtSearchSenderActivity,
                            "Something went wrong !!"
                        )
                    }
                }
                CommonFunctions.cancelLoader()

            }

            override fun onFailure(call: Call<DmtSenderLoginResponseModel?>, t: Throwable) {
                CommonFunctions.cancelLoader()
                // Transport or conversion failures show the throwable's message instead of the
                // generic text.
                Toast.makeText(this@DmtSearchSenderActivity, "error: " + t.message, Toast.LENGTH_SHORT).show()


            }
        })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDmtSearchSenderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }
}
