/*
 * Shows a receipt for an AEPS mini-statement transaction and lets the user share it as an image.
 * On creation it plays a short tone, then reads an AepsTxnResponseModel from the "data" extra to
 * fill order, status, customer and statement fields. Statement entries go into a RecyclerView as
 * four-line strings. Sharing captures the whole scrollable receipt. The tone generator is kept in
 * a field so onDestroy can release it.
 */
package www.rechargekit.com.ui.activities

import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import evlador.MiniStatementClickListener

import org.json.JSONObject

import www.rechargekit.com.R
import www.rechargekit.com.adapters.MiniStatementAdapter
import www.rechargekit.com.databinding.ActivityAepsMiniStatementRecieptBinding
import www.rechargekit.com.models.AepsTxnResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

class AepsMiniStatementRecieptActivity: BaseActivity() {

    private lateinit var binding: ActivityAepsMiniStatementRecieptBinding
    private lateinit var user: User
    private var toneGenerator: ToneGenerator? = null

    companion object{
        @JvmStatic
        fun onBackClick(activity: AepsMiniStatementRecieptActivity, view: View){
            finishOnClick(activity, view)
        }
        @JvmStatic
        fun onShareClick(activity: AepsMiniStatementRecieptActivity, view:View){
            shareReceipt(activity, view)
        }
        private fun shareReceipt(activity: AepsMiniStatementRecieptActivity, view: View){
            // Uses the first child's full height and width, not the ScrollView's visible size, so
            // content scrolled out of view is also captured.
            val biller = CommonFunctions.getScreenShotFullView(activity.binding.SvWalletpassbook,activity.binding.SvWalletpassbook.getChildAt(0).height,activity.binding.SvWalletpassbook.getChildAt(0).width)
            // A null bitmap means the capture failed, which is reported with a toast instead of
            // sharing.
            if (biller != null) {
                CommonFunctions.shareScreenshot(
                    activity,
                    biller,
                    "AEPS Txn Receipt"
                )
            } else {
                Toast.makeText(activity, "Failed to share !!", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        private fun finishOnClick(activity: AepsMiniStatementRecieptActivity, view: View){
            activity.finish()
        }
    }

    private fun initView(){
        user = User(this)
        intent.getStringExtra("txnType")
        // Plays on the ring stream at volume 100 for 150 ms.
        val tone = ToneGenerator(AudioManager.STREAM_RING, 100)
        tone.startTone(ToneGenerator.TONE_CDMA_PIP, 150)
        toneGenerator = tone

        // If the extra is missing or of another type, the whole block is skipped and only the name
        // and click listeners are set.
        val data = intent.getSerializableExtra("data")
        if(data is AepsTxnResponseModel){
            binding.tvDate.text = data.orderDetails.order_date
            binding.tvOrderId.text = data.orderDetails.order_id
            // A code other than "0", "1" or "2" leaves tvStatus as the layout defines it.
            when(data.orderDetails.order_status){
                "0"->{
                    binding.tvStatus.text = "Failed"
                    binding.tvStatus.setTextColor(resources.getColor(R.color.red))
                }
                "1"->{
                    binding.tvStatus.text = "Success"
                    binding.tvStatus.setTextColor(resources.getColor(R.color.green1))
                }
                "2"->{
                    binding.tvStatus.text = "Pending"
                    binding.tvStatus.setTextColor(resources.getColor(R.color.yellow))
                }
            }
            data.orderDetails.order_static_data?.let {
                // Needs order_static_data to be a JSON object with mobile_no, customer_adhaar and
                // bank_name; otherwise JSONObject or getString throws JSONException.
                val orderStactic = JSONObject(it)
                binding.tvMobile.text = orderStactic.getString("mobile_no")
                // Only the last digits of the Aadhaar number are shown
                binding.tvAadhaar.text = "XXXX-XXXX-"+ orderStactic.getString("customer_adhaar").takeLast(4)
                binding.tvBank.text = orderStactic.getString("bank_name")
            }
            data.mini_statement?.let {
                binding.tvRrn.text = it.bankRRN
                binding.tvActBalance.text = it.balanceAmount.toString()
                val miniStatementStructureModelList = it.miniStatementStructureModel
                // Each entry becomes one string, for example "Amount: 500\nTxnType:
                // ...\nNarration: ...\nDate: ...", shown as one row.
                val times = ArrayList<String>()
                miniStatementStructureModelList.forEach { miniStatementStructureModel ->
                    times.add("Amount: "+miniStatementStructureModel.amount+
                            "\nTxnType: "+miniStatementStructureModel.txnType+
                            "\nNarration: "+miniStatementStructureModel.narration+
                            "\nDate: "+miniStatementStructureModel.date)


                    // The adapter shares the times list, so the one left after the last pass shows
                    // every entry; an empty statement leaves txtOutput with no adapter.
                    val recyclerViewAdapter = MiniStatementAdapter(times)
                    binding.txtOutput.adapter = recyclerViewAdapter
                }
            }
        }

        // Tells RecyclerView that changes to its items do not change its own size.
        binding.txtOutput.setHasFixedSize(true)
        binding.txtOutput.layoutManager = LinearLayoutManager(this)
        user.USER_NAME.also { binding.tvName.text = it }
        binding.ivClose.setOnClickListener(MiniStatementClickListener(this,0,))
        binding.ivShare.setOnClickListener(MiniStatementClickListener(this,1,))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAepsMiniStatementRecieptBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun onDestroy() {
        // release frees the generator's native audio resources; clearing the field stops later use
        // of a released object.
        toneGenerator?.release()
        toneGenerator = null
        super.onDestroy()
    }
}
