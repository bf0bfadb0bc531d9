/*
 * Registration body: uid (an e-mail in the tests), first and last name and a plain password, all
 * set once by the constructor.
 */
package com.talvario.ipragazb2b.data.network.entities.user;

/**
 * Body of the user registration call.
 */
public class UserSignUp {
    private String uid;
    private String firstName;
    private String lastName;
    private String password;

    public UserSignUp(String uid, String firstName, String lastName, String password) {
        this.uid = uid;
        this.firstName = firstName;
        this.lastName = lastName;
        this.password = password;
    }
}
