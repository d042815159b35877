/*
 * Collects a money-transfer sender's details, checks them locally and posts them to a registration
 * endpoint. If the server accepts them, a bottom sheet asks for an OTP and posts the same details
 * plus the OTP to a verify endpoint. On a verified success it opens the sender dashboard with the
 * mobile number and closes itself. The mobile number comes from the launching intent and is kept
 * in a field that both requests and the next screen read. Click handlers live in the companion
 * object and get the activity passed in explicitly. Each request shows a loader that is cancelled
 * on every callback path.
 */
package www.rechargekit.com.ui.activities

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Calendar
import java.util.HashMap
import evlador.ValidationUtils
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.rechargekit.com.R
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityDmtSenderRegistrationBinding
import www.rechargekit.com.models.DmtSenderLoginResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

class DmtSenderRegistrationActivity : BaseActivity() {
    private lateinit var binding: ActivityDmtSenderRegistrationBinding
    private lateinit var user: User
    /**
     * Set from the intent in initView and asserted non-null by both requests, so the "mobile"
     * extra must be supplied before the user can submit without a crash.
     */
    private var mobile: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created first because both requests read its access token for the Authorization header.
        user = User(this)
        // The binding must be inflated before initView, which attaches listeners to its views.
        binding = ActivityDmtSenderRegistrationBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // Each listener forwards to a companion function, passing this activity so the function
        // can reach its private binding and methods.
        binding.topAppBar.setNavigationOnClickListener { onBackClick(this, it) }
        binding.btnSubmit.setOnClickListener { onSubmitClick(this, it) }
        binding.edtDob.setOnClickListener { onDobClick(this, it) }
        // The "mobile" extra is read even when offline, as both requests send it as "mobile_no";
        // the header shows it only when a connection is present.
        mobile = intent.getStringExtra("mobile")
        // The connectivity check only changes the header and shows a toast; the listeners above
        // stay active, so a submit can still be attempted offline.
        if (CommonFunctions.isConnectedToInternet(this)) {
            binding.tvSenderNumber.text = "($mobile)"
        } else {
            CommonFunctions.showToast(
                this,
                "Internet is not available.Try Again !"
            )
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first empty one, setting its error and
     * focus, so only one field is flagged at a time. For example, with city and pin code both
     * empty, only the city field shows an error. Only null and the empty string fail, so a value
     * of spaces counts as filled.
     */
    private fun isValidate(
        fName: String?,
        city: String?,
        state: String?,
        pincode: String?,
        dob: String?,
        address: String?
    ): Boolean {
        if (fName == null || fName == "") {
            binding.edtFName.error = "Enter Full Name !!"
            binding.edtFName.requestFocus()
            return false
        } else if (city == null || city == "") {
            binding.edtCityName.error = "Enter City name !!"
            binding.edtCityName.requestFocus()
            return false
        } else if (state == null || state == "") {
            binding.edtStateName.error = "Enter State name !!"
            binding.edtStateName.requestFocus()
            return false
        } else if (pincode == null || pincode == "") {
            binding.edtPinCode.error = "Enter Pin Code !!"
            binding.edtPinCode.requestFocus()
            return false
        } else if (dob == null || dob == "") {
            binding.edtDob.error = "Enter Date of Birth !!"
            binding.edtDob.requestFocus()
            return false
        } else if (address == null || address == "") {
            binding.edtAddress.error = "Enter address !!"
            binding.edtAddress.requestFocus()
            return false
        }
        return true
    }

    /**
     * A new sheet is built on each call. The sender details are captured in the submit listener's
     * closure so the verify request can resend them without reading the form again.
     */
    private fun openOTPDailog(
        fName: String,
        city: String,
        state: String,
        pincode: String,
        dob: String,
        address: String
    ) {
        val mBottomSheetDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        mBottomSheetDialog.setContentView(R.layout.single_edittext_otp_bottom_sheet_dailog)
        // Tapping outside closes the sheet; the details remain in the form, and submitting again
        // sends a new registration request.
        mBottomSheetDialog.setCanceledOnTouchOutside(true)

        //getting view
        val ivClose = mBottomSheetDialog.findViewById<View>(R.id.iv_close)!!
        ivClose.setOnClickListener { dismissDialog(mBottomSheetDialog, it) }
        val edtOTP: EditText? = mBottomSheetDialog.findViewById(R.id.etOtp1)
        val btnSubmit: Button? = mBottomSheetDialog.findViewById(R.id.btn_submit)
        btnSubmit?.setOnClickListener(
            View.OnClickListener {
                // Only an empty OTP is rejected here; length and format are left to the server.
                if (edtOTP!!.text.toString().length == 0) {
                    CommonFunctions.showToast(this, "Please enter OTP !! ")
                } else {
                    // The dialog is passed along so it is dismissed only after the OTP is
                    // verified, and stays open for a retry otherwise.
                    validateOtp(
                        edtOTP.text.toString(),
                        fName,
                        city,
                        state,
                        pincode,
                        dob,
                        address,
                        mBottomSheetDialog
                    )
                }
            })
        mBottomSheetDialog.show()
    }

    /**
     * Sends the sender details, with no OTP, to the registration endpoint. The OTP sheet opens
     * only when this call succeeds at every level checked below.
     */
    private fun processToAddRemmitter(
        fName: String,
        city: String,
        state: String,
        pincode: String,
        dob: String,
        address: String
    ) {
        CommonFunctions.showLoader(this, false, false)
        val headers = HashMap<String, String>()
        headers["Authorization"] = user.USER_ACCESS_TOKEN
        val data = HashMap<String, String>()
        // Throws if the intent carried no mobile number, before any request is made.
        data["mobile_no"] = mobile!!
        data["name"] = fName
        data["dob"] = dob
        data["city"] = city
        data["state"] = state
        data["pincode"] = pincode
        data["address"] = address
        val callbackCall = RetrofitInstance.service.dmtSenderRegistration(headers, data)
        callbackCall.enqueue(object : Callback<DmtSenderLoginResponseModel> {
            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: retrofit2.Call<DmtSenderLoginResponseModel>,
                response: retrofit2.Response<DmtSenderLoginResponseModel>
            ) {
                if (response.isSuccessful) {
                    val model = response.body()
                    if (model != null) {
                        // The OTP sheet needs four things: an HTTP success, a non-null body,
                        // status 200 and success 1. If status is 200 but success is anything else,
                        // only the server message is shown. A null body shows nothing.
                        if (model.status == 200) {
                            // The loader is also cancelled at the end of onResponse; this earlier
                            // call just closes it before the toast and sheet appear.
                            CommonFunctions.cancelLoader()
                            CommonFunctions.showToast(this@DmtSenderRegistrationActivity, response.body()!!.msg)
                            if (model.success == 1) {
                                openOTPDailog(fName, city, state, pincode, dob, address)
                            }
                        } else {
                            CommonFunctions.showToast(
                                this@DmtSenderRegistrationActivity,
                                "Something went wrong !!"
                            )
                        }
                    }
                } else {
                    // For error responses the body is expected to be JSON with a "msg" string.
                    // Invalid JSON or a missing "msg" key throws JSONException and falls back to
                    // the generic toast.
                    val json = response.errorBody()?.string()
                    if (json != null && json.isNotEmpty()) {
                        try {
                            val jObjError = JSONObject(json)
                            val msg = jObjError.getString("msg")
                            CommonFunctions.showToast(this@DmtSenderRegistrationActivity, msg)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            CommonFunctions.showToast(
                                this@DmtSenderRegistrationActivity,
                                "Something went wrong !!"
                            )
                        }
                    } else {
                        CommonFunctions.showToast(
                            this@DmtSenderRegistrationActivity,
                            "Something went wrong !!"
                        )
                    }
                }
                // Runs after every branch above, so the loader never stays up after a response.
                CommonFunctions.cancelLoader()
            }

            // Called for network errors or an unreadable response. If the throwable has no
            // message, the toast reads "error: null".
            override fun onFailure(call: Call<DmtSenderLoginResponseModel>, t: Throwable) {
                CommonFunctions.cancelLoader()
                val msg = "error: " + t.message
                Toast.makeText(this@DmtSenderRegistrationActivity, msg, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Posts the same fields as the registration request plus "otp" to the verify endpoint. The
     * sender is only treated as registered if this call passes the same status and success checks.
     */
    private fun validateOtp(
        otp: String,
        fName: String,
        city: String,
        state: String,
        pincode: String,
        dob: String,
        address: String,
        mBottomSheetDialog: BottomSheetDialog
    ) {
        CommonFunctions.showLoader(this, false, false)
        val headers = HashMap<String, String>()
        headers["Authorization"] = user.USER_ACCESS_TOKEN
        val data = HashMap<String, String>()
        data["mobile_no"] = mobile!!
        data["name"] = fName
        data["dob"] = dob
        data["city"] = city
        data["state"] = state
        data["pincode"] = pincode
        data["address"] = address
        data["otp"] = otp
        val callbackCall = RetrofitInstance.service.dmtSenderRegistrationVerifyOtp(headers, data)
        callbackCall.enqueue(object : Callback<DmtSenderLoginResponseModel> {
            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: retrofit2.Call<DmtSenderLoginResponseModel>,
                response: retrofit2.Response<DmtSenderLoginResponseModel>
            ) {
                if (response.isSuccessful) {
                    val model = response.body()
                    if (model != null) {
                        if (model.status == 200) {
                            CommonFunctions.cancelLoader()
                            CommonFunctions.showToast(this@DmtSenderRegistrationActivity, response.body()!!.msg)
                            // On success the sheet is dismissed, the dashboard gets the same
                            // mobile number, and finish() removes this screen so Back does not
                            // return to the form.
                            if (model.success == 1) {
                                mBottomSheetDialog.dismiss()
                                startActivity(
                                    Intent(
                                        this@DmtSenderRegistrationActivity,
                                        DmtSenderDashBoardActivity::class.java
                                    )
                                        .putExtra("mobile", mobile)
                                )
                                finish()
                            }
                        } else {
                            CommonFunctions.showToast(
                                this@DmtSenderRegistrationActivity,
                                "Something went wrong !!"
                            )
                        }
                    }
                } else {
                    val json = response.errorBody()?.string()
                    if (json != null && json.isNotEmpty()) {
                        try {
                            val jObjError = JSONObject(json)
                            val msg = jObjError.getString("msg")
                            CommonFunctions.showToast(this@DmtSenderRegistrationActivity, msg)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            CommonFunctions.showToast(
                                this@DmtSenderRegistrationActivity,
                                "Something went wrong !!"
                            )
                        }
                    } else {
                        CommonFunctions.showToast(
                            this@DmtSenderRegistrationActivity,
                            "Something went wrong !!"
                        )
                    }
                }
                CommonFunctions.cancelLoader()
            }

            override fun onFailure(call: Call<DmtSenderLoginResponseModel>, t: Throwable) {
                CommonFunctions.cancelLoader()
                val msg = "error: " + t.message
                Toast.makeText(this@DmtSenderRegistrationActivity, msg, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * These functions take the activity as an explicit parameter. Being nested in the class, they
     * can still use its private binding and methods.
     */
    companion object {
        private fun onBackClick(`$this`: DmtSenderRegistrationActivity, v: View) {
            `$this`.finish()
        }

        private fun onSubmitClick(`$this`: DmtSenderRegistrationActivity, v: View) {
            val fName: String = ValidationUtils.textOf(`$this`.binding.edtFName)
            val city: String = ValidationUtils.textOf(`$this`.binding.edtCityName)
            val state: String = ValidationUtils.textOf(`$this`.binding.edtStateName)
            val pincode: String = ValidationUtils.textOf(`$this`.binding.edtPinCode)
            // Date of birth is read directly rather than through ValidationUtils, since only the
            // date picker fills it, in yyyy-MM-dd form.
            val dob: String = `$this`.binding.edtDob.getText().toString()
            val address: String = ValidationUtils.textOf(`$this`.binding.edtAddress)
            // Nothing is sent unless every field passes isValidate.
            if (`$this`.isValidate(fName, city, state, pincode, dob, address)) {
                `$this`.processToAddRemmitter(fName, city, state, pincode, dob, address)
            }
        }

        /**
         * The picker always opens on today's date, not on a date chosen earlier.
         */
        private fun onDobClick(`$this`: DmtSenderRegistrationActivity, v: View) {
            // Get Current Date
            val c = Calendar.getInstance()
            val mYear = c[Calendar.YEAR]
            val mMonth = c[Calendar.MONTH]
            val mDay = c[Calendar.DAY_OF_MONTH]
            val datePickerDialog = DatePickerDialog(
                `$this`,
                { view, year, month, dayOfMonth -> onDateSet(`$this`, view, year, month, dayOfMonth) },
                mYear, mMonth, mDay
            )
            datePickerDialog.show()
        }

        /**
         * Formats the picked date as year-month-day with two-digit month and day. DatePicker
         * months start at 0, hence the +1. For example, year 1990, month 0 and day 5 become
         * "1990-01-05".
         */
        private fun onDateSet(
            `$this`: DmtSenderRegistrationActivity,
            view: DatePicker?,
            year: Int,
            month: Int,
            dayOfMonth: Int
        ) {
            val mMonthStr: String
            val monthOfYear = month + 1
            mMonthStr =
                if (monthOfYear < 10) "0" + monthOfYear.toString() else monthOfYear.toString()
            val mDayStr: String
            mDayStr = if (dayOfMonth < 10) "0" + dayOfMonth.toString() else dayOfMonth.toString()
            val selectedDate = "$year-$mMonthStr-$mDayStr"
            `$this`.binding.edtDob.setText(selectedDate)
        }

        /**
         * The clicked view is unused; the handler only closes the given sheet.
         */
        private fun dismissDialog(dialog: BottomSheetDialog, v: View) {
            dialog.dismiss()
        }
    }
}
