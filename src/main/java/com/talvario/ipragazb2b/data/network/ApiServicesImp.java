/*
 * Implements ApiServices by passing every call, unchanged and in the same argument order, to the
 * injected ApplicationServices. No method adds logic, state or threading. Results and errors reach
 * the caller only through the ServiceCallback it passes in, so the behaviour is whatever the
 * delegate does.
 */
package com.talvario.ipragazb2b.data.network;

import com.talvario.ipragazb2b.data.model.BayiForgotPasswordBody;
import com.talvario.ipragazb2b.data.model.BayiForgotPasswordResponse;
import com.talvario.ipragazb2b.data.model.BayiLoginResponse;
import com.talvario.ipragazb2b.data.model.LoginCookie;
import com.talvario.ipragazb2b.data.model.UserLoginResponse;
import com.talvario.ipragazb2b.data.model.WebviewLoginRequest;
import com.talvario.ipragazb2b.data.network.entities.UserInformation;
import com.talvario.ipragazb2b.data.network.entities.order.OrderHistoryList;
import com.talvario.ipragazb2b.data.network.entities.user.User;
import com.talvario.ipragazb2b.data.network.entities.user.UserSignUp;
import com.talvario.ipragazb2b.data.network.services.ApplicationServices;
import com.google.gson.internal.LinkedTreeMap;

import java.util.HashMap;

import javax.inject.Inject;

public class ApiServicesImp implements ApiServices {

    /**
     * The only state, package-private and set once by the injected constructor.
     */
    ApplicationServices applicationServices;

    @Inject
    public ApiServicesImp(ApplicationServices applicationServices) {
        this.applicationServices = applicationServices;
    }

    @Override
    public void auth(String username, String password, ServiceCallback<UserInformation> callback) {
        applicationServices.auth(username, password, callback);
    }

    @Override
    public void register(String fields, UserSignUp userSignUp, ServiceCallback<User> callback) {
        applicationServices.register(fields, userSignUp, callback);
    }

    @Override
    public void getHistoryOrdersOfUser(String userId, ServiceCallback<OrderHistoryList> callback) {
        applicationServices.getHistoryOrdersOfUser(userId, callback);
    }

    @Override
    public void bayiLogin(String username, String password, String playerId, String client_id, String grant_type, ServiceCallback<BayiLoginResponse> callback) {
        applicationServices.bayiLogin(username, password, playerId, client_id, grant_type, callback);
    }

    @Override
    public void bayiLoginWithourUrl(HashMap<String,String> bodyParams, ServiceCallback<BayiLoginResponse> callback) {
        applicationServices.bayiLoginWithourUrl(bodyParams, callback);
    }

    @Override
    public void userLogin(String username, String password, ServiceCallback<UserLoginResponse> callback) {
        applicationServices.userLogin(username, password, callback);
    }

    @Override
    public void loginOtp(String username, String password,String otp, ServiceCallback<UserLoginResponse> callback) {
        applicationServices.loginOtp(username, password,otp, callback);
    }

    @Override
    public void bayiForgotPassword(BayiForgotPasswordBody bayiForgotPasswordBody, ServiceCallback<BayiForgotPasswordResponse> callback) {
        applicationServices.bayiForgotPassword(bayiForgotPasswordBody, callback);
    }

    @Override
    public void getCookiesWithLogin(WebviewLoginRequest webviewLoginRequest, ServiceCallback<LoginCookie> callback,String authorization) {
        applicationServices.getCookiesWithLogin(webviewLoginRequest, callback,authorization);
    }

    @Override
    public void autoLogin(String token, ServiceCallback<LinkedTreeMap<String, String>> callback) {
        applicationServices.autoLogin(token, callback);
    }
}
