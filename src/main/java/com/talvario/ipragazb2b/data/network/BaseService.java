/*
 * Shared base for service classes. It holds the ApiClient, Gson and an ApiInterface with the token
 * header built at construction, and turns failures into an error code and message. The
 * throwable-based conversion sorts failures into I/O, non-HTTP and HTTP cases. For HTTP errors it
 * reads the error body line by line, parses it as an ErrorList and keeps the first error's message
 * or the description. One overload returns the Error; the other two pass code and message to a
 * ServiceCallback's onError.
 */
package com.talvario.ipragazb2b.data.network;

import com.talvario.ipragazb2b.data.network.entities.error.ErrorList;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.inject.Inject;

import retrofit2.HttpException;
import retrofit2.Response;

public class BaseService {

    /**
     * These fields are public and not final, so any code can reassign the messages for every
     * caller.
     */
    public static String DEFAULT_ERROR_MESSAGE = "Something went wrong! Please try again.";
    public static String NETWORK_ERROR_MESSAGE = "Can not connect to server";

    ApiClient apiClient;
    Gson gson;
    ApiInterface apiInterface;

    @Inject
    public BaseService(ApiClient apiClient, Gson gson) {
        this.apiClient = apiClient;
        // Built once here with the token header, while the two getters below build a new Retrofit
        // client and proxy on every call.
        apiInterface = apiClient.getClient(true).create(ApiInterface.class);
        this.gson = gson;
    }

    public ApiInterface getApiInterfaceWithOutHeader() {
        return apiClient.getClient(false).create(ApiInterface.class);
    }

    public ApiInterface getApiInterfaceWithHeader() {
        return apiClient.getClient(true).create(ApiInterface.class);
    }

    /**
     * Converts between types by writing model to a JSON tree and reading it back as castClass.
     * Fields match by JSON name, and fields with no match keep their default values.
     */
    public Object getCastObject(Object model, Class castClass) {
        JsonElement obj = gson.toJsonTree(model);
        return gson.fromJson(obj, castClass);
    }

    public com.talvario.ipragazb2b.data.network.entities.error.Error getErrorCastObject(Throwable throwable) {
        com.talvario.ipragazb2b.data.network.entities.error.Error error = new com.talvario.ipragazb2b.data.network.entities.error.Error();
        // Code 0 marks failures that have no HTTP status.
        error.setCode(0);
        if (throwable instanceof IOException) {
            error.setMessage(NETWORK_ERROR_MESSAGE);
            return error;
        } else if (!(throwable instanceof HttpException)) {
            error.setMessage(DEFAULT_ERROR_MESSAGE);
            return error;
        }


        Response<?> response = ((HttpException) throwable).response();
        error.setCode(response.code());

        String errorDetail = "";
        StringBuilder stringBuilder = new StringBuilder();

        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(response.errorBody().byteStream()));

            String line = null;
            // Lines are joined without separators, which JSON parsing tolerates.
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }


        errorDetail = stringBuilder.toString();

        // Gson returns null for an empty body, and that case falls through to the default message.
        ErrorList error_list = gson.fromJson(errorDetail, ErrorList.class);

        // An ErrorList without an errors list uses its description; otherwise only the first
        // entry's message is kept.
        if (error_list == null)
            error.setMessage(DEFAULT_ERROR_MESSAGE);
        else if (error_list.getErrors() == null)
            error.setMessage(error_list.getErrorDescription());
        else
            error.setMessage(error_list.getErrors().get(0).getMessage());


        return error;
    }


    public void getErrorCastObject(Throwable throwable, ServiceCallback callback) {
        com.talvario.ipragazb2b.data.network.entities.error.Error error = new com.talvario.ipragazb2b.data.network.entities.error.Error();
        error.setCode(0);
        if (throwable instanceof IOException) {
            error.setMessage(NETWORK_ERROR_MESSAGE);
        } else if (throwable instanceof IllegalStateException) {
            error.setMessage(NETWORK_ERROR_MESSAGE);
        } else if (!(throwable instanceof HttpException)) {
            error.setMessage(DEFAULT_ERROR_MESSAGE);
        } else {
            Response<?> response = ((HttpException) throwable).response();
            error.setCode(response.code());

            String errorDetail = "";
            StringBuilder stringBuilder = new StringBuilder();

            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(response.errorBody().byteStream()));

                String line = null;
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }


            errorDetail = stringBuilder.toString();

            ErrorList error_list = gson.fromJson(errorDetail, ErrorList.class);

            if (error_list == null)
                error.setMessage(DEFAULT_ERROR_MESSAGE);
            else if (error_list.getErrors() == null)
                error.setMessage(error_list.getErrorDescription());
            else
                error.setMessage(error_list.getErrors().get(0).getMessage());
        }
        // Reached on every branch, so the callback gets the code and message whatever kind of
        // failure occurred.
        callback.onError(error.getCode(),error.getMessage());

    }


    /**
     * Handles a finished response with an error status, not a throwable. The body is only searched
     * for the text Bad credentials to choose between two fixed messages and is not parsed as an
     * ErrorList.
     */
    public void getErrorCastObject(Response<?> response, ServiceCallback callback) {
        com.talvario.ipragazb2b.data.network.entities.error.Error error = new com.talvario.ipragazb2b.data.network.entities.error.Error();
        error.setCode(0);
        error.setCode(response.code());

        try {
            String errString = response.errorBody().string();
            if (errString.contains("Bad credentials")){
                error.setMessage("Hatalı giriş yapıldı.");
            }else{
                error.setMessage("Bir hata oluştu.");
            }

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        callback.onError(error.getCode(),error.getMessage());
    }

    /**
     * Returns the instance built at construction, which carries the token header.
     */
    public ApiInterface getApiInterface() {
        return apiInterface;
    }

    public Gson getGson() {
        return gson;
    }
}
