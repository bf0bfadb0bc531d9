/*
 * Implements ApplicationServices on Retrofit: each method takes an API interface from BaseService,
 * builds the request from ConfigurationIpragaz constants and caller values, and enqueues it.
 * Replies arrive later in onResponse or onFailure, so every method returns at once. Most methods
 * forward a 2xx body to onSuccess and hand any other response or transport error to
 * getErrorCastObject with the caller's callback; loginOtp, userLogin and autoLogin instead read
 * the error body as text and call onError with the status code.
 */
package com.talvario.ipragazb2b.data.network.services;

import android.util.Log;

import com.talvario.ipragazb2b.data.model.BayiForgotPasswordBody;
import com.talvario.ipragazb2b.data.model.BayiForgotPasswordResponse;
import com.talvario.ipragazb2b.data.model.BayiLoginResponse;
import com.talvario.ipragazb2b.data.model.LoginCookie;
import com.talvario.ipragazb2b.data.model.UserLoginResponse;
import com.talvario.ipragazb2b.data.model.WebviewLoginRequest;
import com.talvario.ipragazb2b.data.network.ApiClient;
import com.talvario.ipragazb2b.data.network.AppConfiguration.ConfigurationIpragaz;
import com.talvario.ipragazb2b.data.network.BaseService;
import com.talvario.ipragazb2b.data.network.ServiceCallback;
import com.talvario.ipragazb2b.data.network.entities.UserInformation;
import com.talvario.ipragazb2b.data.network.entities.order.OrderHistoryList;
import com.talvario.ipragazb2b.data.network.entities.user.User;
import com.talvario.ipragazb2b.data.network.entities.user.UserSignUp;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.io.IOException;
import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplicationServicesImp extends BaseService implements ApplicationServices {

    String url;

    /**
     * Receives ApiClient and Gson by injection and passes both to BaseService, which supplies the
     * getApiInterface variants and getErrorCastObject used below.
     */
    @Inject
    public ApplicationServicesImp(ApiClient apiClient, Gson gson) {
        super(apiClient, gson);
    }

    /**
     * Sends the fixed client id, secret and grant type with the user's credentials to the cookie
     * base URL through the header-less interface. A 2xx reply goes to onSuccess as is, so an empty
     * body arrives as null; other codes and network errors go to getErrorCastObject.
     */
    @Override
    public void auth(String username, String password, final ServiceCallback<UserInformation> userInformationServiceCallback) {

        // Username and password are the last two arguments after three fixed client values; all
        // are strings, so swapping any of them would still compile.
        getApiInterfaceWithOutHeader().authorization(ConfigurationIpragaz.SERVER_TEST_BASE_COOKIE, ConfigurationIpragaz.CLIENT_ID, ConfigurationIpragaz.CLIENT_SECRET, ConfigurationIpragaz.GRANT_TYPE, username, password).enqueue(new Callback<UserInformation>() {
            @Override
            public void onResponse(Call<UserInformation> call, Response<UserInformation> response) {

                // isSuccessful is true for codes 200 through 299.
                if (response.isSuccessful()) {
                    userInformationServiceCallback.onSuccess(response.body());
                } else {
                    getErrorCastObject(response, userInformationServiceCallback);
                }
            }

            // Runs for transport failures such as no connection or a timeout, and also when the
            // body cannot be converted to UserInformation; there is no status code then, so only
            // the Throwable is handed on.
            @Override
            public void onFailure(Call<UserInformation> call, Throwable t) {
                getErrorCastObject(t, userInformationServiceCallback);
            }
        });
    }

    /**
     * The endpoint takes the sign-up body first and fields second, the reverse of this method's
     * parameter order.
     */
    @Override
    public void register(String fields, UserSignUp userSignUp, final ServiceCallback<User> userServiceCallback) {

        getApiInterface().register(userSignUp, fields).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {

                if (response.isSuccessful()) {
                    userServiceCallback.onSuccess(response.body());
                } else {
                    getErrorCastObject(response, userServiceCallback);
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                getErrorCastObject(t, userServiceCallback);
            }
        });

    }

    /**
     * Passes a fixed 20 as the second argument of getHistoryOrderOfUser, so callers cannot change
     * it; the reply follows the same success and error split as auth.
     */
    @Override
    public void getHistoryOrdersOfUser(String userId, final ServiceCallback<OrderHistoryList> orderHistoryListServiceCallback) {

        getApiInterfaceWithHeader().getHistoryOrderOfUser(userId, 20).enqueue(new Callback<OrderHistoryList>() {
            @Override
            public void onResponse(Call<OrderHistoryList> call, Response<OrderHistoryList> response) {
                if (response.isSuccessful()) {
                    orderHistoryListServiceCallback.onSuccess(response.body());
                } else {
                    getErrorCastObject(response, orderHistoryListServiceCallback);
                }
            }

            @Override
            public void onFailure(Call<OrderHistoryList> call, Throwable t) {
                getErrorCastObject(t, orderHistoryListServiceCallback);
            }
        });

    }

    @Override
    public void bayiLogin(String username, String password, String playerId, String client_id, String grant_type, final ServiceCallback<BayiLoginResponse> bayiLoginResponseServiceCallback) {

        // The token URL is built by plain concatenation, so SERVER_TEST_BASE_COOKIE must end with
        // "/" for the path to join. Unlike auth, the client id and grant type come from the caller.
        getApiInterfaceWithOutHeader().bayiLogin(ConfigurationIpragaz.SERVER_TEST_BASE_COOKIE + "authorizationserver/oauth/token?",client_id, grant_type, username, playerId, password).enqueue(new Callback<BayiLoginResponse>() {
            @Override
            public void onResponse(Call<BayiLoginResponse> call, Response<BayiLoginResponse> response) {
                if (response.isSuccessful()) {
                    bayiLoginResponseServiceCallback.onSuccess(response.body());
                } else {
                    getErrorCastObject(response, bayiLoginResponseServiceCallback);
                }
            }

            @Override
            public void onFailure(Call<BayiLoginResponse> call, Throwable t) {
                getErrorCastObject(t, bayiLoginResponseServiceCallback);
            }
        });
    }

    /**
     * Unlike bayiLogin, no URL is passed and the header-carrying interface is used; the map is the
     * only request input.
     */
    @Override
    public void bayiLoginWithourUrl(HashMap<String,String> bodyParams, final ServiceCallback<BayiLoginResponse> bayiLoginResponseServiceCallback) {

        getApiInterfaceWithHeader().bayiLoginwithOutUrl(bodyParams).enqueue(new Callback<BayiLoginResponse>() {
            @Override
            public void onResponse(Call<BayiLoginResponse> call, Response<BayiLoginResponse> response) {
                if (response.isSuccessful()) {
                    bayiLoginResponseServiceCallback.onSuccess(response.body());
                } else {
                    getErrorCastObject(response, bayiLoginResponseServiceCallback);
                }
            }

            @Override
            public void onFailure(Call<BayiLoginResponse> call, Throwable t) {
                getErrorCastObject(t, bayiLoginResponseServiceCallback);
            }
        });
    }

    /**
     * Posts the credentials and one-time code to the OTP base URL with a fixed true flag. Success
     * needs both a 2xx code and a non-null body; otherwise the raw error text, or a fixed fallback
     * when there is no error body, is logged and sent to onError with the status code. For
     * example, a 401 whose body reads "invalid otp" reaches onError(401, "invalid otp").
     */
    @Override
    public void loginOtp(String username, String password, String otp, final ServiceCallback<UserLoginResponse> userLoginResponseServiceCallback) {

        getApiInterfaceWithHeader().bayiUserLoginWithOTP(ConfigurationIpragaz.SERVER_TEST_BASE_OTP, username, password, otp,true).enqueue(new Callback<UserLoginResponse>() {
            @Override
            public void onResponse(Call<UserLoginResponse> call, Response<UserLoginResponse> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        userLoginResponseServiceCallback.onSuccess(response.body());
                    } else {
                        // errorBody().string() reads the whole stream and can throw IOException,
                        // which the outer catch turns into a getErrorCastObject call.
                        String errorMessage = response.errorBody() != null ?
                            response.errorBody().string() : "Bilinmeyen hata";

                        // Logged under the API_RESPONSE tag, so the raw body shows in logcat.
                        Log.e("API_RESPONSE", "Error body: " + errorMessage);

                        try {
                            UserLoginResponse errorResponse = new UserLoginResponse();
                            errorResponse.setMessage(errorMessage);
                            errorResponse.setSuccess(false);
                            // Code and text go to the caller separately, so callers get the raw
                            // body rather than a parsed message.
                            userLoginResponseServiceCallback.onError(response.code(), errorMessage);
                        } catch (Exception e) {
                            Log.e("API_RESPONSE", "Error parsing response", e);
                            getErrorCastObject(response, userLoginResponseServiceCallback);
                        }
                    }
                } catch (Exception e) {
                    // Reached when reading the error body or a callback throws; the whole response
                    // is then passed to getErrorCastObject.
                    Log.e("API_RESPONSE", "Error handling response", e);
                    getErrorCastObject(response, userLoginResponseServiceCallback);
                }
            }

            @Override
            public void onFailure(Call<UserLoginResponse> call, Throwable t) {
                // Logs the transport failure before the shared error handling, which auth and the
                // other callback-only methods do not do.
                Log.e("API_RESPONSE", "Network Error", t);
                getErrorCastObject(t, userLoginResponseServiceCallback);
            }
        });
    }

    /**
     * Same flow as loginOtp, but sends only username and password to SERVER_TEST_BASE_ with no
     * code or flag; error text reaches onError with the status code, falling back to a fixed
     * message when no error body exists.
     */
    @Override
    public void userLogin(String username, String password, final ServiceCallback<UserLoginResponse> userLoginResponseServiceCallback) {

        getApiInterfaceWithHeader().bayiUserLogin(ConfigurationIpragaz.SERVER_TEST_BASE_, username, password).enqueue(new Callback<UserLoginResponse>() {
            @Override
            public void onResponse(Call<UserLoginResponse> call, Response<UserLoginResponse> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        userLoginResponseServiceCallback.onSuccess(response.body());
                    } else {
                        String errorMessage = response.errorBody() != null ?
                            response.errorBody().string() : "Bilinmeyen hata";

                        Log.e("API_RESPONSE", "Error body: " + errorMessage);

                        try {
                            UserLoginResponse errorResponse = new UserLoginResponse();
                            errorResponse.setMessage(errorMessage);
                            errorResponse.setSuccess(false);
                            userLoginResponseServiceCallback.onError(response.code(), errorMessage);
                        } catch (Exception e) {
                            Log.e("API_RESPONSE", "Error parsing response", e);
                            getErrorCastObject(response, userLoginResponseServiceCallback);
                        }
                    }
                } catch (Exception e) {
                    Log.e("API_RESPONSE", "Error handling response", e);
                    getErrorCastObject(response, userLoginResponseServiceCallback);
                }
            }

            @Override
            public void onFailure(Call<UserLoginResponse> call, Throwable t) {
                Log.e("API_RESPONSE", "Network Error", t);
                getErrorCastObject(t, userLoginResponseServiceCallback);
            }
        });
    }

    /**
     * Calls the token login path on the B2B base URL with the given token. Only an exact 200
     * counts as success, so any other code, including other 2xx codes, takes the error branch and
     * sends its error body text to onError; an IOException while reading that text goes to
     * getErrorCastObject.
     */
    @Override
    public void autoLogin(String token, final ServiceCallback<LinkedTreeMap<String, String>> callback) {
        // The URL is two constants joined by plain concatenation, so their separators must line
        // up.
        getApiInterface().getAutoLoginResult(ConfigurationIpragaz.SERVER_TEST_B2B + ConfigurationIpragaz.AUTH_LOGIN_TOKEN, token).enqueue(new Callback<LinkedTreeMap<String, String>>() {
            @Override
            public void onResponse(Call<LinkedTreeMap<String, String>> call, Response<LinkedTreeMap<String, String>> response) {
                if (response.code() == 200) {
                    callback.onSuccess(response.body());
                } else {
                    try {
                        // string() consumes the error body, so it can be read only once.
                        callback.onError(response.code(), response.errorBody().string());
                    } catch (IOException e) {
                        getErrorCastObject(e, callback);
                    }
                }
            }

            @Override
            public void onFailure(Call<LinkedTreeMap<String, String>> call, Throwable t) {
                getErrorCastObject(t, callback);
            }
        });
    }

    /**
     * Posts the body to the fixed forgot-password path on the cookie base URL through the
     * header-less interface, with the same 2xx success and error split as auth.
     */
    @Override
    public void bayiForgotPassword(BayiForgotPasswordBody bayiForgotPasswordBody, final ServiceCallback<BayiForgotPasswordResponse> bayiForgotPasswordResponseServiceCallback) {
        getApiInterfaceWithOutHeader().bayiForgotPassword(ConfigurationIpragaz.SERVER_TEST_BASE_COOKIE + "ipragazmobile/v2/ipragaz-b2b/ipragaz-customer/mobile-forgot-password", bayiForgotPasswordBody).enqueue(new Callback<BayiForgotPasswordResponse>() {
            @Override
            public void onResponse(Call<BayiForgotPasswordResponse> call, Response<BayiForgotPasswordResponse> response) {
                if (response.isSuccessful()) {
                    bayiForgotPasswordResponseServiceCallback.onSuccess(response.body());
                } else {
                    getErrorCastObject(response, bayiForgotPasswordResponseServiceCallback);
                }
            }

            @Override
            public void onFailure(Call<BayiForgotPasswordResponse> call, Throwable t) {
                getErrorCastObject(t, bayiForgotPasswordResponseServiceCallback);
            }
        });
    }

    @Override
    public void getCookiesWithLogin(WebviewLoginRequest webviewLoginRequest, final ServiceCallback<LoginCookie> webviewLoginResponseServiceCallback, String authorization) {

        // The fixed web-view path is the URL, and the caller's value goes in the Authorization
        // header.
        getApiInterfaceWithHeader().getCookiesWithLogin(ConfigurationIpragaz.SERVER_TEST_BASE_COOKIE + "bayi/ipra/b2b/web-view/open/", authorization, webviewLoginRequest).enqueue(new Callback<LoginCookie>() {
            @Override
            public void onResponse(Call<LoginCookie> call, Response<LoginCookie> response) {
                // The LoginCookie body is passed on unchanged; non-2xx replies go to
                // getErrorCastObject.
                if (response.isSuccessful()) {
                    webviewLoginResponseServiceCallback.onSuccess(response.body());
                } else {
                    getErrorCastObject(response, webviewLoginResponseServiceCallback);
                }
            }

            @Override
            public void onFailure(Call<LoginCookie> call, Throwable t) {
                getErrorCastObject(t, webviewLoginResponseServiceCallback);
            }
        });
    }
}
