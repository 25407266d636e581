/*
 * Implements RatingDataSource, which declares nothing; it has no members.
 */
package com.zenmemex.android.module_map.rating;

public class RatingRepository implements RatingDataSource {
}
