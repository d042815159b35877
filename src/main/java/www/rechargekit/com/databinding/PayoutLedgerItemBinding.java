/*
 * Binds the payout_ledger_item layout, whose root is a CardView, to six TextView fields. Inflating
 * creates the view tree and passes its root to bind. Calling bind directly works on a view
 * inflated elsewhere, such as one a list adapter reuses. bind searches the root for each child id
 * in turn and throws as soon as one is absent, so a returned binding never holds a null field.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class PayoutLedgerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView credit;

  @NonNull
  public final TextView debit;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView particulars;

  @NonNull
  public final TextView payoutBalance;

  @NonNull
  public final TextView transactionDate;

  private PayoutLedgerItemBinding(@NonNull CardView rootView, @NonNull TextView credit,
      @NonNull TextView debit, @NonNull TextView orderId, @NonNull TextView particulars,
      @NonNull TextView payoutBalance, @NonNull TextView transactionDate) {
    this.rootView = rootView;
    this.credit = credit;
    this.debit = debit;
    this.orderId = orderId;
    this.particulars = particulars;
    this.payoutBalance = payoutBalance;
    this.transactionDate = transactionDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayoutLedgerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayoutLedgerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params suited to
    // that parent; addView then attaches it only on request, and only works when parent is
    // non-null.
    View root = inflater.inflate(R.layout.payout_ledger_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayoutLedgerItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the missing view. The
    // checks follow field order from credit to transactionDate, and that order decides which id is
    // reported first.
    missingId: {
      id = R.id.credit;
      TextView credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.debit;
      TextView debit = ViewBindings.findChildViewById(rootView, id);
      if (debit == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.particulars;
      TextView particulars = ViewBindings.findChildViewById(rootView, id);
      if (particulars == null) {
        break missingId;
      }

      id = R.id.payoutBalance;
      TextView payoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (payoutBalance == null) {
        break missingId;
      }

      id = R.id.transactionDate;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      // The root is cast to CardView here, so passing a view of another type to bind fails with
      // ClassCastException even when all six children exist.
      return new PayoutLedgerItemBinding((CardView) rootView, credit, debit, orderId, particulars,
          payoutBalance, transactionDate);
    }
    // Example: a layout lacking payoutBalance passes the first four checks, breaks with id equal
    // to R.id.payoutBalance, and the thrown NullPointerException carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
