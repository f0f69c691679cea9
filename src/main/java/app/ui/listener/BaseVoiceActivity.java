/*
 * Base screen for the voice ad pages. onCreate reads the ad detail and the optional over-page,
 * page-config and retry-install results from the launching intent, sets the subclass layout, then
 * runs the subclass setup hooks in a fixed order. A page config or retry-install result that the
 * intent lacks is fetched from the server by a callback that holds this activity; one that the
 * intent supplies is used directly. The page holder created here follows the activity's pause,
 * resume and destroy, and a record-audio permission answer updates the exit dialog's permission
 * state.
 */
package app.ui.listener;

import app.page.PageHolder;

import app.request.ApiRequests;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.RetryInstallResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.component.AutoSizeCanceler;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;

import Analytics.BaseDialog;
import Analytics.PermissionChecker;
import Analytics.RetryInstallDialog;

import app.network.NetClient;

import app.helper.ExitDialogHelper;

import app.base.DialogHost;

public abstract class BaseVoiceActivity extends DialogHost implements PageCallbacks {

    /**
     * These are filled from the launching intent in onCreate; pageConfig and retryInstallResult
     * stay null when absent, and that starts a server fetch.
     */
    public SingleAdDetailResult singleAdDetail;
    public OverPageResult overPageResult;
    public PageHolder pageHolder;
    public PageConfig pageConfig;
    public RetryInstallResult retryInstallResult;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad detail under "data" is required, because it is read just below with no null
        // check.
        singleAdDetail = getIntent().getParcelableExtra("data");
        overPageResult = getIntent().getParcelableExtra("EXTRA_OVER_PAGE");
        pageConfig = getIntent().getParcelableExtra("EXTRA_PAGE_CONFIG");
        retryInstallResult = getIntent().getParcelableExtra("EXTRA_RETRY_INSTALL");
        setContentView(getLayoutId());
        // When the first slogan is not forced, auto-sizing is stopped and any registered SDK
        // listener is told that the ad was shown.
        if (!singleAdDetail.readFirstSloganForce) {
            AutoSizeCanceler.stop(this);
            if (SpeechVoiceSdk.getAdManger().getLormeTecListener() != null) {
                SpeechVoiceSdk.getAdManger().getLormeTecListener().onAdShow();
            }
        }

        // The holder must exist before the config branch, because a supplied config is stored
        // straight into it.
        pageHolder = new PageHolder();
        if (pageConfig == null) {
            NetClient.Holder.INSTANCE.api.getPageConfig(ApiRequests.toBody(null)).enqueue(new PageConfigCallback(this));
        } else {
            pageHolder.configHolder.pageConfig = pageConfig;
        }
        // The hooks run after the layout is set, in this order: views, extras, events, data, then
        // the optional custom views.
        initView();
        loadExtras();
        bindEvents();
        initData();
        initCustomViews();
        // The retry-install prompt is handled only after every hook has run, so the dialog
        // attaches to the finished content view.
        if (retryInstallResult == null) {
            NetClient.Holder.INSTANCE.api.getRetryInstallResult(ApiRequests.toBody(null)).enqueue(new RetryInstallCallback(this));
        } else {
            showRetryInstallDialog(retryInstallResult);
        }
    }

    public void initCustomViews() {

    }

    /**
     * Shows the dialog only when the result names a package and the page count fits the rule.
     * Example: with readFirst 0, promptTiming 2 and page count 2 it prompts; the same result on
     * page count 1 does not. With readFirst 1, only page 1 prompts, whatever the timing.
     */
    public void showRetryInstallDialog(RetryInstallResult result) {
        if (!TextUtils.isEmpty(result.getPackageName())) {
            View view = findViewById(android.R.id.content);
            // Read-first ads prompt on the first page only; otherwise the prompt timing decides the page
            boolean doPrompt = singleAdDetail.readFirst == 1 ?
                    getPageCount() == 1 : (result.getPromptTiming() == 1 && getPageCount() == 1) || (result.getPromptTiming() != 1 && getPageCount() > 1);
            if (doPrompt) {
                RetryInstallDialog.show(this, result, view);
            }
        }
    }

    /**
     * Subclasses provide the layout and four abstract hooks. onCreate calls each hook once, in the
     * order they are declared here.
     */
    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void loadExtras();

    public abstract void bindEvents();

    public abstract void initData();

    /**
     * Defaults to 0 when the extra is absent, which fits neither the == 1 nor the > 1 case, so no
     * retry-install prompt appears.
     */
    public int getPageCount() {
        return getIntent().getIntExtra("EXTRA_PAGE_COUNT", 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is handled as the record-audio request, and the stored state is refreshed
        // whatever the answer is.
        if (requestCode == 1) {
            ExitDialogHelper.setPermissionState(PermissionChecker.isGranted(Manifest.permission.RECORD_AUDIO));
            if (!PermissionChecker.isGranted(Manifest.permission.RECORD_AUDIO)) {
                // After a denial for which the system would show no rationale, the app shows its
                // own permission dialog instead.
                if (permissions.length > 0 && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    BaseDialog.showPermissionDialog(this);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each lifecycle callback forwards to the page holder only when one has been created.
        if (pageHolder != null) {
            pageHolder.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pageHolder != null) {
            pageHolder.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pageHolder != null) {
            pageHolder.resume();
        }
    }
}
