/*
 * Binds the fragment_aeps layout, a FrameLayout root holding a nested FrameLayout, a divider view,
 * a LinearLayoutCompat and three TextViews. inflate builds the tree and calls bind. bind finds
 * each child once and returns them as final fields, or throws naming the first id it could not
 * find.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class FragmentAepsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child container distinct from the root, although both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout contentMain;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final LinearLayoutCompat llTabs;

  @NonNull
  public final TextView txtBalanceEnq;

  @NonNull
  public final TextView txtCashwithdrawal;

  @NonNull
  public final TextView txtMiniStatement;

  @NonNull
  public static FragmentAepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so the returned root is always this layout's
    // FrameLayout, never the parent.
    View root = inflater.inflate(R.layout.fragment_aeps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentAepsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentMain,
      @NonNull View divider1, @NonNull LinearLayoutCompat llTabs, @NonNull TextView txtBalanceEnq,
      @NonNull TextView txtCashwithdrawal, @NonNull TextView txtMiniStatement) {
    this.rootView = rootView;
    this.contentMain = contentMain;
    this.divider1 = divider1;
    this.llTabs = llTabs;
    this.txtBalanceEnq = txtBalanceEnq;
    this.txtCashwithdrawal = txtCashwithdrawal;
    this.txtMiniStatement = txtMiniStatement;
  }

  @NonNull
  public static FragmentAepsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order. The first null ends the block with id still naming that view, so
    // later children are not searched.
    missingId: {
      id = R.id.content_main;
      FrameLayout contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayoutCompat llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.txtBalanceEnq;
      TextView txtBalanceEnq = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceEnq == null) {
        break missingId;
      }

      id = R.id.txtCashwithdrawal;
      TextView txtCashwithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (txtCashwithdrawal == null) {
        break missingId;
      }

      id = R.id.txtMiniStatement;
      TextView txtMiniStatement = ViewBindings.findChildViewById(rootView, id);
      if (txtMiniStatement == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root that is not a FrameLayout throws
      // ClassCastException only after all six children were found.
      return new FragmentAepsBinding((FrameLayout) rootView, contentMain, divider1, llTabs,
          txtBalanceEnq, txtCashwithdrawal, txtMiniStatement);
    }
    // getResourceName converts the kept id into its full name, so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
