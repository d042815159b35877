/*
 * Drives the fragment's countdown label, ticking every 500 ms and showing the remaining time as
 * mm:ss, with the fragment's blink flag holding the blink state between ticks. When time runs out,
 * the label reads Expired!, the two-factor button appears, the done text is cleared and hidden,
 * and capture is disabled.
 */
package www.rechargekit.com.ui.fragments

import android.os.CountDownTimer
import android.view.View

internal class CashWithdrawalCountDownTimer(
    millisInFuture: Long,
    private val blinkThreshold: Long,
    private val fragment: CashWithdrawalFragment
) : CountDownTimer(millisInFuture, 500L) {


    override fun onTick(leftTimeInMilliseconds: Long) {
        val seconds = leftTimeInMilliseconds / 1000
        // Below the threshold the countdown toggles visibility on every tick
        if (leftTimeInMilliseconds < blinkThreshold) {
            if (fragment.blink) {
                fragment.tvTimeCount.visibility = View.VISIBLE
            } else {
                fragment.tvTimeCount.visibility = View.INVISIBLE
            }
            fragment.blink = !fragment.blink
        }
        // Whole seconds split into minutes and seconds, e.g. 125000 ms gives 125 s, shown as
        // 02:05.
        var strMin = String.format("%02d", seconds / 60)
        var strSec = String.format("%02d", seconds % 60)
        fragment.tvTimeCount.text = "$strMin:$strSec"
    }
    override fun onFinish() {
        fragment.tvTimeCount.text = "Expired!"
        fragment.tvTimeCount.visibility = View.VISIBLE
        fragment.btn_twofactor.visibility = View.VISIBLE
        fragment.txt_done.text = ""
        fragment.txt_done.visibility = View.GONE
        fragment.btnAepsCapture.isEnabled = false
    }
}
