/*
 * Binds the plan_raw layout, a CardView root holding a LinearLayoutCompat and four TextViews, to
 * typed fields. inflate creates the tree and passes its root to bind; bind can also be handed a
 * view inflated elsewhere. bind exposes the root card twice, as getRoot and as cvPlan, then looks
 * up the remaining children by id and throws for the first one missing.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class PlanRawBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvPlan;

  @NonNull
  public final LinearLayoutCompat ly1;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTalktime;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView txtRs;

  private PlanRawBinding(@NonNull CardView rootView, @NonNull CardView cvPlan,
      @NonNull LinearLayoutCompat ly1, @NonNull TextView tvDes, @NonNull TextView tvTalktime,
      @NonNull TextView tvValidity, @NonNull TextView txtRs) {
    this.rootView = rootView;
    this.cvPlan = cvPlan;
    this.ly1 = ly1;
    this.tvDes = tvDes;
    this.tvTalktime = tvTalktime;
    this.tvValidity = tvValidity;
    this.txtRs = txtRs;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanRawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is left to addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.plan_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanRawBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      // cvPlan is the root view itself rather than a child lookup, so it can never be reported
      // missing; cvPlan and getRoot return the same CardView, and a non-CardView root throws
      // ClassCastException here before any child is searched.
      CardView cvPlan = (CardView) rootView;

      // The child ids are checked in the order ly1, tv_des, tv_talktime, tv_validity, txtRs, and a
      // break leaves id on the first one not found.
      id = R.id.ly1;
      LinearLayoutCompat ly1 = ViewBindings.findChildViewById(rootView, id);
      if (ly1 == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_talktime;
      TextView tvTalktime = ViewBindings.findChildViewById(rootView, id);
      if (tvTalktime == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.txtRs;
      TextView txtRs = ViewBindings.findChildViewById(rootView, id);
      if (txtRs == null) {
        break missingId;
      }

      return new PlanRawBinding((CardView) rootView, cvPlan, ly1, tvDes, tvTalktime, tvValidity,
          txtRs);
    }
    // For example, a missing tv_validity stops the search before txtRs, and the message names only
    // the tv_validity resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
