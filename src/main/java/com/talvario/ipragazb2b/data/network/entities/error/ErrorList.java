package com.talvario.ipragazb2b.data.network.entities.error;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * An error answer: a list of errors, or an OAuth error with its description.
 */
public class ErrorList implements Serializable {
    private List<Error> errors;
    @SerializedName("error_description")
    private String errorDescription;

    public List<Error> getErrors() {
        return errors;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
