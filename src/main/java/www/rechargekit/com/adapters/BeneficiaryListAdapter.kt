/*
 * Lists saved bank beneficiaries, each row showing recipient name, bank name, udf1 as the account
 * number and udf2 as the IFSC code, plus an amount field, a pay button and a delete icon. Both
 * actions go out through the two listener interfaces given to the constructor: pay hands over the
 * beneficiary and the typed amount, delete hands over the beneficiary's mobile number and
 * recipient id. The list is only read here and never changed.
 */
package www.rechargekit.com.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONException
import www.rechargekit.com.R
import www.rechargekit.com.models.Beneficiary

class BeneficiaryListAdapter(
    private val context: Context,
    private val list: List<Beneficiary>,
    private var onBeneficiaryClickListner: OnBeneficiaryClickListner?,
    private var onBeneficiaryDeleteListner: OnBeneficiaryDeleteListner?
) : RecyclerView.Adapter<BeneficiaryListAdapter.BeneficiaryViewHolder>() {

    /**
     * Looks up each child view once, when a row is inflated, so binding only sets text and
     * listeners.
     */
    class BeneficiaryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var imgDelete: ImageView
        var txt_name: TextView
        var txt_bank_name: TextView
        var txt_account: TextView
        var txt_ifsc: TextView
        var edt_amount: EditText
        var btnPay: Button

        init {
            imgDelete = itemView.findViewById(R.id.imgDelete)
            txt_name = itemView.findViewById(R.id.txt_name)
            txt_bank_name = itemView.findViewById(R.id.txt_bank_name)
            txt_account = itemView.findViewById(R.id.txt_account)
            txt_ifsc = itemView.findViewById(R.id.txt_ifsc)
            edt_amount = itemView.findViewById(R.id.edt_amount)
            btnPay = itemView.findViewById(R.id.btnPay)
        }
    }


    override fun onBindViewHolder(beneficiaryViewHolder: BeneficiaryViewHolder, position: Int) {
        // Any JSONException raised while binding is rethrown wrapped in an unchecked
        // RuntimeException.
        try {
            val item = list.get(position)
            beneficiaryViewHolder.txt_name.text = item.recipientName
            beneficiaryViewHolder.txt_bank_name.text = item.bankName
            beneficiaryViewHolder.txt_account.text = "A/C No. ${item.udf1}"
            beneficiaryViewHolder.txt_ifsc.text = "IFSC - ${item.udf2}"

            // Re-registered on every bind, so a recycled row always acts on the beneficiary at its
            // current position.
            beneficiaryViewHolder.btnPay.setOnClickListener {
                // The amount is passed on as the typed string and is parsed here only for the
                // range check.
                val amount =  beneficiaryViewHolder.edt_amount.text.toString()
                    if (!amount.equals("")){
                        val amt = amount.toLong()
                        // The range is inclusive, so 100 and 25000 reach onBeneficiaryClick while
                        // 99 or 25001 set an error on the field instead.
                        if (amt in 100..25000){
                            onBeneficiaryClickListner!!.onBeneficiaryClick(item, amount)
                        }else  beneficiaryViewHolder.edt_amount.error = "Minimum transaction limit is 100 and maximum is 25,000 !!"
                    }else {
                        // An empty field is flagged here and never parsed.
                        beneficiaryViewHolder.edt_amount.error = "Enter Amount !!";
                    }
            }

            beneficiaryViewHolder.imgDelete.setOnClickListener{
                try {
                    // Only the mobile number and recipient id are sent; the row itself stays in
                    // the list until the caller supplies new data.
                    onBeneficiaryDeleteListner!!.onBeneficiaryDelete(item.mobileNo,item.recipientId)
                } catch (e: JSONException) {
                    throw RuntimeException(e)
                }
            }
        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BeneficiaryViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.items_beneficiery, parent, false)
        return BeneficiaryViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    interface OnBeneficiaryDeleteListner {
        fun onBeneficiaryDelete(mobile: String?, beneficiaryId: String?)
    }

    interface OnBeneficiaryClickListner {
        fun onBeneficiaryClick(item: Beneficiary?, amount: String?)
    }
}
