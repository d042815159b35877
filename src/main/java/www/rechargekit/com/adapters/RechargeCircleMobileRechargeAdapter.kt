/*
 * Shows a list of Circle models as tappable names in items_mobile_operator rows and reports the
 * tapped circle's name and code to a listener. The listener is read at tap time, so it can be
 * registered with setOnItemClickListener before or after rows are bound.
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
import www.rechargekit.com.models.Circle

class RechargeCircleMobileRechargeAdapter(
    val context: Context,
    val list: List<Circle>
) : RecyclerView.Adapter<RechargeCircleMobileRechargeAdapter.MyViewAdapter>() {

    /**
     * Stays null until setOnItemClickListener is called; taps before then are dropped by the safe
     * call.
     */
    var mClickListener: OnItemClickListener? = null

    // Interface for handling item clicks
    interface OnItemClickListener {
        fun onItemClickOperator(name: String?, code: String?)
    }

    // ViewHolder class
    class MyViewAdapter(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtName: TextView = itemView.findViewById(R.id.txtName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewAdapter {
        val view = LayoutInflater.from(context).inflate(R.layout.items_mobile_operator, parent, false)
        return MyViewAdapter(view)
    }

    /**
     * The click lambda captures the position passed at bind time, and the lint warning about doing
     * so is suppressed.
     */
    override fun onBindViewHolder(holder: MyViewAdapter, @SuppressLint("RecyclerView") position: Int) {
        holder.txtName.text = list[position]?.circle_name

        holder.itemView.setOnClickListener {
            // The code goes through toString(); if it is null, Kotlin's nullable toString sends
            // the text "null" rather than a null.
            mClickListener?.onItemClickOperator(list[position]?.circle_name, list[position]?.circle_code.toString())
        }
    }

    override fun getItemCount(): Int = list.size

    fun setOnItemClickListener(mClickListener: OnItemClickListener) {
        this.mClickListener = mClickListener
    }
}
