/*
 * Declares the asynchronous network calls for sign-up, login, order history, password reset and
 * web-view cookies. Every method returns nothing and reports its outcome through the
 * ServiceCallback passed in, typed to the response it expects, so callers act inside the callback
 * rather than on return.
 */
package com.talvario.ipragazb2b.data.network.services;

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

public interface ApplicationServices {


    /**
     * fields is passed through to the register endpoint alongside the sign-up body.
     */
    void register(String fields, UserSignUp userSignUp, ServiceCallback<User> userServiceCallback);

    void auth(String username, String password, ServiceCallback<UserInformation> userInformationServiceCallback);

    void getHistoryOrdersOfUser(String userId, ServiceCallback<OrderHistoryList> orderHistoryListServiceCallback);
    /**
     * Takes the client id and grant type from the caller instead of fixed configuration; the
     * player id travels with the credentials.
     */
    void bayiLogin(String username, String password, String playerId, String client_id,String grant_type, ServiceCallback<BayiLoginResponse> bayiLoginResponseServiceCallback);
    /**
     * Sends whatever key-value pairs the map holds, so the caller supplies every request field
     * itself.
     */
    void bayiLoginWithourUrl(HashMap<String, String> bodyParams, ServiceCallback<BayiLoginResponse> bayiLoginResponseServiceCallback);
    void loginOtp(String username, String password, String otp, ServiceCallback<UserLoginResponse> userLoginResponseServiceCallback);
    void userLogin(String username, String password, ServiceCallback<UserLoginResponse> userLoginResponseServiceCallback);
    /**
     * The result is an untyped string map rather than a model class, so callers read entries by
     * key.
     */
    void autoLogin(String token, ServiceCallback<LinkedTreeMap<String, String>> callback);
    void bayiForgotPassword(BayiForgotPasswordBody body, ServiceCallback<BayiForgotPasswordResponse> bayiForgotPasswordResponseServiceCallback);

    /**
     * The Authorization header value comes after the callback here, unlike the callback-last order
     * of the other methods, so check argument order at call sites.
     */
    void getCookiesWithLogin(WebviewLoginRequest webviewLoginRequest, ServiceCallback<LoginCookie> webviewLoginResponseServiceCallback,String authorization);
}
