/*
 * Replaces every inserted character with an asterisk, so typing or pasting "123" puts "***" into
 * the field.
 */
package www.rechargekit.com.utils

import android.text.InputFilter
import android.text.Spanned

class AsteriskMaskFilter : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        if (source == null) return null

        val asteriskBuilder = CharArray(end - start) { '*' }
        return String(asteriskBuilder)
    }
}
