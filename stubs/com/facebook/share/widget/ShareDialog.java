package com.facebook.share.widget;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;

/**
 * Stand-in for the Facebook SDK's share dialog (no Facebook app or web dialog can be reached here):
 * hands the link and its quote to Android's share intent, as a text.
 */
public final class ShareDialog extends FacebookDialogBase<ShareContent, Sharer.Result> {

    public ShareDialog(Fragment fragment) {
        super(fragment.getActivity());
    }

    @Override
    protected void showImpl(ShareContent content) {
        StringBuilder text = new StringBuilder();
        if (content instanceof ShareLinkContent && ((ShareLinkContent) content).getQuote() != null) {
            text.append(((ShareLinkContent) content).getQuote());
        }
        if (content.getContentUrl() != null) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(content.getContentUrl());
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        getActivityContext().startActivity(Intent.createChooser(intent, null));
    }
}
