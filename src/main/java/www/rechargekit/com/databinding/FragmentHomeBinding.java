/*
 * Holds typed references to the home screen's views so callers can use them without repeated id
 * lookups. Callers get an instance from either inflate overload, which inflates the home layout
 * and passes its root to bind, or by calling bind on a tree that is already inflated. bind first
 * treats the root itself as the bottomsnakbar view. It then looks up each remaining child by id in
 * a fixed order and stops at the first one it cannot find, throwing an exception that names that
 * id. An instance therefore exists only when every lookup succeeded, and its final fields never
 * change after that.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import www.rechargekit.com.R;

/**
 * Implements ViewBinding so code that only knows the interface can still call getRoot and reach
 * the RelativeLayout that contains every other referenced view.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind stores the same object here and in
   * bottomsnakbar.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not searched for by id: bind assigns it the root view itself, so this field and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout bottomsnakbar;

  @NonNull
  public final Button btnTopup;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivAeps;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llAepsMain;

  @NonNull
  public final LinearLayout llAepsService;

  @NonNull
  public final LinearLayout llBbpsService;

  /**
   * Typed as RelativeLayout despite the ll prefix. The lookup in bind is generic, so if the layout
   * declares another class for this id, the assignment in bind fails with a ClassCastException
   * rather than a missing-view error.
   */
  @NonNull
  public final RelativeLayout llCity;

  @NonNull
  public final LinearLayout llCmsService;

  @NonNull
  public final LinearLayout llDmtMain;

  @NonNull
  public final LinearLayout llDmtService;

  @NonNull
  public final LinearLayout llDthService;

  @NonNull
  public final LinearLayout llFlightCard;

  @NonNull
  public final LinearLayout llIrctcService;

  @NonNull
  public final LinearLayout llLicService;

  @NonNull
  public final LinearLayout llMainMenu;

  @NonNull
  public final LinearLayout llMatmService;

  /**
   * Also a RelativeLayout, so the same type-match rule as llCity applies to this id.
   */
  @NonNull
  public final RelativeLayout llOffer;

  @NonNull
  public final LinearLayout llOttService;

  @NonNull
  public final LinearLayout llPostpaidService;

  @NonNull
  public final LinearLayout llPrepaidService;

  @NonNull
  public final LinearLayout llRechargeMain;

  @NonNull
  public final LinearLayout llTopup;

  @NonNull
  public final LinearLayout llWalletToBank;

  @NonNull
  public final LinearLayout llWalletToDistributor;

  @NonNull
  public final LinearLayout llWalletToWallet;

  /**
   * Uses the AppCompat LinearLayoutCompat class, so the layout's view for ly_top must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat lyTop;

  @NonNull
  public final TextView tvBankingTitle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityTitle;

  @NonNull
  public final TextView tvDistributorId;

  @NonNull
  public final TextView tvNewTagBbps;

  @NonNull
  public final TextView tvNewTagCms;

  @NonNull
  public final TextView tvNewTagLic;

  @NonNull
  public final TextView tvRetailerName;

  @NonNull
  public final TextView tvSuperDisId;

  @NonNull
  public final TextView txtAEPSBalance;

  @NonNull
  public final TextView txtMaineBalance;

  @NonNull
  public final TextView txtNews;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so the constructor
   * stores references without checking them; argument order must match the call at the end of
   * bind.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomsnakbar,
      @NonNull Button btnTopup, @NonNull CircleIndicator indicator, @NonNull ImageView ivAeps,
      @NonNull ImageView ivNotification, @NonNull ImageView ivProfile, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout llAepsMain, @NonNull LinearLayout llAepsService,
      @NonNull LinearLayout llBbpsService, @NonNull RelativeLayout llCity,
      @NonNull LinearLayout llCmsService, @NonNull LinearLayout llDmtMain,
      @NonNull LinearLayout llDmtService, @NonNull LinearLayout llDthService,
      @NonNull LinearLayout llFlightCard, @NonNull LinearLayout llIrctcService,
      @NonNull LinearLayout llLicService, @NonNull LinearLayout llMainMenu,
      @NonNull LinearLayout llMatmService, @NonNull RelativeLayout llOffer,
      @NonNull LinearLayout llOttService, @NonNull LinearLayout llPostpaidService,
      @NonNull LinearLayout llPrepaidService, @NonNull LinearLayout llRechargeMain,
      @NonNull LinearLayout llTopup, @NonNull LinearLayout llWalletToBank,
      @NonNull LinearLayout llWalletToDistributor, @NonNull LinearLayout llWalletToWallet,
      @NonNull LinearLayoutCompat lyTop, @NonNull TextView tvBankingTitle, @NonNull TextView tvCity,
      @NonNull TextView tvCityTitle, @NonNull TextView tvDistributorId,
      @NonNull TextView tvNewTagBbps, @NonNull TextView tvNewTagCms,
      @NonNull TextView tvNewTagLic, @NonNull TextView tvRetailerName,
      @NonNull TextView tvSuperDisId, @NonNull TextView txtAEPSBalance,
      @NonNull TextView txtMaineBalance, @NonNull TextView txtNews, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomsnakbar = bottomsnakbar;
    this.btnTopup = btnTopup;
    this.indicator = indicator;
    this.ivAeps = ivAeps;
    this.ivNotification = ivNotification;
    this.ivProfile = ivProfile;
    this.ivRefresh = ivRefresh;
    this.llAepsMain = llAepsMain;
    this.llAepsService = llAepsService;
    this.llBbpsService = llBbpsService;
    this.llCity = llCity;
    this.llCmsService = llCmsService;
    this.llDmtMain = llDmtMain;
    this.llDmtService = llDmtService;
    this.llDthService = llDthService;
    this.llFlightCard = llFlightCard;
    this.llIrctcService = llIrctcService;
    this.llLicService = llLicService;
    this.llMainMenu = llMainMenu;
    this.llMatmService = llMatmService;
    this.llOffer = llOffer;
    this.llOttService = llOttService;
    this.llPostpaidService = llPostpaidService;
    this.llPrepaidService = llPrepaidService;
    this.llRechargeMain = llRechargeMain;
    this.llTopup = llTopup;
    this.llWalletToBank = llWalletToBank;
    this.llWalletToDistributor = llWalletToDistributor;
    this.llWalletToWallet = llWalletToWallet;
    this.lyTop = lyTop;
    this.tvBankingTitle = tvBankingTitle;
    this.tvCity = tvCity;
    this.tvCityTitle = tvCityTitle;
    this.tvDistributorId = tvDistributorId;
    this.tvNewTagBbps = tvNewTagBbps;
    this.tvNewTagCms = tvNewTagCms;
    this.tvNewTagLic = tvNewTagLic;
    this.tvRetailerName = tvRetailerName;
    this.tvSuperDisId = tvSuperDisId;
    this.txtAEPSBalance = txtAEPSBalance;
    this.txtMaineBalance = txtMaineBalance;
    this.txtNews = txtNews;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root found at bind time; it is the same instance held in bottomsnakbar.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes that need a parent to build LayoutParams
    // are not applied, and the view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the parent build matching LayoutParams, and
    // the inflater returns the layout root itself rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; the binding is created after the view is added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of the home layout and a RelativeLayout; any other class fails at
   * the first cast, before any child lookup runs.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the return, falling through to the
    // error path while id still holds the id that failed. For example, if ll_city is absent, every
    // lookup before it has passed, id equals R.id.ll_city, and the message names that resource.
    missingId: {
      // The root doubles as the bottomsnakbar view, so no lookup or null check is needed for it.
      RelativeLayout bottomsnakbar = (RelativeLayout) rootView;

      // id is set before each lookup so that a break reports the view that was actually missing,
      // not the one checked before it.
      id = R.id.btn_topup;
      // findChildViewById searches the children under rootView and returns null when nothing
      // matches, which the following check turns into a break.
      Button btnTopup = ViewBindings.findChildViewById(rootView, id);
      if (btnTopup == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_aeps;
      ImageView ivAeps = ViewBindings.findChildViewById(rootView, id);
      if (ivAeps == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_aeps_main;
      LinearLayout llAepsMain = ViewBindings.findChildViewById(rootView, id);
      if (llAepsMain == null) {
        break missingId;
      }

      id = R.id.ll_aeps_service;
      LinearLayout llAepsService = ViewBindings.findChildViewById(rootView, id);
      if (llAepsService == null) {
        break missingId;
      }

      id = R.id.ll_bbps_service;
      LinearLayout llBbpsService = ViewBindings.findChildViewById(rootView, id);
      if (llBbpsService == null) {
        break missingId;
      }

      id = R.id.ll_city;
      RelativeLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_cms_service;
      LinearLayout llCmsService = ViewBindings.findChildViewById(rootView, id);
      if (llCmsService == null) {
        break missingId;
      }

      id = R.id.ll_dmt_main;
      LinearLayout llDmtMain = ViewBindings.findChildViewById(rootView, id);
      if (llDmtMain == null) {
        break missingId;
      }

      id = R.id.ll_dmt_service;
      LinearLayout llDmtService = ViewBindings.findChildViewById(rootView, id);
      if (llDmtService == null) {
        break missingId;
      }

      id = R.id.ll_dth_service;
      LinearLayout llDthService = ViewBindings.findChildViewById(rootView, id);
      if (llDthService == null) {
        break missingId;
      }

      id = R.id.ll_flight_card;
      LinearLayout llFlightCard = ViewBindings.findChildViewById(rootView, id);
      if (llFlightCard == null) {
        break missingId;
      }

      id = R.id.ll_irctc_service;
      LinearLayout llIrctcService = ViewBindings.findChildViewById(rootView, id);
      if (llIrctcService == null) {
        break missingId;
      }

      id = R.id.ll_lic_service;
      LinearLayout llLicService = ViewBindings.findChildViewById(rootView, id);
      if (llLicService == null) {
        break missingId;
      }

      id = R.id.ll_main_menu;
      LinearLayout llMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMainMenu == null) {
        break missingId;
      }

      id = R.id.ll_matm_service;
      LinearLayout llMatmService = ViewBindings.findChildViewById(rootView, id);
      if (llMatmService == null) {
        break missingId;
      }

      id = R.id.llOffer;
      RelativeLayout llOffer = ViewBindings.findChildViewById(rootView, id);
      if (llOffer == null) {
        break missingId;
      }

      id = R.id.ll_ott_service;
      LinearLayout llOttService = ViewBindings.findChildViewById(rootView, id);
      if (llOttService == null) {
        break missingId;
      }

      id = R.id.ll_postpaid_service;
      LinearLayout llPostpaidService = ViewBindings.findChildViewById(rootView, id);
      if (llPostpaidService == null) {
        break missingId;
      }

      id = R.id.ll_prepaid_service;
      LinearLayout llPrepaidService = ViewBindings.findChildViewById(rootView, id);
      if (llPrepaidService == null) {
        break missingId;
      }

      id = R.id.ll_recharge_main;
      LinearLayout llRechargeMain = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeMain == null) {
        break missingId;
      }

      id = R.id.ll_topup;
      LinearLayout llTopup = ViewBindings.findChildViewById(rootView, id);
      if (llTopup == null) {
        break missingId;
      }

      id = R.id.ll_wallet_to_bank;
      LinearLayout llWalletToBank = ViewBindings.findChildViewById(rootView, id);
      if (llWalletToBank == null) {
        break missingId;
      }

      id = R.id.ll_wallet_to_distributor;
      LinearLayout llWalletToDistributor = ViewBindings.findChildViewById(rootView, id);
      if (llWalletToDistributor == null) {
        break missingId;
      }

      id = R.id.ll_wallet_to_wallet;
      LinearLayout llWalletToWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWalletToWallet == null) {
        break missingId;
      }

      id = R.id.ly_top;
      LinearLayoutCompat lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.tv_banking_title;
      TextView tvBankingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankingTitle == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_city_title;
      TextView tvCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTitle == null) {
        break missingId;
      }

      id = R.id.tv_distributor_id;
      TextView tvDistributorId = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributorId == null) {
        break missingId;
      }

      id = R.id.tv_new_tag_bbps;
      TextView tvNewTagBbps = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTagBbps == null) {
        break missingId;
      }

      id = R.id.tv_new_tag_cms;
      TextView tvNewTagCms = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTagCms == null) {
        break missingId;
      }

      id = R.id.tv_new_tag_lic;
      TextView tvNewTagLic = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTagLic == null) {
        break missingId;
      }

      id = R.id.tv_retailer_name;
      TextView tvRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerName == null) {
        break missingId;
      }

      id = R.id.tv_super_dis_id;
      TextView tvSuperDisId = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperDisId == null) {
        break missingId;
      }

      id = R.id.txtAEPSBalance;
      TextView txtAEPSBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtAEPSBalance == null) {
        break missingId;
      }

      id = R.id.txtMaineBalance;
      TextView txtMaineBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtMaineBalance == null) {
        break missingId;
      }

      id = R.id.txt_news;
      TextView txtNews = ViewBindings.findChildViewById(rootView, id);
      if (txtNews == null) {
        break missingId;
      }

      // The last required child; only after this check passes can the constructor below run.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once cast again as bottomsnakbar's
      // source, so both fields refer to one view.
      return new FragmentHomeBinding((RelativeLayout) rootView, bottomsnakbar, btnTopup, indicator,
          ivAeps, ivNotification, ivProfile, ivRefresh, llAepsMain, llAepsService, llBbpsService,
          llCity, llCmsService, llDmtMain, llDmtService, llDthService, llFlightCard,
          llIrctcService, llLicService, llMainMenu, llMatmService, llOffer, llOttService,
          llPostpaidService, llPrepaidService, llRechargeMain, llTopup, llWalletToBank,
          llWalletToDistributor, llWalletToWallet, lyTop, tvBankingTitle, tvCity, tvCityTitle,
          tvDistributorId, tvNewTagBbps, tvNewTagCms, tvNewTagLic, tvRetailerName, tvSuperDisId,
          txtAEPSBalance, txtMaineBalance, txtNews, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with null fields; they either get every
    // view or an exception naming the first missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
