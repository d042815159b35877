/*
 * Shows a paged list of order report rows, mixing data rows with progress placeholder rows marked
 * by DataRes.progress. On a StaggeredGridLayoutManager the adapter watches scrolling and, when the
 * last row comes into view, sets loading and calls the load-more listener with the current row
 * count. The caller answers with insertData to append or replaceList to start over. Both first run
 * setLoaded, which drops placeholder rows and clears loading so the next scroll to the end can
 * fire again.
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
import www.rechargekit.com.models.DataRes

class AePsReportAdapter (
    context: Context,
    items: List<DataRes>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context? = null
    /**
     * Stays true from the moment a load-more request fires until insertData or replaceList runs
     * setLoaded, so one visit to the bottom asks only once.
     */
    private var loading = false
    private var mOnItemClickListener: OnItemClickListener? = null
    private var onLoadMoreListener: OnLoadMoreListener? = null
    /**
     * View type for data rows; getItemViewType returns 0 for progress rows, and onCreateViewHolder
     * treats any type other than this one as a progress row.
     */
    private val VIEW_ITEM = 1

    // The list is expected to be an ArrayList so it can be modified in place
    private var items: ArrayList<DataRes> = items as ArrayList<DataRes>
    private val ctx: Context = context

    interface OnItemClickListener {
        fun onItemClick(view: View?, obj: DataRes?, position: Int)
    }

    inner class OriginalViewHolder(v: View?) : RecyclerView.ViewHolder(v!!) {
        var txtMode: TextView? = null
        var textOrderId: TextView = itemView.findViewById(R.id.textOrderId)
        var textName: TextView = itemView.findViewById(R.id.textName)
        var txtMob: TextView = itemView.findViewById(R.id.txtMob)
        var txtDate: TextView = itemView.findViewById(R.id.txtDate)
        var txtStatus: TextView = itemView.findViewById(R.id.txtStatus)
        var txtViewMore: TextView = itemView.findViewById(R.id.txtViewMore)
        var txtAmount: TextView = itemView.findViewById(R.id.txtAmount)
    }

    inner class MyviewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var progress_bar: ProgressBar = itemView.findViewById(R.id.progress_bar)
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = mItemClickListener
    }

    /**
     * Reduces the per-span last visible positions of a staggered grid to the largest one, e.g.
     * spans at 7 and 9 give 9.
     */
    private fun getLastVisibleItem(into: IntArray): Int {
        var getMaxElem = into[0]
        for (i in into) {
            if (getMaxElem < i) {
                getMaxElem = i
            }
        }
        return getMaxElem
    }

    /**
     * The scroll listener is added only if the layout manager is already a
     * StaggeredGridLayoutManager at attach time; with any other layout manager load-more is never
     * requested.
     */
    private fun lastItemViewDetector(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager is StaggeredGridLayoutManager) {
            val staggeredLayoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager?
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val pos =
                        getLastVisibleItem(staggeredLayoutManager!!.findLastVisibleItemPositions(null))
                    val numItems = itemCount
                    // With 20 rows this fires when position 19 is the bottom-most visible row, and
                    // not again until loading is cleared.
                    if (!loading && pos == numItems - 1 && onLoadMoreListener != null) {
                        loading = true
                        onLoadMoreListener!!.onLoadMore(itemCount)
                    }
                }
            })
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        lastItemViewDetector(recyclerView)
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position].progress) 0 else VIEW_ITEM
    }

    /** current_page gets the number of rows shown so far, from which the caller asks for the next page. */
    interface OnLoadMoreListener {
        fun onLoadMore(current_page: Int)
    }

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener?) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    /**
     * Refills the existing list object; items must be non-null, as the !! throws on null.
     */
    fun replaceList(items: List<DataRes>?) {
        setLoaded()
        this.items.clear()
        this.items.addAll(items!!)
        notifyDataSetChanged()
    }

    fun insertData(items: List<DataRes>) {
        setLoaded()
        // Start position is read before appending, so with 10 rows and 5 new ones the notified
        // range is positions 10 to 14; the local itemCount shadows the adapter's count.
        val positionStart = itemCount
        val itemCount = items.size
        this.items.addAll(items)
        notifyItemRangeInserted(positionStart, itemCount)
    }

    /**
     * Removes rows flagged by progress and notifies each removal, so a spinner row added by the
     * caller disappears once results arrive.
     */
    private fun setLoaded() {
        loading = false
        for (i in 0 until itemCount) {
            if (items[i].progress) {
                items.removeAt(i)
                notifyItemRemoved(i)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val o = items[position]

        if (holder is OriginalViewHolder) {
            val view: OriginalViewHolder = holder
            view.txtAmount.setText(o.order_customer_amount)
            view.textName.setText(o.operator_name)
            view.txtMob.setText(o.order_customer_ref)
            view.txtDate.setText(o.order_date)
            view.textOrderId.setText(o.order_id)
            view.txtStatus.setText(o.order_status)


            // The listener is read with !!, so setOnItemClickListener must be called before any
            // view-more tap; the position passed is the one captured at bind time.
            view.txtViewMore.setOnClickListener { clicked ->
                mOnItemClickListener!!.onItemClick(clicked, o, position)
            }
        } else {
            (holder as MyviewHolder).progress_bar.isIndeterminate = true
        }
        // This cast needs a StaggeredGridLayoutManager; progress rows span all columns while data
        // rows take one.
        val p = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        p.isFullSpan = o.progress
    }

    override fun onCreateViewHolder(p: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        val infalter = LayoutInflater.from(p.context)
        if (viewType == VIEW_ITEM) {
            val v = infalter.inflate(R.layout.aeps_history_raw, p, false)
            vh = OriginalViewHolder(v)
        } else {
            val v = infalter.inflate(R.layout.item_load_more_progress, p, false)
            vh = MyviewHolder(v)
        }
        return vh
    }
}
