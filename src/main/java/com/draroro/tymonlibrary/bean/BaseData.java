package com.draroro.tymonlibrary.bean;

/**
 * The wrapper of every REST answer: {"code": 200, "msg": "...", "data": ...}. A code other than 200
 * is a failure and msg says why.
 */
public class BaseData<T> {

    private int code;

    private String msg;

    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
