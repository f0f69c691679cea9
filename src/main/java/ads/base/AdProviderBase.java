package ads.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.brarelor.lib_base.data.ADDataBean;

/**
 * One ad source of an ad place (one entry of the configuration's adList): its SDK placement id,
 * the container and size it shows in, and the reports it sends back to the AdLoader that runs the
 * place's sources in turn. A provider overrides the entry its kind uses (showSplash for a splash,
 * loadAd for a banner, interstitial or template, show for a view of its own) and the release its
 * kind uses (destroy, destroyAd or release).
 * Failure reports (notifyFailed, reportAdFailed, loadNextAd) hand over to the next source;
 * skipToMain gives the request up; show reports end the turn of the sources.
 */
public abstract class AdProviderBase {
    /** The SDK placement id (the configuration's advertKey), under the names the providers use. */
    public final String placementId;
    public final String mPlaceId;
    public final String placeId;
    public final String mCodeId;

    /** Where the ad goes (the request's container), under the names the providers use. */
    public ViewGroup container;
    public ViewGroup mContainer;
    public ViewGroup mAdContainer;

    /** Template size in dp: the request's, else the configuration's. */
    public int width;
    public int height;
    public int mWidth;
    public int widthPx;
    /** The configuration gives the template its own size. */
    public boolean useLayoutSize;
    /** The interstitial place asks for a full-screen video. */
    public boolean isNewTable;

    private final ADDataBean.ListAd adSource;
    private AdLoader owner;
    private String sourceName;

    public AdProviderBase(ADDataBean.ListAd adSource) {
        this.adSource = adSource;
        String key = adSource == null ? null : adSource.getAdvertKey();
        placementId = key;
        mPlaceId = key;
        placeId = key;
        mCodeId = key;
        sourceName = adSource == null ? null : adSource.getSource();
    }

    /** Called by AdLoader before the provider's turn. */
    void attach(AdLoader owner, AdRequest request, float density) {
        this.owner = owner;
        container = request.getContainer();
        mContainer = container;
        mAdContainer = container;
        int sourceWidth = adSource == null ? 0 : adSource.getWidth();
        int sourceHeight = adSource == null ? 0 : adSource.getHeight();
        width = request.getWidth() > 0 ? request.getWidth() : sourceWidth;
        height = request.getHeight() > 0 ? request.getHeight() : sourceHeight;
        mWidth = width;
        widthPx = Math.round(width * density);
        useLayoutSize = sourceWidth > 0 && sourceHeight > 0;
        isNewTable = request.getUseTable();
    }

    public void show(Activity activity) {
        loadAd(activity);
    }

    public void loadAd(Activity activity) {
        showSplash(activity);
    }

    /** A provider with no entry of its own has no ad to give. */
    public void showSplash(Activity activity) {
        notifyFailed();
    }

    public void release() {
        destroy();
    }

    public void destroy() {
        destroyAd();
    }

    public void destroyAd() {
    }

    public void setSourceName(String name) {
        sourceName = name;
    }

    // ------------------------------------------------------------------ failures

    public void notifyFailed() {
        if (owner != null) owner.onFailed(this);
    }

    public void reportAdFailed() {
        notifyFailed();
    }

    public void loadNextAd() {
        notifyFailed();
    }

    public void skipToMain() {
        if (owner != null) owner.onGiveUp(this);
    }

    // ------------------------------------------------------------------ the ad is up

    public void reportShow(String source) {
        if (owner != null) owner.onShow(this, source);
    }

    public void reportPresent(String source) {
        reportShow(source);
    }

    public void reportExposure(String source) {
        reportShow(source);
    }

    public void reportAdShow(String source) {
        reportShow(source);
    }

    public void reportAdReady(String source) {
        reportShow(source);
    }

    public void showView(View view) {
        if (owner != null) owner.onAdView(this, view);
    }

    public void setAdView(View view) {
        showView(view);
    }

    // ------------------------------------------------------------------ user actions

    public void reportClick(String source) {
        if (owner != null) owner.onClick(this, source);
    }

    public void reportAdClick(String source) {
        reportClick(source);
    }

    public void reportDismiss(String source) {
        if (owner != null) owner.onDismiss(this, source);
    }

    public void reportClose(String source) {
        reportDismiss(source);
    }

    public void reportAdClosed(String source) {
        reportDismiss(source);
    }
}
