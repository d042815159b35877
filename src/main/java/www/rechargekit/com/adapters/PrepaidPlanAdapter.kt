/*
 * Binds a JSONArray of prepaid plans to RecyclerView rows inflated from plan_raw, filling
 * validity, talktime, rupee amount and description for rows whose is_valid is 1. Tapping a valid
 * row's card passes that row's JSONObject and its amount string to the OnClickListner given at
 * construction. The list is read by position both when a row is bound and again when it is
 * clicked.
 */
package www.rechargekit.com.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import www.rechargekit.com.R

class PrepaidPlanAdapter(var context: Context, var list: JSONArray, var onClickListner: OnClickListner) :
    RecyclerView.Adapter<PrepaidPlanAdapter.PlanViewHolder>() {

    interface OnClickListner {
        fun onClickItem(item: JSONObject?, amount: String?)
    }

    inner class PlanViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tv_des: TextView
        var cv_plan: CardView
        var txtRs: TextView
        var tv_validity: TextView
        var tv_talktime: TextView

        init {
            tv_des = itemView.findViewById(R.id.tv_des)
            cv_plan = itemView.findViewById(R.id.cv_plan)
            txtRs = itemView.findViewById(R.id.txtRs)
            tv_validity = itemView.findViewById(R.id.tv_validity)
            tv_talktime = itemView.findViewById(R.id.tv_talktime)
        }
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        try {
            val o = list.getJSONObject(position)
            // Every row must carry an integer is_valid, or the JSONException is rethrown
            // unchecked. Rows with any other value show empty texts and no click listener.
            if (o.getInt("is_valid") == 1) {
                // Each field is set only when its key exists, so a valid row missing a key keeps
                // whatever text the recycled holder showed for an earlier row.
                if (o.has("validity")) {
                    holder.tv_validity.text = o.getString("validity")
                }
                if (o.has("talktime")) {
                    holder.tv_talktime.text = "Talktime " + o.getString("talktime")
                }
                if (o.has("amount")) {
                    // The amount gets the rupee sign and a space in front, so an amount of "199"
                    // shows as "₹ 199".
                    holder.txtRs.text = "\u20b9 " + o.getString("amount")
                }
                if (o.has("description")) {
                    holder.tv_des.text = o.getString("description")
                }

                // The click re-reads the row at the position captured at bind time instead of
                // reusing o; if that row has no amount, getString throws and the tap crashes with
                // a RuntimeException.
                holder.cv_plan.setOnClickListener {
                    try {
                        onClickListner.onClickItem(
                            list.getJSONObject(position),
                            list.getJSONObject(position).getString("amount")
                        )
                    } catch (e: JSONException) {
                        throw RuntimeException(e)
                    }
                }
            } else {
                holder.tv_validity.text = ""
                holder.tv_talktime.text = ""
                holder.txtRs.text = ""
                holder.tv_des.text = ""
                // Removing the listener stops a recycled card from still firing the click of the
                // valid row it showed before.
                holder.cv_plan.setOnClickListener(null)
            }
        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val view = LayoutInflater.from(context).inflate(R.layout.plan_raw, parent, false)
        return PlanViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Invalid rows count too; they take up a blank, unclickable row rather than being skipped.
        return list.length()
    }
}
