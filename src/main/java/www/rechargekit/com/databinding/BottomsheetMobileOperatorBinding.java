/*
 * Binds the bottomsheet_mobile_operator layout: a plain LinearLayout root with an EditText, a
 * RecyclerView and a TextView. It has the same two views as the circle sheet binding, plus the
 * etsearch field. inflate creates the tree and passes it to bind, which looks up etsearch, then
 * recylerviewMobileOper, then txtType. bind returns a binding only if all three are found;
 * otherwise it throws with the missing id's name.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class BottomsheetMobileOperatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like the other children. A layout without etsearch fails on the first lookup in bind.
   */
  @NonNull
  public final EditText etsearch;

  @NonNull
  public final RecyclerView recylerviewMobileOper;

  @NonNull
  public final TextView txtType;

  /**
   * Private, so callers cannot build a binding with unchecked or null views.
   */
  private BottomsheetMobileOperatorBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etsearch, @NonNull RecyclerView recylerviewMobileOper,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.etsearch = etsearch;
    this.recylerviewMobileOper = recylerviewMobileOper;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetMobileOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params. The caller places getRoot() wherever
    // it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetMobileOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given. The manual addView below does the
    // attaching, and only on request.
    View root = inflater.inflate(R.layout.bottomsheet_mobile_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetMobileOperatorBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the throw after the block can name it.
    int id;
    // Any null lookup breaks here and skips the constructor. The return runs only when all three
    // views exist.
    missingId: {
      id = R.id.etsearch;
      EditText etsearch = ViewBindings.findChildViewById(rootView, id);
      if (etsearch == null) {
        break missingId;
      }

      id = R.id.recylerviewMobileOper;
      RecyclerView recylerviewMobileOper = ViewBindings.findChildViewById(rootView, id);
      if (recylerviewMobileOper == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. This throws ClassCastException if the layout's root is
      // another class.
      return new BottomsheetMobileOperatorBinding((LinearLayout) rootView, etsearch,
          recylerviewMobileOper, txtType);
    }
    // Converts the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
