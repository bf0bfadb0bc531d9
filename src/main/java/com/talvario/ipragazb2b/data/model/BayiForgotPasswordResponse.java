/*
 * Holds the reply delivered to the bayiForgotPassword callback: a uid, a one-time code and an
 * error message. Without SerializedName annotations, Gson matches JSON keys to these field names
 * exactly.
 */
package com.talvario.ipragazb2b.data.model;

public class BayiForgotPasswordResponse {


    String uid;
    String errorMessage;
    String otp;



    public String getErrorMessage() {
        return errorMessage;
    }

    public String getOtp() {
        return otp;
    }

    public String getUid() {
        return uid;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
