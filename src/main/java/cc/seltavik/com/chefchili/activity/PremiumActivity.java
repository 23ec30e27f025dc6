/*
 * Sells two one-time in-app products, full premium and ad removal, through the Play Billing
 * client, and restores earlier purchases. onCreate binds the layout, opens a billing connection
 * and queries product details, whose prices fill the two buttons. A tap first checks a stored
 * purchase list fetched by app name and grants a matching product directly. Only when nothing
 * matches, or the fetch fails, does it launch the billing flow, whose result comes back through
 * onPurchasesUpdated. The ids inappPurchaseId and reStoreInAppId, set when a purchase starts,
 * decide in setPreferenceAfterBenefit which benefit a successful purchase writes to preferences
 * before the app restarts.
 */
package cc.seltavik.com.chefchili.activity;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding.PremiumRestoreBindingBase;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

public class PremiumActivity extends NavDrawerActivity implements com.android.billingclient.api.PurchasesUpdatedListener{

    /**
     * Maps a product type to its product ids. The static block fills only the "inapp" key, which
     * getSkuList reads when the details query is built.
     */
    private static final HashMap skuMap = new HashMap();
    /**
     * Assigned in setupViews and handed to each acknowledgePurchase call in handlePurchases.
     */
    private AcknowledgePurchaseResponseListener acknowledgeListener;

    /**
     * Kept so showAlreadyPurchasedDialog can skip opening a second restore dialog while one is
     * still showing.
     */
    private Dialog restoreDialog;
    static {
        String str = "com.ma.chefchili.premium";
        String str2="com.ma.chefchili.removeads";
        // Both ids go under "inapp", the type onBillingReady passes to queryInAppDetails.
        skuMap.put("inapp", Arrays.asList(str,str2));

    }

    private SharedPreferences prefs;

    /**
     * Filled by handleSkuDetails and null until the details query succeeds; for a null value
     * startPurchasePackage launches no billing flow.
     */
    private SkuDetails fullPurchaseDetail;
    private SkuDetails removeAdsDetail;

    /**
     * Set in finish; it stops the reconnect loop in startBillingConnection, ignores late setup
     * results and blocks launchBillingFlow after the screen closes.
     */
    private boolean isDestroyed;
    /**
     * Replaced by a new client on every call to startBillingConnection, including reconnects after
     * a disconnect or a -1 purchase result.
     */
    private com.android.billingclient.api.BillingClient _billingClient;
    /**
     * Assigned in onBillingReady before the details query is sent, so onSkuDetailsResponse has a
     * target to forward to.
     */
    private com.android.billingclient.api.SkuDetailsResponseListener _skuDetailsResponseListener;

    /**
     * Blink animator on the button named by the launching intent; stopPurchaseAnimation ends it
     * when a purchase is tapped.
     */
    private ObjectAnimator fadeAnim ;

    private SharedPreferences.Editor prefsEditor5;

    /**
     * Product id of the purchase in progress. setPreferenceAfterBenefit grants a benefit only when
     * this id and reStoreInAppId both equal the same product id.
     */
    private String inappPurchaseId="";
    /**
     * Set together with inappPurchaseId in startPurchasePackage (null for a restore) and read by
     * applyPendingBenefit as the product to grant.
     */
    private String reStoreInAppId="";
    private PremiumRestoreBindingBase binding;



    /**
     * Must run after bindLayout, because every view access goes through binding. Hides buy buttons
     * according to stored preference flags, starts billing and wires the click handlers.
     */
    private void setupViews() {

        prefs = getPrefs(PremiumActivity.this);
        prefsEditor5 = prefs.edit();

        setupToolbar(getString(R.string.in_app_settings_heading),true, null, binding.toolbar);



        AppUtils2.initialize(getBaseContext());

        // The no_daily_limit_premium_user flag hides the premium button, and the ispremium flag
        // hides the ad-removal button.
        if(prefs.getBoolean("no_daily_limit_premium_user",false))
            binding.premiumButton.setVisibility(View.GONE);

        if(prefs.getBoolean("ispremium", false))
            binding. removeAdsButton.setVisibility(View.GONE);



        // The launching intent's in_app_purchase_id selects which button blinks. The id is then
        // cleared, so a highlight alone never counts as a purchase in progress for
        // setPreferenceAfterBenefit.
        Bundle bundle= getIntent().getExtras();
        inappPurchaseId= bundle.getString("in_app_purchase_id", "");
        startButtonAnimation(inappPurchaseId);
        inappPurchaseId="";


        // The connection result arrives asynchronously; prices appear only after the details query
        // started in onBillingReady answers.
        startBillingConnection();

        // Shows the success toast for each acknowledgement response; the result code is passed in
        // but not read.
        acknowledgeListener = billingResult -> {
            System.out.println("InApp: Premium purchase successful");
            AppUtils2.showStyledToast(
                    PremiumActivity.this, getString( R.string.purchase_successful_msg  ), Gravity.CENTER, Toast.LENGTH_LONG, AppUtils2.getThemeMode(PremiumActivity.this) );
        };

        // Guests cannot restore, so the restore button is shown only to signed-in users.
        binding.restoreButton.setVisibility(AppUtils.isGuestUser() ? View.GONE : View.VISIBLE);

        setClickListeners();

    }

    /**
     * Matching ignores case, so "COM.MA.CHEFCHILI.PREMIUM" also blinks the premium button. Any
     * other id, including the empty default, leaves fadeAnim unchanged and nothing blinks.
     */
    private void startButtonAnimation( String mPurchaseId ){
        if ("com.ma.chefchili.premium".equalsIgnoreCase( mPurchaseId ))
            fadeAnim=  AppUtils2.createBlinkAnimator(binding.premiumButton, 1, 2200 );
        else if ("com.ma.chefchili.removeads".equalsIgnoreCase( mPurchaseId ))
            fadeAnim= AppUtils2.createBlinkAnimator(binding.removeAdsButton, 1, 2200);

    }

    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium);
    }

    /**
     * Returns true after restarting the app when the session state refreshes to 0. onCreate then
     * stops before bindLayout, so binding stays null on that path. Otherwise it logs a page view
     * and returns false.
     */
    private boolean checkBackNavigation() {
        AppSession.refreshState();
        if(AppSession.state == 0){
            AppSession.restartApp(PremiumActivity.this);
            finish();
            return true;
        }
        else
            AnalyticsTracker.getInstance(PremiumActivity.this).logEvent("Premium page");

        return false;
    }



    /**
     * Each tap area forwards through performClick, so it passes the same guest, enabled-state and
     * animation checks as its button.
     */
    private void setClickListeners() {
        binding.removeAdsTapArea.setOnClickListener(this::performAdsTap);
        binding.removeAdsButton.setOnClickListener(this::onRemoveAdsClicked);

        binding.premiumTapArea.setOnClickListener(this::performPremiumTap);
        binding.premiumButton.setOnClickListener(this::onPremiumClicked);

        binding.restoreAltTapArea.setOnClickListener(this::performRestoreAltTap);
        binding.restoreTapArea.setOnClickListener(this::performRestoreTap);

        binding.restoreButton.setOnClickListener(this::onRestoreClicked);

    }

    private void performAdsTap(View view) {
        binding.removeAdsButton.performClick();
    }

    /**
     * Guests get the login prompt instead. Clears both ids so an earlier attempt cannot carry into
     * setPreferenceAfterBenefit. Then it disables both buy buttons for 2000 ms, so the isEnabled
     * check ignores repeat taps during that window.
     */
    private void onRemoveAdsClicked(View view) {

        if (AppUtils.isGuestUser())
            showGuestLoginDialog();
        else {
            reStoreInAppId = "";
            inappPurchaseId="";
            if (binding.removeAdsButton.isEnabled()) {
                binding.premiumButton.setEnabled(false);
                binding.removeAdsButton.setEnabled(false);

                new Handler().postDelayed(this::enablePurchaseButtons, 2000);

                stopPurchaseAnimation();

                // The purchase starts only when animateClick reports 2. If the details query has
                // not answered yet, removeAdsDetail is null and startPurchasePackage launches no
                // billing flow.
                AppUtils2.animateClick(view, integer -> {
                    if (integer == 1) {
                        view.setEnabled(false);
                    } else if (integer == 2) {
                        view.setEnabled(true);
                        {
                            startPurchasePackage(removeAdsDetail, "com.ma.chefchili.removeads", false);

                            AnalyticsTracker.getInstance(binding.removeAdsButton.getContext()).logEvent("Premium ad purchase called");
                        }
                    }
                });
            }
        }
    }

    private void performPremiumTap(View view) {
        binding.premiumButton.performClick();
    }

    /**
     * Follows the same guard sequence as onRemoveAdsClicked, for the premium product. The 2000 ms
     * lock covers both buttons, so a tap on either one during that window is ignored.
     */
    private void onPremiumClicked(View view) {

        if (AppUtils.isGuestUser())
            showGuestLoginDialog();
        else {
            reStoreInAppId = "";
            inappPurchaseId="";
            if (binding.premiumButton.isEnabled()) {
                binding.premiumButton.setEnabled(false);
                binding.removeAdsButton.setEnabled(false);

                new Handler().postDelayed(this::enablePremiumButtons, 2000);

                stopPurchaseAnimation();

                AppUtils2.animateClick(view, integer -> {
                    if (integer == 1) {
                        view.setEnabled(false);
                    } else if (integer == 2) {
                        view.setEnabled(true);
                        {
                            startPurchasePackage(fullPurchaseDetail, "com.ma.chefchili.premium", false);

                            AnalyticsTracker.getInstance(binding.removeAdsButton.getContext()).logEvent("Premium full purchase called");
                        }
                    }
                });
            }
        }
    }


    /**
     * Only a callback value of 1 opens the account-link dialog, with null as its argument; any
     * other value does nothing further here.
     */
    private void showGuestLoginDialog() {
        AppUtils2.showIconDialog( this,
                R.drawable.icn_email_login_bg,
                R.string.premium_purchase_guest_login_msg,
                R.string.login_with_email,
                integer -> {
                    if(integer==1)
                        showLinkAccountDialog( null );
                });

    }

    private void performRestoreAltTap(View view) {

        binding.restoreButton.performClick();
    }


    private void performRestoreTap(View view) {
        binding.restoreButton.performClick();
    }

    /**
     * Disables the restore button and both tap areas during the press animation so a restore
     * cannot start twice, then re-enables them. The guest check runs only when the callback
     * reports 2. The restore passes a null product id, which makes startPurchasePackage collect
     * every owned product instead of one.
     */
    private void onRestoreClicked(View view) {

        AppUtils2.animateClick(view, integer -> {
            if (integer == 1){
                view.setEnabled(false);
                binding.restoreTapArea.setEnabled(false);
                binding.restoreAltTapArea.setEnabled(false);
            } else if (integer == 2) {
                view.setEnabled(true);
                binding.restoreTapArea.setEnabled(true);
                binding.restoreAltTapArea.setEnabled(true);

                if (AppUtils.isGuestUser())
                    showGuestLoginDialog();
                else {
                    startPurchasePackage(fullPurchaseDetail, null, true);

                    AnalyticsTracker.getInstance(binding.restoreButton.getContext()).logEvent("Restore purchase called");
                }
            }
        });
    }

    /**
     * Posted 2000 ms after a premium tap to lift the lock on both buy buttons.
     */
    private void enablePremiumButtons() {
        binding.premiumButton.setEnabled(true);
        binding.removeAdsButton.setEnabled(true);
    }

    /**
     * Performs the same reset, posted after an ad-removal tap.
     */
    private void enablePurchaseButtons() {
        binding.premiumButton.setEnabled(true);
        binding.removeAdsButton.setEnabled(true);
    }


    /**
     * Marks the activity closed for the billing callbacks and clears both ids, so a purchase
     * result arriving late grants nothing through setPreferenceAfterBenefit.
     */
    @Override
    public void finish() {
        super.finish();

        isDestroyed =true;

        inappPurchaseId = "";
        reStoreInAppId = "";
    }

    /**
     * Sends an asynchronous details request for the given type and ids; the answer goes through
     * onSkuDetailsResponse. An exception while building or sending the request is logged, and the
     * price labels stay blank.
     */
    private void queryInAppDetails(final  String skuType, final List skuList) {

        try {
            com.android.billingclient.api.SkuDetailsParams.Builder newBuilder = com.android.billingclient.api.SkuDetailsParams.newBuilder();
            newBuilder.setSkusList(skuList).setType(skuType);
            System.out.println("InApp: Billing : send request for inApp detail from google play store ");
            _billingClient.querySkuDetailsAsync(newBuilder.build()  , this::onSkuDetailsResponse);
        } catch (Exception e) {
            System.out.println("InApp: Billing : Error in listener for getting inApp data ");
            e.printStackTrace();
        }
    }

    /**
     * Logs the result, then hands it to the listener assigned in onBillingReady.
     */
    private void onSkuDetailsResponse(com.android.billingclient.api.BillingResult billingResult, final List skuDetailsList) {
        System.out.println( "InApp: onSkuDetailsResponse : Billing Result " + billingResult);
        _skuDetailsResponseListener.onSkuDetailsResponse(billingResult, skuDetailsList);
    }

    /**
     * Response code 0 is the billing library's OK; any other code or a null list leaves both
     * detail fields as they were. Each recognized product id, compared ignoring case, stores its
     * details and sets its price label. runOnUiThread keeps that update on the main thread
     * whichever thread delivers the callback. Unknown ids are skipped, and a failing entry does
     * not stop the rest.
     */
    public void handleSkuDetails(com.android.billingclient.api.BillingResult billingResult, List list) {
        System.out.println("InApp: SkuDetailListener : BillingResult Response Code: " + billingResult.getResponseCode() + " Debug Message: " + billingResult.getDebugMessage());
        try {
            if (billingResult.getResponseCode() != 0 || list == null)
                System.out.println("InApp: Billing : InApp response failed");
            else {
                System.out.println("InApp: Billing : InApp response successful");
                for (SkuDetails skuDetails : (List<SkuDetails>) list) {
                    try {
                        SkuDetails skuDetails2 = skuDetails;
                        String skuName = skuDetails2.getSku();
                        System.out.println("Inapp: sku detail: " + skuDetails2.getSku() + " price:" + skuDetails2.getPrice() + " getOriginalPrice:" + skuDetails2.getOriginalPrice() + " getIntroductoryPrice:" + skuDetails2.getIntroductoryPrice());
                        if ("com.ma.chefchili.premium".equalsIgnoreCase(skuName  )) { // full premium sku

                            fullPurchaseDetail = skuDetails;

                            runOnUiThread(() -> {
                                showPremiumPrice(skuDetails2);

                            });

                        } else if ("com.ma.chefchili.removeads".equalsIgnoreCase(skuName)) {
                            removeAdsDetail = skuDetails;

                            runOnUiThread(() -> {
                                showRemoveAdsPrice(skuDetails2);

                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("InApp: SkuDetailListener : Exception : " + e);
        }
    }

    /**
     * Routes each billing result code. 0 with a list goes to handlePurchases, 7 (already owned)
     * opens the restore dialog, 1 (user cancelled) is only logged, and -1 reconnects before
     * reporting. Codes -3, 2 and 6 show a message to the user; -2, 3, 4, 5 and 8 are only logged.
     * Unlisted codes are ignored.
     */
    @Override
    public void onPurchasesUpdated(com.android.billingclient.api.BillingResult billingResult, List list) {
        System.out.println("InApp: onPurchasesUpdated : Response Code : " + billingResult.getResponseCode());
        switch (billingResult.getResponseCode()) {
            case -3:
                showPurchaseError("Error(-3) : Service timeout", true);
                return;
            case -2:
                showPurchaseError("Error(-2) : Feature not supported on the device", false);
                return;
            case -1:
                startBillingConnection();
                showPurchaseError("Error(-1) : Service disconnected", true);
                return;
            case 0:
                if (list != null) {
                    handlePurchases(list);
                    return;
                }
                return;
            case 1:
                System.out.println("InApp: Error(1) : User Cancelled");
                return;
            case 2:
                showPurchaseError("Error(2) : Network connection is down", true);
                return;
            case 3:
                showPurchaseError("Error(3) : Billing Unavailable", false);
                return;
            case 4:
                showPurchaseError("Error(4) : Item unavailable on play store", false);
                return;
            case 5:
                showPurchaseError("Error(5) : Developer Error", false);
                return;
            case 6:
                showPurchaseError("Error(6) : Fatal error during the API action", true);
                return;
            case 7:
                showAlreadyPurchasedDialog(list);
                return;
            case 8:
                showPurchaseError("Error(8) : Item not owned", false);
                return;
            default:
                return;
        }
    }

    /**
     * Always logs. Only with showToast set does it show the generic error message and record a
     * failure event, so the passed text never reaches the user.
     */
    private void showPurchaseError(String errorMessage, boolean showToast) {
        System.out.println("InApp: Purchase Error : " + errorMessage);
        if (showToast) {
            AppUtils2.showMessage(this, R.string.inapp_purchase_error);
            AnalyticsTracker.getInstance(this).logEvent("Premium purchase fail");
        }
    }

    /**
     * Offers a restore when the billing flow reports the product as already owned. The OK path
     * queries owned purchases afresh rather than using the list passed in.
     */
    private void showAlreadyPurchasedDialog(List purchases) {
        System.out.println("InApp: Already purchased the item, appPurchaseRestore dialog");

        try {

            // No dialog is built once the activity is finishing. A second code-7 result while the
            // dialog is open returns early instead of stacking dialogs.
            if(!isFinishing())
            {
                if(restoreDialog!=null && restoreDialog.isShowing()) {
                    System.out.println("InApp: appPurchaseRestore: restore dialog already showing");
                    return;
                }

                // Where supported, a blurred snapshot of the root layout, with factor 0.3, is set
                // behind the dialog; both dialog buttons clear it before dismissing.
                if (AppUtils2.isBlurSupported()){
                    Bitmap  bmp = AppUtils2.blurBitmap(this,AppUtils2.captureView(binding.rootLayout), 0.3f);
                    binding.blurBackground.setImageBitmap(bmp);
                }

                 restoreDialog = new Dialog( new ContextThemeWrapper( this, R.style.dialogThemeWithParentWidth ));
                restoreDialog.setContentView( R.layout.dialog_inapp_restore );
                // Not cancelable, so only OK or Cancel closes it, and both of those clear the
                // blur.
                restoreDialog.setCancelable( false );
                CardView main_parent_layout = (CardView) restoreDialog.findViewById( R.id.main_parent_layout);

                TextView  restore_msg= (TextView) restoreDialog.findViewById( R.id.restore_msg);
                TextView  cancel_button= (TextView) restoreDialog.findViewById( R.id.cancel_button);
                TextView  ok_button= (TextView) restoreDialog.findViewById( R.id.ok_button);

                // Theme mode 2 selects the darkGrey card with light_gray text; every other mode
                // uses a white card with darkGrey text. The same value later styles the success
                // toast.
                int appMode = AppUtils2.getThemeMode(PremiumActivity.this);
                if(appMode == 2){
                    main_parent_layout.setBackgroundColor(
                            ContextCompat.getColor(PremiumActivity.this, R.color.darkGrey ));
                    restore_msg.setTextColor(
                            ContextCompat.getColor(PremiumActivity.this, R.color.light_gray));

                }else {

                    main_parent_layout.setBackgroundColor(
                            ContextCompat.getColor(PremiumActivity.this, R.color.white ));
                    restore_msg.setTextColor(
                            ContextCompat.getColor(PremiumActivity.this, R.color.darkGrey));
                }

                // Queries owned purchases and saves them when the query succeeds. Then, on the UI
                // thread, it shows the restored toast and calls applyPendingBenefit whether or not
                // the query succeeded. That call grants something only if the ids from the last
                // startPurchasePackage call still match.
                ok_button.setOnClickListener( (btnOk)->{
                    binding.blurBackground.setImageBitmap(null);
                    restoreDialog.dismiss();

                    AnalyticsTracker.getInstance(this).logEvent("Premium restore purchase called");
                    AppUtils2.queryPurchases(this, (flagSuccess, allPurchases) -> {
                        if (flagSuccess && allPurchases != null) {
                            saveRestoredPurchases(allPurchases);
                        }

                        runOnUiThread(() -> showRestoreSuccess(appMode));
                    });

                });

                cancel_button.setOnClickListener( (btnCancel)-> {
                    binding.blurBackground.setImageBitmap(null);
                    restoreDialog.dismiss();
                });



                restoreDialog.show();

            }else {
                System.out.println("InApp: appPurchaseRestore: activity finished");
            }

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Purchase state 1 is the library's PURCHASED. Each such purchase is acknowledged if it is not
     * already, then collected. Any other state, such as pending, shows one error per purchase. For
     * example, a list with one purchased and one pending item acknowledges and saves the first and
     * shows one error.
     */
    private void handlePurchases(List list) {
        List purchasedtems = new ArrayList();
        for (Purchase purchase : (List<Purchase>) list) {
            if (purchase.getPurchaseState() == 1) {
                if (!purchase.isAcknowledged()) {
                  com.android.billingclient.api.AcknowledgePurchaseParams  acknowledgePurchaseParams =  com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder().setPurchaseToken( purchase.getPurchaseToken()).build( );
                    _billingClient.acknowledgePurchase(acknowledgePurchaseParams, this.acknowledgeListener);
                }
                purchasedtems.add( purchase );

            } else {
                //  Purchase not successful
                showPurchaseError("Purchase not successful", true);
            }
        }

        // Saving and granting run only if at least one purchase completed. What gets granted
        // depends on the ids set when the purchase started, not on the products in this list.
        if(purchasedtems.size() >0 ) {

            saveRestoredPurchases(purchasedtems);

            applyPendingBenefit();

        }
    }

    /**
     * Uses reStoreInAppId as the product to grant; inappPurchaseId must match it too.
     */
    private void applyPendingBenefit() {
        setPreferenceAfterBenefit(reStoreInAppId);
    }

    /**
     * Stores the list under the short English app name, the same argument startPurchasePackage
     * passes to fetchStoredPurchases.
     */
    private void saveRestoredPurchases(List purchasedtems) {
        
        AppUtils.savePurchases( getString(R.string.app_name_english_sort ), purchasedtems);
    }

    /**
     * Grants only when forProductId and inappPurchaseId hold the same known product id, ignoring
     * case. For example, after a premium tap both hold com.ma.chefchili.premium, so both the
     * premium and ads-removed flags are set. After a restore both are null and nothing is written.
     * Flags are written before resetAndFinishAfterBenefit restarts the app.
     */
    private void setPreferenceAfterBenefit(String forProductId) {
        System.out.println("InApp: setPreferenceAfterBenefit package:" + forProductId);

        if("com.ma.chefchili.premium".equalsIgnoreCase(forProductId) &&
                 "com.ma.chefchili.premium".equalsIgnoreCase(inappPurchaseId))
        {
            System.out.println("InApp: setPreferenceAfterBenefit benefit: premium");

            prefsEditor5.putBoolean("purchase_successful", true).apply();
            GlobalApplication.setPremiumUser(prefsEditor5, true );
            GlobalApplication.setAdsRemoved(prefsEditor5, true );
            AnalyticsTracker.getInstance(this).logEvent("Premium full purchase success");
            AnalyticsTracker.getInstance(this).trackAction("user_action", "Premium purchased", "full purchase");
            resetAndFinishAfterBenefit();
        }
        else if("com.ma.chefchili.removeads".equalsIgnoreCase(forProductId) &&
                 "com.ma.chefchili.removeads".equalsIgnoreCase(inappPurchaseId))
        {
            System.out.println("InApp: setPreferenceAfterBenefit benefit: ads");

            prefsEditor5.putBoolean("purchase_successful", true).apply();
            GlobalApplication.setAdsRemoved( prefsEditor5, true );
            AnalyticsTracker.getInstance(this).logEvent("Premium ad purchase success");
            AnalyticsTracker.getInstance(this).trackAction("user_action", "Premium purchased", "Ad purchase");
            resetAndFinishAfterBenefit();
        }

    }

    /**
     * Resets global state now, then finishes and restarts 200 ms later through a posted call.
     */
    private void resetAndFinishAfterBenefit() {
        System.out.println("InApp: resetAndFinishAfterBenefit: success");
        GlobalApplication.resetState();

        new Handler().postDelayed(this::finishAfterBenefit, 200);
    }

    /**
     * finish runs first, setting isDestroyed so billing callbacks stop reconnecting and clearing
     * both ids. State 0 is the value checkBackNavigation treats as a reason to restart.
     */
    private void finishAfterBenefit() {

        finish();
        prefsEditor5.putBoolean("sp_check_account_delete_after_inapp_benefit",true).apply();

        AppSession.state  = 0;
        AppSession.restartApp( this );
    }

    /**
     * If checkBackNavigation restarts the app, onCreate returns before any layout or billing
     * setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(checkBackNavigation()) return;

        bindLayout();
        setupViews();
    }

    /**
     * getPrice returns the store-formatted price text, which is shown as is.
     */
    private void  showRemoveAdsPrice(SkuDetails skuDetails ){

                binding.removeAdsPrice.setText(skuDetails.getPrice());

    }

    /**
     * Styles the restored toast with the theme mode read when the dialog was built, then tries the
     * pending grant.
     */
    private void showRestoreSuccess(  int dlgThemeId ){

        AppUtils2.showStyledToast( PremiumActivity.this, getString( R.string.setting_restored_  ), Gravity.CENTER, Toast.LENGTH_LONG, dlgThemeId );
        applyPendingBenefit();
    }

    private void  showPremiumPrice(SkuDetails skuDetails ){

        binding.premiumPrice.setText( skuDetails.getPrice());

    }

    /**
     * Shared by buy and restore: a non-blank packagerId targets one product, while a null id
     * collects every owned one. Without a network connection nothing starts. A non-cancelable
     * progress dialog covers the screen while the stored list is fetched, and both callback
     * branches dismiss it.
     */
    private void startPurchasePackage(final  SkuDetails skuDetails , String packagerId, boolean isRestore) {


        System.out.println("InApp: startPurchasePackage package: " + packagerId);

        // Both ids are read later by setPreferenceAfterBenefit; the null id used for a restore
        // means the pending grant never matches.
        inappPurchaseId = packagerId;
        reStoreInAppId =packagerId;

        if (AppUtils2.isNetworkAvailable(this, true)) {
            ProgressDialog progresss = new ProgressDialog(this);
            progresss.setMessage(getString(R.string.inapp_getting_detail_msg));
            progresss.setCancelable(false);
            progresss.show();


            AppUtils.fetchStoredPurchases( getString(R.string.app_name_english_sort ), (flagSuccess, allPurchases) -> {

                if(flagSuccess) {
                    progresss.dismiss();
                    System.out.println("Inapp: purchage/restore success using firestore");
                    int INAPPID_PREMIUM = 101;
                    int INAPPID_ADS= 102;

                    String appName = getString(R.string.app_name_english_sort);

                    // Stored entries carry a prefix built from the app name. For example, with an
                    // app name of abc the premium entry is food_abc_com.ma.chefchili.premium,
                    // compared ignoring case.
                    final String FS_PREFIX = "food_" + appName + "_";
                    final String FULL_PREMIUM = FS_PREFIX + "com.ma.chefchili.premium";
                    final String REMOVE_ADS = FS_PREFIX + "com.ma.chefchili.removeads";

                    ArrayList<Integer> removeAdItems = new ArrayList<>();

                    for( String _prod : (ArrayList<String>) allPurchases) {

                        // For a targeted purchase, the loop stops at the first stored entry for
                        // the requested product whose benefit the preferences do not already show.
                        // For a restore, it collects every match not yet granted.
                        if(packagerId != null && packagerId.trim().length() >0){
                            if (packagerId.equalsIgnoreCase("com.ma.chefchili.premium")
                                    && (FS_PREFIX + packagerId).equalsIgnoreCase(_prod )
                                    && !GlobalApplication.isPremiumUser(prefs)
                            ){
                                removeAdItems.add(INAPPID_PREMIUM );
                                break;
                            }else if(packagerId.equalsIgnoreCase("com.ma.chefchili.removeads")
                                    && (FS_PREFIX + packagerId).equalsIgnoreCase(_prod)
                                    && !GlobalApplication.isAdsRemoved(prefs)) {
                                removeAdItems.add(INAPPID_ADS);
                                break;
                            }

                        }else {
                            if ( (FULL_PREMIUM).equalsIgnoreCase( _prod ) &&
                                    !GlobalApplication.isPremiumUser(prefs)) {
                                removeAdItems.add(INAPPID_PREMIUM);
                            } else if ((REMOVE_ADS).equalsIgnoreCase( _prod ) &&
                                    !GlobalApplication.isAdsRemoved(prefs)) {
                                removeAdItems.add(INAPPID_ADS);
                            }
                        }
                    }

                    if(removeAdItems.size() >0) {

                        // Sorting puts INAPPID_PREMIUM (101) before INAPPID_ADS (102), and the
                        // loop applies only the first. For example, stored entries for ads and
                        // then premium give [102, 101], which sorts to [101, 102], so only the
                        // premium benefit is applied.
                        Collections.sort( removeAdItems );
                        for( int flagNotUsed : removeAdItems) {

                            System.out.println("Inapp: purchage/restore setting Benefit of app for id:" + flagNotUsed);
                            AppUtils2.applyBenefit(PremiumActivity.this, flagNotUsed , null);
                            break;

                        }
                    }else {
                        // Nothing new in the stored list. A restore falls back to the billing
                        // client's own purchase query. A purchase launches the billing flow only
                        // if the client is ready and details have loaded; otherwise the tap ends
                        // without a message.
                        if (isRestore) {
                            restorePurchases();
                            return;
                        }

                        System.out.println("Inapp: purchage/restore item not available on firestore, calling billing client");

                        if (_billingClient.isReady()) {
                            if (skuDetails != null) {
                                startPurchaseFlow(skuDetails);
                            }
                        }
                    }

                }else {
                    progresss.dismiss();

                    // A failed fetch takes the same fallbacks as an empty result.
                    if (isRestore) { // fallback to billing client
                        restorePurchases();
                    }else {
                        System.out.println("Inapp: purchage/restore not available on firestore, calling billing client");
                        if (_billingClient.isReady()) {
                            if (skuDetails != null) {
                                startPurchaseFlow(skuDetails);
                            }
                        }
                    }

                }

            });

        }

    }


    /**
     * The ready check only logs. The flow launches whenever details exist and the activity has not
     * finished, and its result returns through onPurchasesUpdated.
     */
    private void startPurchaseFlow(final  SkuDetails skuDetails) {
        System.out.println("InApp: Call for purchase.");
        if (skuDetails != null) {
            if (_billingClient.isReady()) {
                System.out.println("InApp: startPurchaseFlowFromPlay : Service Connected : " + _billingClient.isReady() );
            }
            com.android.billingclient.api.BillingFlowParams build = com.android.billingclient.api.BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
            if(!isDestroyed)
                _billingClient.launchBillingFlow(this, build);

        }
        else{
            showPurchaseError("Sku details are null", true);
        }
    }

    /**
     * Queries owned purchases through AppUtils2 and saves them on success. Only the first product
     * id of each purchase is read, and blank ids are skipped. As in startPurchasePackage, only the
     * lowest id in the sorted list is applied, so premium wins over ad removal. No match or a
     * failed query shows the no-purchase toast. Results go to the UI thread because they show
     * toasts.
     */
    private void restorePurchases(){


        AppUtils2.queryPurchases(this, (flagSuccess, allPurchases)->{

                if (flagSuccess) {

                    if (allPurchases != null) {
                        saveRestoredPurchases(allPurchases);
                    }

                    int INAPPID_PREMIUM = 101;
                    int INAPPID_ADS = 102;

                    ArrayList<Integer> removeAdItems = new ArrayList<>();
                    for (Purchase _prod : (List<Purchase>) allPurchases) {
                        String sku = (String) _prod.getSkus().get(0);
                        if (sku == null || sku.trim().length() <= 0)
                            continue;

                        if (sku.equalsIgnoreCase("com.ma.chefchili.premium") && !GlobalApplication.isPremiumUser(prefs)) {
                            removeAdItems.add(INAPPID_PREMIUM);
                        } else if (sku.equalsIgnoreCase("com.ma.chefchili.removeads") && !GlobalApplication.isAdsRemoved(prefs)) {
                            removeAdItems.add(INAPPID_ADS);
                        }
                    }

                    if(removeAdItems.size() >0) {

                        Collections.sort( removeAdItems );
                        for( int flagNotUsed : removeAdItems) {

                            System.out.println("Inapp: purchage/restore setting Benefit of app for id:" + flagNotUsed);
                            runOnUiThread(() -> {
                                applyRestoredBenefit(flagNotUsed);
                            });
                            break;

                        }

                    }else {
                        runOnUiThread(()->{
                            showNoPurchaseRestoreMessage();
                        });
                    }

                }else{
                    runOnUiThread(()->{
                        showNoPurchaseToRestore();
                    });
                }

        });

    }

    /**
     * Applies the benefit through AppUtils2 directly, without the id checks in
     * setPreferenceAfterBenefit.
     */
    private void applyRestoredBenefit(int productId) {

        AppUtils2.showStyledToast( PremiumActivity.this, getString( R.string.setting_restored_  ), Gravity.CENTER, Toast.LENGTH_LONG, AppUtils2.getThemeMode(PremiumActivity.this ) );
        AppUtils2.applyBenefit( PremiumActivity.this, productId, null );
    }

    /**
     * Shown when the purchase query itself fails, with the same text as an empty restore.
     */
    private void showNoPurchaseToRestore() {

        AppUtils2.showStyledToast( PremiumActivity.this, getString( R.string.inapp_no_purchase_to_restore_msg  ), Gravity.CENTER, Toast.LENGTH_LONG, AppUtils2.getThemeMode(PremiumActivity.this) );
    }

    private void showNoPurchaseRestoreMessage() {
        AppUtils2.showStyledToast( PremiumActivity.this, getString( R.string.inapp_no_purchase_to_restore_msg  ), Gravity.CENTER, Toast.LENGTH_LONG, AppUtils2.getThemeMode(PremiumActivity.this) );
    }

    /**
     * Listeners are removed before end, so ending does not fire their callbacks. A second tap
     * within the 600 ms before clearAnimator runs ends the same animator again.
     */
    private void stopPurchaseAnimation(){
        if(fadeAnim!=null){
            try {
                fadeAnim.removeAllListeners();
                fadeAnim.end();
                fadeAnim.cancel();
                Handler generator = new Handler();
                // Set fadeAnim to null only after some delay
                generator.postDelayed(this::clearAnimator, 600);

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    private void clearAnimator(){
        fadeAnim= null;
    }

    /**
     * enablePendingPurchases lets pending purchases reach onPurchasesUpdated, where
     * handlePurchases reports them as not successful. On setup code 0 the details query starts. A
     * disconnect reconnects with a fresh client until finish sets isDestroyed.
     */
    private void startBillingConnection()
    {
        _billingClient = com.android.billingclient.api.BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        _billingClient.startConnection(new com.android.billingclient.api.BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(final com.android.billingclient.api.BillingResult billingResult) {

                // A setup result arriving after finish is dropped, so no query runs for a closed
                // screen.
                if (isDestroyed) return;

                if (billingResult != null && billingResult.getResponseCode() == 0) {
                    System.out.println("InApp: Billing V3 : User initialized with google billing without error");
                    onBillingReady();
                } else {
                    System.out.println("InApp: Billing V3 : User initialized with google billing with error");
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                System.out.println("InApp: Billing V3 : User not initialized with google billing");
                if (!isDestroyed) {
                    startBillingConnection();
                }
            }
        });
    }

    /**
     * The listener must be set before queryInAppDetails sends the request, because
     * onSkuDetailsResponse forwards to it. Exceptions are logged, and the price labels stay blank.
     */
    private void onBillingReady() {
        try {
            _skuDetailsResponseListener = (response,detailsList)->{
                handleSkuDetails(response,detailsList);
            };
            List skuList = getSkuList("inapp");
            System.out.println("InApp: handleManagerAndUIReady : skus : " + skuList);
            queryInAppDetails("inapp", skuList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for any type other than "inapp".
     */
    private List getSkuList(String itemType) {
        return  (List) skuMap.get(itemType);
    }

}
