package com.brareto.tamqeen.Models;

/**
 * The envelope of every server answer: key 1 means success, msg is the server's message.
 */
public class BaseResponse {
    private int key;
    private String msg;

    public int getKey() {
        return key;
    }

    public String getMsg() {
        return msg;
    }
}
