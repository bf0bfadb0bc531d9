/*
 * Retrofit declaration of the backend endpoints: token and login calls, registration, order
 * history, password reset, auto-login and webview cookie retrieval. Methods taking @Url get their
 * target per call, and a relative value resolves against the client's base URL. Annotated paths
 * always resolve against the base URL. Every method returns a Call that the caller executes or
 * enqueues.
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
import com.google.gson.internal.LinkedTreeMap;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiInterface {

    /**
     * Form-encoded, so client_secret and password travel in the body and the other values in the
     * query string. username is marked as already encoded, so the caller must percent-encode it.
     */
    @FormUrlEncoded
    @POST
    Call<UserInformation> authorization(@Url String url, @Query("client_id") String client_id, @Field("client_secret") String client_secret, @Query("grant_type") String grant_type, @Query(value = "username", encoded = true) String email, @Field("password") String pass);

    /**
     * fields goes in the query string, and the UserSignUp body is serialized by the Gson
     * converter.
     */
    @POST("users")
    Call<User> register(@Body UserSignUp userSignUp, @Query("fields") String field);

    /**
     * userId fills the path segment and pageSize is sent as a query parameter.
     */
    @GET("users/{userId}/orders")
    Call<OrderHistoryList> getHistoryOrderOfUser(@Path("userId") String userId, @Query("pageSize") int pageSize);

    @FormUrlEncoded
    @POST
    Call<BayiLoginResponse> bayiLogin(@Url String url, @Query("client_id") String client_id, @Query("grant_type") String grant_type, @Query("username") String username, @Field("playerId") String playerId, @Field("password") String pass);

    /**
     * Fixed absolute endpoint whose client and grant type are already in its query string; the map
     * is sent as a JSON object body.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("https://auth.portal.example/authorizationserver/oauth/token?client_id=client_mobile&grant_type=password")
    Call<BayiLoginResponse> bayiLoginwithOutUrl(@Body HashMap<String,String> bodyParams);

    @FormUrlEncoded
    @POST
    Call<UserLoginResponse> bayiUserLogin(@Url String url, @Query("username") String username, @Field("pass") String pass);

    /**
     * isMobile is a boxed Boolean, and Retrofit leaves out a query parameter whose value is null.
     */
    @FormUrlEncoded
    @POST
    Call<UserLoginResponse> bayiUserLoginWithOTP(@Url String url, @Query("username") String username, @Field("pass") String pass, @Query("otp") String otp,@Query("isMobile") Boolean isMobile);


    @POST
    Call<BayiForgotPasswordResponse> bayiForgotPassword(@Url String url, @Body BayiForgotPasswordBody bayiForgotPasswordBody);



    @GET
    Call<String> AutoLoginResult(@Url String url,@Query("token") String token);


    @GET
    Call<LinkedTreeMap<String, String>> getAutoLoginResult(@Url String url, @Query("token") String token);


    /**
     * The caller supplies the Authorization header value on each call, and the request body is
     * sent as JSON.
     */
    @POST
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<LoginCookie> getCookiesWithLogin(@Url String url,@Header("Authorization") String authorization, @Body WebviewLoginRequest webviewLoginRequest);
}
