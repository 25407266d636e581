package com.zenmemex.android.module_base.model.purchase;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/**
 * A purchase or trial of a product by a user (Purchase table; POST /purchases/trial).
 * startTime is in epoch milliseconds.
 */
@Entity(tableName = "Purchase")
public class Purchase {

    @PrimaryKey(autoGenerate = true)
    private Long id;

    @SerializedName("user_id")
    private Long userId;

    @SerializedName("product_id")
    private Long productId;

    @SerializedName("start_time")
    private long startTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
