/*
 * Shows ledger rows in a RecyclerView laid out by a StaggeredGridLayoutManager, and asks its
 * caller for more rows as the user scrolls to the end. Rows whose progress flag is set are drawn
 * as a full-width spinner instead of ledger fields. When the adapter is attached, it adds a scroll
 * listener. Reaching the last row sets loading and calls the load-more listener with the current
 * row count. No further call is made until the caller calls setLoaded, which clears the flag and
 * removes the spinner rows from the shared list.
 */
package www.rechargekit.com.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import www.rechargekit.com.R
import www.rechargekit.com.models.LedgerReport

class PayoutLedgerAdapter(
    context: Context,
    items: MutableList<LedgerReport>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type for ledger rows. getItemViewType returns 0 for spinner rows, and
     * onCreateViewHolder treats any type other than this one as a spinner.
     */
    private val VIEW_ITEM = 1

    private var mOnItemClickListener: OnItemClickListener? = null
    var context: Context? = null
    private var onLoadMoreListener: OnLoadMoreListener? = null

    private val ctx: Context = context
    /**
     * The cast keeps the caller's own list object, so the list passed in must be an ArrayList.
     * Rows the caller adds, or setLoaded removes, change the same list on both sides.
     */
    private var items: ArrayList<LedgerReport> = items as ArrayList<LedgerReport>

    /**
     * True from a load-more request until setLoaded, so scroll events in between don't ask again.
     */
    private var loading = false


    interface OnItemClickListener {
        fun onItemClick(
            view: View?,
            obj: LedgerReport?,
            position: Int
        )
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = mItemClickListener
    }
    /** current_page gets the number of rows shown so far, from which the caller asks for the next page. */
    interface OnLoadMoreListener {
        fun onLoadMore(current_page: Int)
    }

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener?) {
        this.onLoadMoreListener = onLoadMoreListener
    }


    override fun getItemViewType(position: Int): Int {
        return if (items[position].progress) {
            0
        } else VIEW_ITEM

    }

    inner class OriginalViewHolder(v: View?) : RecyclerView.ViewHolder(v!!) {
        var ll_status: LinearLayout = itemView.findViewById(R.id.ll_status)
        var textOrderId: TextView = itemView.findViewById(R.id.textOrderId)
        var textName: TextView = itemView.findViewById(R.id.textName)
        var txtDate: TextView = itemView.findViewById(R.id.txtDate)
        var txtStatus: TextView = itemView.findViewById(R.id.txtStatus)
        var txtViewMore: TextView = itemView.findViewById(R.id.txtViewMore)
        var txtCrAmount: TextView = itemView.findViewById(R.id.txtCrAmount)
        var txtDrAmount: TextView = itemView.findViewById(R.id.txtDrAmount)
        var txtService: TextView = itemView.findViewById(R.id.txtService)


    }
    inner class MyviewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progress_bar: ProgressBar

        init {
            progress_bar = itemView.findViewById(R.id.progress_bar)
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val o = items[position]
        val report = o as LedgerReport
        if (holder is OriginalViewHolder) {



            holder.txtDrAmount.text=report.wallet_amount_debit
            holder.txtCrAmount.text=report.wallet_amount_credit
            holder.txtDate.text=report.wallet_applied_date
            holder.textName.text=report.operator_name
            holder.txtService.text=report.service_name
            holder.textOrderId.text=report.order_id
            // The status view shows the commission amount, and the view-more link is hidden on
            // every ledger row.
            holder.txtStatus.text=report.wallet_commission_amount
            holder.txtViewMore.visibility = View.GONE


        } else {
            (holder as MyviewHolder).progress_bar.setIndeterminate(true)
        }

        // here check if its progress view then set full span
        val p = report.progress
        // This cast needs the RecyclerView to use a StaggeredGridLayoutManager. Spinner rows span
        // all columns, while ledger rows take one.
        val sglp = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        if (p) {
            sglp.isFullSpan = true
        } else {
            sglp.isFullSpan = false
        }
    }

    /**
     * Each span of a staggered grid reports its own last visible position, so the largest one is
     * the last row on screen; for example [7, 9] gives 9. The array must hold at least one entry.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = lastVisibleItemPositions[0]
        for (current in lastVisibleItemPositions) {
            if (maxSize < current)
                maxSize = current
        }
        return maxSize
    }

    private fun lastItemViewDetector(recyclerView: RecyclerView) {
        // With any other layout manager no scroll listener is added, so onLoadMore is never
        // called.
        if (recyclerView.layoutManager is StaggeredGridLayoutManager) {
            val b = recyclerView.layoutManager as StaggeredGridLayoutManager
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val pos = getLastVisibleItem(b.findLastVisibleItemPositions(null))
                    // Fires once the last row is visible: with 20 rows that means position 19, and
                    // onLoadMore then gets 20.
                    if (!loading && pos == itemCount - 1) {
                        if (onLoadMoreListener != null ) {
                            loading = true
                            onLoadMoreListener!!.onLoadMore(itemCount)
                        }
                    }
                }
            })
        }
    }

    /** The caller calls this once the rows it loaded are in its list, so the next page can load. */
    fun setLoaded() {
        loading = false
        // Clears the flag first so the next scroll to the end can ask again, then removes spinner
        // rows and tells the RecyclerView of each removal.
        for (i in 0 until itemCount) {
            if (items[i].progress) {
                items.removeAt(i)
                notifyItemRemoved(i)

                /**here remove progress item index*/
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        lastItemViewDetector(recyclerView)
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun getItemCount(): Int {

        return items.size
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        // Any view type other than VIEW_ITEM, such as the 0 returned for progress rows, inflates
        // the spinner layout.
        if (viewType == VIEW_ITEM) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.payout_ledger_raw, parent, false)

            vh = OriginalViewHolder(v)
        } else {
            val v =
                LayoutInflater.from(parent.context).inflate(R.layout.item_load_more_progress, parent, false)
            vh = MyviewHolder(v)
        }
        return vh


    }


}
