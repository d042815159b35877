/*
 * Shows payout orders in a RecyclerView with a single row layout. Each row holder looks up its
 * text views once. Each bind then copies the order's amount, service, operator, date, order id,
 * status and TDS amount into them as text.
 */
package www.rechargekit.com.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import www.rechargekit.com.R
import www.rechargekit.com.models.PayoutReport

class PayoutReportAdapter(
    context: Context,
    items: MutableList<PayoutReport>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context? = null

    private val ctx: Context = context
    /**
     * The cast keeps the caller's list object itself, so the caller must pass an ArrayList. Later
     * changes to that list are seen here once the adapter is notified.
     */
    private var items: ArrayList<PayoutReport> = items as ArrayList<PayoutReport>




    inner class OriginalViewHolder(v: View?) : RecyclerView.ViewHolder(v!!) {

        var txtCharge: TextView = itemView.findViewById(R.id.txtCharge)
        var txtOperator: TextView = itemView.findViewById(R.id.txtOperator)
        var tv_mobile_title: TextView = itemView.findViewById(R.id.tv_mobile_title)
        var textOrderId: TextView = itemView.findViewById(R.id.textOrderId)
        var textService: TextView = itemView.findViewById(R.id.textService)
        var txtDate: TextView = itemView.findViewById(R.id.txtDate)
        var txtStatus: TextView = itemView.findViewById(R.id.txtStatus)
        var txtAmount: TextView = itemView.findViewById(R.id.txtAmount)


    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val o = items[position]
        val report = o as PayoutReport
        // onCreateViewHolder returns only OriginalViewHolder, so this check always passes.
        if (holder is OriginalViewHolder) {



            holder.txtAmount.text=report.order_customer_amount
            holder.textService.text=report.service_name
            holder.txtOperator.text=report.operator_name
            holder.txtDate.text=report.order_date
            holder.textOrderId.text=report.order_id
            holder.txtStatus.text=report.order_status
            // The charge view shows the order's retailer TDS amount.
            holder.txtCharge.text=report.order_retailer_tds_amount


        }

    }



    override fun getItemCount(): Int {

        return items.size
    }

    /**
     * viewType is ignored, and every row inflates payout_history_raw.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder

            val v = LayoutInflater.from(parent.context).inflate(R.layout.payout_history_raw, parent, false)

            vh = OriginalViewHolder(v)



        return vh


    }


}
