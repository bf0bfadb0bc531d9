/*
 * Holds the result of an address check: a decision string, an error list and any suggested
 * addresses, each set and read as given with no checks or copying.
 */
package com.talvario.ipragazb2b.data.network.entities.user;

import com.talvario.ipragazb2b.data.network.entities.error.ErrorList;

import java.io.Serializable;
import java.util.List;

public class AddressValidation implements Serializable {

    /**
     * Kept as a raw string with no allowed values enforced here, so callers compare it themselves.
     */
    private String decision;
    private ErrorList errors;
    private List<Address> suggestedAddresses;

    public String getDecision() {
        return decision;
    }

    public ErrorList getErrors() {
        return errors;
    }

    public List<Address> getSuggestedAddresses() {
        return suggestedAddresses;
    }

    public void setDecision(String decision) {
        this.decision = decision;
    }

    public void setErrors(ErrorList errors) {
        this.errors = errors;
    }

    public void setSuggestedAddresses(List<Address> suggestedAddresses) {
        this.suggestedAddresses = suggestedAddresses;
    }
}
