/*
 * Shows a receipt for an AEPS transaction passed in through the intent, filling the views from a
 * serialized AepsTxnResponseModel and from a JSON string in its order details. onCreate must
 * inflate the binding before initView runs, because initView writes to the binding's views. A
 * short tone plays when the receipt opens, and onDestroy releases its generator. The "txnType"
 * extra chooses the title and whether cash-withdrawal fields are filled. The share button captures
 * the scroll view's content as a bitmap and passes it to CommonFunctions.
 */
package www.rechargekit.com.ui.activities

import android.graphics.Color
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.view.View
import android.widget.Toast

import org.json.JSONObject

import www.rechargekit.com.databinding.ActivityAepsTrasactionRecieptBinding
import www.rechargekit.com.models.AepsTxnResponseModel
import www.rechargekit.com.models.BalanceEnquiry
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

class AepsTrasactionRecieptActivity : BaseActivity() {

    private lateinit var binding: ActivityAepsTrasactionRecieptBinding
    private lateinit var user: User
    /**
     * Nullable so that onDestroy releases it only if it was created.
     */
    private var toneGenerator: ToneGenerator? = null

    private fun initView() {
        user = User(this)

        // Volume 100 on the ring stream; the tone that follows lasts 150 ms.
        toneGenerator = ToneGenerator(AudioManager.STREAM_RING, 100)
        toneGenerator?.startTone(44, 150)
        val transactionType = intent.getStringExtra("txnType")
        // Any other txnType, or none at all, leaves the title text unchanged.
        if (transactionType != null) {
            if (transactionType == "BE") {
                binding.tvTitle.text = "Customer Copy - Balance Enquiry"
            } else if (transactionType == "CW") {
                binding.tvTitle.text = "Customer Copy - Cash Withdrawal"
            }
        }
        // The safe cast gives null if the extra is missing or of another type; then only the
        // retailer name and the two buttons are set up.
        val aepsTxnResponseModel: AepsTxnResponseModel? =
            intent.getSerializableExtra("data") as? AepsTxnResponseModel
        if (aepsTxnResponseModel != null) {
            binding.tvDateTime.text = aepsTxnResponseModel.orderDetails.order_date
            binding.tvTransactionId.text = aepsTxnResponseModel.orderDetails.order_id
            if (transactionType == "CW") {
                binding.tvRrn.text = aepsTxnResponseModel.orderDetails.order_provider_transaction_id
                binding.tvRemainingAccountBalance.text = aepsTxnResponseModel.balanceAmount.toString()
                binding.llRemainingAccountBalance.visibility = View.VISIBLE
            }
            // A status other than "0", "1" or "2" leaves the status text and colour unchanged.
            when (aepsTxnResponseModel.orderDetails.order_status) {
                "0" -> {
                    binding.tvStatus.text = "Failed"
                    binding.tvStatus.setTextColor(Color.RED)
                }
                "1" -> {
                    binding.tvStatus.text = "Success"
                    binding.tvStatus.setTextColor(Color.GREEN)
                }
                "2" -> {
                    binding.tvStatus.text = "Pending"
                    binding.tvStatus.setTextColor(Color.YELLOW)
                }
            }
            // The JSONObject constructor throws JSONException on malformed text, and getString
            // throws if any of these keys is absent.
            if (aepsTxnResponseModel.orderDetails.order_static_data != null) {
                val `object` = JSONObject(aepsTxnResponseModel.orderDetails.order_static_data!!)
                binding.tvMobile.text = `object`.getString("mobile_no")
                // Only the last four characters are kept, so "123456785678" shows as
                // XXXX-XXXX-5678.
                binding.tvAadharNumber.text =
                    "XXXX-XXXX-" + `object`.getString("customer_adhaar").takeLast(4)
                binding.tvBankName.text = `object`.getString("bank_name")
                if (transactionType == "CW") {
                    binding.tvAccountBalance.text = `object`.getString("price")
                    binding.txtAmountTitle.text = "Amount :"
                }
            }
            // This runs after the cash-withdrawal branch, so a present balance_enquiry overwrites
            // tvRrn and tvAccountBalance set above.
            val balanceEnquiry: BalanceEnquiry? = aepsTxnResponseModel.balance_enquiry
            if (balanceEnquiry != null) {
                binding.tvRrn.text = balanceEnquiry.bankRRN
                binding.tvAccountBalance.text =
                    balanceEnquiry.balanceAmount.toString()
            }
        }
        binding.tvRetailerName.text = user.USER_NAME

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivShare.setOnClickListener {
            // Passes the first child's height and width, which can exceed the visible part of the
            // scroll view.
            val wholeScreenBitmap = CommonFunctions.getScreenShotFullView(
                binding.SvWalletpassbook,
                binding.SvWalletpassbook.getChildAt(0).height,
                binding.SvWalletpassbook.getChildAt(0).width
            )
            if (wholeScreenBitmap != null) CommonFunctions.shareScreenshot(
                this,
                wholeScreenBitmap,
                "AEPS Txn Receipt"
            ) else Toast.makeText(this, "Failed to share !!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAepsTrasactionRecieptBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun onDestroy() {
        // Releases the generator's audio resources; nulling the field stops any later use of the
        // released instance.
        toneGenerator?.release()
        toneGenerator = null
        super.onDestroy()
    }
}
