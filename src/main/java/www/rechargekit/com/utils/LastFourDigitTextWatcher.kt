package www.rechargekit.com.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class LastFourDigitTextWatcher(private val editText: EditText) : TextWatcher {

    var fullNumber: String = ""
        private set  // Full number store karega (for submission)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val rawInput = s.toString().replace("\\s".toRegex(), "") // Remove spaces
        // Leading x's stand for digits already stored in fullNumber
        val maskedPrefix = rawInput.takeWhile { it == 'x' }.length
        val userInput = fullNumber.take(maskedPrefix) + rawInput.substring(maskedPrefix)
        fullNumber = userInput // Full number store karein

        val displayText = StringBuilder()
        // Ten digits give six x's plus the last four. Four or fewer digits are shown unmasked.
        val maskCount = (userInput.length - 4).coerceAtLeast(0) // Masked part

        repeat(maskCount) { displayText.append("x") } // Show "x" for masked digits

        val last4Digits = userInput.substring(maskCount.coerceAtMost(userInput.length)) // Last 4 digits
        displayText.append(last4Digits)

        // setText would otherwise call afterTextChanged again from inside this call.
        editText.removeTextChangedListener(this) // Prevent infinite loop
        editText.setText(displayText.toString())
        editText.setSelection(displayText.length) // Keep cursor at last
        // Reattach so the next keystroke is masked again.
        editText.addTextChangedListener(this)
    }

}
