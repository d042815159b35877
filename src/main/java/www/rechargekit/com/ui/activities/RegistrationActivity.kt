/*
 * Collects a registration enquiry in two steps: a user-type choice on one card (cvMain), then
 * contact details on a second card (cvDetails). The listeners set in initView switch between the
 * cards by toggling their visibility, and the radio group records the chosen type in strReqType.
 * On Done, isValid checks the fields in order, then performEnquiry posts them with that type
 * through Retrofit, showing a loader that both callbacks close. A reply whose body status is 200
 * opens a confirmation dialog whose button clears the form and returns to the first card.
 */
package www.rechargekit.com.ui.activities

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.Toast
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.rechargekit.com.R
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityRegistrationBinding
import www.rechargekit.com.models.RegisterEnquiryResponeModel
import www.rechargekit.com.utils.CommonFunctions

class RegistrationActivity : BaseActivity() {

    /**
     * Sent as enquiry_for and read only when the request is built, so the last type checked is the
     * one sent; it stays Retailer until the radio group reports a change.
     */
    private var strReqType = "Retailer"
    private lateinit var binding: ActivityRegistrationBinding

    private fun initView() {
        binding.rgUserType.setOnCheckedChangeListener { _, checkedId ->
            val reqType = when (checkedId) {
                R.id.rb_retailor -> "Retailer"
                R.id.rb_distributor -> "Distributor"
                else -> return@setOnCheckedChangeListener
            }
            strReqType = reqType
        }
        binding.btnNext.setOnClickListener {
            binding.cvMain.visibility = View.GONE
            binding.cvDetails.visibility = View.VISIBLE
        }
        binding.btnPrev.setOnClickListener {
            // Going back empties the detail fields, so pressing Next again shows a blank form.
            clearForm()
            binding.cvMain.visibility = View.VISIBLE
            binding.cvDetails.visibility = View.GONE
        }
        binding.btnDone.setOnClickListener {
            if (isValid())
            {
                val strMemName = binding.edtName.text.toString()
                val strMemMail = binding.edtEmail.text.toString()
                val strMemMob = binding.edtPhone.text.toString()
                val strMemAdd = binding.edtAdd.text.toString()

                performEnquiry(strMemName, strMemMail, strMemMob, strMemAdd)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before initView runs, because every listener reads it.
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    private fun performEnquiry(
        strMemName: String,
        strMemMail: String,
        strMemMob: String,
        strMemAdd: String
    ) {
        val postData: HashMap<String, String> = HashMap()
        postData["member_name"] = strMemName
        postData["member_email"] = strMemMail
        postData["member_mobile"] = strMemMob
        postData["remarks"] = strMemAdd
        postData["enquiry_for"] = strReqType

        // Each path through the callbacks below calls cancelLoader, so the loader closes whatever
        // the outcome.
        CommonFunctions.showLoader(this, false, false)
        RetrofitInstance.getService().registerEnquiry(postData)
            .enqueue(object : Callback<RegisterEnquiryResponeModel> {
                override fun onResponse(
                    call: Call<RegisterEnquiryResponeModel>,
                    response: Response<RegisterEnquiryResponeModel>
                ) {
                    // For a non-2xx HTTP reply or a null body nothing is shown to the user; only
                    // the loader is closed.
                    if (response.isSuccessful) {
                        val respData = response.body()
                        if (respData != null) {
                            // The body's own status field decides the outcome: 200 toasts msg and
                            // opens the dialog, while any other value only toasts msg and leaves
                            // the form filled for another try.
                            if (respData.status == 200) {
                                CommonFunctions.showToast(this@RegistrationActivity, respData.msg)
                                showConfirmDailog()
                            } else
                                CommonFunctions.showToast(
                                    this@RegistrationActivity,
                                    respData.msg
                                )
                        }
                    }
                    CommonFunctions.cancelLoader()
                }

                override fun onFailure(call: Call<RegisterEnquiryResponeModel>, t: Throwable) {
                    CommonFunctions.cancelLoader()
                    Toast.makeText(
                        this@RegistrationActivity,
                        "error: " + t.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    private fun isValid(): Boolean {
        when {
            // The trim predicate drops every leading and trailing character up to the space, so a
            // name of only spaces or tabs counts as empty.
            binding.edtName.text.toString().trim { it <= ' ' }.isEmpty() -> {
                binding.edtName.error = "Enter name !!"
                binding.edtName.requestFocus()
                return false
            }
            binding.edtEmail.text.toString().trim { it <= ' ' }.isEmpty() -> {
                binding.edtEmail.error = "Enter email !!"
                binding.edtEmail.requestFocus()
                return false
            }
            // The trimmed email is validated here, but the Done listener reads the untrimmed text
            // for the request.
            !CommonFunctions.isValidEmail(binding.edtEmail.text.toString().trim()) -> {
                binding.edtEmail.error = "Enter valid email ID !!"
                binding.edtEmail.requestFocus()
                return false
            }
            // Phone is only checked for being non-empty, so a value of spaces passes; the address
            // field is not checked and may be sent blank as remarks.
            binding.edtPhone.text.toString().length == 0 -> {
                binding.edtPhone.error = "Enter phone no. !!"
                binding.edtPhone.requestFocus()
                return false
            }

            else -> return true
        }
    }

    private fun clearForm() {
        binding.edtName.setText("")
        binding.edtEmail.setText("")
        binding.edtPhone.setText("")
        binding.edtAdd.setText("")
    }

    private fun showConfirmDailog() {
        val confirmDialog = Dialog(this, android.R.style.Theme_Light)
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        confirmDialog.setContentView(R.layout.enquiry_confirm_dailog)

        val btnConfirm: Button = confirmDialog.findViewById(R.id.confirmButton)

        // Confirming resets the screen the same way as Prev, but strReqType keeps its last value.
        btnConfirm.setOnClickListener {
            clearForm()
            binding.cvMain.visibility = View.VISIBLE
            binding.cvDetails.visibility = View.GONE
            confirmDialog.dismiss()
        }

        confirmDialog.show()
    }
}
