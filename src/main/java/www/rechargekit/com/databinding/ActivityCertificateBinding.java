/*
 * Wraps one inflated certificate screen. inflate builds the view tree from the layout and hands
 * its root to bind, which looks up each of the fifteen child views by id in a fixed order and only
 * then calls the private constructor. The result keeps the root plus one final field per view.
 * Callers therefore get either a complete binding or an exception naming the first id that was not
 * found; a partial binding is never returned.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

/**
 * Typed references to the views of R.layout.activity_certificate. bind checks them once, so later
 * code can use every field without null checks.
 */
public final class ActivityCertificateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; that root is the view to place on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView SviewCert;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imDownload;

  @NonNull
  public final ImageView imShare;

  @NonNull
  public final TextView nodatamatm;

  @NonNull
  public final ProgressBar progres;

  @NonNull
  public final TextView tvAuthorPersolname;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNameBottom;

  @NonNull
  public final TextView tvCompanySubName;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvOwnerId;

  @NonNull
  public final TextView tvPersonDes;

  @NonNull
  public final TextView tvReatailerAdd;

  @NonNull
  public final TextView tvReatailerName;

  /**
   * Private, so bind is the only way in, and every argument has already passed its null check.
   */
  private ActivityCertificateBinding(@NonNull LinearLayout rootView, @NonNull ScrollView SviewCert,
      @NonNull ImageView imBack, @NonNull ImageView imDownload, @NonNull ImageView imShare,
      @NonNull TextView nodatamatm, @NonNull ProgressBar progres,
      @NonNull TextView tvAuthorPersolname, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyNameBottom, @NonNull TextView tvCompanySubName,
      @NonNull TextView tvCreatedDate, @NonNull TextView tvOwnerId, @NonNull TextView tvPersonDes,
      @NonNull TextView tvReatailerAdd, @NonNull TextView tvReatailerName) {
    this.rootView = rootView;
    this.SviewCert = SviewCert;
    this.imBack = imBack;
    this.imDownload = imDownload;
    this.imShare = imShare;
    this.nodatamatm = nodatamatm;
    this.progres = progres;
    this.tvAuthorPersolname = tvAuthorPersolname;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameBottom = tvCompanyNameBottom;
    this.tvCompanySubName = tvCompanySubName;
    this.tvCreatedDate = tvCreatedDate;
    this.tvOwnerId = tvOwnerId;
    this.tvPersonDes = tvPersonDes;
    this.tvReatailerAdd = tvReatailerAdd;
    this.tvReatailerName = tvReatailerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so bind receives the layout's own root, then attaches by
   * hand. Passing true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take that parent's layout parameters even though it is not
    // attached.
    View root = inflater.inflate(R.layout.activity_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as its root is a LinearLayout holding
   * all fifteen ids.
   */
  @NonNull
  public static ActivityCertificateBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the id of the missing view.
    int id;
    // Each step sets id before its lookup, so when a view is absent the break leaves id holding
    // exactly that view's id. For example, with imShare missing, the first three lookups pass and
    // id is R.id.imShare.
    missingId: {
      id = R.id.SviewCert;
      // findChildViewById searches beneath rootView, so rootView's own id never satisfies a
      // lookup.
      ScrollView SviewCert = ViewBindings.findChildViewById(rootView, id);
      if (SviewCert == null) {
        break missingId;
      }

      id = R.id.imBack;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.imDownload;
      ImageView imDownload = ViewBindings.findChildViewById(rootView, id);
      if (imDownload == null) {
        break missingId;
      }

      id = R.id.imShare;
      ImageView imShare = ViewBindings.findChildViewById(rootView, id);
      if (imShare == null) {
        break missingId;
      }

      id = R.id.nodatamatm;
      TextView nodatamatm = ViewBindings.findChildViewById(rootView, id);
      if (nodatamatm == null) {
        break missingId;
      }

      id = R.id.progres;
      ProgressBar progres = ViewBindings.findChildViewById(rootView, id);
      if (progres == null) {
        break missingId;
      }

      id = R.id.tvAuthorPersolname;
      TextView tvAuthorPersolname = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorPersolname == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyNameBottom;
      TextView tvCompanyNameBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameBottom == null) {
        break missingId;
      }

      id = R.id.tvCompanySubName;
      TextView tvCompanySubName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanySubName == null) {
        break missingId;
      }

      id = R.id.tvCreatedDate;
      TextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tvOwnerId;
      TextView tvOwnerId = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerId == null) {
        break missingId;
      }

      id = R.id.tvPersonDes;
      TextView tvPersonDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonDes == null) {
        break missingId;
      }

      id = R.id.tvReatailerAdd;
      TextView tvReatailerAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvReatailerAdd == null) {
        break missingId;
      }

      id = R.id.tvReatailerName;
      TextView tvReatailerName = ViewBindings.findChildViewById(rootView, id);
      if (tvReatailerName == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityCertificateBinding((LinearLayout) rootView, SviewCert, imBack, imDownload,
          imShare, nodatamatm, progres, tvAuthorPersolname, tvCompanyName, tvCompanyNameBottom,
          tvCompanySubName, tvCreatedDate, tvOwnerId, tvPersonDes, tvReatailerAdd, tvReatailerName);
    }
    // Turns the numeric id into its resource name for the message, in the form package:id/imShare.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout and binding that are out of step fail at bind time rather than
    // at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
