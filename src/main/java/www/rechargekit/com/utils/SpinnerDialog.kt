/*
 * Setup happens in two phases. The setters and bindOnSpinerListener only store values, and
 * showSpinerDialog reads them to build a fresh AlertDialog on each call, so changes made after
 * showing apply only to the next show. Filtering uses ArrayAdapter's own filter, and a tapped row
 * is mapped back to the full list by its text.
 */
package www.rechargekit.com.utils

import android.app.Activity
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import www.rechargekit.com.databinding.DialoglayoutBinding

/**
 * A searchable pick-one list in a dialog. Typing in the search box filters the list; picking an
 * item reports it with its position in the list given here, then closes the dialog.
 */
class SpinnerDialog(private val context: Activity?, items: List<String?>, private val dTitle: String?) {
    /**
     * Done once at construction: a null entry becomes an empty string so that it can be listed and
     * matched by text.
     */
    private val items: List<String> = items.map { it.orEmpty() }
    /**
     * Only the last bound listener is kept; with none bound, a pick just closes the dialog.
     */
    private var onItemClick: ((String, Int) -> Unit)? = null
    private var titleColor: Int? = null
    private var searchIconColor: Int? = null
    private var searchTextColor: Int? = null
    private var itemColor: Int? = null
    private var itemDividerColor: Int? = null
    private var closeColor: Int? = null
    /**
     * False by default, so neither the back press nor an outside touch closes the dialog; only a
     * pick or the close view does.
     */
    private var cancellable = false
    private var showKeyboard = false

    fun bindOnSpinerListener(listener: www.rechargekit.com.interfaces.OnSpinerItemClick) {
        onItemClick = { item, position -> listener.onClick(item, position) }
    }

    fun bindOnSpinerListener(listener: OnSpinerItemClick) {
        onItemClick = { item, position -> listener.onClick(item, position) }
    }

    fun setTitleColor(color: Int) {
        titleColor = color
    }

    fun setSearchIconColor(color: Int) {
        searchIconColor = color
    }

    fun setSearchTextColor(color: Int) {
        searchTextColor = color
    }

    fun setItemColor(color: Int) {
        itemColor = color
    }

    fun setItemDividerColor(color: Int) {
        itemDividerColor = color
    }

    fun setCloseColor(color: Int) {
        closeColor = color
    }

    fun setCancellable(cancellable: Boolean) {
        this.cancellable = cancellable
    }

    fun setShowKeyboard(showKeyboard: Boolean) {
        this.showKeyboard = showKeyboard
    }

    fun showSpinerDialog() {
        // Precondition: the Activity given to the constructor must not be null by the time the
        // dialog is shown.
        val activity = context!!
        val binding = DialoglayoutBinding.inflate(activity.layoutInflater)
        val dialog = AlertDialog.Builder(activity).setView(binding.root).setCancelable(cancellable).create()
        binding.spinerTitle.text = dTitle
        titleColor?.let { binding.spinerTitle.setTextColor(it) }
        searchIconColor?.let { binding.searchIcon.setColorFilter(it, PorterDuff.Mode.SRC_IN) }
        searchTextColor?.let { binding.searchBox.setTextColor(it) }
        closeColor?.let { binding.close.setTextColor(it) }
        itemDividerColor?.let {
            binding.list.divider = ColorDrawable(it)
            // A ColorDrawable has no intrinsic height, so the height is set to 1 pixel after the
            // divider is set.
            binding.list.dividerHeight = 1
        }
        val adapter = object : ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, items) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // The cast holds because simple_list_item_1 has a TextView as its root.
                val view = super.getView(position, convertView, parent) as TextView
                itemColor?.let { view.setTextColor(it) }
                return view
            }
        }
        binding.list.adapter = adapter
        binding.list.setOnItemClickListener { _, _, position, _ ->
            val item = adapter.getItem(position)!!
            // indexOf returns the position of the first equal text. Example: items [A, B, A]
            // filtered by "a" show two rows, and tapping the second reports (A, 0).
            onItemClick?.invoke(item, items.indexOf(item))
            dialog.dismiss()
        }
        binding.searchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // ArrayAdapter's filter runs off the UI thread and keeps the items whose text, or
                // any space-separated word of it, starts with the query, ignoring case.
                adapter.filter.filter(s.toString())
            }
        })
        binding.close.setOnClickListener { dialog.dismiss() }
        dialog.window?.setSoftInputMode(
            if (showKeyboard) WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            else WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        dialog.show()
    }
}
