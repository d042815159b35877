/*
 * Registers a broadcast receiver on an UpdateActivity through the registerReceiver overload that
 * takes a flags value.
 */
package evlador;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import www.rechargekit.com.ui.activities.UpdateActivity;

public abstract class ReceiverRegistrar {
  // Flag 2 is Context.RECEIVER_EXPORTED.
  public static void register(UpdateActivity activity, BroadcastReceiver receiver, IntentFilter filter) {
    activity.registerReceiver(receiver, filter, 2);
  }
}
