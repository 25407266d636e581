package com.draroro.android.lib_base.prefs;

/**
 *
 * Interface defining methods for SharedPreferences access.
 */

public interface PreferencesHelper
{
	/**
	 * get auth token
	 *
	 * @return auth token
	 */
	String getAccessToken();

	/**
	 * set auth token
	 *
	 * @param access_token
	 */
	void setAccessToken(String access_token);

	/**
	 * get  email
	 *
	 * @return user email
	 */
	String getCurrentUserEmail();

	/**
	 * set user email
	 *
	 * @param email
	 */
	void setCurrentUserEmail(String email);

	/**
	 * get user id
	 *
	 * @return
	 */
	Long getCurrentUserId();

	/**
	 * set user id
	 *
	 * @param userId
	 */
	void setCurrentUserId(Long userId);

	/**
	 *
	 * @return current user name
	 */
	String getCurrentUserName();

	/**
	 * set user name
	 *
	 * @param name
	 */
	void setCurrentUserName(String name);

	/**
	 * get avatar
	 * @return current user avatar
	 */
	String getCurrentUserAvatar();

	/**
	 * set avatar
	 *
	 * @param avatar
	 */
	void setCurrentUserAvatar(String avatar);

	/**
	 * get connection status
	 *
	 * @return
	 */
	boolean getConnectionStatus();

	/**
	 * set connection status
	 * @param status
	 */
	void setConnectionStatus(boolean status);

	/**
	 * get notification app preference
	 * @return
	 */
	boolean getNotificationStatus();

	/***
	 * set notification status
	 * @param notification
	 */
	void setNotificationStatus(boolean notification);

	/**
	 * get current location
	 * @return
	 */
	String getCurrentLocation();

	/**
	 * set current location
 	 * @param location
	 */
	void setCurrentLocation(String location);

	/**
	 * get radius distance
	 * @return
	 */
	String getRadiusDistance();

	/**
	 * set radius distance
	 * @param radius
	 */
	void setRadiusDistance(String radius);

	/**
	 * get vpn status
	 * @return
	 */
	boolean getVPNStatus();

	/**
	 * set vpn status
	 * @param status
	 */
	void setVPNStatus(boolean status);

	/**
	 * blocked status
	 * @return
	 */
	boolean isBlocked();

	/**
	 * set blocked status
	 * @param block
	 */
	void setBlocked(boolean block);

	/**
	 * geofencing status
	 * @return
	 */
	boolean getGeofencingStatus();

	/**
	 * set geofencing status
	 * @param geoStatus
	 */
	void setGeofencingStatus(boolean geoStatus);

	/**
	 * first login
	 * @return
	 */
	boolean isFirstLogin();

	/**
	 * set first login
	 * @param login
	 */
	void setFirstLogin(boolean login);

	/**
	 * set clicked network name
	 * @param ssid
	 */
	void setClickedNetworkSSID(String ssid);

	/**
	 * get clicked network ssid
	 * @return
	 */
	String getClickedNetworkSSID();

	/***
	 * set current network ssid
	 * @param ssid
	 */
	void setCurrentNetwork(String ssid);

	/**
	 * get current network ssid
	 *
	 * @return
	 */
	String getCurrentNetwork();
	// settings and auto-connect (shell)
	boolean isAutoUpdateEnabled();

	void setAutoUpdateEnabled(boolean enabled);

	boolean isAdsEnabled();

	void setAdsEnabled(boolean enabled);

	boolean isAutoConnectEnabled();

	void setAutoConnectEnabled(boolean enabled);

	// Usage alert settings: limits, units (GB or MB) and whether each alert is on.
	boolean isCellularTrafficLimitUnitGb();

	float getCellularTrafficLimit();

	boolean isWifiTrafficLimitUnitGb();

	float getWifiTrafficLimit();

	boolean isCellularUsageAlertEnabled();

	boolean isWifiUsageAlertEnabled();

	void setCellularUsageAlert(float limit, boolean unitGb, boolean enabled);

	void setWifiUsageAlert(float limit, boolean unitGb, boolean enabled);
}
