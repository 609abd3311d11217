/*
 * Holds a reply's code, message and payload as Gson fills them by field name; getResult returns
 * the data field, null when absent.
 */
package com.xh.lib.httplib.entity;

/**
 * The server's reply envelope: {"code": 200, "msg": "...", "data": ...}. Code 200 is success;
 * the observers treat -1001 as a network error.
 */
public class HttpResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return data;
    }
}
