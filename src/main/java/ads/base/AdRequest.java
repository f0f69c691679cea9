package ads.base;

import android.view.ViewGroup;

/**
 * One ad request from a screen: the ad place (the key of the app server's ad configuration:
 * "splash", "table", "full_video", "banner", or a template position), the container the ad goes
 * into, and the size a template ad is asked for (dp; 0 = the size the configuration gives).
 * The screens build it with either builder, under the setter names each screen uses.
 */
public class AdRequest {
    private final String placeId;
    private final ViewGroup container;
    private final int width;
    private final int height;
    private final int requestIndex;
    private final boolean cacheOnly;
    /** A full_video request is shown as a full-screen video; the table fallback clears it. */
    private boolean useTable;

    private AdRequest(AdRequestBuilder b) {
        placeId = b.placeId;
        container = b.container;
        width = b.width;
        height = b.height;
        requestIndex = b.requestIndex;
        cacheOnly = b.cacheOnly;
        useTable = "full_video".equals(b.placeId);
    }

    public String getPlaceId() { return placeId; }

    public ViewGroup getContainer() { return container; }

    /** The container, as the template loader calls it. */
    public ViewGroup getView() { return container; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public int getRequestIndex() { return requestIndex; }

    public boolean isCacheOnly() { return cacheOnly; }

    public boolean getUseTable() { return useTable; }

    public void setUseTable(boolean useTable) { this.useTable = useTable; }

    public static class AdRequestBuilder {
        private String placeId;
        private ViewGroup container;
        private int width;
        private int height;
        private int requestIndex;
        private boolean cacheOnly;

        public AdRequestBuilder type(String placeId) { this.placeId = placeId; return this; }

        public AdRequestBuilder setAdType(String placeId) { return type(placeId); }

        public AdRequestBuilder setPlacement(String placeId) { return type(placeId); }

        public AdRequestBuilder setAdId(String placeId) { return type(placeId); }

        public AdRequestBuilder setAdKey(String placeId) { return type(placeId); }

        public AdRequestBuilder slotId(String placeId) { return type(placeId); }

        public AdRequestBuilder setPosId(String placeId) { return type(placeId); }

        public AdRequestBuilder container(ViewGroup container) { this.container = container; return this; }

        public AdRequestBuilder setContainer(ViewGroup container) { return container(container); }

        public AdRequestBuilder width(int width) { this.width = width; return this; }

        public AdRequestBuilder setWidth(int width) { return width(width); }

        public AdRequestBuilder height(int height) { this.height = height; return this; }

        public AdRequestBuilder setHeight(int height) { return height(height); }

        public AdRequestBuilder setRequestIndex(int index) { this.requestIndex = index; return this; }

        public AdRequestBuilder setPosition(int index) { return setRequestIndex(index); }

        public AdRequestBuilder setCacheOnly(boolean cacheOnly) { this.cacheOnly = cacheOnly; return this; }

        public AdRequest build() { return new AdRequest(this); }
    }

    public static class Builder extends AdRequestBuilder {
    }
}
