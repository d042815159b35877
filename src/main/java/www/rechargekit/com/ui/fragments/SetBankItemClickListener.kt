/*
 * Spinner pick handler that writes the chosen text into the EditText and stores the matching
 * Bank's iinno on the fragment.
 */
package www.rechargekit.com.ui.fragments

import android.widget.EditText
import www.rechargekit.com.interfaces.OnSpinerItemClick
import www.rechargekit.com.models.Bank

class SetBankItemClickListener(private val text: EditText, val fragment: MiniStatementFragment, val list: List<*>) : OnSpinerItemClick {
    override fun onClick(item: String?, position: Int) {
        text.setText(item)
        // The list must line up with spinner positions and hold only Bank items, or this cast
        // throws ClassCastException.
        fragment.iinno = (list[position] as Bank).iinno
    }
}
