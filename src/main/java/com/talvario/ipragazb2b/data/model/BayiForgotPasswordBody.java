package com.talvario.ipragazb2b.data.model;

/**
 * The account (dealer code or e-mail) whose password is to be sent again.
 */
public class BayiForgotPasswordBody {
    String email;

    public BayiForgotPasswordBody(String email) {
        this.email = email;
    }
}
