/*
 * Unlike the other response classes, this one does not extend BaseResponse and holds its own key
 * and msg list.
 */
package com.brareto.tamqeen.Models;

import java.io.Serializable;
import java.util.ArrayList;

public class NotificationResponse implements Serializable {
    /**
     * key is an int that defaults to 0 until it is set.
     */
    private int key;
    /**
     * msg is a list of NotificationModel entries, not a text message.
     */
    private ArrayList<NotificationModel> msg;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public ArrayList<NotificationModel> getMsg() {
        return msg;
    }

    public void setMsg(ArrayList<NotificationModel> msg) {
        this.msg = msg;
    }
}
