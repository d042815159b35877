/*
 * Binds the views of the activity_profile layout to typed, final fields so callers reach them
 * without repeated lookups. Callers either use an inflate method, which inflates the layout and
 * hands its root to bind, or call bind directly on a view that is already inflated. bind checks 42
 * required ids one after another and builds the object only when every view is found. The first
 * missing id stops the lookup and raises a NullPointerException naming that id. The root
 * FrameLayout is returned by getRoot and is also stored as mainContainer, so both refer to one
 * view.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

import www.rechargekit.com.R;

/**
 * Instances are created only through bind, since the constructor is private. Every public field is
 * final and set once, so a binding always points at the views under the one root it was built
 * from.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to FrameLayout. getRoot returns it, and it is the same
   * object as mainContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Capitalized unlike the other fields, matching the id CvPersonalDetails as written.
   */
  @NonNull
  public final CardView CvPersonalDetails;

  @NonNull
  public final CardView cvAccount;

  @NonNull
  public final CardView cvService;

  @NonNull
  public final LinearLayout headerCoverImage;

  @NonNull
  public final ImageView ivAccountIcon;

  @NonNull
  public final ImageView ivPersonalDetailsIcon;

  @NonNull
  public final ImageView ivServiceIcon;

  /**
   * Bound to the view whose id is layout, not to an id named layout_2.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final LinearLayout llAadhaar;

  @NonNull
  public final LinearLayout llAcHolderName;

  @NonNull
  public final LinearLayout llAcNo;

  @NonNull
  public final LinearLayout llAcType;

  @NonNull
  public final LinearLayout llAccountDetails;

  @NonNull
  public final LinearLayout llBankName;

  @NonNull
  public final LinearLayout llDob;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llIfsc;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llPan;

  @NonNull
  public final LinearLayout llPersonalDetails;

  @NonNull
  public final LinearLayout llServiceDetails;

  @NonNull
  public final RecyclerView lvServices;

  /**
   * Not looked up by id. bind assigns the root view itself here, so this field and getRoot return
   * the same FrameLayout.
   */
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final NestedScrollView svMainData;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvAadhaar;

  @NonNull
  public final TextView tvAcHolderName;

  @NonNull
  public final TextView tvAcNo;

  @NonNull
  public final TextView tvAcType;

  @NonNull
  public final TextView tvAccountHeader;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvContactHeader;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvIfsc;

  @NonNull
  public final TextView tvMobNo;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPan;

  @NonNull
  public final TextView tvUserId;

  private ActivityProfileBinding(@NonNull FrameLayout rootView,
      @NonNull CardView CvPersonalDetails, @NonNull CardView cvAccount, @NonNull CardView cvService,
      @NonNull LinearLayout headerCoverImage, @NonNull ImageView ivAccountIcon,
      @NonNull ImageView ivPersonalDetailsIcon, @NonNull ImageView ivServiceIcon,
      @NonNull RelativeLayout layout_2, @NonNull LinearLayout llAadhaar,
      @NonNull LinearLayout llAcHolderName, @NonNull LinearLayout llAcNo,
      @NonNull LinearLayout llAcType, @NonNull LinearLayout llAccountDetails,
      @NonNull LinearLayout llBankName, @NonNull LinearLayout llDob, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llIfsc, @NonNull LinearLayout llMobile, @NonNull LinearLayout llPan,
      @NonNull LinearLayout llPersonalDetails, @NonNull LinearLayout llServiceDetails,
      @NonNull RecyclerView lvServices, @NonNull FrameLayout mainContainer,
      @NonNull CircleImageView profile, @NonNull RelativeLayout profileLayout,
      @NonNull RelativeLayout rlNoData, @NonNull NestedScrollView svMainData,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView tvAadhaar,
      @NonNull TextView tvAcHolderName, @NonNull TextView tvAcNo, @NonNull TextView tvAcType,
      @NonNull TextView tvAccountHeader, @NonNull TextView tvBankName,
      @NonNull TextView tvContactHeader, @NonNull TextView tvDisplayName, @NonNull TextView tvDob,
      @NonNull TextView tvEmail, @NonNull TextView tvIfsc, @NonNull TextView tvMobNo,
      @NonNull TextView tvNoData, @NonNull TextView tvPan, @NonNull TextView tvUserId) {
    // Each assignment copies one argument into its final field. Nothing is checked here because
    // bind has already rejected any null lookup.
    this.rootView = rootView;
    this.CvPersonalDetails = CvPersonalDetails;
    this.cvAccount = cvAccount;
    this.cvService = cvService;
    this.headerCoverImage = headerCoverImage;
    this.ivAccountIcon = ivAccountIcon;
    this.ivPersonalDetailsIcon = ivPersonalDetailsIcon;
    this.ivServiceIcon = ivServiceIcon;
    this.layout_2 = layout_2;
    this.llAadhaar = llAadhaar;
    this.llAcHolderName = llAcHolderName;
    this.llAcNo = llAcNo;
    this.llAcType = llAcType;
    this.llAccountDetails = llAccountDetails;
    this.llBankName = llBankName;
    this.llDob = llDob;
    this.llEmail = llEmail;
    this.llIfsc = llIfsc;
    this.llMobile = llMobile;
    this.llPan = llPan;
    this.llPersonalDetails = llPersonalDetails;
    this.llServiceDetails = llServiceDetails;
    this.lvServices = lvServices;
    this.mainContainer = mainContainer;
    this.profile = profile;
    this.profileLayout = profileLayout;
    this.rlNoData = rlNoData;
    this.svMainData = svMainData;
    this.topAppBar = topAppBar;
    this.tvAadhaar = tvAadhaar;
    this.tvAcHolderName = tvAcHolderName;
    this.tvAcNo = tvAcNo;
    this.tvAcType = tvAcType;
    this.tvAccountHeader = tvAccountHeader;
    this.tvBankName = tvBankName;
    this.tvContactHeader = tvContactHeader;
    this.tvDisplayName = tvDisplayName;
    this.tvDob = tvDob;
    this.tvEmail = tvEmail;
    this.tvIfsc = tvIfsc;
    this.tvMobNo = tvMobNo;
    this.tvNoData = tvNoData;
    this.tvPan = tvPan;
    this.tvUserId = tvUserId;
  }

  /**
   * Returns the root typed as FrameLayout, which is narrower than the View the ViewBinding
   * interface declares, so callers get that type without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout parameters from a
    // container and is not added anywhere. The caller must place it in a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent is still
    // passed so that layout parameters for that parent are generated for the root, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly and a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown even though the
    // root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a failed lookup it still holds that id, which
    // is how the message below names the missing view.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception. The
    // end of the block is reached only when every lookup has succeeded.
    missingId: {
      // Lookups run in field order, and only the first missing id is reported. For example, if
      // tv_ac_no is absent while every earlier id is present, the message names tv_ac_no and the
      // later ids are never checked.
      id = R.id.CvPersonalDetails;
      CardView CvPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (CvPersonalDetails == null) {
        break missingId;
      }

      id = R.id.cvAccount;
      CardView cvAccount = ViewBindings.findChildViewById(rootView, id);
      if (cvAccount == null) {
        break missingId;
      }

      id = R.id.cvService;
      CardView cvService = ViewBindings.findChildViewById(rootView, id);
      if (cvService == null) {
        break missingId;
      }

      id = R.id.header_cover_image;
      LinearLayout headerCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (headerCoverImage == null) {
        break missingId;
      }

      id = R.id.iv_account_icon;
      ImageView ivAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountIcon == null) {
        break missingId;
      }

      id = R.id.iv_personal_details_icon;
      ImageView ivPersonalDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalDetailsIcon == null) {
        break missingId;
      }

      id = R.id.iv_service_icon;
      ImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceIcon == null) {
        break missingId;
      }

      id = R.id.layout;
      // findChildViewById is generic, so if a view with this id exists but is not a
      // RelativeLayout, the cast inserted at this assignment throws ClassCastException instead of
      // the missing-id exception. The same holds for every typed lookup here.
      RelativeLayout layout_2 = ViewBindings.findChildViewById(rootView, id);
      if (layout_2 == null) {
        break missingId;
      }

      id = R.id.ll_aadhaar;
      LinearLayout llAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (llAadhaar == null) {
        break missingId;
      }

      id = R.id.ll_ac_holder_name;
      LinearLayout llAcHolderName = ViewBindings.findChildViewById(rootView, id);
      if (llAcHolderName == null) {
        break missingId;
      }

      id = R.id.ll_ac_no;
      LinearLayout llAcNo = ViewBindings.findChildViewById(rootView, id);
      if (llAcNo == null) {
        break missingId;
      }

      id = R.id.ll_ac_type;
      LinearLayout llAcType = ViewBindings.findChildViewById(rootView, id);
      if (llAcType == null) {
        break missingId;
      }

      id = R.id.ll_account_details;
      LinearLayout llAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (llAccountDetails == null) {
        break missingId;
      }

      id = R.id.ll_bank_name;
      LinearLayout llBankName = ViewBindings.findChildViewById(rootView, id);
      if (llBankName == null) {
        break missingId;
      }

      id = R.id.ll_dob;
      LinearLayout llDob = ViewBindings.findChildViewById(rootView, id);
      if (llDob == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_ifsc;
      LinearLayout llIfsc = ViewBindings.findChildViewById(rootView, id);
      if (llIfsc == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.ll_pan;
      LinearLayout llPan = ViewBindings.findChildViewById(rootView, id);
      if (llPan == null) {
        break missingId;
      }

      id = R.id.ll_personal_details;
      LinearLayout llPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalDetails == null) {
        break missingId;
      }

      id = R.id.ll_Service_details;
      LinearLayout llServiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (llServiceDetails == null) {
        break missingId;
      }

      id = R.id.lv_services;
      RecyclerView lvServices = ViewBindings.findChildViewById(rootView, id);
      if (lvServices == null) {
        break missingId;
      }

      // The root is cast rather than searched, so rootView must be a FrameLayout. Any other type
      // throws ClassCastException here, before the remaining ids are checked.
      FrameLayout mainContainer = (FrameLayout) rootView;

      id = R.id.profile;
      CircleImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.rlNoData;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.svMainData;
      NestedScrollView svMainData = ViewBindings.findChildViewById(rootView, id);
      if (svMainData == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tv_aadhaar;
      TextView tvAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaar == null) {
        break missingId;
      }

      id = R.id.tv_ac_holder_name;
      TextView tvAcHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvAcHolderName == null) {
        break missingId;
      }

      id = R.id.tv_ac_no;
      TextView tvAcNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAcNo == null) {
        break missingId;
      }

      id = R.id.tv_ac_type;
      TextView tvAcType = ViewBindings.findChildViewById(rootView, id);
      if (tvAcType == null) {
        break missingId;
      }

      id = R.id.tv_account_header;
      TextView tvAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountHeader == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_contact_header;
      TextView tvContactHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvContactHeader == null) {
        break missingId;
      }

      id = R.id.tv_display_name;
      TextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_ifsc;
      TextView tvIfsc = ViewBindings.findChildViewById(rootView, id);
      if (tvIfsc == null) {
        break missingId;
      }

      id = R.id.tv_mob_no;
      TextView tvMobNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobNo == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_pan;
      TextView tvPan = ViewBindings.findChildViewById(rootView, id);
      if (tvPan == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. rootView is cast again for the root field,
      // and mainContainer is the same object, already cast.
      return new ActivityProfileBinding((FrameLayout) rootView, CvPersonalDetails, cvAccount,
          cvService, headerCoverImage, ivAccountIcon, ivPersonalDetailsIcon, ivServiceIcon, layout_2,
          llAadhaar, llAcHolderName, llAcNo, llAcType, llAccountDetails, llBankName, llDob,
          llEmail, llIfsc, llMobile, llPan, llPersonalDetails, llServiceDetails, lvServices,
          mainContainer, profile, profileLayout, rlNoData, svMainData, topAppBar, tvAadhaar,
          tvAcHolderName, tvAcNo, tvAcType, tvAccountHeader, tvBankName, tvContactHeader,
          tvDisplayName, tvDob, tvEmail, tvIfsc, tvMobNo, tvNoData, tvPan, tvUserId);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name such as the entry tv_pan rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate nor bind declares it. A caller that does not
    // catch it sees the failure at the point of binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
