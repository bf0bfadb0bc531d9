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
    public void bayiLogin(String client_id, String password, String username, String playerId, String grant_type, ServiceCallback<BayiLoginResponse> callback) {
        applicationServices.bayiLogin(client_id, password, username, playerId, grant_type, callback);
    }

    @Override
    public void bayiLoginWithourUrl(HashMap<String,String> bodyParam, ServiceCallback<BayiLoginResponse> callback) {
        applicationServices.bayiLoginWithourUrl(bodyParam, callback);
    }

    @Override
    public void userLogin(String email, String password, ServiceCallback<UserLoginResponse> callback) {
        applicationServices.userLogin(email, password, callback);
    }

    @Override
    public void loginOtp(String email, String password,String otp, ServiceCallback<UserLoginResponse> callback) {
        applicationServices.loginOtp(email, password,otp, callback);
    }

    @Override
    public void bayiForgotPassword(BayiForgotPasswordBody bayiForgotPasswordBody, ServiceCallback<BayiForgotPasswordResponse> callback) {
        applicationServices.bayiForgotPassword(bayiForgotPasswordBody, callback);
    }

    @Override
    public void getCookiesWithLogin(WebviewLoginRequest webviewLoginRequest, ServiceCallback<LoginCookie> callback,String token) {
        applicationServices.getCookiesWithLogin(webviewLoginRequest, callback,token);
    }

    @Override
    public void autoLogin(String url, ServiceCallback<LinkedTreeMap<String, String>> callback) {
        applicationServices.autoLogin(url, callback);
    }
}
