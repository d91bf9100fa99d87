/*
 * Collects the outcome of several different server replies into one object of public string
 * fields. Each parse method reads its own set of JSON keys and fills only the fields that reply
 * carries, leaving the rest as they were. A missing key or a JSON null becomes an empty string,
 * except the login code, which becomes "0". A JSONException is printed and swallowed, so callers
 * get a partly filled object rather than an error.
 */
package com.evvalin.gamebox.domain;

import android.content.Context;

import com.evvalin.gamebox.myinterface.JsonParseInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All fields are public and start as null; a field that the chosen parse method does not touch
 * stays null, not empty.
 */
public class ResultCode
        implements JsonParseInterface {
    public String code;

    public String data;

    public String msg;
    public String username;
    public String password;
    public String orderid;
    public String url;
    public String uid;
    public String nickname;

    @Override
    public JSONObject buildJson(Context context) {
        return null;
    }

    @Override
    public void parseJson(JSONObject json) {

    }

    /**
     * isNull is true both for an absent key and for an explicit JSON null, so either case yields
     * "" rather than an exception.
     */
    public void regJson(JSONObject json) {
        try {
            this.code = (json.isNull("z") ? "" : json.getString("z"));
            this.username = (json.isNull("b") ? "" : json.getString("b"));
            this.password = (json.isNull("c") ? "" : json.getString("c"));
            this.msg = (json.isNull("d") ? "" : json.getString("d"));
        } catch(JSONException e) {
            e.printStackTrace();
        }
    }



    /**
     * Sets only orderid and msg; code is left as it was, so callers must not read a status from
     * this parse.
     */
    public void parseTTBJson(JSONObject json)
    {
        try
        {
            this.orderid = (json.isNull("b") ? "" : json.getString("b"));
            this.msg = (json.isNull("c") ? "" : json.getString("c"));
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Unlike the other parsers, this one reads the readable keys code, data and msg.
     */
    public void parseWXJson(JSONObject json){
        try {
            this.code = (json.isNull("code") ? "" : json.getString("code"));
            this.data = (json.isNull("data") ? "" : json.getString("data"));
            this.msg = (json.isNull("msg") ? "" : json.getString("msg"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void parseAlipayJson(JSONObject json)
    {
        try
        {
            this.code = (json.isNull("z") ? "" : json.getString("z"));
            this.msg = (json.isNull("b") ? "" : json.getString("b"));
            this.data = (json.isNull("c") ? "" : json.getString("c"));
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the status from key "a", whereas regJson, parseAlipayJson and parseLoginJson read it
     * from "z", so the parse method must match the reply being handled.
     */
    public void parseGetMallJson(JSONObject json)
    {
        try
        {
            this.code = (json.isNull("a") ? "" : json.getString("a"));
            this.msg = (json.isNull("b") ? "" : json.getString("b"));
            this.data = (json.isNull("c") ? "" : json.getString("c"));
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Touches only msg; every other field keeps whatever an earlier parse or assignment left in
     * it.
     */
    public void parseOrderidJson(JSONObject json) {
        try {
            this.msg = (json.isNull("b") ? "" : json.getString("b"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析 LoginJson
     *
     * @param json
     */
    public void parseLoginJson(JSONObject json) {
        try {
            // A missing status defaults to "0" here, not "", so code checks comparing against "0"
            // behave differently for login replies than for the other parsers.
            this.code = (json.isNull("z") ? "0" : json.getString("z"));
            this.username = (json.isNull("b") ? "" : json.getString("b"));
            this.password = (json.isNull("c") ? "" : json.getString("c"));
            this.msg = (json.isNull("x") ? "" : json.getString("x"));
            this.uid = (json.isNull("uid") ? "" : json.getString("uid"));
            this.nickname = (json.isNull("r") ? "" : json.getString("r"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public String getShotName() {
        return null;
    }

}
