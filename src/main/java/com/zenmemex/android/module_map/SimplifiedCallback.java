/*
 * Base Retrofit callback for Mapbox directions requests that logs any failure through Timber and
 * leaves onResponse to each subclass.
 */
package com.zenmemex.android.module_map;

import com.mapbox.api.directions.v5.models.DirectionsResponse;

import retrofit2.Call;
import retrofit2.Callback;

import timber.log.Timber;

/**
 * A simplified callback class for the DirectionsClient.
 */
public abstract class SimplifiedCallback implements Callback<DirectionsResponse> {

  @Override
  public void onFailure(Call<DirectionsResponse> call, Throwable t) {
    Timber.e(t, t.getMessage());
  }

}
