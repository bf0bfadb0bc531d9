/*
 * Declares the data-layer operations the app calls for login, one-time-code login, web view
 * cookies, sign-up, order history and password recovery, plus setters and getters for a stored
 * username, password, checkbox state, token and authorization key. Network operations return
 * nothing and deliver their result through the given ServiceCallback's onSuccess or onError.
 * Stored-value methods return or take their values directly. In the implementation,
 * getHistoryOrdersOfUser reads the user id that a successful auth call stores, so auth has to
 * succeed first.
 */
package com.talvario.ipragazb2b.data;

import com.talvario.ipragazb2b.data.model.BayiForgotPasswordBody;
import com.talvario.ipragazb2b.data.model.BayiForgotPasswordResponse;
import com.talvario.ipragazb2b.data.model.BayiLoginResponse;
import com.talvario.ipragazb2b.data.model.LoginCookie;
import com.talvario.ipragazb2b.data.model.UserLoginResponse;
import com.talvario.ipragazb2b.data.model.WebviewLoginRequest;
import com.talvario.ipragazb2b.data.network.ServiceCallback;
import com.talvario.ipragazb2b.data.network.entities.UserInformation;
import com.talvario.ipragazb2b.data.network.entities.order.OrderHistoryList;
import com.talvario.ipragazb2b.data.network.entities.user.User;
import com.talvario.ipragazb2b.data.network.entities.user.UserSignUp;
import com.google.gson.internal.LinkedTreeMap;

import java.util.HashMap;

public interface DataManager {

    /**
     * Sends the username and password and delivers a UserLoginResponse; bayiLoginOtp below resends
     * both together with a one-time code.
     */
    public void bayiLoginNew(String userName, String password, ServiceCallback<UserLoginResponse> callback);
    public void bayiLoginOtp(String username, String password, String otp, ServiceCallback<UserLoginResponse> callback);


    /**
     * The authorization string is the last argument, after the callback, unlike every other call
     * here.
     */
    public void getCookiesWithLogin(WebviewLoginRequest webviewLoginRequest, ServiceCallback<LoginCookie> callback, String authorization);

    public void saveUserName(String username);
    public void saveCheckBox(Boolean checkbox);
    public String getUserName();
    public Boolean getCheckBox();
    public void savePassword(String password);
    public String getPassword();
    /**
     * Despite its name, this stores the token; getToken reads it back.
     */
    public void token(String token);
    public String getToken();
    public void bayiAutoLogin(String token, ServiceCallback<LinkedTreeMap<String,String>> callback);
    /**
     * This network overload logs in and delivers UserInformation, while the no-argument auth()
     * below only reads the stored key.
     */
    public void auth(String userName, String password, ServiceCallback<UserInformation> callback);
    public String auth();
    /**
     * Replaces the stored authorization key that auth() returns.
     */
    public void saveAuth(String authorizationKey);
    public void register(String fields, UserSignUp userSignUp, ServiceCallback<User> callback);
    public void getHistoryOrdersOfUser(ServiceCallback<OrderHistoryList> callback);
    public void bayiForgotPassword(BayiForgotPasswordBody body, ServiceCallback<BayiForgotPasswordResponse> callback);
    /**
     * Takes each login field as a separate argument; bayiLoginWithoutUrl takes the same kind of
     * request as one key-value map.
     */
    public void bayiLogin(String username, String password, String playerId, String client_id, String grant_type, ServiceCallback<BayiLoginResponse> callback);
    public void bayiLoginWithoutUrl(HashMap<String, String> bodyParams, ServiceCallback<BayiLoginResponse> callback);

}
