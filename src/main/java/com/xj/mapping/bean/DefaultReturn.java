package com.xj.mapping.bean;

/** A server answer: status "1" for success, the content and a message. */
public class DefaultReturn {
    private String status = "0";
    private String content = "";
    private String msg = "";

    public DefaultReturn() {}

    public DefaultReturn(String status, String content, String msg) {
        this.status = status;
        this.content = content;
        this.msg = msg;
    }

    public String getStatus() { return status; }
    public String getContent() { return content; }
    public String getMsg() { return msg; }
}
