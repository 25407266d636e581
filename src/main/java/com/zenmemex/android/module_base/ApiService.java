/*
 * Declares the app's REST calls for Retrofit to implement. Each method maps to one HTTP verb and
 * path, and its annotated parameters become form fields, query parameters, path segments or the
 * Authorization header. Most calls parse the reply into the BaseData envelope, while the two
 * /v1/networks calls use IoTBaseData and send no Authorization header. Several methods share one
 * path and differ only in the fields they send or the type they parse the reply into. Every call
 * returns an RxJava Observable that the caller subscribes to for the reply or its error.
 */
package com.zenmemex.android.module_base;

import com.zenmemex.android.module_base.model.accesspoint.Accesspoint;
import com.zenmemex.android.module_base.model.auth.token.Token;
import com.zenmemex.android.module_base.model.auth.User;
import com.zenmemex.android.module_base.model.connection_health.ConnectionHealth;
import com.zenmemex.android.module_base.model.connection_information.ConnectionInformation;
import com.zenmemex.android.module_base.model.device.Device;
import com.zenmemex.android.module_base.model.feedback.Feedback;
import com.zenmemex.android.module_base.model.geofencing.TotalGeofences;
import com.zenmemex.android.module_base.model.invite_friend.InvitationCode;
import com.zenmemex.android.module_base.model.location.TrackRecord;
import com.zenmemex.android.module_base.model.mynetwork.MyNetworkModel;
import com.zenmemex.android.module_base.model.networks.Networks;
import com.zenmemex.android.module_base.model.purchase.Purchase;
import com.zenmemex.android.module_base.model.purchase_status.PurchaseStatus;
import com.zenmemex.android.module_base.model.report.ReportNetwork;
import com.zenmemex.android.module_base.model.server.Server;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.wifi.WiFiData;
import com.zenmemex.android.module_base.model.wifi.Wifi;
import com.draroro.tymonlibrary.bean.BaseData;
import com.draroro.tymonlibrary.bean.IoTBaseData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation from these annotations, and the interface holds no state
 * of its own.
 */
public interface ApiService {

    /**
     * Email and password go in a form-encoded body rather than the URL, and Retrofit leaves any
     * null argument out of the form instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("/login")
    Observable<BaseData<Token>> login(@Field("email") String email, @Field("password") String password);

    /**
     * All seven values are form fields, and Retrofit drops any that is null, so optional profile
     * data such as avatar or phone can be skipped by passing null.
     */
    @FormUrlEncoded
    @POST("/register")
    Observable<BaseData<Token>> register(@Field("email") String email, @Field("password") String password, @Field("first_name") String firstName, @Field("last_name") String lastName, @Field("avatar") String avatar, @Field("gender") String gender, @Field("phone") String phone);

    /**
     * The authorization string is copied as-is into the header, so any scheme prefix must already
     * be part of it. The id is percent-encoded into the path, so an id containing a slash stays
     * one segment.
     */
    @GET("/users/{id}")
    Observable<BaseData<User>> getProfile(@Header("Authorization") String authorization, @Path("id") String id);

    /**
     * Unlike the other writes, this PUT carries its values as URL query parameters, not a form
     * body. Null arguments are omitted, so only the non-null fields appear in the URL.
     */
    @PUT("/users/{id}")
    Observable<BaseData<User>> updateProfile(@Header("Authorization") String authorization, @Path("id") String id, @Query("first_name") String firstName, @Query("last_name") String lastName, @Query("email") String email, @Query("avatar") String avatar, @Query("gender") String gender, @Query("phone") String phone, @Query("birthdate") String birthdate);

    /**
     * All sixteen values are strings, so numeric readings such as signal level, frequency or link
     * speed must be formatted as text by the caller.
     */
    @FormUrlEncoded
    @POST("/wifidata")
    Observable<BaseData<WiFiData>> createWifiData(@Header("Authorization") String authorization, @Field("lat") String lat, @Field("lng") String lng, @Field("venue_name") String venueName,
                                                  @Field("venue_description") String venueDescription, @Field("username") String userName, @Field("password") String password,
                                                  @Field("provider_type") String providerType, @Field("wifi_type") String wifiType, @Field("created_by") String createdBy, @Field("ssid") String ssid,
                                                  @Field("mac") String mac, @Field("ip") String ip, @Field("signal_level") String signalLevel, @Field("frequency") String frequency, @Field("link_speed") String linkSpeed, @Field("security") String security);

    /**
     * Same path as getTrackRecordsByPeriod but sends only limit, which is a String here, so a
     * count must be turned into text first.
     */
    @GET("/trackrecords")
    Observable<BaseData<List<TrackRecord>>> getAllTrackRecords(@Header("Authorization") String authorization, @Query("limit") String limit);

    /**
     * The where value is sent as one query parameter that Retrofit percent-encodes, so the filter
     * text must already be in the form the server expects.
     */
    @GET("/trackrecords")
    Observable<BaseData<List<TrackRecord>>> getTrackRecordsByPeriod(@Header("Authorization") String authorization, @Query("limit") String limit, @Query("where") String filter);

    /**
     * Differs from getAllWifiData only by the where query. With a null filter Retrofit drops the
     * parameter, and the request becomes identical to getAllWifiData.
     */
    @GET("/wifidata")
    Observable<BaseData<List<WiFiData>>> getMyWifiData(@Header("Authorization") String authorization, @Query("where") String filter);

    @GET("/wifidata")
    Observable<BaseData<List<WiFiData>>> getAllWifiData(@Header("Authorization") String authorization);

    @DELETE("/wifidata/{id}")
    Observable<BaseData<WiFiData>> delWifiDataById(@Header("Authorization") String authorization, @Path("id") String id);

    /**
     * network_speed is a float that Retrofit writes as text, so 12.5f appears as 12.5 in the form.
     * The other eleven values are strings.
     */
    @POST("/ssids/add-wifi")
    @FormUrlEncoded
    Observable<BaseData<Wifi>> addWiFi(@Header("Authorization") String authorization, @Field("name") String name, @Field("password") String password, @Field("mac") String mac,
                                       @Field("lat") String lat, @Field("lng") String lng, @Field("location") String location, @Field("security") String security,
                                       @Field("network_speed") float network_speed, @Field("link_speed") String link_speed, @Field("signal_level") String signal_level,
                                       @Field("venue_name") String venue_name, @Field("venue_type") String venue_type);

    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's own path. The
     * /ssids/data-analysis path in getAllSSIDs resolves from the host root instead, and the two
     * match only when the base URL has no path. A null owner_personal is left out of the query.
     */
    @GET("ssids/data-analysis")
    Observable<BaseData<List<MyNetworkModel>>> getMyNetwork(@Header("Authorization") String authorization, @Query("owner_personal") Long owner_personal);


    /**
     * Parses the list as MyNetworkModel, the same type ChurDatabase stores as an entity.
     */
    @GET("ssids")
    Observable<BaseData<List<MyNetworkModel>>> getMyNetworks(@Header("Authorization") String authorization);

    @GET("/ssids/data-analysis")
    Observable<BaseData<List<SSID>>> getAllSSIDs(@Header("Authorization") String authorization);

    /**
     * This is one of three POSTs to /trackrecords and sends only the user id and coordinates.
     * uploadTrackRecordsInNetwork adds network_code, and updateTrackRecords adds created_at.
     */
    @POST("/trackrecords")
    @FormUrlEncoded
    Observable<BaseData<TrackRecord>> createTrackRecords(@Header("Authorization") String authorization, @Field("user_id") String user_id, @Field("lat") String lat, @Field("lng") String lng);

    /**
     * latLong is a single query value, so the caller must combine both coordinates into one
     * string. radius is sent as text too.
     */
    @GET("/ssids/radius")
    Observable<BaseData<List<SSID>>> getSSIDsByRadius(@Header("Authorization") String authorization, @Query("latLong") String latLong, @Query("radius") String radius);

    /**
     * Sends no Authorization header and is parsed into IoTBaseData, unlike the BaseData calls
     * above.
     */
    @GET("/v1/networks")
    Observable<IoTBaseData<Networks>> getNetworkList();

    @FormUrlEncoded
    @POST("/trackrecords")
    Observable<BaseData<TrackRecord>> uploadTrackRecordsInNetwork(@Header("Authorization") String authorization, @Field("user_id") String user_id, @Field("lat") String lat,
                                                                  @Field("lng") String lng, @Field("network_code") String network_code);

    /**
     * Uses the same IoTBaseData envelope and also sends no header. The network id fills the path
     * segment, and the reply is parsed as TotalGeofences.
     */
    @GET("/v1/networks/{network_id}/geo/fencing")
    Observable<IoTBaseData<TotalGeofences>> getGenfencingArea(@Path("network_id") String network_id);

    /**
     * Also a POST to the same path as createTrackRecords. created_at is the one extra field, sent
     * as text.
     */
    @POST("/trackrecords")
    @FormUrlEncoded
    Observable<BaseData<TrackRecord>> updateTrackRecords(@Header("Authorization") String authorization, @Field("user_id") String user_id,
                                                         @Field("lat") String lat, @Field("lng") String lng, @Field("created_at") String created_at);

    /**
     * Posts the user id, MAC and name as form fields. bindDevice and unbindDevice instead send a
     * uuid to /devices/bind and /devices/unbind.
     */
    @FormUrlEncoded
    @POST("/devices")
    Observable<BaseData<Device>> uploadMac(@Header("Authorization") String authorization, @Field("user_id") String user_id, @Field("mac") String mac, @Field("name") String name);

    /**
     * All eight form values, including the speed and time limits, are strings. Leaving one null
     * omits it from the form.
     */
    @POST("/ssids")
    @FormUrlEncoded
    Observable<BaseData<SSID>> createSSID(@Header("Authorization") String authorization, @Field("name") String name, @Field("access_point") String access_point,
                                          @Field("network_speed") String network_speed,
                                          @Field("download_limit") String download_limit, @Field("time_limit_start") String time_limit_start, @Field("time_limit_end") String time_limit_end,
                                          @Field("security") String security, @Field("password") String password);

    /**
     * owner_business and owner_personal are separate fields next to owner_type, and passing null
     * for one of them drops it from the form.
     */
    @POST("/accesspoint")
    @FormUrlEncoded
    Observable<BaseData<Accesspoint>> createAccessPoint(@Header("Authorization") String authorization, @Field("name") String name, @Field("type") String type,
                                                        @Field("mac") String mac, @Field("lat") String lat, @Field("lng") String lng, @Field("location") String location,
                                                        @Field("owner_business") String owner_business, @Field("owner_personal") String owner_personal,
                                                        @Field("owner_type") String owner_type);

    @DELETE("/ssids/{id}")
    Observable<BaseData<SSID>> deleteSSIDbyId(@Header("Authorization") String authorization, @Path("id") String id);

    /**
     * Sends the same DELETE as deleteSSIDbyId. Only the type the reply is parsed into differs.
     */
    @DELETE("/ssids/{id}")
    Observable<BaseData<MyNetworkModel>> delMyNetworkById(@Header("Authorization") String authorization, @Path("id") String id);

    /**
     * Has no Authorization header. The provider's access token goes as a form field, and the reply
     * is parsed as the same Token type that login returns.
     */
    @FormUrlEncoded
    @POST("/facebook/login")
    Observable<BaseData<Token>> loginFaceBook(@Field("access_token") String accessToken);

    @FormUrlEncoded
    @POST("/google/login")
    Observable<BaseData<Token>> loginGoogle(@Field("id_token") String id_token);

    /**
     * The GET and the POST below share /verify-email. The GET carries only the header, the POST
     * adds the code as a form field, and both parse a Token.
     */
    @GET("/verify-email")
    Observable<BaseData<Token>> sendEmailVerificationCode(@Header("Authorization") String authorization);

    @FormUrlEncoded
    @POST("/verify-email")
    Observable<BaseData<Token>> verifyEmail(@Header("Authorization") String authorization, @Field("code") String code);

    @GET("/purchases/status")
    Observable<BaseData<PurchaseStatus>> getPurchaseStatus(@Header("Authorization") String authorization, @Query("user_id") String userId);

    /**
     * userId and productId are boxed, so null drops them. startTime is a primitive long and is
     * always sent, even when it is 0.
     */
    @FormUrlEncoded
    @POST("/purchases/trial")
    Observable<BaseData<Purchase>> startTrial(@Header("Authorization") String authorization, @Field("user_id") Long userId, @Field("product_id") Long productId, @Field("start_time") long startTime);

    @FormUrlEncoded
    @POST("/reports")
    Observable<BaseData<ReportNetwork>> reportNetwork(@Header("Authorization") String authorization, @Field("ssid") String ssid, @Field("bssid") String bssid,
                                                      @Field("lat") String lat, @Field("lng") String lng, @Field("remark") String remark);

    /**
     * Unlike the /trackrecords posts, this sends only the coordinates and no user_id field.
     */
    @FormUrlEncoded
    @POST("/trackrecords/live")
    Observable<BaseData<TrackRecord>> uploadLiveUserLocation(@Header("Authorization") String authorization, @Field("lat") String lat, @Field("lng") String lng);

    /**
     * No Authorization header: the server makes a new code for the user on each call.
     */
    @GET("/invitation-code")
    Observable<BaseData<InvitationCode>> generateInviationCode(@Query("user_id") Long userId);

    @FormUrlEncoded
    @POST("/devices/bind")
    Observable<BaseData<Device>> bindDevice(@Header("Authorization") String authorization, @Field("uuid") String uuid, @Field("user_id") String userId);

    @FormUrlEncoded
    @POST("/devices/unbind")
    Observable<BaseData<Device>> unbindDevice(@Header("Authorization") String authorization, @Field("uuid") String uuid, @Field("user_id") String userId);

    @FormUrlEncoded
    @POST("/feedback")
    Observable<BaseData<Feedback>> addFeedback(@Header("Authorization") String authorization, @Field("user_name") String userName, @Field("contact") String contact, @Field("message") String message);

    @GET("/servers")
    Observable<BaseData<List<Server>>> getServersByCountry(@Header("Authorization") String authorization, @Query("country") String country);

    /**
     * success, error and fault are primitive ints, so they are always written to the form, even
     * when they are 0. The boxed userId is left out when null.
     */
    @FormUrlEncoded
    @POST("/connection-health")
    Observable<BaseData<ConnectionHealth>> uploadConnectionHealth(@Header("Authorization") String authorization, @Field("user_id") Long userId, @Field("ssid") String ssid, @Field("mac") String mac,
                                                                  @Field("success") int success, @Field("error") int error, @Field("fault") int fault);

    /**
     * The connection id, usage counts and start and end times are primitive longs written as
     * decimal text, so they are always sent. lat, lng, ssid and ssid_mac drop out when null.
     */
    @FormUrlEncoded
    @POST("/usage-statistics")
    Observable<BaseData<ConnectionInformation>> uploadUsageStatistics(@Header("Authorization") String authorization, @Field("lat") String lat, @Field("lng") String lng,
                                                                      @Field("connection_id") long connectionId, @Field("upload_usage") long uploadUsage, @Field("download_usage") long downloadUsage,
                                                                      @Field("ssid") String ssid, @Field("ssid_mac") String ssidMac,
                                                                      @Field("connection_start_time") long connectionStartTime, @Field("connection_end_time") long connectionEndTime);

    @GET("/ssids/{id}")
    Observable<BaseData<SSID>> getSSIDById(@Header("Authorization") String authorization, @Path("id") String id);

    /**
     * Relative like getMyNetworks, whose list this parses as SSID.
     */
    @GET("ssids")
    Observable<BaseData<List<SSID>>> getMySSIDs(@Header("Authorization") String authorization);

    /**
     * This PUT uses a form-encoded body, unlike updateProfile, which puts its values in the query.
     * Null values are left out of the form.
     */
    @FormUrlEncoded
    @PUT("/ssids/{id}")
    Observable<BaseData<SSID>> updateSSID(@Header("Authorization") String authorization, @Path("id") String id, @Field("name") String name, @Field("password") String password,
                                          @Field("security") String security, @Field("network_speed") String networkSpeed, @Field("download_limit") String downloadLimit,
                                          @Field("time_limit_start") String timeLimitStart, @Field("time_limit_end") String timeLimitEnd,
                                          @Field("venue_name") String venueName, @Field("venue_type") String venueType, @Field("location") String location);

    /**
     * The answer is the SSID with its new rating average and count.
     */
    @FormUrlEncoded
    @POST("/ssids/{id}/rating")
    Observable<BaseData<SSID>> rateNetwork(@Header("Authorization") String authorization, @Path("id") String id, @Field("rating") float rating);

}
