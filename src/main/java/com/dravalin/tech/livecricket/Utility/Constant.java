package com.dravalin.tech.livecricket.Utility;

import android.content.Context;

import com.dravalin.tech.livecricket.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.util.List;

public class Constant {

    /**
     * The token added to stream URLs, from the string resource "token".
     */
    public static String getToken(Context context) {
        return context.getString(R.string.token);
    }

    /**
     * Reads a JSON array of items from a file in res/raw.
     */
    public static <T> List<T> readList(Context context, int rawId, Class<T> type) {
        // Gson needs the parameterized List type. With a bare List.class the items would be maps
        // rather than instances of type.
        return new Gson().fromJson(new InputStreamReader(context.getResources().openRawResource(rawId)),
                TypeToken.getParameterized(List.class, type).getType());
    }
}
