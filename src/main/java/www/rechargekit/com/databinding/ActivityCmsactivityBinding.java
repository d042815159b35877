/*
 * Wraps the CMS screen's inflated layout. inflate creates the tree, and bind checks the progress
 * bar, toolbar and web view in that order before building the object, so a returned binding always
 * holds all three. Lookup stops at the first missing id, which is reported by resource name in a
 * NullPointerException.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import www.rechargekit.com.R;

/**
 * Typed references to the views of R.layout.activity_cmsactivity. bind checks them once, so later
 * code can use every field without null checks.
 */
public final class ActivityCmsactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webview;

  /**
   * Private; only bind calls it, after all three lookups succeed.
   */
  private ActivityCmsactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull MaterialToolbar toolbar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCmsactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmsactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here; the branch below adds the root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_cmsactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmsactivityBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the id of the missing view.
    int id;
    // If toolbar is missing, progressBar has passed and id is R.id.toolbar when the break leaves,
    // so the message names toolbar, not webview.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityCmsactivityBinding((LinearLayout) rootView, progressBar, toolbar, webview);
    }
    // Resolved only on failure, so a successful bind never looks up resource names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
