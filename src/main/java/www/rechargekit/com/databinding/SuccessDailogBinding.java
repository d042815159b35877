/*
 * Binds the success_dailog layout, whose root is a CardView, to a button, a ConstraintLayout, an
 * image and two text views. inflate produces the hierarchy and passes it to bind. bind resolves
 * the five IDs in order and either returns a binding with every field non-null or throws on the
 * first missing one.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class SuccessDailogBinding implements ViewBinding {
  /**
   * The layout's top-level CardView, reachable through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnDialog;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Private so that callers obtain instances only through bind's checked lookups.
   */
  private SuccessDailogBinding(@NonNull CardView rootView, @NonNull Button btnDialog,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivImage, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btnDialog = btnDialog;
    this.clMain = clMain;
    this.ivImage = ivImage;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so that the layout's own root comes back; when attachToParent
    // is true the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.success_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessDailogBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every null lookup breaks to the throw below, with id naming the missing
    // view. For example, if both clMain and tvSubTitle are absent, clMain is reported.
    missingId: {
      id = R.id.btnDialog;
      Button btnDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new SuccessDailogBinding((CardView) rootView, btnDialog, clMain, ivImage,
          tvHeaderTitle, tvSubTitle);
    }
    // Reached only via a break; the resource name makes the error readable, where a bare integer
    // ID would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
