/*
 * Keeps the app's persisted settings and session values in one private SharedPreferences file,
 * reached through a singleton that is created lazily. initHelper must run once with a Context
 * before getInstance returns anything but null. After that, every accessor reads or writes mPrefs
 * directly. Each setter opens its own editor and commits with apply. The two usage-alert setters
 * are the exception: each batches three keys into one apply so the limit, unit and switch change
 * together. clearSharedPreferences removes the session and network keys and leaves the other
 * groups in place.
 */
package com.draroro.android.lib_base.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Implements the PreferencesHelper contract and adds module-specific accessors that are outside
 * the interface, so those are callable only through this concrete type.
 */
public class AppPreferencesHelper implements PreferencesHelper
{
	/**
	 * The file name given to getSharedPreferences; changing it starts from an empty store, because
	 * values already saved stay in the file under the old name.
	 */
	private static final String PREF_FILE_NAME = "chur_prefs";
	private static final String TAG = "AppPreferencesHelper";
	/**
	 * These key strings are the stored identity of each value, so renaming one leaves whatever was
	 * saved under the old string unreachable.
	 */
	private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";
	private static final String PREF_KEY_CURRENT_USER_EMAIL = "PREF_KEY_CURRENT_USER_EMAIL";
	private static final String PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID";
	private static final String PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME";
	private static final String PREF_KEY_CURRENT_USER_AVATAR = "PREF_KEY_CURRENT_USER_AVATAR";
	private static final String PREF_KEY_ACTIVATED = "PREF_KEY_ACTIVATED";
	private static final String PREF_KEY_NOTIFICATION = "PREF_KEY_NOTIFICATION";
	private static final String PREF_KEY_RADIUS = "PREF_KEY_RADIUS";
	private static final String PREF_KEY_LOCATION = "PREF_KEY_LOCATION";
	private static final String PREF_KEY_VPN = "PREF_KEY_VPN";
	private static final String PREF_KEY_GEOFENCE = "PREF_KEY_GEOFENCE";
	/**
	 * The constant's name and its stored key differ; "PREF_KEY_BLOCK" is the string on disk and
	 * must stay as it is for existing values to be found.
	 */
	private static final String PREF_KEY_BLOCKED = "PREF_KEY_BLOCK";
	private static final String PREF_KEY_CURRENT_NETWORK = "PREF_KEY_CURRENT_NETWORK";
	private static final String PREF_KEY_CLICKED_NETWORK = "PREF_KEY_CLICKED_NETWORK";

	private static final String PREF_KEY_FIRSTLOGIN = "PREF_KEY_FIRSTLOGIN";
	private static final String PREF_KEY_NETWORK_ID = "PREF_KEY_NETWORK_ID";
	private static final String PREF_KEY_PURCHASE_STATUS = "PREF_KEY_PURCHASE_STATUS";
	// settings and auto-connect (shell)
	private static final String PREF_KEY_AUTO_UPDATE = "PREF_KEY_AUTO_UPDATE";
	private static final String PREF_KEY_ADS = "PREF_KEY_ADS";
	private static final String PREF_KEY_AUTO_CONNECT = "PREF_KEY_AUTO_CONNECT";

	/**
	 * The one shared instance; it stays null until initHelper runs.
	 */
	private static AppPreferencesHelper instance;

	/**
	 * Assigned once in the constructor and never reassigned; every accessor below goes through it.
	 */
	private SharedPreferences mPrefs;

	private AppPreferencesHelper(Context context)
	{
		// MODE_PRIVATE limits the file to this app.
		mPrefs = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * Returns null until initHelper has been called, so any caller that runs before initialization
	 * gets no helper.
	 */
	public static AppPreferencesHelper getInstance ()
	{
		return instance;
	}

	/**
	 * Only the first call builds the instance; later calls ignore their Context and return the
	 * same object, so the store stays bound to the first Context passed in.
	 */
	public static AppPreferencesHelper initHelper (Context context)
	{
		if(instance == null)
		{
			instance = new AppPreferencesHelper(context);
		}
		return instance;
	}

	public void clearSharedPreferences()
	{
		if (mPrefs == null)
		{
			return;
		}

		// All removals share one editor, so the single apply drops them together; keys outside
		// this list survive a clear, including the app mode, trial start, device UUID, current
		// user JSON, the shell toggles, monitoring values and usage-alert settings.
		SharedPreferences.Editor editor = mPrefs.edit();
		editor.remove(PREF_KEY_ACCESS_TOKEN);
		editor.remove(PREF_KEY_CURRENT_USER_EMAIL);
		editor.remove(PREF_KEY_CURRENT_USER_ID);
		editor.remove(PREF_KEY_CURRENT_USER_NAME);
		editor.remove(PREF_KEY_CURRENT_USER_AVATAR);
		editor.remove(PREF_KEY_ACTIVATED);
		editor.remove(PREF_KEY_NOTIFICATION);
		editor.remove(PREF_KEY_RADIUS);
		editor.remove(PREF_KEY_LOCATION);
		editor.remove(PREF_KEY_VPN);
		editor.remove(PREF_KEY_GEOFENCE);
		editor.remove(PREF_KEY_BLOCKED);
		editor.remove(PREF_KEY_FIRSTLOGIN);
		editor.remove(PREF_KEY_CLICKED_NETWORK);
		editor.remove(PREF_KEY_CURRENT_NETWORK);
		editor.remove(PREF_KEY_NETWORK_ID);
		editor.remove(PREF_KEY_PURCHASE_STATUS);

		editor.apply();
	}

	@Override
	public String getAccessToken ()
	{
		// Null when no token has been saved, including after clearSharedPreferences has removed
		// it.
		return mPrefs.getString(PREF_KEY_ACCESS_TOKEN, null);
	}

	@Override
	public void setAccessToken (String value)
	{
		// apply updates the in-memory map at once and writes the file asynchronously, so a get
		// that follows already sees the new value.
		mPrefs.edit().putString(PREF_KEY_ACCESS_TOKEN, value).apply();
	}

	@Override
	public String getCurrentUserEmail()
	{
		return mPrefs.getString(PREF_KEY_CURRENT_USER_EMAIL, null);
	}

	@Override
	public void setCurrentUserEmail(String value)
	{
		mPrefs.edit().putString(PREF_KEY_CURRENT_USER_EMAIL, value).apply();
	}

	@Override
	public Long getCurrentUserId()
	{
		// Reads with -1 as the default, so an unset id comes back as -1 boxed in a Long, never
		// null.
		long userId = mPrefs.getLong(PREF_KEY_CURRENT_USER_ID, -1);
		return userId == -1 ? -1 : userId;
	}

	@Override
	public void setCurrentUserId(Long userId)
	{
		// A null id is stored as -1, the same value returned when nothing is stored, so an id set
		// to null and an id never set read back alike.
		long id = userId == null ? -1 : userId;
		mPrefs.edit().putLong(PREF_KEY_CURRENT_USER_ID, id).apply();
	}

	@Override
	public String getCurrentUserName()
	{
		return mPrefs.getString(PREF_KEY_CURRENT_USER_NAME, null);
	}

	@Override
	public void setCurrentUserName(String value)
	{
		mPrefs.edit().putString(PREF_KEY_CURRENT_USER_NAME, value).apply();
	}

	@Override
	public String getCurrentUserAvatar()
	{
		return mPrefs.getString(PREF_KEY_CURRENT_USER_AVATAR, null);
	}

	@Override
	public void setCurrentUserAvatar(String value)
	{
		mPrefs.edit().putString(PREF_KEY_CURRENT_USER_AVATAR, value).apply();
	}

	@Override
	public boolean getConnectionStatus ()
	{
		return mPrefs.getBoolean(PREF_KEY_ACTIVATED, false);
	}

	@Override
	public void setConnectionStatus (boolean value)
	{
		mPrefs.edit().putBoolean(PREF_KEY_ACTIVATED, value).apply();
	}

	@Override
	public boolean getNotificationStatus ()
	{
		return mPrefs.getBoolean(PREF_KEY_NOTIFICATION, false);
	}

	@Override
	public void setNotificationStatus (boolean value)
	{
		mPrefs.edit().putBoolean(PREF_KEY_NOTIFICATION, value).apply();
	}

	@Override
	public String getCurrentLocation()
	{
		// Putting a null string removes the key, so this falls back to "0,0" and never returns
		// null.
		return mPrefs.getString(PREF_KEY_LOCATION, "0,0");
	}

	@Override
	public void setCurrentLocation(String value)
	{
		mPrefs.edit().putString(PREF_KEY_LOCATION, value).apply();
	}

	@Override
	public String getRadiusDistance()
	{
		// The radius is kept as text; "100" is returned while the key is unset or after
		// clearSharedPreferences removes it.
		return mPrefs.getString(PREF_KEY_RADIUS, "100");
	}

	@Override
	public void setRadiusDistance(String value)
	{
		mPrefs.edit().putString(PREF_KEY_RADIUS, value).apply();
	}

	@Override
	public boolean getVPNStatus()
	{
		return mPrefs.getBoolean(PREF_KEY_VPN, false);
	}

	@Override
	public void setVPNStatus(boolean status)
	{
		mPrefs.edit().putBoolean(PREF_KEY_VPN, status).apply();
	}

	@Override
	public boolean isBlocked()
	{
		return mPrefs.getBoolean(PREF_KEY_BLOCKED, false);
	}

	@Override
	public void setBlocked(boolean block)
	{
		mPrefs.edit().putBoolean(PREF_KEY_BLOCKED, block).apply();
	}

	@Override
	public boolean getGeofencingStatus()
	{
		return mPrefs.getBoolean(PREF_KEY_GEOFENCE, false);
	}

	@Override
	public void setGeofencingStatus(boolean status)
	{
		mPrefs.edit().putBoolean(PREF_KEY_GEOFENCE, status).apply();
	}


	@Override
	public boolean isFirstLogin()
	{
		// Defaults to true, so a fresh store, or one cleared by clearSharedPreferences, reports a
		// first login until false is saved.
		return mPrefs.getBoolean(PREF_KEY_FIRSTLOGIN, true);
	}

	@Override
	public void setFirstLogin(boolean login)
	{
		mPrefs.edit().putBoolean(PREF_KEY_FIRSTLOGIN, login).apply();
	}

	@Override
	public void setClickedNetworkSSID(String ssid)
	{
		mPrefs.edit().putString(PREF_KEY_CLICKED_NETWORK, ssid).apply();
	}

	@Override
	public String getClickedNetworkSSID()
	{
		return mPrefs.getString(PREF_KEY_CLICKED_NETWORK, null);
	}

	@Override
	public void setCurrentNetwork(String ssid)
	{
		mPrefs.edit().putString(PREF_KEY_CURRENT_NETWORK, ssid).apply();
	}

	@Override
	public String getCurrentNetwork()
	{
		return mPrefs.getString(PREF_KEY_CURRENT_NETWORK, null);

	}

	// ---- data layer (module_base): user id, network code, purchase status ----

	/**
	 * The current user's id, stored under the same key as getCurrentUserId.
	 */
	public Long getUserId()
	{
		// Delegates to getCurrentUserId, so it also returns -1 rather than null when no id is
		// stored.
		return getCurrentUserId();
	}

	public String getNetworkId()
	{
		// Null when unset; clearSharedPreferences removes this key, but no setter for it appears
		// in this class.
		return mPrefs.getString(PREF_KEY_NETWORK_ID, null);
	}

	public int getPurchaseStatus()
	{
		// Returns 0 when no status has been saved; clearSharedPreferences brings it back to 0 by
		// removing the key.
		return mPrefs.getInt(PREF_KEY_PURCHASE_STATUS, 0);
	}

	public void setPurchaseStatus(int status)
	{
		mPrefs.edit().putInt(PREF_KEY_PURCHASE_STATUS, status).apply();
	}

	// ---- intro, loyalty and invite sheet: user name, app mode, intro seen, step tracking ----

	/**
	 * The current user's name, stored under the same key as getCurrentUserName.
	 */
	public String getUserName()
	{
		// Delegates to getCurrentUserName, so both methods return the same stored value and the
		// same null when it is unset.
		return getCurrentUserName();
	}

	/**
	 * 1 until a purchase or the trial is taken through the intro, which sets 2.
	 */
	public int getAppMode()
	{
		// The key is an inline literal rather than a constant, so setAppMode must keep the
		// identical string; clearSharedPreferences does not touch it, so the mode persists after a
		// clear.
		return mPrefs.getInt("PREF_KEY_APP_MODE", 1);
	}

	public void setAppMode(int mode)
	{
		mPrefs.edit().putInt("PREF_KEY_APP_MODE", mode).apply();
	}

	public void setIntroSeen(boolean seen)
	{
		// Inline key literal; anything that reads this flag must use exactly the same string.
		mPrefs.edit().putBoolean("PREF_KEY_INTRO_SEEN", seen).apply();
	}

	public void setFitEnabled(boolean enabled)
	{
		mPrefs.edit().putBoolean("PREF_KEY_FIT_ENABLED", enabled).apply();
	}

	// ---- map (module_map): group filter switch and the first-run guide ----

	private static final String PREF_KEY_FILTER_DISABLED = "PREF_KEY_FILTER_DISABLED";
	private static final String PREF_KEY_MAP_GUIDE_SHOWN = "PREF_KEY_MAP_GUIDE_SHOWN";

	public boolean isFilterDisabled()
	{
		// Returns false until true has been stored under this key.
		return mPrefs.getBoolean(PREF_KEY_FILTER_DISABLED, false);
	}

	public boolean isMapGuideShown()
	{
		return mPrefs.getBoolean(PREF_KEY_MAP_GUIDE_SHOWN, false);
	}

	public void setMapGuideShown(boolean shown)
	{
		mPrefs.edit().putBoolean(PREF_KEY_MAP_GUIDE_SHOWN, shown).apply();
	}

	// ---- sign-in and trial (module_login): the signed-in user, the trial start and the device
	// bound to the account ----

	private static final String PREF_KEY_CURRENT_USER = "PREF_KEY_CURRENT_USER";
	private static final String PREF_KEY_USER_TYPE = "PREF_KEY_USER_TYPE";
	private static final String PREF_KEY_EMAIL_VERIFIED = "PREF_KEY_EMAIL_VERIFIED";
	private static final String PREF_KEY_USER_ACTIVE = "PREF_KEY_USER_ACTIVE";
	private static final String PREF_KEY_ACTIVATION_DATE = "PREF_KEY_ACTIVATION_DATE";
	private static final String PREF_KEY_TRIAL_START_TIME = "PREF_KEY_TRIAL_START_TIME";
	private static final String PREF_KEY_DEVICE_UUID = "PREF_KEY_DEVICE_UUID";
	private static final String PREF_KEY_NEEDS_DEVICE_BIND = "PREF_KEY_NEEDS_DEVICE_BIND";

	public void setCurrentUser(String userJson)
	{
		// Stores the string exactly as given; nothing here parses or checks it.
		mPrefs.edit().putString(PREF_KEY_CURRENT_USER, userJson).apply();
	}

	public void setUserType(String userType)
	{
		mPrefs.edit().putString(PREF_KEY_USER_TYPE, userType).apply();
	}

	public void setEmailVerified(boolean verified)
	{
		mPrefs.edit().putBoolean(PREF_KEY_EMAIL_VERIFIED, verified).apply();
	}

	public void setUserActive(boolean active)
	{
		mPrefs.edit().putBoolean(PREF_KEY_USER_ACTIVE, active).apply();
	}

	public void setActivationDate(String activationDate)
	{
		mPrefs.edit().putString(PREF_KEY_ACTIVATION_DATE, activationDate).apply();
	}

	/**
	 * Epoch milliseconds when the trial started, or null when none has started.
	 */
	public Long getTrialStartTime()
	{
		// contains is checked first so that a missing value reads as null instead of a sentinel;
		// when the key exists its stored long is returned, so the -1 default is never the result.
		// For example, after setTrialStartTime(0) this returns 0, not null.
		return mPrefs.contains(PREF_KEY_TRIAL_START_TIME) ? mPrefs.getLong(PREF_KEY_TRIAL_START_TIME, -1) : null;
	}

	public void setTrialStartTime(long startTime)
	{
		mPrefs.edit().putLong(PREF_KEY_TRIAL_START_TIME, startTime).apply();
	}

	public String getDeviceUuid()
	{
		// Null until setDeviceUuid stores a value; clearSharedPreferences leaves this key alone,
		// so the UUID outlives a clear.
		return mPrefs.getString(PREF_KEY_DEVICE_UUID, null);
	}

	public void setDeviceUuid(String uuid)
	{
		mPrefs.edit().putString(PREF_KEY_DEVICE_UUID, uuid).apply();
	}

	public void setNeedsDeviceBind(boolean needsBind)
	{
		mPrefs.edit().putBoolean(PREF_KEY_NEEDS_DEVICE_BIND, needsBind).apply();
	}

	// settings and auto-connect (shell)
	@Override
	public boolean isAutoUpdateEnabled()
	{
		return mPrefs.getBoolean(PREF_KEY_AUTO_UPDATE, false);
	}

	@Override
	public void setAutoUpdateEnabled(boolean enabled)
	{
		mPrefs.edit().putBoolean(PREF_KEY_AUTO_UPDATE, enabled).apply();
	}

	@Override
	public boolean isAdsEnabled()
	{
		// Ads default to on: true is returned until false is stored, unlike the other toggles in
		// this class, which default to off.
		return mPrefs.getBoolean(PREF_KEY_ADS, true);
	}

	@Override
	public void setAdsEnabled(boolean enabled)
	{
		mPrefs.edit().putBoolean(PREF_KEY_ADS, enabled).apply();
	}

	@Override
	public boolean isAutoConnectEnabled()
	{
		return mPrefs.getBoolean(PREF_KEY_AUTO_CONNECT, false);
	}

	@Override
	public void setAutoConnectEnabled(boolean enabled)
	{
		mPrefs.edit().putBoolean(PREF_KEY_AUTO_CONNECT, enabled).apply();
	}

	// ---- data monitoring (module_wifi's DataMonitoringService): the monitored connection ----
	private static final String PREF_KEY_CURRENT_MAC = "PREF_KEY_CURRENT_MAC";
	private static final String PREF_KEY_MONITORING = "PREF_KEY_MONITORING";
	private static final String PREF_KEY_MONITORED_SSID = "PREF_KEY_MONITORED_SSID";
	private static final String PREF_KEY_MONITORED_MAC = "PREF_KEY_MONITORED_MAC";
	private static final String PREF_KEY_CONNECTION_START = "PREF_KEY_CONNECTION_START";
	private static final String PREF_KEY_CONNECTION_END = "PREF_KEY_CONNECTION_END";
	private static final String PREF_KEY_START_RX = "PREF_KEY_START_RX";
	private static final String PREF_KEY_START_TX = "PREF_KEY_START_TX";
	private static final String PREF_KEY_CONNECTION_ID = "PREF_KEY_CONNECTION_ID";
	private static final String PREF_KEY_CONNECTION_ACTIVE = "PREF_KEY_CONNECTION_ACTIVE";
	private static final String PREF_KEY_AUTO_DISCONNECT = "PREF_KEY_AUTO_DISCONNECT";

	public void setCurrentMac(String mac)
	{
		mPrefs.edit().putString(PREF_KEY_CURRENT_MAC, mac).apply();
	}

	public boolean isMonitoring()
	{
		return mPrefs.getBoolean(PREF_KEY_MONITORING, false);
	}

	public void setMonitoring(boolean monitoring)
	{
		mPrefs.edit().putBoolean(PREF_KEY_MONITORING, monitoring).apply();
	}

	public String getMonitoredSsid()
	{
		return mPrefs.getString(PREF_KEY_MONITORED_SSID, null);
	}

	public void setMonitoredSsid(String ssid)
	{
		mPrefs.edit().putString(PREF_KEY_MONITORED_SSID, ssid).apply();
	}

	public String getMonitoredMac()
	{
		return mPrefs.getString(PREF_KEY_MONITORED_MAC, null);
	}

	public void setMonitoredMac(String mac)
	{
		mPrefs.edit().putString(PREF_KEY_MONITORED_MAC, mac).apply();
	}

	public long getConnectionStartTime()
	{
		// Returns 0 when no start time has been stored; the rx and tx start counts below use the
		// same 0 default.
		return mPrefs.getLong(PREF_KEY_CONNECTION_START, 0L);
	}

	public void setConnectionStartTime(long time)
	{
		mPrefs.edit().putLong(PREF_KEY_CONNECTION_START, time).apply();
	}

	public void setConnectionEndTime(long time)
	{
		mPrefs.edit().putLong(PREF_KEY_CONNECTION_END, time).apply();
	}

	public long getStartRxBytes()
	{
		// Returns 0 when unset; setStartRxBytes overwrites it with each call.
		return mPrefs.getLong(PREF_KEY_START_RX, 0L);
	}

	public void setStartRxBytes(long bytes)
	{
		mPrefs.edit().putLong(PREF_KEY_START_RX, bytes).apply();
	}

	public long getStartTxBytes()
	{
		return mPrefs.getLong(PREF_KEY_START_TX, 0L);
	}

	public void setStartTxBytes(long bytes)
	{
		mPrefs.edit().putLong(PREF_KEY_START_TX, bytes).apply();
	}

	/**
	 * The id the monitoring socket's peer gave the current connection; -1 when there is none.
	 */
	public long getConnectionId()
	{
		return mPrefs.getLong(PREF_KEY_CONNECTION_ID, -1L);
	}

	public void setConnectionId(long id)
	{
		mPrefs.edit().putLong(PREF_KEY_CONNECTION_ID, id).apply();
	}

	public void setConnectionActive(boolean active)
	{
		mPrefs.edit().putBoolean(PREF_KEY_CONNECTION_ACTIVE, active).apply();
	}

	public boolean isAutoDisconnectEnabled()
	{
		// Returns false while nothing is stored under this key.
		return mPrefs.getBoolean(PREF_KEY_AUTO_DISCONNECT, false);
	}

	// Usage alert (read by module_report's UsageAlertWorker): limit per network, its unit (GB when
	// true, MB otherwise) and whether the alert is on.
	private static final String PREF_KEY_CELLULAR_LIMIT = "PREF_KEY_CELLULAR_LIMIT";
	private static final String PREF_KEY_CELLULAR_LIMIT_GB = "PREF_KEY_CELLULAR_LIMIT_GB";
	private static final String PREF_KEY_CELLULAR_ALERT = "PREF_KEY_CELLULAR_ALERT";
	private static final String PREF_KEY_WIFI_LIMIT = "PREF_KEY_WIFI_LIMIT";
	private static final String PREF_KEY_WIFI_LIMIT_GB = "PREF_KEY_WIFI_LIMIT_GB";
	private static final String PREF_KEY_WIFI_ALERT = "PREF_KEY_WIFI_ALERT";

	@Override
	public boolean isCellularTrafficLimitUnitGb()
	{
		return mPrefs.getBoolean(PREF_KEY_CELLULAR_LIMIT_GB, false);
	}

	@Override
	public float getCellularTrafficLimit()
	{
		// The limit is a bare number whose unit comes from isCellularTrafficLimitUnitGb; for
		// example, 1.5 means 1.5 GB when that flag is true and 1.5 MB when it is false. It is 0f
		// when unset.
		return mPrefs.getFloat(PREF_KEY_CELLULAR_LIMIT, 0f);
	}

	@Override
	public boolean isWifiTrafficLimitUnitGb()
	{
		return mPrefs.getBoolean(PREF_KEY_WIFI_LIMIT_GB, false);
	}

	@Override
	public float getWifiTrafficLimit()
	{
		// Returns 0f when unset; read it together with isWifiTrafficLimitUnitGb, because the
		// number alone does not say whether it is GB or MB.
		return mPrefs.getFloat(PREF_KEY_WIFI_LIMIT, 0f);
	}

	@Override
	public boolean isCellularUsageAlertEnabled()
	{
		return mPrefs.getBoolean(PREF_KEY_CELLULAR_ALERT, false);
	}

	@Override
	public boolean isWifiUsageAlertEnabled()
	{
		return mPrefs.getBoolean(PREF_KEY_WIFI_ALERT, false);
	}

	@Override
	public void setCellularUsageAlert(float limit, boolean unitGb, boolean enabled)
	{
		// The three puts are chained on one editor with a single apply, so a reader never sees a
		// new limit paired with the old unit or the old on/off state.
		mPrefs.edit().putFloat(PREF_KEY_CELLULAR_LIMIT, limit).putBoolean(PREF_KEY_CELLULAR_LIMIT_GB, unitGb)
				.putBoolean(PREF_KEY_CELLULAR_ALERT, enabled).apply();
	}

	@Override
	public void setWifiUsageAlert(float limit, boolean unitGb, boolean enabled)
	{
		// Uses the same single-apply batching for the Wi-Fi limit, its unit and its switch.
		mPrefs.edit().putFloat(PREF_KEY_WIFI_LIMIT, limit).putBoolean(PREF_KEY_WIFI_LIMIT_GB, unitGb)
				.putBoolean(PREF_KEY_WIFI_ALERT, enabled).apply();
	}
}
