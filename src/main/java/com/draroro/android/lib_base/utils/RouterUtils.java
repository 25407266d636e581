/*
 * Collects ARouter route paths for screens, fragments and a service, along with static helpers
 * that open them by path. Each helper builds a postcard for a route, attaches extras under fixed
 * keys such as "type", "price", "ssid" and "tab", and calls navigation(). Fragment routes resolve
 * to instances rather than starting anything. The View-taking variants scale the new screen up
 * from the view's center, on API 16+ only. ARouter must be initialized before any helper is
 * called.
 */
package com.draroro.android.lib_base.utils;

import android.app.Activity;
import android.os.Build;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;

/**
 * Holds no state; every member is static.
 */
public class RouterUtils {

    public static final String Activity_Login = "/login/LoginActivity";
    public static final String Activity_Register = "/register/RegisterActivity";
    public static final String Activity_RegisterInformation = "/register/RegisterInformationActivity";
    public static final String Activity_Map = "/map/MapActivity";
    public static final String Activity_Home = "/home/MainActivity";
    public static final String Activity_Activation = "/activation/ActivationActivity";
    public static final String Activity_Profile = "/account/ProfileActivity";
    public static final String Activity_Profile_Update = "/account/UpdateProfileActivity";
    public static final String Activity_AddHomeBusiness = "/add/HomeBusinessActivity";
    public static final String Activity_VPN = "/vpn/OpenVPNActivity";
    public static final String Activity_CustomerVPN = "/vpn/CustomerVPNActivity";
    public static final String Activity_Authentication = "/register/AuthenticationActivity";
    public static final String Activity_Payment = "/payment/PaymentActivity";
    public static final String Activity_NetworkTest = "/share/NetworkTestActivity";
    public static final String Activity_SpeedTest = "/share/SpeedTestActivity";
    public static final String Activity_NetworkRating = "/map/RatingActivity";
    public static final String Activity_UsageAlert = "/report/RatingActivity";
    public static final String Activity_Loyalty = "/loyalty/LoyaltyActivity";
    public static final String Activity_Email = "/register/EmailActivity";
    public static final String Activity_Dashboard = "/dashboard/DashboardActivity";
    public static final String Activity_Nearby = "/activation/NearbyActivity";
    public static final String Activity_WiFi = "/wifi/WiFiActivity";
    /**
     * Fragment routes: navigating to them returns a new instance instead of opening a screen.
     */
    public static final String Fragment_Plan = "/payment/plan";
    public static final String Fragment_Usage = "/report/usage";
    public static final String Fragment_Setting = "/setting/SettingFragment";
    public static final String Fragment_VPN = "/vpn/VPNFragment";
    public static final String Service_User = "/user/service";
    public static final String Activity_BLOCK = "/block/AppBlockActivity";
    public static final String Activity_About = "/setting/AboutActivity";
    public static final String Activity_Feedback = "/setting/FeedbackActivity";
    public static final String Activity_OpenSource = "/setting/OpenSourceActivity";

    /**
     * The cast needs a target that extends the support Fragment, or it throws ClassCastException;
     * if no route matches, navigation() returns null.
     */
    public static Fragment getUsageFragment() {
        return (Fragment) ARouter.getInstance().build(Fragment_Usage).navigation();
    }
    public static Fragment getVPNFragment() {
        return (Fragment) ARouter.getInstance().build(Fragment_VPN).navigation();
    }
    public static Fragment getPlanFragment() {
        return (Fragment) ARouter.getInstance().build(Fragment_Plan).navigation();
    }

    public static Fragment getSettingFragment() {
        return (Fragment) ARouter.getInstance().build(Fragment_Setting).navigation();
    }

    /**
     * Clears the stored connection status before going to login. For a 200x100 view, the animation
     * starts at (100, 50) with a size of 0x0 and grows to full screen.
     */
    public static void startLoginActivity(View view) {
        AppPreferencesHelper.getInstance().setConnectionStatus(false);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2,
                view.getHeight() / 2, 0, 0);
        // Activity options exist only from API 16, so older devices navigate without the
        // animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            ARouter.getInstance().build(RouterUtils.Activity_Login).withOptionsCompat(options).navigation();
        else
            ARouter.getInstance().build(RouterUtils.Activity_Login).navigation();

    }

    /**
     * Same status reset as the animated variant, with no transition.
     */
    public static void startLoginActivity() {
        AppPreferencesHelper.getInstance().setConnectionStatus(false);
        ARouter.getInstance().build(RouterUtils.Activity_Login).navigation();
    }

    /**
     * Opens the main screen.
     */
    public static void openMain() {
        ARouter.getInstance().build(RouterUtils.Activity_Home).navigation();
    }

    /**
     * Opens the purchase screen; required tells it that the user can't go on without a plan (the
     * trial has ended or was skipped), sent under the key "required".
     */
    public static void openPurchase(boolean required) {
        ARouter.getInstance().build(RouterUtils.Activity_Payment).withBoolean("required", required).navigation();
    }

    /**
     * Unlike the login helpers, this leaves the connection status untouched.
     */
    public static void startRegisterActivity(View view) {

        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2,
                view.getHeight() / 2, 0, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            ARouter.getInstance().build(RouterUtils.Activity_Register).withOptionsCompat(options).navigation();
        else
            ARouter.getInstance().build(RouterUtils.Activity_Register).navigation();
    }

    public static void startWiFiActivity() {
        ARouter.getInstance().build(RouterUtils.Activity_WiFi).navigation();
    }

    /**
     * Navigates to the Activity_SpeedTest route.
     */
    public static void startDashboardActivity() {
        ARouter.getInstance().build(RouterUtils.Activity_SpeedTest).navigation();
    }

    public static void startHomeActivity() {
        ARouter.getInstance().build(RouterUtils.Activity_Home).navigation();
    }

    /**
     * Animated variant of the home route, with its scale-up starting at the view's center.
     */
    public static void startHomeActivity(View view) {

        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2,
                view.getHeight() / 2, 0, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            ARouter.getInstance().build(RouterUtils.Activity_Home).withOptionsCompat(options).navigation();
        else
            ARouter.getInstance().build(RouterUtils.Activity_Home).navigation();
    }

    public static void startMapActivity() {
        ARouter.getInstance().build(RouterUtils.Activity_Map).navigation();
    }

    public static void startActivationActivity() {
        ARouter.getInstance().build(RouterUtils.Activity_Activation).navigation();
    }


    /**
     * Uses the Activity_UsageAlert path as it stands.
     */
    public static void startUsageAlertActivity() {
        ARouter.getInstance().build(RouterUtils.Activity_UsageAlert).navigation();
    }

    public static void startNearbyActivity() {
        ARouter.getInstance().build(RouterUtils.Activity_Nearby).navigation();
    }
    public static void startProfileActivity() {
        ARouter.getInstance().build(RouterUtils.Activity_Profile).navigation();
    }


    /**
     * The receiving screen reads type from the extra under "type".
     */
    public static void startHomeBusinessActivity(String type) {
        ARouter.getInstance().build(RouterUtils.Activity_AddHomeBusiness).withString("type", type).navigation();
    }

    /**
     * Same route as startHomeBusinessActivity, sent without a "type" extra.
     */
    public static void startShareNetworkActivity() {
        ARouter.getInstance().build(RouterUtils.Activity_AddHomeBusiness).navigation();
    }


    /**
     * title is sent under the key "price" on both branches.
     */
    public static void startPaymentActivity(String title, View view) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2,
                view.getHeight() / 2, 0, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            ARouter.getInstance().build(RouterUtils.Activity_Payment).withString("price", title).withOptionsCompat(options).navigation();
        else
            ARouter.getInstance().build(RouterUtils.Activity_Payment).withString("price",title).navigation();
    }

    /**
     * navigation(activity, requestCode) starts the screen for a result, so the activity's
     * onActivityResult gets requestCode back; title goes under "type".
     */
    public static void startUpdateProfileActivity(Activity activity, String title, int requestCode) {
        ARouter.getInstance().build(RouterUtils.Activity_Profile_Update).withString("type",title).navigation(activity, requestCode);
    }

    public static void startVPNActivity() {
        ARouter.getInstance().build(RouterUtils.Activity_VPN).navigation();
    }

    /**
     * Same scale-up pattern as the other View-taking helpers.
     */
    public static void startAuthenticationActivity(View view) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2,
                view.getHeight() / 2, 0, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        ARouter.getInstance().build(RouterUtils.Activity_Authentication).withOptionsCompat(options).navigation();
        else
            ARouter.getInstance().build(RouterUtils.Activity_Authentication).navigation();
    }

    /**
     * Opens the authentication route with no transition animation.
     */
    public static void startAuthenticationActivity() {
        ARouter.getInstance().build(RouterUtils.Activity_Authentication).navigation();
    }

    public static void startLoyaltyActivity() {
        ARouter.getInstance().build(RouterUtils.Activity_Loyalty).navigation();
    }

    public static void startCustomerVPN() {
        ARouter.getInstance().build(RouterUtils.Activity_CustomerVPN).navigation();
    }

    public static void startAppBlockActivity() {
        ARouter.getInstance().build(RouterUtils.Activity_BLOCK).navigation();
    }

    public static void startEmailActivity() {
        ARouter.getInstance().build(RouterUtils.Activity_Email).navigation();
    }

    public static void startNetInfoActivity() {
        ARouter.getInstance().build(RouterUtils.Activity_NetworkTest).navigation();
    }

    /**
     * values is sent under the key "ssid".
     */
    public static void startNetworkRating(String values) {
        ARouter.getInstance().build(RouterUtils.Activity_NetworkRating).withString("ssid", values).navigation();
    }

    public static void startRegisterInformation() {
        ARouter.getInstance().build(RouterUtils.Activity_RegisterInformation).navigation();
    }

    public static void toAboutUs() {
        ARouter.getInstance().build(RouterUtils.Activity_About).navigation();
    }

    public static void toFeedback() {
        ARouter.getInstance().build(RouterUtils.Activity_Feedback).navigation();
    }

    public static void toOpenSource() {
        ARouter.getInstance().build(RouterUtils.Activity_OpenSource).navigation();
    }

    /**
     * Opens the route the clicked view carries in its tag, scaling up from the view when animate
     * is set.
     */
    public static void navigate(View view, boolean animate) {
        // Only a String tag is taken as a route path; a null tag or one of any other type does
        // nothing.
        if (!(view.getTag() instanceof String)) {
            return;
        }
        String path = (String) view.getTag();
        // Animates only when asked and on API 16+; in every other case it navigates plainly.
        if (animate && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2,
                    view.getHeight() / 2, 0, 0);
            ARouter.getInstance().build(path).withOptionsCompat(options).navigation();
        } else {
            ARouter.getInstance().build(path).navigation();
        }
    }

    /**
     * Unlike startLoginActivity, this leaves the stored connection status unchanged.
     */
    public static void navigateToLogin() {
        ARouter.getInstance().build(RouterUtils.Activity_Login).navigation();
    }

    /**
     * Same route as openMain and startHomeActivity.
     */
    public static void navigateToMain() {
        ARouter.getInstance().build(RouterUtils.Activity_Home).navigation();
    }

    /**
     * tab is sent under the key "tab".
     */
    public static void navigateToMain(String tab) {
        ARouter.getInstance().build(RouterUtils.Activity_Home).withString("tab", tab).navigation();
    }

    /**
     * Opens the contact (feedback) form; fromIntro is sent under the key "fromIntro".
     */
    public static void navigateToContact(boolean fromIntro) {
        ARouter.getInstance().build(RouterUtils.Activity_Feedback).withBoolean("fromIntro", fromIntro).navigation();
    }

    /**
     * Closes the screen on top.
     */
    public static void navigateBack() {
        // Finishes whichever activity BaseApp reports as current.
        Activity current = BaseApp.getInstance().getCurrentActivity();
        // When no current activity is known, nothing happens.
        if (current != null) {
            current.finish();
        }
    }

}
