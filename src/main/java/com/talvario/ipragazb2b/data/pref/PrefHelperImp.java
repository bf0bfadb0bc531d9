/*
 * Stores the login state (authorization key, token, user name and id, password, remember
 * checkbox), the install id and a cached event list as key/value pairs in one private preferences
 * file; every string getter and setter goes through save and get.
 */
package com.talvario.ipragazb2b.data.pref;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * Keeps each PrefHelper value in SharedPreferences. Unset strings come back as "", so callers can
 * call equals on them; the checkbox comes back false.
 */
public class PrefHelperImp implements PrefHelper {
    /**
     * Renaming the file or any key below makes previously stored values unreachable, because they
     * are read back only under the same names.
     */
    private static final String PREF_NAME = "ipragaz_prefs";
    private static final String AUTHORIZATION_KEY = "authorization_key";
    private static final String TOKEN = "token";
    private static final String PASSWORD = "password";
    private static final String USER_NAME = "user_name";
    private static final String USER_ID = "user_id";
    private static final String UDID = "udid";
    private static final String CHECK_BOX = "check_box";
    private static final String EVENT_LIST_CACHE = "event_list_cache";

    private final SharedPreferences preferences;

    @Inject
    public PrefHelperImp(Context context) {
        // getSharedPreferences returns the same in-process instance for a name, so separate
        // PrefHelperImp objects, like the one CommonUtils builds, see each other's writes at once.
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private void save(String key, String value) {
        // apply updates memory immediately and writes to disk later; a null value removes the key,
        // so the matching getter then returns the unset default.
        preferences.edit().putString(key, value).apply();
    }

    private String get(String key) {
        return preferences.getString(key, "");
    }

    @Override
    public void saveAuthorizationKey(String authTokenKey) {
        save(AUTHORIZATION_KEY, authTokenKey);
    }

    @Override
    public void saveToken(String token) {
        save(TOKEN, token);
    }

    @Override
    public void savePassword(String password) {
        save(PASSWORD, password);
    }

    @Override
    public void saveUserName(String userName) {
        save(USER_NAME, userName);
    }

    @Override
    public void saveUserId(String userId) {
        save(USER_ID, userId);
    }

    @Override
    public void saveUdid(String udid) {
        save(UDID, udid);
    }

    @Override
    public void saveCheckBox(Boolean checkBoxBool) {
        // checkBoxBool must not be null, because putBoolean takes a primitive and unboxing a null
        // throws.
        preferences.edit().putBoolean(CHECK_BOX, checkBoxBool).apply();
    }

    @Override
    public void saveEventListCache(String json) {
        // The cache is kept as raw JSON text; parsing it is left to the caller.
        save(EVENT_LIST_CACHE, json);
    }

    @Override
    public String getAuthorizationKey() {
        return get(AUTHORIZATION_KEY);
    }

    @Override
    public String getToken() {
        return get(TOKEN);
    }

    @Override
    public String getPassword() {
        return get(PASSWORD);
    }

    @Override
    public String getUserName() {
        return get(USER_NAME);
    }

    @Override
    public String getUserId() {
        return get(USER_ID);
    }

    @Override
    public String getUdid() {
        return get(UDID);
    }

    @Override
    public Boolean getCheckBox() {
        return preferences.getBoolean(CHECK_BOX, false);
    }

    @Override
    public String getEventListCache() {
        return get(EVENT_LIST_CACHE);
    }
}
