/*
 * Holds one listing of user groups together with its paging counters, each stored exactly as set.
 */
package com.talvario.ipragazb2b.data.network.entities.user;

import java.io.Serializable;
import java.util.List;

public class UserGroupList implements Serializable {
    /**
     * All four counters are Integer, so each can be null when unset; none is derived from or
     * checked against another or against the list size.
     */
    private Integer currentPage;
    private Integer numberOfPages;
    private Integer pageSize;
    private Integer totalNumber;
    /**
     * Because the class is Serializable, every UserGroup in this list must also be serializable
     * for Java serialization to succeed.
     */
    private List<UserGroup> userGroups;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Integer getNumberOfPages() {
        return numberOfPages;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getTotalNumber() {
        return totalNumber;
    }

    public List<UserGroup> getUserGroups() {
        return userGroups;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setNumberOfPages(Integer numberOfPages) {
        this.numberOfPages = numberOfPages;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalNumber(Integer totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setUserGroups(List<UserGroup> userGroups) {
        this.userGroups = userGroups;
    }
}
