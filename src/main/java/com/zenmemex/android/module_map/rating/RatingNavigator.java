/*
 * Callback contract from RatingViewModel to its screen; it declares no methods.
 */
package com.zenmemex.android.module_map.rating;

public interface RatingNavigator {
}
