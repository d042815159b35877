package www.rechargekit.com.ui.activities

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.Locale
import www.rechargekit.com.adapters.BbpsOperatorAdapter

/**
 * Filters the operator sheet's list as the search text changes. The adapter lowercases only the
 * operator names, so the query is lowercased here before it is passed on.
 */
class OperatorSearchTextWatcher(
    private val editText: EditText,
    private val adapter: BbpsOperatorAdapter
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val search: String = editText.text.toString()
            .toLowerCase(Locale.getDefault()).trim({ it <= ' ' })
        adapter.filter(search)
    }
}
