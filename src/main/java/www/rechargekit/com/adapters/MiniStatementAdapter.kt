/*
 * Shows each string in list1 as one text row of a RecyclerView, in list order.
 */
package www.rechargekit.com.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import www.rechargekit.com.R

/**
 * list1 is a public var that is read on every bind and count, so a caller that changes or replaces
 * it must call a notify method itself.
 */
class MiniStatementAdapter(var list1: ArrayList<String>) :
    RecyclerView.Adapter<MiniStatementAdapter.ViewHolder>() {


    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.textView.text = list1[position]
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.list_item_ministatement, viewGroup, false)
        return MiniStatementAdapter.ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list1.size
    }

    /**
     * Looks up the row's TextView once, so binding only sets its text.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.textView)
    }

}
