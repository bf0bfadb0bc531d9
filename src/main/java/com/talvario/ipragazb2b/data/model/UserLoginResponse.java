/*
 * Holds the reply to password login and one-time-code login, which Gson maps from JSON through the
 * SerializedName keys. The success flag is a primitive and reads false when its key is absent. The
 * other flags are boxed Booleans that stay null when absent, so callers must tell a missing flag
 * from false. Field-level problems arrive in the errors list of nested Error entries, while
 * globalErrorMessage and message carry overall text. customer, parameters and value are typed
 * Object, so Gson fills them with whatever JSON shape arrives, such as a LinkedTreeMap for an
 * object.
 */
package com.talvario.ipragazb2b.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserLoginResponse {
    /**
     * Each SerializedName equals its field name, so renaming a Java field keeps the JSON key
     * unchanged.
     */
    @SerializedName("agreementUpdated")
    private Boolean agreementUpdated;
    @SerializedName("customer")
    private Object customer;
    @SerializedName("errors")
    private List<Error> errors;
    @SerializedName("firstPwd")
    private Boolean firstPwd;
    @SerializedName("globalErrorMessage")
    private String globalErrorMessage;
    @SerializedName("hashedPhone")
    private String hashedPhone;
    @SerializedName("maxAttemptExceeded")
    private Boolean maxAttemptExceeded;
    @SerializedName("message")
    private String message;
    @SerializedName("parameters")
    private Object parameters;
    @SerializedName("plateRequired")
    private Boolean plateRequired;
    @SerializedName("redirectUrl")
    private String redirectUrl;
    /**
     * A primitive field, so a reply without this key makes isSuccess return false.
     */
    @SerializedName("success")
    private boolean success;
    /**
     * Typed Object: a JSON string arrives as a String, a number as a Double and an object as a
     * LinkedTreeMap.
     */
    @SerializedName("value")
    private Object value;

    public Boolean getAgreementUpdated() {
        return agreementUpdated;
    }

    public Object getCustomer() {
        return customer;
    }

    /**
     * Returns null, not an empty list, when the reply has no errors key.
     */
    public List<Error> getErrors() {
        return errors;
    }

    public Boolean getFirstPwd() {
        return firstPwd;
    }

    public String getGlobalErrorMessage() {
        return globalErrorMessage;
    }

    public String getHashedPhone() {
        return hashedPhone;
    }

    /**
     * Returns null for an absent key, and unboxing it in a condition such as if
     * (getMaxAttemptExceeded()) then throws NullPointerException.
     */
    public Boolean getMaxAttemptExceeded() {
        return maxAttemptExceeded;
    }

    public String getMessage() {
        return message;
    }

    public Object getParameters() {
        return parameters;
    }

    public Boolean getPlateRequired() {
        return plateRequired;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public Object getValue() {
        return value;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAgreementUpdated(Boolean agreementUpdated) {
        this.agreementUpdated = agreementUpdated;
    }

    public void setCustomer(Object customer) {
        this.customer = customer;
    }

    public void setErrors(List<Error> errors) {
        this.errors = errors;
    }

    public void setFirstPwd(Boolean firstPwd) {
        this.firstPwd = firstPwd;
    }

    public void setGlobalErrorMessage(String globalErrorMessage) {
        this.globalErrorMessage = globalErrorMessage;
    }

    public void setHashedPhone(String hashedPhone) {
        this.hashedPhone = hashedPhone;
    }

    public void setMaxAttemptExceeded(Boolean maxAttemptExceeded) {
        this.maxAttemptExceeded = maxAttemptExceeded;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setParameters(Object parameters) {
        this.parameters = parameters;
    }

    public void setPlateRequired(Boolean plateRequired) {
        this.plateRequired = plateRequired;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /**
     * Describes one rejected input from the errors list: the field name, the rejected value and
     * its messages. Its success and bindingFailure flags are primitives and read false when
     * absent.
     */
    public static class Error {
        @SerializedName("bindingFailure")
        private boolean bindingFailure;
        @SerializedName("defaultMessage")
        private String defaultMessage;
        @SerializedName("field")
        private String field;
        @SerializedName("message")
        private String message;
        /**
         * Typed Object, so it holds whichever JSON type the server sent for the rejected input.
         */
        @SerializedName("rejectedValue")
        private Object rejectedValue;
        @SerializedName("success")
        private boolean success;

        public String getDefaultMessage() {
            return defaultMessage;
        }

        public String getField() {
            return field;
        }

        public String getMessage() {
            return message;
        }

        public Object getRejectedValue() {
            return rejectedValue;
        }

        public boolean isBindingFailure() {
            return bindingFailure;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setBindingFailure(boolean bindingFailure) {
            this.bindingFailure = bindingFailure;
        }

        public void setDefaultMessage(String defaultMessage) {
            this.defaultMessage = defaultMessage;
        }

        public void setField(String field) {
            this.field = field;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setRejectedValue(Object rejectedValue) {
            this.rejectedValue = rejectedValue;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }
}
