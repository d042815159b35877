/*
 * Binds the fragment_help layout, whose RelativeLayout root holds two CardViews (cv_main and
 * header), five ImageViews, the llSocial LinearLayout and two TextViews, tvSmail and tvSphone.
 * Both inflate overloads create the root and pass it to bind. Bind resolves the ten children by id
 * in field order and builds the binding only once every one is found. A missing child ends binding
 * with a NullPointerException that names its resource. The binding adds no behaviour, so any click
 * handling on these views is attached by callers through the public final fields.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final CardView header;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivLinkdin;

  @NonNull
  public final ImageView ivTwit;

  @NonNull
  public final ImageView ivWhatsApp;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final LinearLayout llSocial;

  @NonNull
  public final TextView tvSmail;

  @NonNull
  public final TextView tvSphone;

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching is done below only on request, and that
    // step requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FragmentHelpBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvMain,
      @NonNull CardView header, @NonNull ImageView ivFacebook, @NonNull ImageView ivLinkdin,
      @NonNull ImageView ivTwit, @NonNull ImageView ivWhatsApp, @NonNull ImageView ivYoutube,
      @NonNull LinearLayout llSocial, @NonNull TextView tvSmail, @NonNull TextView tvSphone) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.header = header;
    this.ivFacebook = ivFacebook;
    this.ivLinkdin = ivLinkdin;
    this.ivTwit = ivTwit;
    this.ivWhatsApp = ivWhatsApp;
    this.ivYoutube = ivYoutube;
    this.llSocial = llSocial;
    this.tvSmail = tvSmail;
    this.tvSphone = tvSphone;
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The ten lookups share one exit. The first null breaks out with id still set to that view, so
    // if ivTwit and tvSphone were both absent, only ivTwit would be reported.
    missingId: {
      id = R.id.cv_main;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.header;
      // header is found by id under the root like the other children and must be a CardView, or
      // the typed assignment throws ClassCastException.
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivLinkdin;
      ImageView ivLinkdin = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkdin == null) {
        break missingId;
      }

      id = R.id.ivTwit;
      ImageView ivTwit = ViewBindings.findChildViewById(rootView, id);
      if (ivTwit == null) {
        break missingId;
      }

      id = R.id.ivWhatsApp;
      ImageView ivWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsApp == null) {
        break missingId;
      }

      id = R.id.ivYoutube;
      ImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.llSocial;
      LinearLayout llSocial = ViewBindings.findChildViewById(rootView, id);
      if (llSocial == null) {
        break missingId;
      }

      id = R.id.tvSmail;
      TextView tvSmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSmail == null) {
        break missingId;
      }

      id = R.id.tvSphone;
      TextView tvSphone = ViewBindings.findChildViewById(rootView, id);
      if (tvSphone == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, which matches getRoot's return type, so a layout
      // with any other root type fails here.
      return new FragmentHelpBinding((RelativeLayout) rootView, cvMain, header, ivFacebook,
          ivLinkdin, ivTwit, ivWhatsApp, ivYoutube, llSocial, tvSmail, tvSphone);
    }
    // Runs only after a break, and getResourceName turns the stored id into its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
