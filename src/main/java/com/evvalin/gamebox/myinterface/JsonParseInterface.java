/*
 * Contract to build a request JSONObject from a Context, parse a reply and give a short name.
 */
package com.evvalin.gamebox.myinterface;

import android.content.Context;

import org.json.JSONObject;

public interface JsonParseInterface {
    JSONObject buildJson(Context context);

    void parseJson(JSONObject json);

    String getShotName();
}
