/*
 * Shows bill-payment operators from a response model, each row an operator image loaded with Glide
 * from the response's image path plus the operator's image file name, with the operator name
 * beside it. At construction every operator is copied into filterdata. filter then rebuilds the
 * model's own data.data list from that copy, so getItemCount and onBindViewHolder always read the
 * filtered result. A row click sends the operator's details to the listener registered through
 * setOnItemClickListener.
 */
package www.rechargekit.com.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.util.Locale
import www.rechargekit.com.R
import www.rechargekit.com.models.Operator
import www.rechargekit.com.models.RechargeOperatorListResponseModel

class BbpsOperatorAdapter(
    private val context: Context,
    private val data: RechargeOperatorListResponseModel) : RecyclerView.Adapter<BbpsOperatorAdapter.MyViewHolder>() {

    private var mClickListener: OnOpertorClickListener? = null
    private var filterdata = ArrayList<Operator>()

    init {
        // Taken once here; every later filter call rebuilds from this snapshot rather than from
        // data.data.
        filterdata.addAll(data.data)
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = data.data.get(position)
        Glide.with(context).load(data.operator_impagepath+"/"+item.operator_image).into(holder.img)
        holder.txtName.text= item.operator_name
        holder.itemView.setOnClickListener {
            // The listener's position parameter receives operator_id, not the adapter position,
            // and the last argument is the same full image URL that Glide loaded; with no listener
            // set the click does nothing.
            mClickListener?.onItemClickOperator(item.operator_name, item.operator_id, item.operator_category, data.operator_impagepath+"/"+item.operator_image)
        }

    }

    override fun onCreateViewHolder( parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.items_device, parent, false)
        return MyViewHolder(view)
    }

    // method for filtering our recyclerview items.
    fun filter(charText: String) {
        // Clears and refills the list held by the response model in place. Empty text restores
        // every saved operator; otherwise only names whose lowercased form contains charText as
        // passed are kept, so "air" keeps "Airtel".
        data.data.clear()
        if (charText.length == 0) {
            data.data.addAll(filterdata)
        } else {
            for (wp in filterdata) {
                if (wp.operator_name.toLowerCase(Locale.getDefault()).contains(charText)) {
                    data.data.add(wp)
                }
            }
        }
        notifyDataSetChanged()
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img: ImageView = itemView.findViewById(R.id.img)
        var txtName: TextView = itemView.findViewById(R.id.txtName)
    }

    override fun getItemCount(): Int {
        return data.data.size
    }

    fun setOnItemClickListener(mClickListener: OnOpertorClickListener) {
        this.mClickListener = mClickListener
    }


    interface OnOpertorClickListener {
        fun onItemClickOperator(txt: String, position: Int, txt1: String, imgUrl: String)
    }
}
