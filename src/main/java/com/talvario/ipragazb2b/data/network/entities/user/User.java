/*
 * Carries a user's profile on top of Principal: name parts, title, display id, roles, default
 * address and the store currency and language. Fields are plain references set and read as given,
 * and User is the result type that register in ApplicationServices delivers to its callback.
 */
package com.talvario.ipragazb2b.data.network.entities.user;

import com.talvario.ipragazb2b.data.network.entities.storesession.Currency;
import com.talvario.ipragazb2b.data.network.entities.storesession.Language;

import java.util.List;

public class User extends Principal {
    private Currency currency;
    /**
     * May be null, since no default address is filled in here.
     */
    private Address defaultAddress;
    private String displayUid;
    private String firstName;
    private Language language;
    private String lastName;
    /**
     * The same list reference is stored and returned, so changes made through getRoles show in
     * this object; null is allowed.
     */
    private List<String> roles;
    /**
     * title and titleCode are set independently, and nothing here keeps them consistent with each
     * other.
     */
    private String title;
    private String titleCode;

    public Currency getCurrency() {
        return currency;
    }

    public Address getDefaultAddress() {
        return defaultAddress;
    }

    public String getDisplayUid() {
        return displayUid;
    }

    public String getFirstName() {
        return firstName;
    }

    public Language getLanguage() {
        return language;
    }

    public String getLastName() {
        return lastName;
    }

    public List<String> getRoles() {
        return roles;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleCode() {
        return titleCode;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public void setDefaultAddress(Address defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public void setDisplayUid(String displayUid) {
        this.displayUid = displayUid;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }
}
