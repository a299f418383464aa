/*
 * Wraps one value parsed by org.json and hands out an object's members, each wrapped in turn.
 */
package com.aldelia.plugin;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One parsed JSON value.
 */
public class JSON
{
    private final Object value;

    public JSON(String text) throws JSONException {
        // nextValue reads only the first value, and any text after it is ignored.
        this(new JSONTokener(text).nextValue());
    }

    private JSON(Object value) {
        this.value = value;
    }

    public JSON get(String key) {
        // The cast throws if this value is not an object, and a missing key gives a wrapper around
        // null.
        return new JSON(((JSONObject)value).opt(key));
    }

    /**
     * The members of an object, in the document's order.
     */
    public Map<String, JSON> getObjectElements() {
        JSONObject object = (JSONObject)value;
        // A LinkedHashMap keeps the order that keys() yields.
        Map<String, JSON> elements = new LinkedHashMap<String, JSON>();
        for(Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            elements.put(key, new JSON(object.opt(key)));
        }
        return elements;
    }
}
