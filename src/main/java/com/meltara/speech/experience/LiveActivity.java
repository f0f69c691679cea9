/*
 * Plays a live video ad stream full screen and overlays a polled comment feed, floating hearts,
 * sponsor info and a download button, then grants a reward once playback passes a server-given
 * second. onCreate wires the views, player, downloader and timer, then binds page data passed in
 * the intent or fetches it through loadOverPage. bindOverPage starts playback and the first
 * live-data request. OverPageCallback answers each request by calling schedulePoll, so
 * requestLiveData repeats every pollInterval ms. Fetched comments queue in pendingComments and
 * tickComments moves them into commentAdapter. onDestroy removes posted runnables, cancels the
 * pending request and releases the player and timer.
 */
package com.meltara.speech.experience;

import love.HeartRemoveListener;

import http.ApiCall;

import api.ApiError;
import api.ApiRequests;
import api.EmptyCallback;
import api.ResultCallback;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.adapter.BaseListAdapter;
import com.meltara.speech.analytics.EventTracker;
import com.meltara.speech.download.ApkDownloader;
import com.meltara.speech.download.SoftInputResultReceiver;
import com.meltara.speech.ui.CommonWordsPopup;
import com.meltara.speech.ui.LiveErrorDialog;
import com.meltara.speech.ui.LoadingDialog;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.AdSlot;
import com.meltara.speech.voicereadsdk.bean.HttpResponse;
import com.meltara.speech.voicereadsdk.bean.resp.LiveVideoDataInfo;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.component.media.video.IVideoPlayer;
import com.meltara.speech.voicereadsdk.component.media.video.VideoPlayerFactory;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceManager;
import com.meltara.speech.voicereadsdk.ui.widget.AspectRatioFrameLayout;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceLoveLayout;

import util.ClickListener;
import util.CountDownTimer2;
import util.ImageLoader;
import util.KeyboardLayoutListener;
import util.KeyboardUtils;
import util.RetainManager;
import util.StatusBarUtils;
import util.ToastUtils;

import progress.ProgressHelper;

import app.ui.listener.DelayedRefreshRunnable;
import app.ui.listener.DialogDismissListener;
import app.ui.listener.LiveQuitDialogListener;
import listener.ReloadListener;
import listener.RetryListener;
import listener.RewardCallback;
import app.ui.listener.VideoPlayListener;
import app.ui.listener.ViewFadeEndListener;

import net.NetClient;

import overpage.OverPageLoader;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import base.DialogHost;

/**
 * Subclasses supply the layout through getLayoutId and may react to hearts through
 * onLoveCountChanged; most views that initViews looks up are later used without null checks, so
 * the layout is expected to contain those ids.
 */
public abstract class LiveActivity extends DialogHost implements ApkDownloader.DownloadCallback {

    public static final int DEFAULT_POSITION = 0;

    public TextView loveNumberView;
    /**
     * Pending delayed reload posted by updatePendingTask; replaced on each retry and removed in
     * onDestroy.
     */
    public Runnable playRunnable;
    public ViewGroup tagContainer;
    public TextView liveNameView;
    public View dividerLine;
    public RecyclerView commentList;
    public TextView sendHintView;
    public ApkDownloader presenter;
    public TextView watchCountView;
    public TextView adDescView;
    public View rootLayout;
    public LiveErrorDialog errorDialog;
    public ViewGroup adInfoLayout;
    /**
     * Last poll runnable posted by schedulePoll, kept so onDestroy can remove it.
     */
    public Runnable pollRunnable;
    public View sendLayout;
    /**
     * Slide-in set from slideView; while it runs, further calls only reschedule the hide.
     */
    public AnimatorSet slideAnimator;
    public EditText messageInput;
    public TextView commonWordsView;
    public TextureView videoView;
    public TextView sendButton;
    public CommentAdapter commentAdapter;
    public AspectRatioFrameLayout ratioLayout;
    public View bufferingLayout;
    public View commentLayout;
    /**
     * 200 ms timer created in onCreate, started in bindOverPage and cancelled in onDestroy.
     */
    public CountDownTimer2 throttler;
    public IVideoPlayer player;
    public Runnable pendingTask;
    /**
     * elapsedRealtime of the last drain step in tickComments, used to space comments 700 ms apart.
     */
    public long lastCommentTime;
    public OverPageResult overPageResult;
    public TextView adNameView;
    public View closeButton;
    public TextView countDownView;
    /**
     * Most recent live-data call, overwritten by each request so onDestroy cancels only the one
     * still in flight.
     */
    public ApiCall<HttpResponse<LiveVideoDataInfo>> liveRequest;
    public SingleAdDetailResult adDetail;
    /**
     * Incremented by every updatePendingTask call and not reset in this class, so each reload
     * waits longer.
     */
    public int retryCount;
    /**
     * Playback second, taken from the page result, after which the reward is reported.
     */
    public long requestTime;
    /**
     * Pending hide from scheduleHide; cleared when it runs so onDestroy only removes one still
     * waiting.
     */
    public Runnable hideRunnable;
    public ImageView adIconView;
    public ImageView liveIconView;
    public TextView downloadButton;
    public XlxVoiceLoveLayout loveLayout;
    /**
     * Fetched comments not yet shown; bindLiveInfo reverses each batch before adding it, and
     * tickComments takes from the head.
     */
    public Queue<LiveVideoDataInfo.ImListDTO> pendingComments = new LinkedList<>();
    /**
     * True while the soft keyboard has a height above zero; decides what a root tap does.
     */
    public boolean inputVisible = false;
    /**
     * Once true, the countdown stops; saved under "STATE_SUFFICE" so a recreated activity neither
     * reports again nor hides the close button.
     */
    public boolean rewardGranted = false;
    /**
     * Sent as maxMsgId on each poll; "0" until the first non-empty batch arrives.
     */
    public String lastMsgId = "0";
    public int loveCount = 0;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by OverPageCallback after each response; when false, updatePendingTask prepares the
     * stream instead of playing it.
     */
    public boolean networkOk = true;
    // 轮询间隔
    public int pollInterval = 1000;

    /**
     * Keeps a single errorDialog on the activity, creating it only on first use, so repeated
     * failures reuse one dialog whose texts and listeners are rewritten on each call.
     */
    public static void showPlayErrorDialog(LiveActivity activity) {
        LiveErrorDialog dialog = activity.errorDialog;
        if (dialog == null) {
            dialog = new LiveErrorDialog(activity);
        }
        activity.errorDialog = dialog;
        TextView titleView = dialog.titleView;
        if (titleView != null) {
            titleView.setText("播放失败");
        }
        TextView messageView = activity.errorDialog.messageView;
        if (messageView != null) {
            messageView.setText("直播加载失败，请检查网络连接状态");
        }
        TextView exitView = activity.errorDialog.exitView;
        if (exitView != null) {
            exitView.setText("退出");
        }
        TextView retryView = activity.errorDialog.retryView;
        if (retryView != null) {
            retryView.setText("重试");
        }
        LiveErrorDialog errorDialog = activity.errorDialog;
        // Fresh listeners replace any set by an earlier failure.
        errorDialog.exitListener = new LiveQuitDialogListener(activity);
        errorDialog.retryListener = new RetryListener(activity);
        errorDialog.show();
    }

    /**
     * Empty input does nothing; otherwise the text is tracked, sent, and the field cleared, which
     * also resets the send button background through the text watcher.
     */
    public final void sendComment() {
        String text = messageInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        EventTracker.trackEvent("live_published_click", Collections.singletonMap("content", text));
        sendMessage(messageInput.getText().toString());
        messageInput.setText("");
    }

    /**
     * Plays the slide only if no slide is running and the view is not already fully opaque;
     * otherwise it just restarts the 3 s hide timer. With goRight the view starts one width to the
     * left, e.g. width 300 goes from -300 to 0 over 800 ms; without it, from +300 to 0.
     */
    public void slideView(View view, boolean goRight) {
        if (!isAnimating(slideAnimator) && view.getAlpha() != 1.0F) {
            view.setAlpha(1.0F);
            slideAnimator = new AnimatorSet();
            ObjectAnimator translateX = ObjectAnimator.ofFloat(view, "translationX",
                    view.getWidth() * (goRight ? -1 : 1), 0.0F);
            translateX.setDuration(800L);
            slideAnimator.playSequentially(translateX);
            slideAnimator.addListener(new ViewFadeEndListener(this, view, goRight));
            slideAnimator.start();
        } else {
            scheduleHide(view, goRight);
        }
    }

    /**
     * Fire-and-forget post whose result EmptyCallback receives; the text is not added to
     * commentAdapter here, since the list changes only through polled data. The keyboard is hidden
     * afterwards.
     */
    public final void sendMessage(String text) {
        NetClient netClient = NetClient.Holder.INSTANCE;
        String adId = adDetail.adId;
        AdSlot adSlot = SpeechVoiceManager.getVoiceManager().getAdSlot();
        // An empty nickname is sent when no ad slot is set.
        String nickname = adSlot != null ? adSlot.getNickname() : "";
        HashMap map = new HashMap<>();
        map.put("adId", adId);
        map.put("msg", text);
        map.put("nickname", nickname);
        netClient.service.sendMessage(ApiRequests.create(map)).enqueue(new EmptyCallback<>());
        View input = messageInput;
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
    }

    // A tap hides the keyboard when it is shown, otherwise it sends a floating heart.
    public final void onRootTap(View view) {
        if (inputVisible) {
            View input = messageInput;
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
            }
        } else {
            XlxVoiceLoveLayout layout = loveLayout;
            if (layout != null) {
                ImageView heartView = new ImageView(layout.getContext());
                try {
                    int[] drawableIds = layout.drawableIds;
                    // Picks a random heart drawable; any failure falls back to the first entry.
                    heartView.setImageResource(drawableIds[layout.random.nextInt(drawableIds.length)]);
                } catch (Throwable e) {
                    heartView.setImageResource(layout.drawableIds[0]);
                }
                // Wrap-content size anchored bottom-center, so every heart starts from the same
                // spot before the float animator moves it.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                heartView.setLayoutParams(params);
                layout.addView(heartView);
                AnimatorSet animatorSet = new AnimatorSet();
                AnimatorSet appearSet = new AnimatorSet();
                appearSet.playTogether(ObjectAnimator.ofFloat(heartView, "alpha", 0.3F, 1.0F),
                        ObjectAnimator.ofFloat(heartView, "scaleX", 0.3F, 1.0F),
                        ObjectAnimator.ofFloat(heartView, "scaleY", 0.3F, 1.0F));
                appearSet.setDuration(350L);
                // The heart fades and scales in from 0.3 over 350 ms, then runs the layout's float
                // animation; the listener on the whole sequence gets the layout and the heart
                // view.
                animatorSet.playSequentially(appearSet, layout.createFloatAnimator(heartView));
                animatorSet.addListener(new HeartRemoveListener(layout, heartView));
                animatorSet.start();
                // The count only rises when loveLayout exists, and the hook only runs if the
                // number view was found.
                int count = ++loveCount;
                if (loveNumberView != null) {
                    onLoveCountChanged(count);
                }
            }
        }
    }

    /**
     * Compares playback seconds with requestTime and reports the reward only when strictly
     * greater. With requestTime 30, second 25 shows "5s后领奖", second 30 shows "0s后领奖", and second
     * 31 sends reportReward. rewardGranted is set before the response returns, so tickComments
     * stops calling this at once.
     */
    public void updateRewardCountdown(long currentTimeSeconds) {
        long requestTime = this.requestTime;
        if (currentTimeSeconds > requestTime) {
            NetClient netClient = NetClient.Holder.INSTANCE;
            String logId = adDetail.logId;
            netClient.service.reportReward(ApiRequests.create(Collections.singletonMap("logId", logId)))
                    .enqueue(new RewardCallback(this));
            rewardGranted = true;
            showRewardViews();
            countDownView.setText("已获得奖励");
        } else {
            countDownView.setText(String.format("%ss后领奖", requestTime - currentTimeSeconds));
        }
    }

    /**
     * The click is reported only when no download is running and the app is not installed, but
     * startDownload is called in every case.
     */
    public void onDownloadClick() {
        if (!presenter.isDownloading() && !presenter.isInstalled()) {
            NetClient netClient = NetClient.Holder.INSTANCE;
            String logId = adDetail.logId;
            AdSlot adSlot = SpeechVoiceManager.getVoiceManager().getAdSlot();
            String nickname = adSlot != null ? adSlot.getNickname() : "";
            HashMap map = new HashMap<>();
            map.put("logId", logId);
            map.put("nickname", nickname);
            netClient.service.reportDownloadClick(ApiRequests.create(map)).enqueue(new EmptyCallback<>());
        }
        presenter.startDownload(adDetail, true);
    }

    // Called on every timer tick: moves queued comments into the list and updates the reward countdown.
    public void tickComments() {
        // With a backlog of more than three, one comment leaves the queue per call; otherwise one
        // leaves only after 700 ms since the last drain step. With a 200 ms tick, that means about
        // one comment every 800 ms when the queue is short.
        if (pendingComments.size() > 3 || SystemClock.elapsedRealtime() - lastCommentTime > 700L) {
            LiveVideoDataInfo.ImListDTO item = pendingComments.poll();
            if (item != null) {
                CommentAdapter adapter = this.commentAdapter;
                // Checked after polling: a short remaining queue gets an insert animation, while a
                // longer one triggers a full refresh.
                boolean notify = pendingComments.size() < 3;
                adapter.mItems.add(item);
                if (notify) {
                    adapter.notifyItemInserted(adapter.mItems.size() - 1);
                } else {
                    adapter.notifyDataSetChanged();
                }
                // Keeps the newest comment in view.
                commentList.scrollToPosition(this.commentAdapter.mItems.size() - 1);
            }
            // Updated even when the queue was empty, so the 700 ms gap restarts on every drain
            // attempt.
            lastCommentTime = SystemClock.elapsedRealtime();
        }
        if (!rewardGranted) {
            // Milliseconds become whole seconds, e.g. 12 345 ms gives 12.
            updateRewardCountdown(player.getCurrentPosition() / 1000L);
        }
    }

    /**
     * Shows the loading dialog inherited from DialogHost, reusing it when it exists, and fetches
     * page data for the ad's logId.
     */
    public final void loadOverPage() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        new OverPageLoader().load(adDetail.logId, new ResultCallback() {
            @Override
            public void onError(ApiError apiError) {
                LiveActivity.this.dismissLoading();
                ToastUtils.show(apiError.message, false);
                LiveErrorDialog errorDialog = new LiveErrorDialog(LiveActivity.this);
                TextView titleView = errorDialog.titleView;
                if (titleView != null) {
                    titleView.setText("加载失败");
                }
                TextView messageView = errorDialog.messageView;
                if (messageView != null) {
                    messageView.setText("直播间数据加载失败，请检查网络连接状态");
                }
                TextView exitView = errorDialog.exitView;
                if (exitView != null) {
                    exitView.setText("退出");
                }
                // Failure leaves overPageResult null, so a later common-words tap calls
                // loadOverPage again.
                errorDialog.exitListener = new ReloadListener(LiveActivity.this, errorDialog);
                TextView retryView = errorDialog.retryView;
                if (retryView != null) {
                    retryView.setText("重新加载");
                }
                errorDialog.retryListener = new DialogDismissListener(LiveActivity.this, errorDialog);
                errorDialog.show();
            }

            @Override
            public void onSuccess(Object obj) {
                OverPageResult dataInfo = (OverPageResult) obj;
                LiveActivity.this.dismissLoading();
                overPageResult = dataInfo;
                // The interval is stored before binding, so the first schedulePoll after
                // bindOverPage already uses the server value.
                pollInterval = dataInfo.getImPollMilliseconds();
                // The result is dropped if the activity is already finishing, since bindOverPage
                // touches views and the player.
                if (!isFinishing() && !isDestroyed()) {
                    bindOverPage(dataInfo);
                }
            }
        });
    }

    /**
     * requestTime is set before the timer starts, so the first countdown tick compares against the
     * page's value. Then playback starts, ad info and tags are filled, the timer starts, and the
     * first live-data request goes out, beginning the poll chain.
     */
    public void bindOverPage(OverPageResult result) {
        requestTime = result.getRequestTime();
        player.setMediaUrl(result.getLiveStream());
        player.play();
        fillAdInfo(result);
        throttler.start(new DelayedRefreshRunnable(this));
        NetClient netClient = NetClient.Holder.INSTANCE;
        String adId = adDetail.adId;
        String lastMsgId = this.lastMsgId;
        HashMap map = new HashMap<>();
        map.put("adId", adId);
        map.put("maxMsgId", lastMsgId);
        liveRequest = netClient.service.getLiveData(ApiRequests.create(map));
        liveRequest.enqueue(new OverPageCallback(this));
        // Unless showClose is 1, the close button appears after closeShowTime seconds, e.g. 5
        // gives 5000 ms. When it is 1, the button appears only through the reward or restored
        // state.
        if (result.getShowClose() != 1) {
            mainHandler.postDelayed(this::showRewardViews, result.getCloseShowTime() * 1000L);
        }
    }

    /**
     * Runs from the runnable posted by schedulePoll; its callback posts the next one, so each
     * response schedules at most one further request.
     */
    public final void requestLiveData() {
        NetClient netClient = NetClient.Holder.INSTANCE;
        String adId = adDetail.adId;
        String lastMsgId = this.lastMsgId;
        HashMap map = new HashMap<>();
        map.put("adId", adId);
        map.put("maxMsgId", lastMsgId);
        liveRequest = netClient.service.getLiveData(ApiRequests.create(map));
        liveRequest.enqueue(new OverPageCallback(this));
    }

    public void bindListeners() {
        downloadButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                onDownloadClick();
            }
        });

        sendHintView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The input is made focusable and focused before the keyboard is requested;
                // SoftInputResultReceiver receives the show result.
                View input = messageInput;
                InputMethodManager inputMethodManager =
                        (InputMethodManager) LiveActivity.this.getSystemService("input_method");
                if (inputMethodManager != null) {
                    input.setFocusable(true);
                    input.setFocusableInTouchMode(true);
                    input.requestFocus();
                    inputMethodManager.showSoftInput(input, 0,
                            new SoftInputResultReceiver(new Handler(), LiveActivity.this));
                    inputMethodManager.toggleSoftInput(2, 1);
                }
                EventTracker.trackClick("live_comment_click");
            }
        });

        rootLayout.setOnClickListener(v -> onRootTap(v));

        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int background;
                // The send button looks inactive while the field is empty.
                if (TextUtils.isEmpty(s)) {
                    background = R.drawable.xlx_voice_live_video_send_normal_bg;
                } else {
                    background = R.drawable.xlx_voice_live_video_send_bg;
                }
                sendButton.setBackgroundResource(background);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        sendButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                sendComment();
            }
        });

        commonWordsView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                EventTracker.trackClick("live_phrases_click");
                // Without page data the tap loads it instead of showing phrases, so a tap before
                // loading finishes gives no popup.
                if (overPageResult != null) {
                    CommonWordsPopup popup = new CommonWordsPopup(LiveActivity.this);
                    // A chosen phrase goes straight to sendMessage, skipping sendComment's empty
                    // check and its click tracking.
                    popup.selectCallback = text -> {
                        int defaultPosition = LiveActivity.DEFAULT_POSITION;
                        sendMessage(text);
                    };
                    List<String> commonWords = overPageResult.getCommonWords();
                    CommonWordsPopup.WordsAdapter adapter = popup.adapter;
                    // A null list clears any previous words rather than keeping them.
                    if (commonWords == null) {
                        adapter.words.clear();
                    } else {
                        adapter.words = commonWords;
                    }
                    adapter.notifyDataSetChanged();
                    popup.showAtLocation(LiveActivity.this.findViewById(android.R.id.content), 80, 0, 0);
                } else {
                    loadOverPage();
                }
            }
        });

        // Track the soft keyboard height to show or hide the send bar.
        KeyboardUtils.OnKeyboardHeightListener heightListener = height -> onKeyboardHeightChanged(height);
        Window window = getWindow();
        if ((window.getAttributes().flags & 0x200) != 0) {
            window.clearFlags(512);
        }
        FrameLayout contentView = (FrameLayout) window.findViewById(android.R.id.content);
        // The starting visible height sits in a one-element array, a holder the layout listener
        // can overwrite between callbacks.
        int[] lastHeight = {KeyboardUtils.getVisibleHeight(this, window)};
        KeyboardLayoutListener layoutListener = new KeyboardLayoutListener(this, window, lastHeight, heightListener);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        contentView.setTag(-8, layoutListener);

        closeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                EventTracker.trackClick("live_quit_click");
                // Quitting is handed to RetainManager; with onBackPressed empty, this button is
                // the activity's own way out.
                RetainManager.Holder.INSTANCE.onQuit();
            }
        });

        // The editor action goes to onEditorAction, so the keyboard's action key can send without
        // the button.
        messageInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    /**
     * Window flags and the status bar are set before super.onCreate. The "data" extra must be
     * present, because the downloader, requests and reports all read adDetail. initViews runs
     * before the player needs videoView, and the timer and adapter exist before bindOverPage can
     * start ticking.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        StatusBarUtils.setup(this);
        getWindow().addFlags(128);
        super.onCreate(bundle);
        adDetail = (SingleAdDetailResult) getIntent().getParcelableExtra("data");
        setContentView(getLayoutId());
        initViews();
        player = VideoPlayerFactory.newVideoPlayer(this);
        player.setVideoTextureView(videoView);
        player.attachRatioFrameLayout(ratioLayout);
        player.setAudioListener(new VideoPlayListener(this));
        SingleAdDetailResult detail = adDetail;
        // The downloader is keyed by the ad's id, log id and package, and this activity receives
        // its progress callbacks.
        presenter = ApkDownloader.create(this, detail.adId, detail.logId, detail.packageName);
        presenter.addCallback(this);
        throttler = new CountDownTimer2(200L);
        bindListeners();
        commentAdapter = new CommentAdapter();
        commentList.setAdapter(commentAdapter);
        // Page data passed as "EXTRA_OVER_PAGE" skips the network load and the loading dialog.
        this.overPageResult = (OverPageResult) getIntent().getParcelableExtra("EXTRA_OVER_PAGE");
        if (bundle != null) {
            // A restored reward shows the close button and finished text at once, and the
            // countdown is never restarted.
            rewardGranted = bundle.getBoolean("STATE_SUFFICE", false);
            if (rewardGranted) {
                showRewardViews();
                countDownView.setText("已获得奖励");
            }
        }
        OverPageResult result = this.overPageResult;
        if (result != null) {
            bindOverPage(result);
        } else {
            loadOverPage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every posted runnable and the in-flight call are dropped, so no poll or reload touches
        // the released player.
        Runnable pollRunnable = this.pollRunnable;
        if (pollRunnable != null) {
            mainHandler.removeCallbacks(pollRunnable);
            this.pollRunnable = null;
        }
        ApiCall<HttpResponse<LiveVideoDataInfo>> liveRequest = this.liveRequest;
        if (liveRequest != null) {
            liveRequest.cancel();
            this.liveRequest = null;
        }
        Runnable playRunnable = this.playRunnable;
        if (playRunnable != null) {
            mainHandler.removeCallbacks(playRunnable);
        }
        player.release();
        throttler.cancel();
        presenter.removeCallback(this);
        Runnable hideRunnable = this.hideRunnable;
        if (hideRunnable != null) {
            mainHandler.removeCallbacks(hideRunnable);
        }
    }

    /**
     * Loads the sponsor and app images, sets the texts, and inflates one tag view per entry; tags
     * are appended, not replacing earlier ones.
     */
    public void fillAdInfo(OverPageResult data) {
        String sponsorLogo = data.getSponsorLogo();
        ImageView liveIcon = this.liveIconView;
        ImageLoader.getInstance().loadImage(this, sponsorLogo, liveIcon);
        liveNameView.setText(data.getAdName());
        String appIcon = data.getAppIcon();
        ImageView adIcon = this.adIconView;
        ImageLoader.getInstance().loadImage(this, appIcon, adIcon);
        adNameView.setText(data.getAppName());
        adDescView.setText(data.getAdIntroduce());
        downloadButton.setText(data.getAppButton());
        sendHintView.setText(data.getChetTip());
        for (OverPageResult.AdTagDTO tag : data.getAdTags()) {
            View view = getLayoutInflater().inflate(R.layout.xlx_voice_layout_live_video_tag, tagContainer, false);
            String icon = tag.getIcon();
            ImageView iconView = (ImageView) view.findViewById(R.id.xlx_voice_iv_tag_icon);
            ImageLoader.getInstance().loadImage(this, icon, iconView);
            ((TextView) view.findViewById(R.id.xlx_voice_tv_tag)).setText(tag.getText());
            tagContainer.addView(view);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the send bar's space in the layout.
     */
    private void onKeyboardHeightChanged(int height) {
        inputVisible = height > 0;
        sendLayout.setVisibility(inputVisible ? View.VISIBLE : View.INVISIBLE);
    }

    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Action id 4 sends and consumes the event; any other action is left to the default
        // handling.
        if (actionId == 4) {
            sendComment();
            return true;
        }
        return false;
    }

    /**
     * Returns the stored value so callers can use it inline.
     */
    public static boolean setNetworkOk(LiveActivity activity, boolean networkOk) {
        activity.networkOk = networkOk;
        return networkOk;
    }

    @Override
    public void onDownloadStart() {

    }

    @Override
    public void onDownloadProgress(int progress) {
        // The button shows the percentage as text, e.g. 42 becomes "42%".
        ProgressHelper.setProgress(downloadButton, progress);
        downloadButton.setText(progress + "%");
    }

    @Override
    public void onDownloadComplete(String filePath) {

    }

    @Override
    public void onDownloadReset() {
        // The label comes back from the page result, or from adDetail's download text when no page
        // data has arrived.
        ProgressHelper.reset(this.downloadButton);
        TextView button = this.downloadButton;
        OverPageResult result = this.overPageResult;
        button.setText(result != null ? result.getAppButton() : adDetail.downloadTipsText);
    }

    /**
     * No-op hook called with the new heart count; subclasses override it to update loveNumberView.
     */
    public void onLoveCountChanged(int count) {

    }

    public abstract int getLayoutId();

    /**
     * Posts the next request pollInterval ms later, e.g. 1000 gives one request a second after
     * each response. Nothing is posted once the activity is finishing or destroyed, which ends the
     * chain.
     */
    public final void schedulePoll() {
        if (!isFinishing() && !isDestroyed()) {
            pollRunnable = this::requestLiveData;
            mainHandler.postDelayed(pollRunnable, pollInterval);
        }
    }

    /**
     * The first element's id becomes maxMsgId for the next poll, then the batch is reversed before
     * queuing, so [c, b, a] stores c's id and queues a, b, c. A null or empty list leaves
     * lastMsgId and the queue unchanged. The user count is read without a null check on getNumMap.
     */
    public void bindLiveInfo(LiveVideoDataInfo data) {
        watchCountView.setText(String.format("%d人观看", data.getNumMap().getUserNum()));
        List<LiveVideoDataInfo.ImListDTO> comments = data.getImList();
        if (comments != null && !comments.isEmpty()) {
            lastMsgId = comments.get(0).getMsgId();
            Collections.reverse(comments);
            pendingComments.addAll(comments);
        }
    }

    public void initViews() {
        videoView = findViewById(R.id.xlx_voice_player_view);
        ratioLayout = findViewById(R.id.xlx_voice_ratio_frame);

        commentList = findViewById(R.id.xlx_voice_rv_comment);
        adIconView = findViewById(R.id.xlx_voice_iv_ad_icon);
        adDescView = findViewById(R.id.xlx_voice_tv_ad_desc);
        adNameView = findViewById(R.id.xlx_voice_tv_ad_name);

        liveIconView = findViewById(R.id.xlx_voice_iv_live_icon);
        liveNameView = findViewById(R.id.xlx_voice_tv_live_name);
        watchCountView = findViewById(R.id.xlx_voice_tv_watch_count);

        rootLayout = findViewById(R.id.root_layout);
        commentLayout = findViewById(R.id.xlx_voice_layout_comment);
        commonWordsView = findViewById(R.id.xlx_voice_tv_common_words);

        sendLayout = findViewById(R.id.xlx_voice_layout_send_msg);
        messageInput = findViewById(R.id.xlx_voice_edt_send_msg);
        sendButton = findViewById(R.id.xlx_voice_tv_send);
        downloadButton = findViewById(R.id.xlx_voice_tv_download);
        adInfoLayout = findViewById(R.id.xlx_voice_layout_ad_info);

        sendHintView = findViewById(R.id.xlx_voice_tv_send_msg_hint);

        loveLayout = findViewById(R.id.xlx_voice_love_view);
        loveNumberView = findViewById(R.id.xlx_voice_tv_love_number);

        countDownView = findViewById(R.id.xlx_voice_tv_count_down);
        dividerLine = findViewById(R.id.xlx_voice_divider_line);

        closeButton = findViewById(R.id.xlx_voice_iv_close);
        tagContainer = findViewById(R.id.xlx_voice_layout_tag);

        bufferingLayout = findViewById(R.id.xlx_voice_layout_buffing);
        // The buffering icon spins around its center once every 600 ms for as long as it is shown.
        Animation rotate = new RotateAnimation(
                0, 359, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f
        );
        rotate.setDuration(600);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(RotateAnimation.INFINITE);
        findViewById(R.id.xlx_voice_iv_buffering).startAnimation(rotate);
    }

    public boolean isAnimating(Animator animator) {
        // Null counts as not animating; a started set that is still in its start delay counts as
        // animating.
        return animator != null && (animator.isRunning() || animator.isStarted());
    }

    public void scheduleHide(final View view, final boolean goRight) {
        // Only the latest hide is kept, so repeated calls push the hide back to 3 s after the last
        // call.
        Runnable previous = this.hideRunnable;
        if (previous != null) {
            mainHandler.removeCallbacks(previous);
        }
        hideRunnable = new Runnable() {
            @Override
            public void run() {
                hideRunnable = null;
                // With goRight the view just fades out in 200 ms; otherwise it fades while sliding
                // one width to the right over 400 ms.
                if (goRight) {
                    view.animate().alpha(0f).setDuration(200).start();
                } else {
                    AnimatorSet animatorSet = new AnimatorSet();
                    ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1, 0);
                    ObjectAnimator translateX = ObjectAnimator.ofFloat(view, "translationX", 0, view.getWidth());
                    animatorSet.setDuration(400);
                    animatorSet.playTogether(alpha, translateX);
                    animatorSet.start();
                }
            }
        };
        mainHandler.postDelayed(hideRunnable, 3000);
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback follows the activity lifecycle, pausing here and restarting in onResume.
        player.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.restart();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the reward flag is saved; page data and comments are fetched again on recreation.
        outState.putBoolean("STATE_SUFFICE", rewardGranted);
    }

    // Reloads the live stream after a short delay that grows with each retry.
    public void updatePendingTask() {
        retryCount++;
        // Any reload still waiting is removed, so only the newest retry runs.
        if (playRunnable != null) {
            mainHandler.removeCallbacks(playRunnable);
        }

        playRunnable = new Runnable() {
            @Override
            public void run() {
                player.setMediaUrl(overPageResult.getLiveStream());
                // When the last poll failed with an IOException, the stream is only prepared
                // instead of played.
                if (networkOk) {
                    player.play();
                } else {
                    player.prepare();
                }
            }
        };

        // The delay grows linearly: the first retry waits 100 ms, the third 300 ms.
        mainHandler.postDelayed(playRunnable, retryCount * 100L);
    }

    /**
     * Slides the container in from one width to the left over 800 ms, holds it for 3 s, then fades
     * it out over 200 ms; it returns the started set.
     */
    public AnimatorSet playEnterAnimation(View container) {
        container.setAlpha(1f);
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator translateX = ObjectAnimator.ofFloat(container, "translationX", -1.0F * container.getWidth(), 0);
        translateX.setDuration(800);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(container, "alpha", 1, 0);
        fadeOut.setDuration(200);
        fadeOut.setStartDelay(3000);
        animatorSet.playSequentially(translateX, fadeOut);
        animatorSet.start();
        return animatorSet;
    }

    /**
     * Shows the divider and close button; reached through the reward, restored state or the
     * close-show delay.
     */
    public final void showRewardViews() {
        dividerLine.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);
    }

    /**
     * Builds each comment row as one styled string: a prefix made from the nickname, followed by
     * the message.
     */
    public class CommentAdapter extends BaseListAdapter {

        public CommentAdapter() {
            super(R.layout.xlx_voice_layout_live_video_comment);
        }

        @Override
        public void bindItem(BaseListAdapter.ViewHolder holder, Object item) {
            LiveVideoDataInfo.ImListDTO itemContext = (LiveVideoDataInfo.ImListDTO) item;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Type 1 rows start with the nickname and a full-width colon in a fixed color. Other
            // types pad the nickname with spaces, draw it with GradientLineSpan and a 10dp text
            // size, and add two spaces before the message.
            if (itemContext.getMsgType() == 1) {
                String nickname = itemContext.getNickname() + "：";
                SpannableString nicknameSpan = new SpannableString(nickname);
                nicknameSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#74CDCF")), 0, nickname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(nicknameSpan);
            } else {
                String text = String.format(" %s ", itemContext.getNickname());
                GradientLineSpan span = new GradientLineSpan(this, text);
                SpannableString fillerText = new SpannableString(text);
                // Both spans stop before the trailing pad space, so that space keeps the default
                // style.
                fillerText.setSpan(span, 0, text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                fillerText.setSpan(new AbsoluteSizeSpan(
                                LiveActivity.this.getResources().getDimensionPixelSize(R.dimen.xlx_voice_dp_10)),
                        0, text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(fillerText);
                builder.append("  ");
            }
            builder.append(itemContext.getMsg());
            holder.setText(R.id.xlx_voice_tv_comment, builder);
        }
    }
}
