/*
 * Shows device entries from two parallel arrays: a label in op and a drawable resource id in op_im
 * at the same index, each inflated from the items_device layout. The item count comes from op
 * alone, so op_im needs at least as many entries. A click reports the view, the label and the
 * position to the listener registered through setOnItemClickListener; with none set, clicks do
 * nothing.
 */
package www.rechargekit.com.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import www.rechargekit.com.R

class DevicesAdapter(
    private val context: Context,
    private val op: Array<String>,
    private val op_im: Array<Int>
) : RecyclerView.Adapter<DevicesAdapter.MyViewHolder>() {


    private var mClickListener: OnItemClickListener? = null

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The resource is applied as the image view's background, not as its image source.
        holder.img.setBackgroundResource(op_im[position])
        holder.txtName.text = op[position]
        holder.itemView.setOnClickListener {
        // position is the value captured when this row was bound, used both to read the label and
        // as the reported index.
        mClickListener?.onItemClickOperator(
            it,
            op[position],
            position
        )}
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.items_device, parent, false)
        return MyViewHolder(view)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img: ImageView = itemView.findViewById(R.id.img)
        var txtName: TextView = itemView.findViewById(R.id.txtName)
    }

    override fun getItemCount(): Int {
        return op.size
    }

    fun setOnItemClickListener(mClickListener: OnItemClickListener) {
        this.mClickListener = mClickListener
    }


    interface OnItemClickListener {
        fun onItemClickOperator(v: View, txt: String, position: Int)
    }
}
