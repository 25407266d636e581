/*
 * Marker contract for rating data access; it declares no methods.
 */
package com.zenmemex.android.module_map.rating;

public interface RatingDataSource {
}
