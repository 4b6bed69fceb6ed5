package com.galrelio.app.app.bean;

/**
 * The SMS gateway's answer, filled by Gson; result is null when the SMS was not sent.
 */
public class Msg {
    private Object result;

    public Object getResult() {
        return result;
    }
}
