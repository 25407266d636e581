package com.draroro.app.android.popup;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.draroro.app.android.loyalty.R;
import com.draroro.app.android.loyalty.databinding.ActivityRoundDialogBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoyaltyDialogActivityTest {

    private static LoyaltyDialogActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoyaltyDialogActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(LoyaltyDialogActivity.class, intent).setup().get();
    }

    @Test
    public void theTypeChoosesTitleTextAndReward() {
        LoyaltyDialogActivity invite = open("invite");
        ActivityRoundDialogBinding binding = invite.getViewDataBinding();
        assertEquals(invite.getString(R.string.loyalty_invite), binding.tvTitle.getText().toString());
        assertEquals(invite.getString(R.string.loyalty_invite_content), binding.tvContent.getText().toString());
        assertEquals(invite.getString(R.string.loyalty_refer_1), binding.tvReward.getText().toString());

        LoyaltyDialogActivity share = open("share");
        binding = share.getViewDataBinding();
        assertEquals(share.getString(R.string.loyalty_share_networks), binding.tvTitle.getText().toString());
        assertEquals(share.getString(R.string.loyalty_share_content), binding.tvContent.getText().toString());
        assertEquals(share.getString(R.string.loyalty_add_1), binding.tvReward.getText().toString());
    }
}
