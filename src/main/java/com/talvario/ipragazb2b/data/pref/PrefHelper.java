/*
 * Declares a key-value contract in which each of eight entries has a save method taking one value
 * and a matching get method returning it; seven entries are String and one is Boolean.
 */
package com.talvario.ipragazb2b.data.pref;

public interface PrefHelper {
    void saveAuthorizationKey(String authTokenKey);
    void saveToken(String token);
    void savePassword(String password);
    void saveUserName(String userName);
    void saveUserId(String userId);
    void saveUdid(String udid);
    void saveCheckBox(Boolean checkBoxBool);
    void saveEventListCache(String json);

    String getAuthorizationKey();
    String getToken();
    String getPassword();
    String getUserName();
    String getUserId();
    String getUdid();
    Boolean getCheckBox();
    String getEventListCache();
}
