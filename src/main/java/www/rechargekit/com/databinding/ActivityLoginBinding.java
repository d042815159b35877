/*
 * Gives typed access to the views of the activity_login layout, whose root must be a
 * RelativeLayout. inflate builds the tree and passes the root to bind, which searches eighteen
 * required ids in field order. It stops at the first id that is absent and reports it by resource
 * name in a NullPointerException. Only when every search succeeds is the binding built, so every
 * public field is non-null for the life of the object. The main field is the root itself rather
 * than a looked-up child, and bind locates the ViewPager and the CircleIndicator but does not
 * connect them.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputEditText;

import me.relex.circleindicator.CircleIndicator;

import www.rechargekit.com.R;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object is also exposed as main.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final CheckBox cbTermsConditions;

    @NonNull
    public final CardView cvLogo;

    @NonNull
    public final TextInputEditText edtMobile;

    /**
     * A view class from the circleindicator library; bind finds it like any other child and does
     * no setup on it.
     */
    @NonNull
    public final CircleIndicator indicator;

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

    /**
     * Declared as RelativeLayout, so if the view with id llOffer is another type, the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout llOffer;

    @NonNull
    public final LinearLayout llSupport;

    /**
     * Not a child lookup: bind casts rootView into this field, so main and getRoot() return one
     * view.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final RelativeLayout rlLogo;

    @NonNull
    public final TextView tvSignUp;

    @NonNull
    public final TextView tvSupportCall;

    @NonNull
    public final TextView tvSupportMail;

    @NonNull
    public final TextView tvTermsConditions;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, reached only from bind; the parameter order follows the field order and the order
     * of the lookups.
     */
    private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
            @NonNull CheckBox cbTermsConditions, @NonNull CardView cvLogo,
            @NonNull TextInputEditText edtMobile, @NonNull CircleIndicator indicator,
            @NonNull ImageView ivFacebook, @NonNull ImageView ivLinkdin, @NonNull ImageView ivTwit,
            @NonNull ImageView ivWhatsApp, @NonNull ImageView ivYoutube,
            @NonNull RelativeLayout llOffer, @NonNull LinearLayout llSupport,
            @NonNull RelativeLayout main, @NonNull RelativeLayout rlLogo,
            @NonNull TextView tvSignUp, @NonNull TextView tvSupportCall,
            @NonNull TextView tvSupportMail, @NonNull TextView tvTermsConditions,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.cbTermsConditions = cbTermsConditions;
        this.cvLogo = cvLogo;
        this.edtMobile = edtMobile;
        this.indicator = indicator;
        this.ivFacebook = ivFacebook;
        this.ivLinkdin = ivLinkdin;
        this.ivTwit = ivTwit;
        this.ivWhatsApp = ivWhatsApp;
        this.ivYoutube = ivYoutube;
        this.llOffer = llOffer;
        this.llSupport = llSupport;
        this.main = main;
        this.rlLogo = rlLogo;
        this.tvSignUp = tvSignUp;
        this.tvSupportCall = tvSupportCall;
        this.tvSupportMail = tvSupportMail;
        this.tvTermsConditions = tvTermsConditions;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, giving a detached root whose top-level layout_ attributes
        // are not applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can create suitable layout params, but attachToRoot
        // stays false; addView then attaches when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Each lookup sets id first, so a break carries the id that failed. For instance, if the
        // first five views are found and ivFacebook is not, id is R.id.ivFacebook, the message
        // names ivFacebook, and the twelve later ids are never searched.
        missingId: {
            id = R.id.btn_login;
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.cb_terms_conditions;
            CheckBox cbTermsConditions = ViewBindings.findChildViewById(rootView, id);
            if (cbTermsConditions == null) {
                break missingId;
            }

            id = R.id.cv_logo;
            CardView cvLogo = ViewBindings.findChildViewById(rootView, id);
            if (cvLogo == null) {
                break missingId;
            }

            id = R.id.edt_mobile;
            TextInputEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
            if (edtMobile == null) {
                break missingId;
            }

            id = R.id.indicator;
            CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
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

            id = R.id.llOffer;
            RelativeLayout llOffer = ViewBindings.findChildViewById(rootView, id);
            if (llOffer == null) {
                break missingId;
            }

            id = R.id.llSupport;
            LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
            if (llSupport == null) {
                break missingId;
            }

            // This cast runs after twelve lookups and before six more, so a root of another type
            // throws ClassCastException only once btn_login through llSupport were all found.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.rl_logo;
            RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
            if (rlLogo == null) {
                break missingId;
            }

            id = R.id.tv_sign_up;
            TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
            if (tvSignUp == null) {
                break missingId;
            }

            id = R.id.tvSupportCall;
            TextView tvSupportCall = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportCall == null) {
                break missingId;
            }

            id = R.id.tvSupportMail;
            TextView tvSupportMail = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportMail == null) {
                break missingId;
            }

            id = R.id.tv_terms_conditions;
            TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
            if (tvTermsConditions == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only if all eighteen lookups succeeded; rootView and main are given the same
            // cast root.
            return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, cbTermsConditions,
                    cvLogo, edtMobile, indicator, ivFacebook, ivLinkdin, ivTwit, ivWhatsApp,
                    ivYoutube, llOffer, llSupport, main, rlLogo, tvSignUp, tvSupportCall,
                    tvSupportMail, tvTermsConditions, viewPager);
        }
        // Resolves the int id into a package:id/entry name so the message says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
