/*
 * Masks password text: getTransformation wraps the field's text in a view that keeps the source
 * length but returns HIDE_CHAR for every index, so nothing typed is ever shown as entered.
 */
package www.rechargekit.com.utils

import android.text.method.PasswordTransformationMethod
import android.view.View

class ReallyHideMyPassword : PasswordTransformationMethod() {
    override fun getTransformation(
        source: CharSequence,
        view: View
    ): CharSequence {
        return PasswordCharSequence(source)
    }

    inner class PasswordCharSequence(private val source: CharSequence) :
        CharSequence {
        override fun get(index: Int): Char {
            return HIDE_CHAR
        }

        override val length: Int
            get() = source.length

        override fun subSequence(
            startIndex: Int,
            endIndex: Int
        ): CharSequence {
            // Wrapping the slice keeps substrings masked too; subSequence(0, 3) on any text yields
            // three asterisks.
            return PasswordCharSequence(source.subSequence(startIndex, endIndex))
        }

    }

    companion object {
        const val HIDE_CHAR = '*'
    }
}
