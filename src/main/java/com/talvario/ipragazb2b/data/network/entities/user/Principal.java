/*
 * Identity of a user as the server returns it: display name and uid, read-only.
 */
package com.talvario.ipragazb2b.data.network.entities.user;

import java.io.Serializable;

public class Principal implements Serializable {
    private String name;
    private String uid;

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }
}
