/*
 * Shows the user's Aadhaar and PAN verification state, taken from intent extras, and lets them
 * verify whichever one is still pending. PAN is verified with a single authorised request that
 * sends the stored number. Aadhaar takes two steps: one request returns a reference id, then a
 * bottom sheet of six OTP boxes collects the code, and the code is sent with that id. A successful
 * Aadhaar check opens MainActivity and closes this screen. The activity itself acts as the text
 * watcher and key listener for the six boxes, whose fields are filled only when a sheet opens.
 */
package www.rechargekit.com.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import www.rechargekit.com.R
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityConfirmYourIdentityBinding
import www.rechargekit.com.models.AadhaarVerificationSendOtpResponseModel
import www.rechargekit.com.models.TpinVerificationResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

class ConfirmYourIdentityActivity : BaseActivity(), TextWatcher, View.OnKeyListener, View.OnClickListener {

    private lateinit var binding: ActivityConfirmYourIdentityBinding
    /**
     * The six boxes of the most recently opened OTP sheet. They are null until
     * openBottomSheetOtpDailog runs and are replaced each time a new sheet opens. onTextChanged
     * and onKey dereference them with !!, so they rely on being attached only after these fields
     * are assigned.
     */
    var etOtp1: EditText? = null
    var etOtp2: EditText? = null
    var etOtp3: EditText? = null
    var etOtp4: EditText? = null
    var etOtp5: EditText? = null
    var etOtp6: EditText? = null
    private lateinit var user: User
    /**
     * Verification flags from the intent: "1" shows the completed layout and "0" shows the verify
     * layout. The button handlers start a request only on "0".
     */
    private var adhaarStatus: String? = ""
    private var panStatus: String? = ""
    private var adhaar: String? = ""
    private var pan: String? = ""
    /**
     * The callback passes the reference id to the sheet as a parameter, so submitting reads the
     * parameter rather than this field.
     */
    private var ref_id: String = ""
    /**
     * The binding is inflated before initView because initView writes into its views and listeners
     * before the root is set as content.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityConfirmYourIdentityBinding.inflate(layoutInflater)
        initView()
        setContentView(binding.root)
    }

    override fun afterTextChanged(editable: Editable?) {

    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    // Moves focus to the next OTP box once a digit has been entered
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // One watcher serves all six boxes, so each box is checked in turn by comparing the hash
        // code of its text with that of the changed sequence. A length of exactly 1 means a single
        // digit is now present. For example, typing "7" into box 3 enables and focuses box 4.
        if (etOtp1!!.text.hashCode() == sequence.hashCode()) {
            if (sequence!!.length == 1) {
                etOtp2!!.isEnabled = true
                etOtp2!!.requestFocus()
            }
        }
        if (etOtp2!!.text.hashCode() == sequence.hashCode()) {
            if (sequence!!.length == 1) {
                etOtp3!!.isEnabled = true
                etOtp3!!.requestFocus()
            }
        }
        if (etOtp3!!.text.hashCode() == sequence.hashCode()) {
            if (sequence!!.length == 1) {
                etOtp4!!.isEnabled = true
                etOtp4!!.requestFocus()
            }
        }
        if (etOtp4!!.text.hashCode() == sequence.hashCode()) {
            if (sequence!!.length == 1) {
                etOtp5!!.isEnabled = true
                etOtp5!!.requestFocus()
            }
        }
        if (etOtp5!!.text.hashCode() == sequence.hashCode()) {
            if (sequence!!.length == 1) {
                etOtp6!!.isEnabled = true
                etOtp6!!.requestFocus()
            }
        }
        // The last box has no next box, so a digit here only hides the soft keyboard so the submit
        // button is visible.
        if (etOtp6!!.text.hashCode() == sequence.hashCode()) {
            if (sequence!!.length == 1)
                CommonFunctions.hideSoftKeyboard(this)
        }
    }

    override fun onClick(v: View?) {
    }

    // On backspace in an empty OTP box, moves focus back to the previous box
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-down of a delete press counts, so the matching key-up does not move focus a
        // second time.
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
            // Focus moves back only when the current box is already empty. Backspace on empty box
            // 4 focuses box 3, while backspace on a filled box just deletes its digit. Box 1 has
            // no earlier box, so it has no branch.
            if (v!!.id == R.id.etOtp6) {
                if (etOtp6?.text.toString().length == 0) {
                    etOtp5!!.requestFocus()
                }
            }
            if (v.id == R.id.etOtp5) {
                if (etOtp5?.text.toString().length == 0) {
                    etOtp4!!.requestFocus()
                }
            }
            if (v.id == R.id.etOtp4) {
                if (etOtp4?.text.toString().length == 0) {
                    etOtp3!!.requestFocus()
                }
            }
            if (v.id == R.id.etOtp3) {
                if (etOtp3?.text.toString().length == 0) {
                    etOtp2!!.requestFocus()
                }
            }
            if (v.id == R.id.etOtp2) {
                if (etOtp2?.text.toString().length == 0) {
                    etOtp1!!.requestFocus()
                }
            }
        }
        // Returning false leaves the key event unconsumed, so the EditText still handles its
        // normal delete.
        return false
    }

    private fun initView() {

        binding.topAppBar.setNavigationOnClickListener {
            finish()
        }
        // The User instance supplies the access token that each request below sends as its
        // Authorization header.
        user = User(this)
        val intent: Intent? = intent
        if (intent != null) {
            adhaarStatus = intent.getStringExtra("organizations_adhaar_verify")
            panStatus = intent.getStringExtra("organizations_pan_verify")
            adhaar = intent.getStringExtra("aadhaar")
            pan = intent.getStringExtra("pan")
        }

        // A null flag, or any value other than "1" or "0", leaves both layouts as the XML defines
        // them.
        if (adhaarStatus != null) {
            if (adhaarStatus.equals("1")) {
                binding.llCompleteAdhaar.visibility = View.VISIBLE
                binding.llAadharVerifictaion.visibility = View.GONE
            } else if (adhaarStatus.equals("0")) {
                binding.llCompleteAdhaar.visibility = View.GONE
                binding.llAadharVerifictaion.visibility = View.VISIBLE

            }
        }
        if (panStatus != null) {

            if (panStatus.equals("1")) {
                binding.llCompletePan.visibility = View.VISIBLE
                binding.llPanVerificataion.visibility = View.GONE
            } else if (panStatus.equals("0")) {
                binding.llCompletePan.visibility = View.GONE
                binding.llPanVerificataion.visibility = View.VISIBLE
            }
        }
        // Only the tail of each number is shown. For example, a PAN ending "4F" shows as
        // "XXXXXXXX4F", and an Aadhaar ending "1234" shows as "XXXX-XXXX-1234".
        binding.edtPan.setText("XXXXXXXX" + pan?.takeLast(2))
        binding.edtAadhaar.setText("XXXX-XXXX-" + adhaar?.takeLast(4))
        binding.btnVerifyAdhaar.setOnClickListener {
            // equals on a null flag returns false, so a missing flag falls through to the "already
            // verified" toast.
            if (adhaarStatus.equals("0")) {
                if (!adhaar.isNullOrEmpty()) {
                    processSendAdharValidationOtp()
                } else {
                    CommonFunctions.showToast(this, "Aadhaar no. not found !!")
                }
            } else {
                CommonFunctions.showToast(this, "Aadhaar already verified !!")
            }
        }

        binding.btnVerifyPan.setOnClickListener {
            if (panStatus.equals("0")) {
                if (!pan.isNullOrEmpty()) {
                    processToPanValidation()
                } else {
                    CommonFunctions.showToast(this, "Pan no. not found !!")
                }

            } else {
                CommonFunctions.showToast(this, "Pan already verified !!")
            }
        }
    }

    /**
     * Requests an Aadhaar OTP. A reply with success == 1 and a non-null ref_id opens the OTP sheet
     * bound to that id.
     */
    private fun processSendAdharValidationOtp() {
        ref_id = ""
        CommonFunctions.showLoader(this, false, false)
        val header: HashMap<String, String> = HashMap()
        header["Authorization"] = user.USER_ACCESS_TOKEN
        RetrofitInstance.service.sendAadharVerificationOtp(header).enqueue(object :
            Callback<AadhaarVerificationSendOtpResponseModel> {
            override fun onResponse(
                call: Call<AadhaarVerificationSendOtpResponseModel>,
                response: Response<AadhaarVerificationSendOtpResponseModel>
            ) {
                if (response.isSuccessful) {
                    val model =
                        response.body() ?: return CommonFunctions.cancelLoader()
                    if (model.success == 1) {
                        model.ref_id?.let { openBottomSheetOtpDailog(it) }
                    }
                    // The server message is shown whether or not success was 1, so a refusal is
                    // still explained to the user.
                    CommonFunctions.showToast(this@ConfirmYourIdentityActivity, model.msg)
                } else {
                    // The error body is read once into a string. If it is JSON with a "msg" field,
                    // that text is shown and the method returns early. An empty body or failed
                    // parsing falls through to the generic toast.
                    val string = response.errorBody()?.string()
                    if (!string.isNullOrEmpty()) {
                        try {
                            val root = JSONObject(string)
                            CommonFunctions.showToast(this@ConfirmYourIdentityActivity, root.getString("msg"))
                            return CommonFunctions.cancelLoader()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    CommonFunctions.showToast(this@ConfirmYourIdentityActivity, "Something went wrong !!")
                }
                // Every path through onResponse reaches cancelLoader, either here or through the
                // early returns, so the loader shown above is always dismissed.
                CommonFunctions.cancelLoader()

            }

            override fun onFailure(call: Call<AadhaarVerificationSendOtpResponseModel>, t: Throwable) {
                CommonFunctions.cancelLoader()
                CommonFunctions.showToast(this@ConfirmYourIdentityActivity, "Something went wrong !!")
            }
        })
    }

    /**
     * A new sheet is built on each call, so every successful OTP request gives a fresh set of
     * boxes tied to its own reference id.
     */
    private fun openBottomSheetOtpDailog(ref_id: String) {
        val dialog = BottomSheetDialog(this@ConfirmYourIdentityActivity, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(R.layout.otp_bottom_sheet_dailog)
        // Tapping outside the sheet, or the close icon, dismisses it without sending anything. The
        // user then starts again with the verify button.
        dialog.setCanceledOnTouchOutside(true)
        val cancel = dialog.findViewById<View>(R.id.iv_close)
        cancel!!.setOnClickListener {
            dialog.dismiss()
        }
        etOtp1 = dialog.findViewById(R.id.etOtp1)
        etOtp2 = dialog.findViewById(R.id.etOtp2)
        etOtp3 = dialog.findViewById(R.id.etOtp3)
        etOtp4 = dialog.findViewById(R.id.etOtp4)
        etOtp5 = dialog.findViewById(R.id.etOtp5)
        etOtp6 = dialog.findViewById(R.id.etOtp6)
        // The activity itself receives text and key events from all six boxes. That is why
        // onTextChanged and onKey tell the boxes apart by text and by view id.
        etOtp1?.addTextChangedListener(this)
        etOtp2?.addTextChangedListener(this)
        etOtp3?.addTextChangedListener(this)
        etOtp4?.addTextChangedListener(this)
        etOtp5?.addTextChangedListener(this)
        etOtp6?.addTextChangedListener(this)
        etOtp1?.setOnKeyListener(this)
        etOtp2?.setOnKeyListener(this)
        etOtp3?.setOnKeyListener(this)
        etOtp4?.setOnKeyListener(this)
        etOtp5?.setOnKeyListener(this)
        etOtp6?.setOnKeyListener(this)

        val btnSubmit = dialog.findViewById<Button>(R.id.btn_submit)
        btnSubmit?.setOnClickListener {
            // Submission requires every box to be non-empty. The concatenated code must then be
            // exactly six characters, which rejects a box holding more than one character.
            if (etOtp1?.text.toString().length != 0 && etOtp2?.text.toString().length != 0 &&
                etOtp3?.text.toString().length != 0 && etOtp4?.text.toString().length != 0 &&
                etOtp5?.text.toString().length != 0 && etOtp6?.text.toString().length != 0
            ) {
                var otp = etOtp1!!.text.toString()
                otp += etOtp2!!.text.toString()
                otp += etOtp3!!.text.toString()
                otp += etOtp4!!.text.toString()
                otp += etOtp5!!.text.toString()
                otp += etOtp6!!.text
                if (otp.length == 6) {
                    // The code travels as an Int, so leading zeros are dropped here. For example,
                    // "012345" becomes 12345, and validateOtp pads it back to six digits.
                    validateOtp(otp.toInt(), ref_id, dialog)


                } else {
                    CommonFunctions.showToast(this, "Please enter six digit OTP !! ")
                }
            } else {
                CommonFunctions.showToast(this, "Please enter six digit OTP !! ")
            }
        }
        dialog.show()
    }

    /**
     * Sends the stored PAN as pan_no. On success == 1 it swaps in the completed PAN layout and
     * stays on this screen.
     */
    private fun processToPanValidation() {
        CommonFunctions.showLoader(this, false, false)
        var param = HashMap<String, String>()
        param["pan_no"] = pan.toString()
        val header: HashMap<String, String> = HashMap()
        header["Authorization"] = user.USER_ACCESS_TOKEN
        RetrofitInstance.service.panVerification(header, param)
            .enqueue(object : Callback<TpinVerificationResponseModel> {
                override fun onResponse(
                    call: Call<TpinVerificationResponseModel>,
                    response: Response<TpinVerificationResponseModel>
                ) {
                    if (response.isSuccessful) {
                        val model =
                            response.body() ?: return CommonFunctions.cancelLoader()
                        if (model.success == 1) {
                            binding.llCompletePan.visibility = View.VISIBLE
                            binding.llPanVerificataion.visibility = View.GONE
                        }
                        CommonFunctions.showToast(this@ConfirmYourIdentityActivity, model.msg)
                    } else {
                        // Same error handling as the OTP request: a JSON "msg" is preferred, and
                        // an empty body or invalid JSON gives the generic toast.
                        val string = response.errorBody()?.string()
                        if (!string.isNullOrEmpty()) {
                            try {
                                val root = JSONObject(string)
                                CommonFunctions.showToast(this@ConfirmYourIdentityActivity, root.getString("msg"))
                                return CommonFunctions.cancelLoader()
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            CommonFunctions.showToast(this@ConfirmYourIdentityActivity, "Something went wrong !!")
                        } else {
                            CommonFunctions.showToast(this@ConfirmYourIdentityActivity, "Something went wrong !!")
                        }
                    }
                    CommonFunctions.cancelLoader()

                }

                override fun onFailure(call: Call<TpinVerificationResponseModel>, t: Throwable) {
                    CommonFunctions.cancelLoader()
                    CommonFunctions.showToast(this@ConfirmYourIdentityActivity, "Something went wrong !!")
                }
            })
    }


    /**
     * Checks the entered code against the reference id from the OTP request. The sheet b is passed
     * in so it can be closed once the code is accepted.
     */
    private fun validateOtp(otp: Int, refId: String, b: BottomSheetDialog) {
        CommonFunctions.showLoader(this, false, false)
        var param = HashMap<String, String>()
        // padStart restores leading zeros lost by the Int conversion. For example, 12345 is sent
        // as "012345", while a full six-digit value is unchanged.
        param["otp"] = otp.toString().padStart(6, '0')
        param["ref_id"] = refId
        val header: HashMap<String, String> = HashMap()
        header["Authorization"] = user.USER_ACCESS_TOKEN
        RetrofitInstance.service.adhaarOtpVerification(header, param)
            .enqueue(object : Callback<TpinVerificationResponseModel> {
                override fun onResponse(
                    call: Call<TpinVerificationResponseModel>,
                    response: Response<TpinVerificationResponseModel>
                ) {
                    if (response.isSuccessful) {
                        val model =
                            response.body() ?: return CommonFunctions.cancelLoader()
                        // On success the Aadhaar layout is marked complete, the sheet is dismissed
                        // and MainActivity opens. finish then removes this screen from the back
                        // stack.
                        if (model.success == 1) {
                            binding.llCompleteAdhaar.visibility = View.VISIBLE
                            binding.llAadharVerifictaion.visibility = View.GONE
                            CommonFunctions.showToast(this@ConfirmYourIdentityActivity, model.msg)
                            b.dismiss()
                            val i = Intent(this@ConfirmYourIdentityActivity, MainActivity::class.java)
                            startActivity(i)
                            finish()

                        } else {
                            // On a rejected code the sheet stays open with its digits, so the user
                            // can correct them and submit again under the same reference id.
                            CommonFunctions.showToast(this@ConfirmYourIdentityActivity, model.msg)
                        }
                    } else {
                        val string = response.errorBody()?.string()
                        if (!string.isNullOrEmpty()) {
                            try {
                                val root = JSONObject(string)
                                CommonFunctions.showToast(this@ConfirmYourIdentityActivity, root.getString("msg"))
                                return CommonFunctions.cancelLoader()
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            CommonFunctions.showToast(this@ConfirmYourIdentityActivity, "Something went wrong !!")
                        } else {
                            CommonFunctions.showToast(this@ConfirmYourIdentityActivity, "Something went wrong !!")
                        }
                    }
                    // Reached after every non-returning branch, so the loader is cleared whether
                    // the code was accepted, rejected or the reply was malformed.
                    CommonFunctions.cancelLoader()

                }

                // A network or conversion failure gets no server message. The loader is cleared
                // and the generic toast is shown, and any open sheet stays as it was.
                override fun onFailure(call: Call<TpinVerificationResponseModel>, t: Throwable) {
                    CommonFunctions.cancelLoader()
                    CommonFunctions.showToast(this@ConfirmYourIdentityActivity, "Something went wrong !!")
                }
            })
    }

}
