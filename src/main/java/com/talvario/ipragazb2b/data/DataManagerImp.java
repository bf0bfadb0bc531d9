/*
 * Implements DataManager by sending each network call to ApiServices and each stored value to
 * PrefHelper; both are supplied through the injected constructor. Most network calls pass the
 * caller's callback straight through, so the caller receives the API result unchanged. Only auth
 * wraps the callback: on success it first saves the user id and a Bearer authorization key, then
 * notifies the caller. getHistoryOrdersOfUser and auth() later read those saved values back from
 * PrefHelper.
 */
package com.talvario.ipragazb2b.data;

import com.talvario.ipragazb2b.data.model.BayiForgotPasswordBody;
import com.talvario.ipragazb2b.data.model.BayiForgotPasswordResponse;
import com.talvario.ipragazb2b.data.model.BayiLoginResponse;
import com.talvario.ipragazb2b.data.model.LoginCookie;
import com.talvario.ipragazb2b.data.model.UserLoginResponse;
import com.talvario.ipragazb2b.data.model.WebviewLoginRequest;
import com.talvario.ipragazb2b.data.network.ApiServices;
import com.talvario.ipragazb2b.data.network.ServiceCallback;
import com.talvario.ipragazb2b.data.network.entities.UserInformation;
import com.talvario.ipragazb2b.data.network.entities.order.OrderHistoryList;
import com.talvario.ipragazb2b.data.network.entities.user.User;
import com.talvario.ipragazb2b.data.network.entities.user.UserSignUp;
import com.talvario.ipragazb2b.data.pref.PrefHelper;
import com.google.gson.internal.LinkedTreeMap;

import java.util.HashMap;

import javax.inject.Inject;

public class DataManagerImp implements DataManager {
    private ApiServices apiServices;
    private PrefHelper prefHelper;

    /**
     * Injected constructor; DataManagerImp_Factory calls it with one ApiServices and one
     * PrefHelper.
     */
    @Inject
    public DataManagerImp(ApiServices apiServices, PrefHelper prefHelper) {
        this.apiServices = apiServices;
        this.prefHelper = prefHelper;
    }




    @Override
    public void getCookiesWithLogin(WebviewLoginRequest webviewLoginRequest, ServiceCallback<LoginCookie> callback, String authorization) {
        apiServices.getCookiesWithLogin(webviewLoginRequest,callback,authorization);
    }

    @Override
    public void auth(final String userName, final String password, final ServiceCallback<UserInformation> userInformationServiceCallback) {

        // Wraps the caller's callback so the credentials are saved before the caller is notified;
        // a caller that reads auth() inside its own onSuccess therefore already sees the new key.
        apiServices.auth(userName, password, new ServiceCallback<UserInformation>() {
            @Override
            public void onSuccess(UserInformation response) {
                // The user name is stored as the user id, and getHistoryOrdersOfUser sends this
                // value to the order-history request.
                prefHelper.saveUserId(userName);
                // Stored in the HTTP Bearer form, so an access token "abc" is saved as "Bearer
                // abc".
                prefHelper.saveAuthorizationKey("Bearer "+response.getAccess_token());
                userInformationServiceCallback.onSuccess(response);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Errors are forwarded unchanged and nothing is saved, so the user id and key from
                // any earlier successful auth stay in place.
                userInformationServiceCallback.onError(errorCode, errorMessage);
            }
        });
    }

    @Override
    public void register(String fields, UserSignUp userSignUp, ServiceCallback<User> callback) {
        apiServices.register(fields, userSignUp, callback);
    }

    @Override
    public void getHistoryOrdersOfUser(ServiceCallback<OrderHistoryList> callback) {
        // Sends the user id saved by the last successful auth; before any auth, it sends whatever
        // PrefHelper returns for an unset id.
        apiServices.getHistoryOrdersOfUser(prefHelper.getUserId(), callback);
    }





    @Override
    public void bayiLogin(String username, String password, String playerId, String client_id, String grant_type, ServiceCallback<BayiLoginResponse> callback) {
        apiServices.bayiLogin(username, password, playerId, client_id, grant_type, callback);
    }
    @Override
    public void bayiLoginNew(String userName, String password, ServiceCallback<UserLoginResponse> callback) {
        // bayiLoginNew maps onto the API's userLogin call.
        apiServices.userLogin(userName, password, callback);
    }

    @Override
    public void bayiLoginOtp(String username, String password, String otp, ServiceCallback<UserLoginResponse> callback) {
        apiServices.loginOtp(username,password,otp,callback);
    }

    @Override
    public void bayiLoginWithoutUrl(HashMap<String, String> bodyParams, ServiceCallback<BayiLoginResponse> callback) {
        // The map is handed over as is, so its keys and values are exactly those the caller put
        // in.
        apiServices.bayiLoginWithourUrl(bodyParams, callback);
    }

    @Override
    public void bayiForgotPassword(BayiForgotPasswordBody body, ServiceCallback<BayiForgotPasswordResponse> callback) {
        apiServices.bayiForgotPassword(body, callback);
    }

    @Override
    public void saveUserName(String username) {
        prefHelper.saveUserName(username);
    }

    @Override
    public void saveCheckBox(Boolean checkbox) {
        prefHelper.saveCheckBox(checkbox);
    }

    @Override
    public String getUserName() {
        return prefHelper.getUserName();
    }

    @Override
    public Boolean getCheckBox() {
        return prefHelper.getCheckBox();
    }

    @Override
    public void savePassword(String password) {
        prefHelper.savePassword(password);
    }

    @Override
    public String getPassword() {
        return prefHelper.getPassword();
    }

    @Override
    public void token(String token) {
        prefHelper.saveToken(token);
    }

    @Override
    public String getToken() {
        return prefHelper.getToken();
    }

    @Override
    public void bayiAutoLogin(String token, ServiceCallback<LinkedTreeMap<String,String>> callback) {
        // The token goes to autoLogin, and the raw string map result reaches the callback without
        // conversion.
        apiServices.autoLogin(token, callback);
    }

    @Override
    public void saveAuth(String auth) {
        // Overwrites the key that auth(user, password, callback) stored; no "Bearer " prefix is
        // added here, so the caller passes the complete value.
        prefHelper.saveAuthorizationKey(auth);
    }

    @Override
    public String auth() {
        // After a successful auth the returned key carries the "Bearer " prefix; after saveAuth it
        // is exactly what was passed in.
        return prefHelper.getAuthorizationKey();
    }


}
