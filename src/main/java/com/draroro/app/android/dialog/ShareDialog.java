/*
 * Invite-sharing dialog with four icon buttons: email, Facebook, Twitter and Instagram. Every tap
 * asks the server for a fresh invitation code for the stored user id, using the base URL from
 * JNIManager. Only when that response arrives does it build the invite text from a string resource
 * holding the user's name and the code. Facebook sharing goes through the Facebook SDK share
 * dialog with a quote and a link. The other three pass the text to ShareManager with a platform
 * number. A failed request shows its error message as a toast. No state is kept between taps, so
 * each one is a separate network request.
 */
package com.draroro.app.android.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v4.app.DialogFragment;

import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_base.model.invite_friend.InvitationCode;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.app.android.loyalty.R;
import com.draroro.app.android.share.ShareManager;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;
import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog extends DialogFragment {


    public static ShareDialog newInstance() {
        return new ShareDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Transparent window background so only the invite layout is visible; the check covers a
        // dialog that has no window.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return inflater.inflate(R.layout.dialog_invite, container);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            AppCompatImageView btn_email = view.findViewById(R.id.btn_email_share);
            AppCompatImageView btn_facebook = view.findViewById(R.id.btn_facebook_share);
            AppCompatImageView btn_twitter = view.findViewById(R.id.btn_twitter_share);
            AppCompatImageView btn_ins = view.findViewById(R.id.btn_inst_share);


        // Each listener only delegates to its share method, which runs the full request-then-share
        // sequence.
        btn_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToEmail();
            }
        });

        btn_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToFacebook();
            }
        });

        btn_twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToTwitter();
            }
        });

        btn_ins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToInstagram();
            }
        });



    }

    /**
     * Builds the API on the JNIManager base URL, requests a code for the stored user id, applies
     * the shared scheduler transformer and subscribes. The Facebook share is built only inside
     * onSuccess, so nothing is shared without a code.
     */
    private void shareToFacebook() {
        RxHttpUtils.getSInstance().
                baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .generateInviationCode(AppPreferencesHelper.getInstance().getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<InvitationCode>() {
                    @Override
                    protected void onSuccess(InvitationCode data) {
                        // The SDK is initialised with its application context before the share
                        // dialog is created.
                        FacebookSdk.sdkInitialize(FacebookSdk.getApplicationContext());

                        // The fully qualified name is needed because this class is also called
                        // ShareDialog. Passing this fragment makes it the host of the Facebook
                        // dialog.
                        FacebookDialogBase<ShareContent, Sharer.Result> shareDialog =
                                new com.facebook.share.widget.ShareDialog(ShareDialog.this);

                        ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
                        // invitation_message is formatted with two arguments in this order: the
                        // stored user name, then the returned code. For example, name "Ana" and
                        // code "X7K2" fill the first and second placeholders.
                        builder.setQuote(getString(R.string.invitation_message, AppPreferencesHelper.getInstance().getUserName(), data.getCode()));
                        // The link attached to the post is a fixed URL; only the quote carries the
                        // user's code.
                        builder.setContentUrl(Uri.parse("http://www.inviteapp.example"));
                        shareDialog.show(builder.build());
                    }

                    @Override
                    protected void onError(String msg) {
                        // Shows the error text from DataObserver to the user; nothing is shared
                        // and no retry happens.
                        ToastUtils.showToast(msg);
                    }
                });


    }

    /**
     * Same code request as the Facebook path. On success the same formatted message goes to
     * ShareManager with platform value 2, the value this button uses.
     */
    private void shareToTwitter() {
        RxHttpUtils.getSInstance().
                baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .generateInviationCode(AppPreferencesHelper.getInstance().getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<InvitationCode>() {
                    @Override
                    protected void onSuccess(InvitationCode data) {
                        // The builder takes the fragment's current activity when the response
                        // arrives, not when the button was tapped.
                        ShareManager.Builder builder = new ShareManager.Builder(getActivity());
                        builder.setMessage(getString(R.string.invitation_message, AppPreferencesHelper.getInstance().getUserName(), data.getCode()));
                        builder.setPlatform(2);
                        builder.build().share();
                    }

                    @Override
                    protected void onError(String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
    }

    /**
     * Same request and message as the other paths; only the platform value passed to ShareManager
     * differs, here 3.
     */
    private void shareToInstagram() {
        RxHttpUtils.getSInstance().
                baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .generateInviationCode(AppPreferencesHelper.getInstance().getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<InvitationCode>() {
                    @Override
                    protected void onSuccess(InvitationCode data) {
                        ShareManager.Builder builder = new ShareManager.Builder(getActivity());
                        builder.setMessage(getString(R.string.invitation_message, AppPreferencesHelper.getInstance().getUserName(), data.getCode()));
                        builder.setPlatform(3);
                        builder.build().share();
                    }

                    @Override
                    protected void onError(String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
    }

    /**
     * Same request and message again, sent through ShareManager with platform value 8 for the
     * email button.
     */
    private void shareToEmail() {
        RxHttpUtils.getSInstance().
                baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .generateInviationCode(AppPreferencesHelper.getInstance().getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<InvitationCode>() {
                    @Override
                    protected void onSuccess(InvitationCode data) {
                        ShareManager.Builder builder = new ShareManager.Builder(getActivity());
                        builder.setMessage(getString(R.string.invitation_message, AppPreferencesHelper.getInstance().getUserName(), data.getCode()));
                        builder.setPlatform(8);
                        builder.build().share();
                    }

                    @Override
                    protected void onError(String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
    }
}
