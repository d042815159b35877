/*
 * Shows a list of top-up records in a RecyclerView and asks for more pages as the user scrolls.
 * Rows whose progress flag is set are drawn as a full-width spinner, and all other rows are drawn
 * as a report card. When the adapter is attached to a list with a staggered grid, a scroll
 * listener sets the loading flag and calls the load-more listener once the last row comes into
 * view. The caller then passes the next page to insertData, or a fresh list to replaceList. Both
 * first call setLoaded, which clears the flag and removes progress rows so that paging can start
 * again.
 */
package www.rechargekit.com.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import www.rechargekit.com.R
import www.rechargekit.com.models.Topup

class TopUpReportAdapter(context: Context, items: List<Topup>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mOnItemClickListener: OnItemClickListener? = null
    private var onLoadMoreListener: OnLoadMoreListener? = null

    private val VIEW_ITEM = 1

    /**
     * The list passed in must be an ArrayList, since it is cast rather than copied and is later
     * changed in place, so the adapter and the caller share the same list.
     */
    private var items: ArrayList<Topup> = items as ArrayList<Topup>
    private val ctx: Context = context

    /**
     * Guards against asking for the same page twice until setLoaded runs.
     */
    private var loading: Boolean = false
    var context: Context? = null

    interface OnItemClickListener {
        fun onItemClick(view: View?, obj: Topup?, position: Int)
    }

    /** current_page gets the number of rows shown so far, from which the caller asks for the next page. */
    interface OnLoadMoreListener {
        fun onLoadMore(current_page: Int)
    }

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener?) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    inner class OriginalViewHolder(v: View?) : RecyclerView.ViewHolder(v!!) {
        var textOrderId: TextView = itemView.findViewById(R.id.textOrderId)
        var textName: TextView = itemView.findViewById(R.id.textName)
        var txtMode: TextView? = null
        var txtMob: TextView = itemView.findViewById(R.id.txtMob)
        var txtDate: TextView = itemView.findViewById(R.id.txtDate)
        var txtStatus: TextView = itemView.findViewById(R.id.txtStatus)
        var txtViewMore: TextView = itemView.findViewById(R.id.txtViewMore)
        var txtAmount: TextView = itemView.findViewById(R.id.txtAmount)
        var tv_txn_type_title: TextView = itemView.findViewById(R.id.tv_txn_type_title)
        var tv_mobile_title: TextView = itemView.findViewById(R.id.tv_mobile_title)
    }

    inner class MyviewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progress_bar: ProgressBar = itemView.findViewById(R.id.progress_bar)

    }

    /**
     * findLastVisibleItemPositions gives one position per column, so the largest wins; for
     * example, [7, 9] gives 9. The array must not be empty.
     */
    private fun getLastVisibleItem(into: IntArray): Int {
        var last_idx = into[0]
        for (i in into) {
            if (last_idx < i) last_idx = i
        }
        return last_idx
    }

    // Marks the adapter as loading and asks the listener for more once the last item scrolls into view
    private fun lastItemViewDetector(recyclerView: RecyclerView) {
        // Paging only works with a staggered grid; with any other layout manager no listener is
        // added.
        if (recyclerView.layoutManager is StaggeredGridLayoutManager) {
            val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager?
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val lastPos = getLastVisibleItem(layoutManager!!.findLastVisibleItemPositions(null))
                    // For example, with 20 rows the last one is at position 19, so onLoadMore(20)
                    // is called, and any progress row is counted in that total.
                    if (!loading && lastPos == itemCount - 1 && onLoadMoreListener != null) {
                        loading = true
                        onLoadMoreListener!!.onLoadMore(itemCount)
                    }
                }
            })
        }
    }

    /**
     * Clears the loading flag so the scroll listener can fire again, and removes rows whose
     * progress flag is set.
     */
    private fun setLoaded() {
        loading = false
        for (i in 0 until itemCount) {
            if (items[i].progress) {
                items!!.removeAt(i)
                notifyItemRemoved(i)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        // A view type of 0 comes from progress rows in getItemViewType, and every other row uses
        // VIEW_ITEM.
        if (viewType == VIEW_ITEM) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.aeps_history_raw, parent, false)
            vh = OriginalViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_load_more_progress, parent, false)
            vh = MyviewHolder(v)
        }
        return vh
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val p = items!![position]
        if (holder is OriginalViewHolder) {
            holder.txtAmount.text = p.topup_amount
            holder.textName.text = p.transfer_type
            holder.txtMob.text = p.type
            holder.txtDate.text = p.topup_added_date
            holder.textOrderId.text = p.topup_id
            holder.txtStatus.text = p.status
            holder.txtViewMore.visibility = View.GONE
            holder.tv_txn_type_title.text = "Transfer Type"
            holder.tv_mobile_title.text = "Type"

            // Reports the row's model and bound position to the listener set through
            // setOnItemClickListener, which must be set before a click.
            holder.txtViewMore.setOnClickListener { view -> mOnItemClickListener!!.onItemClick(view, p, position) }
        } else {
            (holder as MyviewHolder).progress_bar!!.isIndeterminate = true
        }

        // This cast requires a StaggeredGridLayoutManager, and progress rows span every column.
        val p1 = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        if (p.progress) {
            p1.isFullSpan = true
        } else {
            p1.isFullSpan = false
        }
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items!![position].progress) 0 else VIEW_ITEM
    }

    fun insertData(items: List<Topup>) {
        setLoaded()
        // Taken after setLoaded so removed progress rows do not shift the range; with 10 rows and
        // 5 new ones, positions 10 to 14 are announced.
        val positionStart = itemCount
        val itemCount = items.size
        this.items!!.addAll(items)
        notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        lastItemViewDetector(recyclerView)
        super.onAttachedToRecyclerView(recyclerView)
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mOnItemClickListener = mItemClickListener
    }

    /**
     * Unlike insertData, the whole list is redrawn, and a null argument is not accepted.
     */
    fun replaceList(items: List<Topup>?) {
        setLoaded()
        this.items!!.clear()
        this.items!!.addAll(items!!)
        notifyDataSetChanged()

    }
}
