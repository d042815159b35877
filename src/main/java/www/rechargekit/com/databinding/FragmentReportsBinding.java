/*
 * Binds the fragment_reports layout, whose root is a RelativeLayout, to typed public fields: one
 * CardView header and twelve RelativeLayout rows. Callers get an instance either through inflate,
 * which builds the view tree from the layout and passes it to bind, or through bind on a tree they
 * already hold. bind looks up every field by id before the private constructor runs, so a returned
 * instance never holds a null field. If any id is absent, bind throws instead of returning. The
 * fields are final and are set once, and the instance keeps no other state.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class FragmentReportsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers get the concrete root without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView header;

  @NonNull
  public final RelativeLayout lyAadhaPayReport;

  @NonNull
  public final RelativeLayout lyAepsReport;

  @NonNull
  public final RelativeLayout lyCmsReport;

  @NonNull
  public final RelativeLayout lyDmtReport;

  @NonNull
  public final RelativeLayout lyPayoutLedger;

  @NonNull
  public final RelativeLayout lyPayoutReport;

  @NonNull
  public final RelativeLayout lyPendingFundReport;

  @NonNull
  public final RelativeLayout lyRechargeLedger;

  @NonNull
  public final RelativeLayout lyRechargeReport;

  @NonNull
  public final RelativeLayout lyWallettoWalletReport;

  @NonNull
  public final RelativeLayout lybbpsReport;

  @NonNull
  public final RelativeLayout lyinsuranceReport;

  /**
   * Private so that instances come only from bind, which has already checked each of these
   * thirteen views for null.
   */
  private FragmentReportsBinding(@NonNull RelativeLayout rootView, @NonNull CardView header,
      @NonNull RelativeLayout lyAadhaPayReport, @NonNull RelativeLayout lyAepsReport,
      @NonNull RelativeLayout lyCmsReport, @NonNull RelativeLayout lyDmtReport,
      @NonNull RelativeLayout lyPayoutLedger, @NonNull RelativeLayout lyPayoutReport,
      @NonNull RelativeLayout lyPendingFundReport, @NonNull RelativeLayout lyRechargeLedger,
      @NonNull RelativeLayout lyRechargeReport, @NonNull RelativeLayout lyWallettoWalletReport,
      @NonNull RelativeLayout lybbpsReport, @NonNull RelativeLayout lyinsuranceReport) {
    this.rootView = rootView;
    this.header = header;
    this.lyAadhaPayReport = lyAadhaPayReport;
    this.lyAepsReport = lyAepsReport;
    this.lyCmsReport = lyCmsReport;
    this.lyDmtReport = lyDmtReport;
    this.lyPayoutLedger = lyPayoutLedger;
    this.lyPayoutReport = lyPayoutReport;
    this.lyPendingFundReport = lyPendingFundReport;
    this.lyRechargeLedger = lyRechargeLedger;
    this.lyRechargeReport = lyRechargeReport;
    this.lyWallettoWalletReport = lyWallettoWalletReport;
    this.lybbpsReport = lybbpsReport;
    this.lyinsuranceReport = lyinsuranceReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attach, so the root gets no
   * layout params from any container.
   */
  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, and attach stays false
    // here; the addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so when a view is missing the break leaves id holding
    // that view's id for the error below. Lookups run in the listed order and stop at the first
    // miss. For example, if header is found but lyAadhaPayReport is not, id ends as
    // R.id.lyAadhaPayReport and the eleven later lookups never run.
    missingId: {
      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lyAadhaPayReport;
      RelativeLayout lyAadhaPayReport = ViewBindings.findChildViewById(rootView, id);
      if (lyAadhaPayReport == null) {
        break missingId;
      }

      id = R.id.lyAepsReport;
      RelativeLayout lyAepsReport = ViewBindings.findChildViewById(rootView, id);
      if (lyAepsReport == null) {
        break missingId;
      }

      id = R.id.lyCmsReport;
      RelativeLayout lyCmsReport = ViewBindings.findChildViewById(rootView, id);
      if (lyCmsReport == null) {
        break missingId;
      }

      id = R.id.lyDmtReport;
      RelativeLayout lyDmtReport = ViewBindings.findChildViewById(rootView, id);
      if (lyDmtReport == null) {
        break missingId;
      }

      id = R.id.lyPayoutLedger;
      RelativeLayout lyPayoutLedger = ViewBindings.findChildViewById(rootView, id);
      if (lyPayoutLedger == null) {
        break missingId;
      }

      id = R.id.lyPayoutReport;
      RelativeLayout lyPayoutReport = ViewBindings.findChildViewById(rootView, id);
      if (lyPayoutReport == null) {
        break missingId;
      }

      id = R.id.lyPendingFundReport;
      RelativeLayout lyPendingFundReport = ViewBindings.findChildViewById(rootView, id);
      if (lyPendingFundReport == null) {
        break missingId;
      }

      id = R.id.lyRechargeLedger;
      RelativeLayout lyRechargeLedger = ViewBindings.findChildViewById(rootView, id);
      if (lyRechargeLedger == null) {
        break missingId;
      }

      id = R.id.lyRechargeReport;
      RelativeLayout lyRechargeReport = ViewBindings.findChildViewById(rootView, id);
      if (lyRechargeReport == null) {
        break missingId;
      }

      id = R.id.lyWallettoWalletReport;
      RelativeLayout lyWallettoWalletReport = ViewBindings.findChildViewById(rootView, id);
      if (lyWallettoWalletReport == null) {
        break missingId;
      }

      id = R.id.lybbpsReport;
      RelativeLayout lybbpsReport = ViewBindings.findChildViewById(rootView, id);
      if (lybbpsReport == null) {
        break missingId;
      }

      id = R.id.lyinsuranceReport;
      RelativeLayout lyinsuranceReport = ViewBindings.findChildViewById(rootView, id);
      if (lyinsuranceReport == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast needs the root view to
      // be a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentReportsBinding((RelativeLayout) rootView, header, lyAadhaPayReport,
          lyAepsReport, lyCmsReport, lyDmtReport, lyPayoutLedger, lyPayoutReport,
          lyPendingFundReport, lyRechargeLedger, lyRechargeReport, lyWallettoWalletReport,
          lybbpsReport, lyinsuranceReport);
    }
    // Turns the numeric id into its resource name so the message names the missing view, for
    // example a name ending in id/lyDmtReport rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
