/*
 * Shows a paged list of money-transfer records in a RecyclerView. Rows whose progress flag is set
 * are drawn as full-width spinners, and the other rows are drawn as record cards. When the adapter
 * is attached to a staggered-grid RecyclerView, a scroll listener calls the load-more listener
 * once the last row comes into view. The loading flag then blocks further calls until insertData
 * or replaceList clears it through setLoaded. Both of those methods first strip the progress rows
 * and then append or swap in the new records.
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
import www.rechargekit.com.models.TxnData

class DmtTransactionListAdapter(context: Context, items: List<TxnData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set to true when onLoadMore fires and reset only by setLoaded, so continued scrolling at the
     * end of the list cannot request the same page twice.
     */
    private var loading = false

    var context: Context? = null
    private var onLoadMoreListener: OnLoadMoreListener? = null

    /**
     * View type for record rows; progress rows use 0, and onCreateViewHolder treats any other type
     * as a spinner.
     */
    private val VIEW_ITEM = 1

    private var items: ArrayList<TxnData>? = null

    private var mOnItemClickListener: OnItemClickListener? = null

    private val ctx: Context

    // constructor
    init {
        ctx = context
        // The cast requires the caller to pass an ArrayList, or it throws ClassCastException; the
        // adapter then adds to and removes from that same list object.
        this.items = items as ArrayList<TxnData>
    }

    /**
     * Returns the largest of the per-span last-visible positions, so [7, 9] gives 9; it reads
     * positions[0] first, so the array must not be empty.
     */
    private fun getLastVisibleItem(positions: IntArray): Int {
        var maxSize = positions[0]
        for (staggeredPosition in positions) {
            if (maxSize < staggeredPosition) {
                maxSize = staggeredPosition
            }
        }
        return maxSize
    }

    private fun lastItemViewDetector(recyclerView: RecyclerView) {
        // Only a StaggeredGridLayoutManager gets the scroll listener, so with any other layout
        // manager onLoadMore is never called.
        if (recyclerView.layoutManager is StaggeredGridLayoutManager) {
            val staggeredLayoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Passing null lets the layout manager allocate the result array, with one
                    // entry per span.
                    val lastVisibleItemPosition: Int = getLastVisibleItem(
                        staggeredLayoutManager.findLastVisibleItemPositions(
                            null
                        )
                    )
                    // Fires only when the bottom-most visible row is the last item and no load is
                    // pending; with no listener set, loading stays false.
                    if (!loading && lastVisibleItemPosition == getItemCount() - 1) {
                        if (onLoadMoreListener != null) {
                            loading = true
                            onLoadMoreListener!!.onLoadMore(itemCount)
                        }
                    }
                }
            })
        }
    }

    /**
     * Clears the loading flag and removes the progress rows, notifying the RecyclerView of each
     * removal.
     */
    private fun setLoaded() {
        loading = false
        for (i in 0 until itemCount) {
            if (items!![i].progress) {
                items?.removeAt(i)
                notifyItemRemoved(i)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, obj: DataRes?, position: Int)
    }

    /** current_page gets the number of rows shown so far, from which the caller asks for the next page. */
    interface OnLoadMoreListener {
        fun onLoadMore(current_page: Int)
    }

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener?) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // A row's type comes only from its progress flag, so a spinner placeholder is a TxnData
        // with progress set to true.
        return if (items!![position].progress) 0 else VIEW_ITEM
    }

    /**
     * Spinners are removed before positionStart is read. For example, 10 records plus 1 spinner
     * become 10 rows, and 5 new records are then announced at positions 10 to 14.
     */
    fun insertData(items: List<TxnData>) {
        setLoaded()
        val positionStart: Int = getItemCount()
        val itemCount: Int = items.size
        this.items?.addAll(items)
        notifyItemRangeInserted(positionStart, itemCount)
    }

    /**
     * The scroll listener is added on every attach, so the adapter should be attached once per
     * RecyclerView.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        lastItemViewDetector(recyclerView)
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView")position: Int) {
        val dataRes: TxnData = items!![position]
        if (holder is OriginalViewHolder) {
            holder.txtAmount.setText(dataRes.amount)
            holder.textName.setText(dataRes.transfer_type)
            holder.tv_mobile_title.text = "Beneficiary Name :"
            holder.txtMob.setText(dataRes.beneficiary_name)
            holder.txtDate.setText(dataRes.created_date)
            holder.textOrderId.setText(dataRes.order_id)
            holder.txtStatus.setText(dataRes.status)
            // The view-more link is hidden on every record row.
            holder.txtViewMore.visibility=View.GONE
        } else {
            val holderv: MyviewHolder = holder as MyviewHolder
            holderv.progress_bar.isIndeterminate = true
        }
        val progress: Boolean = dataRes.progress
        // This cast assumes a staggered grid; under any other layout manager it throws
        // ClassCastException on every bind.
        val params: StaggeredGridLayoutManager.LayoutParams =
            holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // Spinner rows span all columns so they sit alone below the records, while record rows
        // fill one column each.
        if (progress) {
            params.isFullSpan = true
        } else {
            params.isFullSpan = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var vh: RecyclerView.ViewHolder
        if (viewType == VIEW_ITEM) {
            val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.aeps_history_raw, parent, false)
            vh = OriginalViewHolder(v)

        } else {
            val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_load_more_progress, parent, false)
            vh = MyviewHolder(v)
        }
        return vh
    }

    /**
     * All spinners are removed and the whole list is redrawn; a null argument throws at addAll,
     * after the list has already been cleared.
     */
    fun replaceList(items: List<TxnData>?) {
        setLoaded()
        this.items?.clear()
        this.items?.addAll(items!!)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = mItemClickListener
    }

    /**
     * Holder for the load-more spinner row.
     */
    inner class MyviewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progress_bar: ProgressBar = itemView.findViewById<ProgressBar>(R.id.progress_bar)
    }

    /**
     * Holder for a record row; every TextView apart from txtMode is looked up once here, so a
     * binding only sets text.
     */
    inner class OriginalViewHolder(v: View?) : RecyclerView.ViewHolder(v!!) {
        var txtMode: TextView? = null
        var tv_mobile_title:TextView = itemView.findViewById(R.id.tv_mobile_title)
        var textOrderId:TextView = itemView.findViewById(R.id.textOrderId)
        var textName:TextView = itemView.findViewById(R.id.textName)
        var txtMob:TextView = itemView.findViewById(R.id.txtMob)
        var txtDate:TextView = itemView.findViewById(R.id.txtDate)
        var txtStatus:TextView = itemView.findViewById(R.id.txtStatus)
        var txtViewMore:TextView = itemView.findViewById(R.id.txtViewMore)
        var txtAmount:TextView = itemView.findViewById(R.id.txtAmount)
    }

}
