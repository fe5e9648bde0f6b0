/*
 * Runs the drawer-based home screen. onCreate wires the views, adds the home fragment, builds the
 * billing client, prepares the static ad dialog and schedules two RatingPromptTask timers.
 * Purchases start from the drawer or purchaseProduct, which checks that product details exist
 * before launchBillingFlow runs. handlePurchase and updateAdVisibility keep the shared
 * AppASController.inAppPurchased flag in step with the UI. onResume queries in-app purchases on
 * each resume and may show a reward dialog that counts down to a stored end time. onDestroy
 * cancels the timers and dismisses the dialogs that the scheduled tasks and listeners refer to.
 */
package com.example.mybeddesigns;

import C0.t_2;

import app.ads.ActionClickListener;
import app.ads.BannerAdListener;
import app.ads.BaseAdActivity;
import app.ads.MainClickListener;
import app.ads.PurchaseListener;
import app.ads.RatingPromptTask;
import app.ads.SaleCountdownTimer;

import dialogs.DialogUtils;

import dialogs.DialogHolder;

import app.intro.DesignCategoryFragment;

import P3.k_2;
import P3.q_2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.Purchase;
import com.example.mybeddesigns.AdsPlugin.AppASController;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.play_billing.C_2;
import com.google.android.material.navigation.NavigationView;

import e4.QueryListener;

import h1.BillingConnectionCallback;

import adsdk.RequestBuilder;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;

import app.prefs.PreferenceHelper;

import m1.B_2;
import m1.a_2;
import m1.d_2;
import m1.g_2;
import m1.j_2;
import m1.m_2;
import m1.o_2;

import android.view.MenuItem;

public class MainActivity extends BaseAdActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    /**
     * Created in onCreate. onResume skips its purchase query and the reward dialog while this is
     * still null.
     */
    public d_2 billingClient;
    public NavigationView navigationView;
    public DesignCategoryFragment homeFragment;
    public Purchase purchase;
    public DrawerLayout drawerLayout;
    /**
     * purchaseProduct shows a toast instead of starting a flow when the one it picks is null.
     */
    public o_2 subscriptionDetails, productDetails;
    /**
     * Both timers are final and cancelled in onDestroy. startupTimer runs one RatingPromptTask
     * after 30 s, and periodicTimer runs another every 10 s after a 2 s delay.
     */
    public final Timer periodicTimer = new Timer(), startupTimer = new Timer();
    /**
     * Static, so all instances share it. Each onCreate replaces it with a dialog bound to the new
     * activity, and updateAdVisibility and onDestroy act on whichever one is current.
     */
    public static Dialog adDialog;    public AdView adView;
    public ImageView upgradeButton, closeButton;
    public TextView titleView;
    public Menu navigationMenu;
    public Dialog rewardDialog;
    /**
     * Replaced in onResume, which cancels the previous one first so only one countdown writes to
     * the timer text.
     */
    public CountDownTimer countDownTimer;
    public Animation fadeAnimation;

    /**
     * Opens the store listing for this package after clearing bannersEnabled. The market: URI is
     * tried first. If starting it throws, for example because no app handles that scheme, the web
     * URL is opened instead.
     */
    public void rateASAUs(View view) {
        bannersEnabled = false;
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Builds flow parameters for one product and passes them to billingClient.d with this
     * activity. Precondition: the chosen details object is non-null, which purchaseProduct checks.
     * Otherwise productDetailsForBilling.a() throws a NullPointerException before the explicit
     * check below.
     */
    public final void launchBillingFlow(boolean isSubscription) {
        o_2 productDetailsForBilling = isSubscription ? subscriptionDetails : productDetails;
        // Product details params, with the offer token when one is present
        a2_2 paramsBuilder = new a2_2((Object) null);
        paramsBuilder.A = productDetailsForBilling;
        if (productDetailsForBilling.a() != null) {
            String offerToken = productDetailsForBilling.a().a;
            if (offerToken != null) {
                paramsBuilder.B = offerToken;
            }
        }
        if (paramsBuilder.A == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        // A details object whose h field is set also needs an offer token. If a() supplied none,
        // this throws instead of building params.
        if (((o_2) paramsBuilder.A).h != null && paramsBuilder.B == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        g_2 productDetailsParams = new g_2(paramsBuilder);
        // Wraps the single params object in a one-element list and copies it into an ArrayList for
        // the checks that follow.
        Object[] paramsArray = {productDetailsParams};
        t_2.d(1, paramsArray);
        q_2 paramsList = k_2.o(1, paramsArray);
        ArrayList detailsParamsList = new ArrayList<>(paramsList);
        boolean hasProducts = !detailsParamsList.isEmpty();
        if (!hasProducts) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        detailsParamsList.forEach(new B_2());
        j_2 billingFlowParams = new j_2();
        // Flag a is true only when the first product's d() result is non-empty.
        billingFlowParams.a = hasProducts && !((g_2) detailsParamsList.get(0)).a.d().isEmpty();
        billingFlowParams.b = null;
        billingFlowParams.c = null;
        // TextUtils.isEmpty(null) is true, so both flags are false here and the either-or check
        // below does not throw.
        boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
        boolean hasExternalTransaction = !TextUtils.isEmpty(null);
        if (hasOldPurchase && hasExternalTransaction) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // The update params stay empty, with b and c null and d set to 0.
        m1.i_2 subscriptionUpdateParams = new m1.i_2(0);
        subscriptionUpdateParams.b = null;
        subscriptionUpdateParams.d = 0;
        subscriptionUpdateParams.c = null;
        billingFlowParams.d = subscriptionUpdateParams;
        billingFlowParams.f = new ArrayList<>();
        billingFlowParams.g = false;
        // The product list is set last, converted by C_2.u, and then the flow is launched from
        // this activity.
        billingFlowParams.e = C_2.u(detailsParamsList);
        billingClient.d(this, billingFlowParams);
    }

    /**
     * Brings the ad and upgrade UI in line with AppASController.inAppPurchased. When purchased, it
     * hides the upgrade button, the dialog banner and its container, and the drawer's enhance
     * item, and loadBanner is still called. Otherwise it shows the button and banner again.
     * navigationMenu must already be set, as onCreate does before calling this, or findItem
     * throws.
     */
    public final void updateAdVisibility() {
        if (AppASController.inAppPurchased) {
            if (upgradeButton != null) {
                upgradeButton.setVisibility(View.GONE);
            }
            loadBanner(this);
            if (adView != null) adView.setVisibility(View.GONE);
            if (adDialog != null) {
                adDialog.findViewById(R.id.adContainer).setVisibility(View.GONE);
            }
        } else {
            if (upgradeButton != null) {
                upgradeButton.setVisibility(View.VISIBLE);
            }
            if (adView != null) adView.setVisibility(View.VISIBLE);
        }
        if (navigationMenu.findItem(R.id.enhance) != null) {
            navigationMenu.findItem(R.id.enhance).setVisible(!AppASController.inAppPurchased);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both timers and the reward countdown hold tasks that refer to this activity. Cancelling
        // them stops those tasks from running after it is destroyed; its dialogs are dismissed.
        Timer timer = this.periodicTimer;
        if (timer != null) timer.cancel();
        Timer timer2 = this.startupTimer;
        if (timer2 != null) timer2.cancel();
        if (countDownTimer != null) countDownTimer.cancel();
        if (rewardDialog != null) rewardDialog.dismiss();
        if (adDialog != null) adDialog.dismiss();
    }

    /**
     * isSubscription picks subscriptionDetails or productDetails. If that entry is null, a short
     * toast appears on the active activity instead, so launchBillingFlow only ever gets non-null
     * details.
     */
    public final void purchaseProduct(boolean isSubscription) {
        bannersEnabled = false;
        if (isSubscription ? (this.subscriptionDetails != null) : (this.productDetails != null)) {
            launchBillingFlow(isSubscription);
        } else {
            Toast.makeText(BaseAdActivity.activeActivity, "Package Under Process...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the purchase JSON in purchase.c. A purchaseState of 4 clears both the stored
     * is_in_app_purchased flag and the static flag, then refreshes the ad UI. Otherwise an
     * unacknowledged purchase sends its token for acknowledgement with a PurchaseListener. A
     * missing purchaseState reads as 1 and a missing acknowledged reads as true, so neither branch
     * acts on those.
     */
    public final void handlePurchase(Purchase purchase) {
        if (purchase.c.optInt("purchaseState", 1) == 4) {
            helper.putBoolean(activeActivity, "is_in_app_purchased", false);
            AppASController.inAppPurchased = false;
            updateAdVisibility();
        } else if (!purchase.c.optBoolean("acknowledged", true)) {
            String purchaseToken = purchase.a();
            if (purchaseToken != null) {
                A2.c_2 acknowledgeParams = new A2.c_2(0);
                acknowledgeParams.z = purchaseToken;
                billingClient.a(acknowledgeParams, new PurchaseListener(this));
            } else {
                throw new IllegalArgumentException("Purchase token must be set");
            }
        }
    }

    /**
     * Button handler that consumes the stored purchase by its token, with a PurchaseCallback for
     * the result. It does nothing while purchase is null and throws when the token is null.
     */
    public void consume(View view) {
        if (purchase != null) {
            String purchaseToken = purchase.a();
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            a_2 consumeParams = new a_2(1);
            consumeParams.b = purchaseToken;
            billingClient.b(consumeParams, new Y4.PurchaseCallback(25, this));
        }
    }

    public MainActivity() { new ArrayList<>(); }

    @Override
    public void onClick(View view) { view.getId(); }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Drawer: remove ads, saved designs, language; then the drawer closes.
        int id = item.getItemId();
        // Returning true marks the item as selected. The drawer closes whichever item was picked.
        if (id == R.id.enhance) purchaseProduct(false);
        else if (id == R.id.nav_favorites) startActivity(new Intent(this, SavedDesignActivity.class));
        else if (id == R.id.nav_language) startActivity(new Intent(this, com.example.mybeddesigns.Activities.LanguagesActivity.class));
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Order matters below. navigationMenu is set before updateAdVisibility reads it. The
        // helper is bound to preferences before shouldShowPurchaseDialog is read. adView comes
        // from the inflated dialog layout before updateAdVisibility toggles it.
        super.onCreate(bundle); setContentView(R.layout.activity_main); logEvent("MainActivity"); BaseAdActivity.loadBanner(this);
        getSupportActionBar().hide();
        this.closeButton       = (ImageView) findViewById(R.id.close);
        this.upgradeButton     = (ImageView) findViewById(R.id.upgradeButton);
        this.drawerLayout      = (DrawerLayout) findViewById(R.id.drawer_layout);
        this.titleView         = (TextView) findViewById(R.id.toolbar_title);
        this.navigationView    = (NavigationView) findViewById(R.id.navigation_view);
        this.homeFragment      = new DesignCategoryFragment();
        // A transparent scrim keeps the content behind the open drawer undimmed. It is applied on
        // API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) this.drawerLayout.setScrimColor(ContextCompat.getColor(this, android.R.color.transparent));
        this.startupTimer.schedule(new RatingPromptTask(this, 0), 30000);
        this.navigationView.setNavigationItemSelectedListener(this);
        this.navigationMenu = this.navigationView.getMenu();
        this.closeButton.setOnClickListener(new MainClickListener(this, 2));
        PreferenceHelper preferenceManager = this.helper;
        Context context = BaseAdActivity.activeActivity;
        preferenceManager.context = context;
        // Rebinds the helper to activeActivity's shared preferences, using the helper's own name
        // and mode, before anything is read.
        preferenceManager.preferences = context.getSharedPreferences((String) preferenceManager.name, preferenceManager.mode);
        boolean showPurchaseDialog = preferenceManager.preferences.getBoolean("shouldShowPurchaseDialog", true);
        // The purchase dialog shows by default, because a missing key reads true, and only when
        // nothing has been purchased.
        if (!AppASController.inAppPurchased && showPurchaseDialog) DialogUtils.showPurchaseDialog(this);
        m1.c_2 billingClientBuilder = new m1.c_2(this);
        billingClientBuilder.c = new PurchaseListener(this);
        m_2 clientOptions = new m_2();
        clientOptions.b = false;
        clientOptions.a = true;
        billingClientBuilder.a = clientOptions;
        this.billingClient = billingClientBuilder.a();
        // g connects the client with a BillingConnectionCallback for this activity. onResume runs
        // its own inapp query once billingClient exists.
        this.billingClient.g(new BillingConnectionCallback(29, this));
        // A new dialog replaces the static one on every create. It is only filled here, never
        // shown.
        adDialog = new Dialog(this);
        adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View inflate = View.inflate(this, R.layout.layout_dialog_interstitial_banner, null);
        TextView textView       = (TextView) inflate.findViewById(R.id.adText1);
        TextView textView2      = (TextView) inflate.findViewById(R.id.adText2);
        TextView textView3      = (TextView) inflate.findViewById(R.id.adText3);
        ImageView imageView1    = (ImageView) inflate.findViewById(R.id.ad_icon1);
        ImageView imageView2    = (ImageView) inflate.findViewById(R.id.ad_icon2);
        ImageView imageView3    = (ImageView) inflate.findViewById(R.id.ad_icon3);
        TextView skipButton     = (TextView) inflate.findViewById(R.id.skipButton);
        adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.adView = (AdView) inflate.findViewById(R.id.banner_adView);
        imageView1.setOnClickListener(new ActionClickListener(this, 1));
        imageView2.setOnClickListener(new ActionClickListener(this, 2));
        imageView3.setOnClickListener(new ActionClickListener(this, 3));
        // Only when nothing is purchased does the banner load, and BannerAdListener gets the skip
        // button. Otherwise the banner, its container and the skip button are hidden.
        if (!AppASController.inAppPurchased) {
            RequestBuilder adRequestBuilder = new RequestBuilder(5);
            adsdk.Request adRequest = new adsdk.Request(adRequestBuilder);
            this.adView.b(adRequest);
            this.adView.setAdListener(new BannerAdListener(this, 0, skipButton));
        } else {
            this.adView.setVisibility(View.GONE);
            inflate.findViewById(R.id.adContainer).setVisibility(View.GONE);
            skipButton.setVisibility(View.GONE);
        }
        textView.setOnClickListener(new MainClickListener(this, 3));
        textView3.setOnClickListener(new MainClickListener(this, 4));
        textView2.setOnClickListener(new MainClickListener(this, 5));
        adDialog.setContentView(inflate);
        updateAdVisibility();
        this.upgradeButton.setOnClickListener(new ActionClickListener(this, 0));
        getOnBackPressedDispatcher().addCallback(this, new app.ads.MainBackPressedCallback(this));
        this.fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_out);
        this.periodicTimer.schedule(new RatingPromptTask(this, 1), 2000, 10000);
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Adds the category fragment to fragment_container with the tag home.
        transaction.add(R.id.fragment_container, this.homeFragment, "home");
        transaction.commit();
    }

    @Override
    public final void onResume() {
        // Each resume queries inapp purchases with a QueryListener and then may show the reward
        // dialog. It returns early when DialogHolder.dialog is null or showing, or when this
        // activity's reward dialog is already up, so at most one reward dialog is built.
        super.onResume();
        d_2 billingClient = this.billingClient;
        if (billingClient != null) {
            A2.c_2 queryParams = new A2.c_2(0);
            queryParams.z = "inapp";
            billingClient.f(queryParams, new QueryListener(26, this));
            if (DialogHolder.dialog == null || DialogHolder.dialog.isShowing())
                return;
            Dialog dialog = this.rewardDialog;
            if ((dialog != null) && (dialog.isShowing()))
                return;
            this.rewardDialog = new Dialog(this);
            this.rewardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.rewardDialog.setContentView(R.layout.reward_ad_dialog);
            this.rewardDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            Window window = this.rewardDialog.getWindow();
            Objects.requireNonNull(window);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Not cancelable, so back presses and outside taps leave it open.
            this.rewardDialog.setCancelable(false);
            ImageView imageView = (ImageView) this.rewardDialog.findViewById(R.id.close_button);
            TemplateView template = (TemplateView) this.rewardDialog.findViewById(R.id.anyImage);
            Button button = (Button) this.rewardDialog.findViewById(R.id.btn_claim_reward);
            TextView textView = (TextView) this.rewardDialog.findViewById(R.id.timer);
            long currentTimeMillis = System.currentTimeMillis();
            PreferenceHelper preferenceManager = this.helper;
            long rewardTimer = preferenceManager.getLong(this, "endTime");
            // Start a new 8 hour window once the stored one has passed
            if (currentTimeMillis >= rewardTimer) {
                rewardTimer = 28800000 + currentTimeMillis;
                preferenceManager.putLong(this, "endTime", rewardTimer);
            }
            // Example: a stored endTime at or before now becomes now + 28,800,000 ms, so remaining
            // starts near 8 hours. An endTime one hour ahead is kept and gives about 3,600,000 ms.
            long remaining = rewardTimer - System.currentTimeMillis();
            if (countDownTimer != null) countDownTimer.cancel();
            SaleCountdownTimer saleCountdownTimer = new SaleCountdownTimer(this, remaining, textView, 0);
            this.countDownTimer = saleCountdownTimer;
            saleCountdownTimer.start();
            // The close button goes to an ActionRunnable that is posted to the main thread 2.5 s
            // later.
            new Handler(Looper.getMainLooper()).postDelayed(new actions.ActionRunnable(13, imageView), 2500);
            imageView.setOnClickListener(new MainClickListener(this, 0));
            button.setOnClickListener(new MainClickListener(this, 1));
            this.rewardDialog.show();
        }
    }

        @Override
        public final void onStart() {
            super.onStart();
        }
    }
