package com.draroro.app.android.loyalty;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.draroro.app.android.loyalty.databinding.ActivityLeaderBoardBindingImpl;
import com.draroro.app.android.loyalty.databinding.ActivityLoyaltyBindingImpl;
import com.draroro.app.android.loyalty.databinding.ActivityRoundDialogBindingImpl;
import com.draroro.app.android.loyalty.databinding.ActivityTransferPointsBindingImpl;
import com.draroro.app.android.loyalty.databinding.LayoutLoyaltyCardBindingImpl;

import java.util.HashMap;

/**
 * Maps the loyalty layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLEADERBOARD = 1;

  private static final int LAYOUT_ACTIVITYROUNDDIALOG = 2;

  private static final int LAYOUT_ACTIVITYTRANSFERPOINTS = 3;

  private static final int LAYOUT_ACTIVITYLOYALTY = 4;

  private static final int LAYOUT_LAYOUTLOYALTYCARD = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leader_board, LAYOUT_ACTIVITYLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_round_dialog, LAYOUT_ACTIVITYROUNDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_points, LAYOUT_ACTIVITYTRANSFERPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loyalty, LAYOUT_ACTIVITYLOYALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_card, LAYOUT_LAYOUTLOYALTYCARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLEADERBOARD: {
          if ("layout/activity_leader_board_0".equals(tag)) {
            return new ActivityLeaderBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leader_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUNDDIALOG: {
          if ("layout/activity_round_dialog_0".equals(tag)) {
            return new ActivityRoundDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_round_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERPOINTS: {
          if ("layout/activity_transfer_points_0".equals(tag)) {
            return new ActivityTransferPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOYALTY: {
          if ("layout/activity_loyalty_0".equals(tag)) {
            return new ActivityLoyaltyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loyalty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOYALTYCARD: {
          if ("layout/layout_loyalty_card_0".equals(tag)) {
            return new LayoutLoyaltyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loyalty_card is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_leader_board_0", R.layout.activity_leader_board);
      sKeys.put("layout/activity_round_dialog_0", R.layout.activity_round_dialog);
      sKeys.put("layout/activity_transfer_points_0", R.layout.activity_transfer_points);
      sKeys.put("layout/activity_loyalty_0", R.layout.activity_loyalty);
      sKeys.put("layout/layout_loyalty_card_0", R.layout.layout_loyalty_card);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.adapter, "adapter");
      sKeys.put(BR.fragmentManager, "fragmentManager");
      sKeys.put(BR.navigator, "navigator");
      sKeys.put(BR.user, "user");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }
}
