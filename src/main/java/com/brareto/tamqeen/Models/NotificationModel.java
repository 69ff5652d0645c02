/*
 * Holds one notification: IndvId, OrgId and job_id as strings, an int NotifyId, and Notify and
 * Date as strings.
 */
package com.brareto.tamqeen.Models;

import java.io.Serializable;

public class NotificationModel implements Serializable {
    /**
     * These ids are Strings, so comparing them with an int id such as NotifyId needs a conversion
     * first.
     */
    private String IndvId, OrgId, job_id,Date;
    /**
     * NotifyId reads as 0 until it is set.
     */
    private int NotifyId;
    private String Notify;

    public String getIndvId() {
        return IndvId;
    }

    public void setIndvId(String indvId) {
        IndvId = indvId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getNotify() {
        return Notify;
    }

    public void setNotify(String notify) {
        Notify = notify;
    }

    public String getJob_id() {
        return job_id;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public int getNotifyId() {
        return NotifyId;
    }

    public void setNotifyId(int notifyId) {
        NotifyId = notifyId;
    }
}
