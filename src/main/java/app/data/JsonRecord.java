/*
 * Maps a five-field record to and from a JSON object keyed by the strings "0" to "4", so parse and
 * toJson use the same key order and can round-trip a record. Parse failures are logged and
 * reported as null instead of thrown. Equality and hashing use only url, token and extra, so two
 * records that differ only in key or name compare equal and hash alike.
 */
package app.data;

import org.json.JSONObject;

import logging.ErrorLogger;

public final class JsonRecord {
    public String key;
    public String name;
    public String url;
    public String token;
    public String extra;

    /**
     * Returns null when the text is not a valid JSON object. Missing keys do not fail, because
     * optString supplies a default for them.
     */
    public static JsonRecord parse(String jsonRecord) {
        JsonRecord jsonEntry = new JsonRecord();
        try {
            JSONObject jsonObj = new JSONObject(jsonRecord);
            jsonEntry.key = jsonObj.optString("0");
            jsonEntry.name = jsonObj.optString("1");
            jsonEntry.url = jsonObj.optString("2");
            jsonEntry.token = jsonObj.optString("3");
            jsonEntry.extra = jsonObj.optString("4");
        } catch (Exception e) {
            ErrorLogger.log();
            return null;
        }
        return jsonEntry;
    }

    /**
     * Null fields are left out of the output, because JSONObject.put removes a key when given
     * null. A null record is caught by the Throwable handler and logged, and the call then returns
     * the text of an empty object.
     */
    public static String toJson(JsonRecord jsonEntry) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("0", jsonEntry.key);
            jsonObj.put("1", jsonEntry.name);
            jsonObj.put("2", jsonEntry.url);
            jsonObj.put("3", jsonEntry.token);
            jsonObj.put("4", jsonEntry.extra);
        } catch (Throwable e) {
            ErrorLogger.log();
        }
        return jsonObj.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        JsonRecord other = (JsonRecord) obj;
        // Each of the three fields is compared null-safely: two nulls match, and a null against a
        // non-null does not.
        if (null == url) {
            if (null != other.url) {
                return false;
            }
        } else if (!url.equals(other.url)) {
            return false;
        }
        if (null == token) {
            if (null != other.token) {
                return false;
            }
        } else if (!token.equals(other.token)) {
            return false;
        }
        if (null == extra) {
            if (null != other.extra) {
                return false;
            }
        } else if (!extra.equals(other.extra)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        final int PRIME = 31;
        int result = 1;
        // Mixes the same three fields that equals checks, so records that compare equal also hash
        // alike.
        result = PRIME * result + ((url == null) ? 0 : url.hashCode());
        result = PRIME * result + ((token == null) ? 0 : token.hashCode());
        result = PRIME * result + ((extra == null) ? 0 : extra.hashCode());
        return result;
    }
}
