/*
 * Turns the settings layout into a binding object whose public final fields hold its views. Either
 * inflate overload loads R.layout.settings_activity, optionally adds it to a parent, and passes
 * the root to bind. bind looks up each required child by id in a fixed order and calls the
 * constructor only when every lookup succeeds. The first lookup that finds nothing ends the
 * search, and bind throws an exception that names that view's resource. Callers then read views
 * straight from the fields, and getRoot gives the top-level ConstraintLayout.
 */
package com.brarelor.module_basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.module_basis.R;

/**
 * Holds one reference per view of the settings layout, so callers need no findViewById calls of
 * their own; the references are fixed at construction and never change.
 */
public final class SettingsActivityBinding implements ViewBinding {
    /**
     * The inflated top-level view, typed as ConstraintLayout because bind casts the root to that
     * class.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout flLocationTips;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final AppCompatImageView imgNew;

    @NonNull
    public final AppCompatImageView imgWeatherTitleBack;

    @NonNull
    public final ImageView imgWeatherTitleClose;

    @NonNull
    public final LinearLayout lyLogo;

    @NonNull
    public final RelativeLayout relFeedBack;

    @NonNull
    public final RelativeLayout relPrivacyAgreement;

    @NonNull
    public final RelativeLayout relPushSwitch;

    @NonNull
    public final RelativeLayout relUserAgreement;

    @NonNull
    public final RelativeLayout relVersion;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final SwitchCompat switchPush;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvLoginOut;

    @NonNull
    public final TextView tvVersionName;

    @NonNull
    public final TextView tvWeatherTitleTxt;

    /**
     * Declared as a plain View, so the layout may give this id to a view of any class without
     * breaking the lookup.
     */
    @NonNull
    public final View vSettingStatus;

    /**
     * Stores the references without checking them; bind is the path that makes sure none is null
     * before calling here.
     */
    public SettingsActivityBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout flLocationTips,
            @NonNull ImageView imgLogo, @NonNull AppCompatImageView imgNew,
            @NonNull AppCompatImageView imgWeatherTitleBack, @NonNull ImageView imgWeatherTitleClose,
            @NonNull LinearLayout lyLogo, @NonNull RelativeLayout relFeedBack,
            @NonNull RelativeLayout relPrivacyAgreement, @NonNull RelativeLayout relPushSwitch,
            @NonNull RelativeLayout relUserAgreement, @NonNull RelativeLayout relVersion,
            @NonNull RelativeLayout rlTitle, @NonNull SwitchCompat switchPush, @NonNull TextView tvAppName,
            @NonNull TextView tvLoginOut, @NonNull TextView tvVersionName, @NonNull TextView tvWeatherTitleTxt,
            @NonNull View vSettingStatus) {
        this.root = root;
        this.flLocationTips = flLocationTips;
        this.imgLogo = imgLogo;
        this.imgNew = imgNew;
        this.imgWeatherTitleBack = imgWeatherTitleBack;
        this.imgWeatherTitleClose = imgWeatherTitleClose;
        this.lyLogo = lyLogo;
        this.relFeedBack = relFeedBack;
        this.relPrivacyAgreement = relPrivacyAgreement;
        this.relPushSwitch = relPushSwitch;
        this.relUserAgreement = relUserAgreement;
        this.relVersion = relVersion;
        this.rlTitle = rlTitle;
        this.switchPush = switchPush;
        this.tvAppName = tvAppName;
        this.tvLoginOut = tvLoginOut;
        this.tvVersionName = tvVersionName;
        this.tvWeatherTitleTxt = tvWeatherTitleTxt;
        this.vSettingStatus = vSettingStatus;
    }

    /**
     * Returns the same ConstraintLayout that bind received, which is the view a caller attaches or
     * sets as screen content.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent with no attach, so the root gets no layout params derived from a parent
     * and stays detached.
     */
    @NonNull
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so the parent is used only to build layout
        // params and the returned view is the layout's own root rather than the parent. That keeps
        // the cast in bind valid.
        View root = inflater.inflate(R.layout.settings_activity, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // A labeled block: every break jumps past the return straight to the throw below, while id
        // still holds the lookup that failed. For example, if fl_location_tips is found but
        // img_logo is not, id equals R.id.img_logo when the break runs, and the message names that
        // view.
        missingId: {
            id = R.id.fl_location_tips;
            FrameLayout flLocationTips = ViewBindings.findChildViewById(rootView, id);
            if (flLocationTips == null) {
                break missingId;
            }

            id = R.id.img_logo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.img_new;
            AppCompatImageView imgNew = ViewBindings.findChildViewById(rootView, id);
            if (imgNew == null) {
                break missingId;
            }

            id = R.id.img_weather_title_back;
            AppCompatImageView imgWeatherTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (imgWeatherTitleBack == null) {
                break missingId;
            }

            id = R.id.img_weather_title_close;
            ImageView imgWeatherTitleClose = ViewBindings.findChildViewById(rootView, id);
            if (imgWeatherTitleClose == null) {
                break missingId;
            }

            id = R.id.ly_logo;
            LinearLayout lyLogo = ViewBindings.findChildViewById(rootView, id);
            if (lyLogo == null) {
                break missingId;
            }

            id = R.id.rel_feed_back;
            RelativeLayout relFeedBack = ViewBindings.findChildViewById(rootView, id);
            if (relFeedBack == null) {
                break missingId;
            }

            id = R.id.rel_privacy_agreement;
            RelativeLayout relPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
            if (relPrivacyAgreement == null) {
                break missingId;
            }

            id = R.id.rel_push_swtich;
            RelativeLayout relPushSwitch = ViewBindings.findChildViewById(rootView, id);
            if (relPushSwitch == null) {
                break missingId;
            }

            id = R.id.rel_user_agreement;
            RelativeLayout relUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (relUserAgreement == null) {
                break missingId;
            }

            id = R.id.rel_version;
            RelativeLayout relVersion = ViewBindings.findChildViewById(rootView, id);
            if (relVersion == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.switch_push;
            SwitchCompat switchPush = ViewBindings.findChildViewById(rootView, id);
            if (switchPush == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tv_login_out;
            TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginOut == null) {
                break missingId;
            }

            id = R.id.tv_version_name;
            TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionName == null) {
                break missingId;
            }

            id = R.id.tv_weather_title_txt;
            TextView tvWeatherTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherTitleTxt == null) {
                break missingId;
            }

            // The last lookup; only when it also succeeds does control reach the constructor call
            // below.
            id = R.id.vSetting_status;
            View vSettingStatus = ViewBindings.findChildViewById(rootView, id);
            if (vSettingStatus == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; any other root passes every lookup but then
            // fails here with ClassCastException.
            return new SettingsActivityBinding((ConstraintLayout) rootView, flLocationTips, imgLogo, imgNew,
                    imgWeatherTitleBack, imgWeatherTitleClose, lyLogo, relFeedBack, relPrivacyAgreement, relPushSwitch,
                    relUserAgreement, relVersion, rlTitle, switchPush, tvAppName, tvLoginOut, tvVersionName,
                    tvWeatherTitleTxt, vSettingStatus);
        }
        // Converts the numeric id into its full resource name in package:type/entry form, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // bind fails loudly instead of returning null, so a caller never receives a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
