/*
 * Shows a list of strings as rows, one per entry, each inflated from the items_device layout with
 * the string placed in txtName.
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

class AllowServiceAdapter (
    private val context: Context,
    private val list: List<String>
) : RecyclerView.Adapter<AllowServiceAdapter.MyViewHolder>() {
    /**
     * Both views are looked up once per holder, so rebinding only touches the text.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img: ImageView
        var txtName: TextView

        init {
            img = itemView.findViewById(R.id.img)
            txtName = itemView.findViewById(R.id.txtName)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(R.layout.items_device, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.txtName.text = list[position]
    }

    /**
     * Row count follows the list passed in; the adapter keeps that same reference, so its owner
     * must notify after changing it.
     */
    override fun getItemCount(): Int {
        return list.size
    }
}
