/*
 * Puts the picked bank name in the field and copies that bank's iinno onto the fragment, so
 * position must index list.
 */
package www.rechargekit.com.ui.fragments

import android.widget.EditText
import www.rechargekit.com.interfaces.OnSpinerItemClick
import www.rechargekit.com.models.Bank

class BalanceEnquiryBankClick(val text: EditText, val fragment: BalanceEnquiryFragment, val list: List<Bank>) :
    OnSpinerItemClick {
    override fun onClick(item: String?, position: Int) {
        text.setText(item)
        fragment.iinno = list[position].iinno

    }

}
