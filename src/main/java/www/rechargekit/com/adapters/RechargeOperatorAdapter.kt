/*
 * Shows operators from a RechargeOperatorListResponseModel as rows with a Glide-loaded image and a
 * name. Tapping a row sends the operator's name, id, code and image URL to a listener registered
 * with setOnItemClickListener. The image URL is operator_impagepath and operator_image joined with
 * a slash, and the same string is both loaded and reported.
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
import www.rechargekit.com.R
import www.rechargekit.com.models.Operator
import www.rechargekit.com.models.RechargeOperatorListResponseModel

class RechargeOperatorAdapter(
    private val context: Context,
    private val data: RechargeOperatorListResponseModel
) : RecyclerView.Adapter<RechargeOperatorAdapter.MyViewHolder>() {

    /**
     * Private and nullable; taps before a listener is registered do nothing.
     */
    private var mClickListener: OnOpertorClickListener? = null

    interface OnOpertorClickListener {
        fun onItemClickOperator(
            name: String,
            operatorId: Int,
            operatorCode: String,
            imgUrl: String
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(R.layout.items_device, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val operator: Operator = data.data[position]
        // The two parts are joined with "/" and nothing is trimmed, so a path "img/ops" and image
        // "a.png" load "img/ops/a.png".
        Glide.with(context).load(data.operator_impagepath + "/" + operator.operator_image)
            .into(holder.img)
        holder.txtName.text = operator.operator_name
        // The lambda captures this row's Operator object, so the tap reports the operator that was
        // bound, without looking it up again by position.
        holder.itemView.setOnClickListener {
            mClickListener?.onItemClickOperator(
                operator.operator_name,
                operator.operator_id,
                operator.operator_code,
                data.operator_impagepath + "/" + operator.operator_image
            )
        }
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img: ImageView = itemView.findViewById(R.id.img)
        var txtName: TextView = itemView.findViewById(R.id.txtName)
    }

    override fun getItemCount(): Int {
        // Counts data.data, the same list onBindViewHolder indexes, so every position handed to
        // bind exists in it.
        return data.data.size
    }

    fun setOnItemClickListener(mClickListener: OnOpertorClickListener) {
        this.mClickListener = mClickListener
    }
}
