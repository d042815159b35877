/*
 * Timer task that, on each run, posts the given runnable to the handler's thread instead of
 * running it on the timer thread.
 */
package www.rechargekit.com.ui.fragments

import android.os.Handler
import java.util.TimerTask
import evlador.DispatchRunnable

class PrepareLoginOfferTask(private val handler: Handler, private val task: DispatchRunnable) : TimerTask() {
    override fun run() {
        handler.post(task)
    }
}
