/*
 * Models a group of principals that can nest: members may be users or other groups, and subGroups
 * holds further UserGroup objects.
 */
package com.talvario.ipragazb2b.data.network.entities.user;

import java.util.List;

public class UserGroup extends Principal {

    private List<Principal> members;
    /**
     * Stored apart from members, so it need not equal members.size() and may be null.
     */
    private Integer membersCount;
    private List<UserGroup> subGroups;

    public List<Principal> getMembers() {
        return members;
    }

    public Integer getMembersCount() {
        return membersCount;
    }

    public List<UserGroup> getSubGroups() {
        return subGroups;
    }

    public void setMembers(List<Principal> members) {
        this.members = members;
    }

    public void setMembersCount(Integer membersCount) {
        this.membersCount = membersCount;
    }

    public void setSubGroups(List<UserGroup> subGroups) {
        this.subGroups = subGroups;
    }
}
