/*
 * Lists OTT subscription plans as cards showing each plan's amount, duration and plan id. A tap on
 * a card sends the view and its position to the activity's rvClickListner. The activity looks the
 * plan up from that position. A JSONException thrown while binding is rethrown as a
 * RuntimeException, which stops the app.
 */
package www.rechargekit.com.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import org.json.JSONException

import www.rechargekit.com.R
import www.rechargekit.com.models.Plan
import www.rechargekit.com.ui.activities.OttRechargeActivity

class OttRechargePlanAdapter(
    var context: Context, var ottModelList: List<Plan>,
    var clickListner: OttRechargeActivity.rvClickListner
) : RecyclerView.Adapter<OttRechargePlanAdapter.OttPlanViewHolder>() {
    override fun onBindViewHolder(holder: OttPlanViewHolder, position: Int) {
        try {
            val model = ottModelList[position]
            holder.textView_price.text = model.amount.toString()
            holder.textView_duration.text = model.duration.toString()
            holder.textView_plan_code.text = model.plan_id.toString()
            // The listener is set again on every bind, so a recycled card reports the position it
            // was last bound to.
            holder.cv_selectPlan.setOnClickListener { view ->
                clickListner.onRvClick(view, position)
            }
        } catch (e: JSONException) {
            // Kotlin has no checked exceptions, so the exception is wrapped and rethrown unchecked
            // rather than leaving a row half-filled.
            throw RuntimeException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OttPlanViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.ott_plan_raw, parent, false)
        return OttPlanViewHolder(v)
    }

    override fun getItemCount(): Int {

        return ottModelList.size
    }

    /**
     * Looks up the card and its three text fields once for each inflated row.
     */
    inner class OttPlanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cv_selectPlan: CardView = itemView.findViewById(R.id.cv_selectPlan)
        var textView_price: TextView = itemView.findViewById(R.id.textView_price)
        var textView_plan_code: TextView = itemView.findViewById(R.id.textView_plan_code)
        var textView_duration: TextView = itemView.findViewById(R.id.textView_duration)

    }
}
