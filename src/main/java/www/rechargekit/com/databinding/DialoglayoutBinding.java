/*
 * Wraps the dialoglayout layout: a LinearLayout root holding a title, a close label, a search box
 * with its icon, a divider and a list. inflate produces the view and passes it to bind. bind
 * fetches six children by id, reuses the root itself as mainView, and throws if any child is
 * absent. The resulting object keeps fixed references for callers to fill the list, read the
 * search text or react to close.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class DialoglayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object as mainView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final ListView list;

  /**
   * Not searched for by id; bind assigns the root view here.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final EditText searchBox;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView spinerTitle;

  @NonNull
  public final View viewLine;

  private DialoglayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull ListView list, @NonNull LinearLayout mainView, @NonNull EditText searchBox,
      @NonNull ImageView searchIcon, @NonNull TextView spinerTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.close = close;
    this.list = list;
    this.mainView = mainView;
    this.searchBox = searchBox;
    this.searchIcon = searchIcon;
    this.spinerTitle = spinerTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialoglayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialoglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false takes the parent's layout parameters
    // without adding the view.
    View root = inflater.inflate(R.layout.dialoglayout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialoglayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the first child id whose lookup returned null. Lookups run close, list,
    // searchBox, searchIcon, spinerTitle, viewLine; mainView sits between list and searchBox.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so id is not touched here and this step can never
      // trigger the missing-view exception; a root that is not a LinearLayout throws
      // ClassCastException instead.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.searchBox;
      EditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.spinerTitle;
      TextView spinerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinerTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six searched views exist; rootView and mainView receive the same
      // object.
      return new DialoglayoutBinding((LinearLayout) rootView, close, list, mainView, searchBox,
          searchIcon, spinerTitle, viewLine);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
