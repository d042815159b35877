/*
 * Collects a six-digit OTP typed into six single-character boxes and posts it to a login-OTP
 * verification endpoint, along with the mobile number passed in the launching intent. The activity
 * is the text watcher and key listener for all six boxes, so typing moves focus forward and
 * deleting in an empty box moves it back. On a status-200 reply, the organization details and
 * tokens are stored through User and the app opens MainActivity, clearing the task. Any other
 * outcome shows a snackbar or toast and leaves the user on this screen.
 */
package www.rechargekit.com.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import java.util.HashMap
import evlador.ValidationUtils
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.rechargekit.com.R
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityOtpVerificationBinding
import www.rechargekit.com.models.OtpVerificationResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

class OtpVerificationActivity : BaseActivity(), View.OnKeyListener, TextWatcher {

    private lateinit var binding: ActivityOtpVerificationBinding
    /**
     * Holds the number from the "mobile" extra. It is both masked for display and sent as
     * organizations_mobile, so it must be set before verification; initView sets it before the
     * button gets its listener.
     */
    private var mobile: String? = ""
    /**
     * Created in initView and written only in the success callback. Being lateinit, any access
     * before initView runs would throw.
     */
    private lateinit var user: User

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOtpVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    private fun initView() {

        binding.ivBack.setOnClickListener {
            onBackClick(it)
        }

        mobile = intent.getStringExtra("mobile")
        // Only the last four digits are shown, so "9876543210" is displayed as "XXXXXX3210".
        binding.edtMobile.setText("XXXXXX" + mobile?.takeLast(4))

        user = User(this)

        ValidationUtils.prepareInputField(binding.etOtp1)
        ValidationUtils.prepareInputField(binding.etOtp2)
        ValidationUtils.prepareInputField(binding.etOtp3)
        ValidationUtils.prepareInputField(binding.etOtp4)
        ValidationUtils.prepareInputField(binding.etOtp5)
        ValidationUtils.prepareInputField(binding.etOtp6)

        // One listener instance serves all six boxes, so onTextChanged and onKey must each work
        // out which box fired.
        binding.etOtp1.addTextChangedListener(this)
        binding.etOtp2.addTextChangedListener(this)
        binding.etOtp3.addTextChangedListener(this)
        binding.etOtp4.addTextChangedListener(this)
        binding.etOtp5.addTextChangedListener(this)
        binding.etOtp6.addTextChangedListener(this)

        binding.etOtp1.setOnKeyListener(this)
        binding.etOtp2.setOnKeyListener(this)
        binding.etOtp3.setOnKeyListener(this)
        binding.etOtp4.setOnKeyListener(this)
        binding.etOtp5.setOnKeyListener(this)
        binding.etOtp6.setOnKeyListener(this)

        binding.btnLogin.setOnClickListener {
            onVerifyClick(it)
        }
    }

    private fun onBackClick(it: View?) {
        finish()
    }

    private fun onVerifyClick(it: View?) {

        // Each box's text is appended in order, so the code is the six boxes read left to right.
        val otpStr = "${binding.etOtp1.text}" +
                "${binding.etOtp2.text}" +
                "${binding.etOtp3.text}" +
                "${binding.etOtp4.text}" +
                "${binding.etOtp5.text}" +
                "${binding.etOtp6.text}"

        // The check is on total length only: five filled boxes give length 5 and just the toast
        // appears. Nothing here checks that the characters are digits.
        if (otpStr != "" && otpStr.length == 6) processToOtpVerification(otpStr)
        else Toast.makeText(this, "Please enter six digit OTP !! ", Toast.LENGTH_SHORT).show()
    }

    private fun processToOtpVerification(otp: String) {

        val apiHits: HashMap<String, String> = HashMap<String, String>().also {
            it["organizations_mobile"] = mobile.toString()
            it["registration_otp"] = otp
        }

        // The loader shown here must be cancelled on every path of the callback below, which is
        // why each branch ends in cancelLoader.
        CommonFunctions.showLoader(this@OtpVerificationActivity, false, false)

        RetrofitInstance.getService().loginOtpVerificationRequest(apiHits).enqueue(object :
            Callback<OtpVerificationResponseModel> {
            override fun onResponse(
                call: Call<OtpVerificationResponseModel>,
                response: Response<OtpVerificationResponseModel>
            ) {
                // A successful HTTP reply with a null body, or with a status other than 200, does
                // nothing beyond cancelling the loader at the end of onResponse.
                if (response.isSuccessful) {
                    response.body()?.let { resp ->
                        if (resp.status == 200) {

                            CommonFunctions.showToast(context = this@OtpVerificationActivity, response.body()?.msg)

                            // Session fields are written before MainActivity starts, so it can
                            // read the logged-in state and both tokens from User.
                            user.userLoginDate = CommonFunctions.getCurrentDate(
                                this@OtpVerificationActivity
                            )
                            user.USER_ORGANIZATION_NO =
                                resp.organization.organizations_no
                            user.USER_MOB = resp.organization.organizations_mobile
                            user.USER_PAN = resp.organization.company_pancard
                            user.USER_AADHAR = resp.organization.adhaar_no
                            user.USER_NAME = resp.organization.organizations_name

                            user.isLoggedIn = true
                            user.USER_ACCESS_TOKEN = resp.token
                            user.USER_ACCESS_TOKEN_V2 = resp.V2api_token

                            startActivity(
                                Intent(
                                    this@OtpVerificationActivity,
                                    MainActivity::class.java
                                )
                            )
                            overridePendingTransition(
                                R.anim.in_from_right,
                                R.anim.out_to_left
                            )
                            // finishAffinity closes this activity and those beneath it in the
                            // task, so pressing Back in MainActivity does not return to the login
                            // screens.
                            finishAffinity()
                        }
                    }
                } else {
                    // The error body can be read only once, so it is kept in a local string before
                    // parsing.
                    val jsonErrorBodyString: String? = response.errorBody()?.string()
                    if (!jsonErrorBodyString.isNullOrEmpty()) {
                        try {
                            val jsonObject = JSONObject(jsonErrorBodyString)
                            // A missing "msg" key or malformed JSON throws JSONException, which
                            // falls through to the generic message below.
                            val status = jsonObject.getString("msg")
                            binding.btnLogin.let {
                                CommonFunctions.snackMsg(
                                    this@OtpVerificationActivity,
                                    it,
                                    status
                                )
                                CommonFunctions.cancelLoader()
                            }
                            // Returning here skips both the generic snackbar and the loader cancel
                            // at the end of onResponse, which is why the loader is cancelled
                            // inside this block instead.
                            return
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    binding.btnLogin.let {
                        CommonFunctions.snackMsg(
                            this@OtpVerificationActivity,
                            it,
                            "Something went wrong !!"
                        )
                    }
                }
                CommonFunctions.cancelLoader()
            }

            // Called when the network request fails or the reply cannot be converted. The
            // throwable's message is shown directly and may be null.
            override fun onFailure(call: Call<OtpVerificationResponseModel>, t: Throwable) {
                CommonFunctions.cancelLoader()
                CommonFunctions.snackMsg(
                    this@OtpVerificationActivity,
                    binding.btnLogin,
                    t.localizedMessage
                )
            }
        })

    }

    /**
     * Required by TextWatcher; only onTextChanged acts on text changes.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    // Moves focus to the next OTP box once a digit has been entered.
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The box that changed is found by comparing the hash code of each box's text with s. A
        // length of exactly 1 means a character was just entered, so the next box is enabled and
        // then takes focus.
        if (binding.etOtp1.text.hashCode() == s.hashCode() && s?.length == 1
        ) {
            with(binding.etOtp2) {
                isEnabled = true
                requestFocus()
            }
        }
        if (binding.etOtp2.text.hashCode() == s.hashCode() && s?.length == 1
        ) {
            with(binding.etOtp3) {
                isEnabled = true
                requestFocus()
            }
        }
        if (binding.etOtp3.text.hashCode() == s.hashCode() && s?.length == 1
        ) {
            with(binding.etOtp4) {
                isEnabled = true
                requestFocus()
            }
        }
        if (binding.etOtp4.text.hashCode() == s.hashCode() && s?.length == 1
        ) {
            with(binding.etOtp5) {
                isEnabled = true
                requestFocus()
            }
        }
        if (binding.etOtp5.text.hashCode() == s.hashCode() && s?.length == 1
        ) {
            with(binding.etOtp6) {
                isEnabled = true
                requestFocus()
            }
        }
        if (binding.etOtp6.text.hashCode() == s.hashCode() && s?.length == 1
        ) {

        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    // On delete in an empty OTP box, moves focus back to the previous one.
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only key down counts, so one press is handled once. Focus moves
        // back only when the box is already empty. There is no branch for the first box because it
        // has no box before it.
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
            if (v?.id == R.id.etOtp6) {
                if (binding.etOtp6.text.toString().isEmpty()) {
                    binding.etOtp5.requestFocus()
                }
            }
            if (v?.id == R.id.etOtp5) {
                if (binding.etOtp5.text.toString().isEmpty()) {
                    binding.etOtp4.requestFocus()
                }
            }
            if (v?.id == R.id.etOtp4) {
                if (binding.etOtp4.text.toString().isEmpty()) {
                    binding.etOtp3.requestFocus()
                }
            }
            if (v?.id == R.id.etOtp3) {
                if (binding.etOtp3.text.toString().isEmpty()) {
                    binding.etOtp2.requestFocus()
                }
            }
            if (v?.id == R.id.etOtp2) {
                if (binding.etOtp2.text.toString().isEmpty()) {
                    binding.etOtp1.requestFocus()
                }
            }
        }
        // Returning false leaves the event unconsumed, so the EditText still handles the delete
        // key normally.
        return false
    }
}
