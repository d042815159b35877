/*
 * Binds the layout for sending wallet funds to typed fields for its transfer button, three text
 * inputs, notes card and top app bar. The inflate overloads create the layout and pass its root to
 * bind. bind resolves the children by ID in a fixed order and builds the instance only if all of
 * them are found; otherwise it throws, naming the first missing ID. The root must be a
 * LinearLayout and is exposed both through getRoot and through main.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import www.rechargekit.com.R;

public final class ActivitySendWalletToParentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnTransfer;

    @NonNull
    public final TextInputEditText edtAmount;

    @NonNull
    public final TextInputEditText edtRecharge;

    @NonNull
    public final TextInputEditText edtto;

    @NonNull
    public final CardView llNotes;

    /**
     * The root cast to LinearLayout, the same object as rootView rather than a separate child.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final MaterialToolbar topAppBar;

    /**
     * Reached only from bind once every lookup has succeeded, so each field is non-null.
     */
    private ActivitySendWalletToParentBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnTransfer, @NonNull TextInputEditText edtAmount,
            @NonNull TextInputEditText edtRecharge, @NonNull TextInputEditText edtto,
            @NonNull CardView llNotes, @NonNull LinearLayout main,
            @NonNull MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.btnTransfer = btnTransfer;
        this.edtAmount = edtAmount;
        this.edtRecharge = edtRecharge;
        this.edtto = edtto;
        this.llNotes = llNotes;
        this.main = main;
        this.topAppBar = topAppBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySendWalletToParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySendWalletToParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root, not the parent;
        // attaching happens through addView instead.
        View root = inflater.inflate(R.layout.activity_send_wallet_to_parent, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySendWalletToParentBinding bind(@NonNull View rootView) {
        // Always the ID of the most recent lookup, so the error path knows which view was absent.
        int id;
        missingId: {
            id = R.id.btn_transfer;
            Button btnTransfer = ViewBindings.findChildViewById(rootView, id);
            if (btnTransfer == null) {
                break missingId;
            }

            id = R.id.edtAmount;
            TextInputEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
            if (edtAmount == null) {
                break missingId;
            }

            id = R.id.edtRecharge;
            TextInputEditText edtRecharge = ViewBindings.findChildViewById(rootView, id);
            if (edtRecharge == null) {
                break missingId;
            }

            id = R.id.edtto;
            TextInputEditText edtto = ViewBindings.findChildViewById(rootView, id);
            if (edtto == null) {
                break missingId;
            }

            id = R.id.ll_notes;
            CardView llNotes = ViewBindings.findChildViewById(rootView, id);
            if (llNotes == null) {
                break missingId;
            }

            // No lookup here and id is unchanged; the cast throws ClassCastException if the root
            // is not a LinearLayout.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.topAppBar;
            MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }

            return new ActivitySendWalletToParentBinding((LinearLayout) rootView, btnTransfer,
                    edtAmount, edtRecharge, edtto, llNotes, main, topAppBar);
        }
        // Worked case: if btn_transfer through ll_notes are found but topAppBar is not, id holds
        // R.id.topAppBar, and its package:type/entry name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
