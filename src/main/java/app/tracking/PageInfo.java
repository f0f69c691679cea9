/*
 * Describes a page through a path string, a title and extra JSON data.
 */
package app.tracking;

import org.json.JSONObject;

public interface PageInfo {
    String path();

    JSONObject extras();

    String title();
}
