/*
 * Abstract base for the VIP user header. It keeps the header's views in final fields, along with
 * the three bindable variables (extra text, user and view model) that a subclass reads when
 * binding. The subclass implements the two abstract setters and all of the binding logic; this
 * class only stores what it is given and returns the current view model.
 */
package com.brarelor.module_mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarelor.lib_base.data.User;
import com.brarelor.lib_base.weight.textview.ETextView;
import com.brarelor.module_mine.ui.VipViewModel;

public abstract class LayoutVipUserBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout vipLayout;

    @NonNull
    public final AppCompatImageView imageFirst;

    @NonNull
    public final AppCompatImageView imageSecond;

    @NonNull
    public final ETextView tvAdAd;

    @NonNull
    public final ETextView tvAdCrown;

    @NonNull
    public final ETextView tvAdDivination;

    @NonNull
    public final ETextView tvAdTools;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVipEnd;

    @NonNull
    public final TextView tvVipType;

    /**
     * Read only when a click is handled, where it is passed to the view model together with the
     * clicked view.
     */
    @Bindable
    public String mExtraText;

    /**
     * Set by the subclass's setUser, which requests no rebind; the displayed user comes from the
     * view model's current-user LiveData instead.
     */
    @Bindable
    public User mUser;

    @Bindable
    public VipViewModel mViewModel;

    public LayoutVipUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout vipLayout, AppCompatImageView imageFirst, AppCompatImageView imageSecond,
        ETextView tvAdAd, ETextView tvAdCrown, ETextView tvAdDivination, ETextView tvAdTools,
        TextView tvUserName, TextView tvVipEnd, TextView tvVipType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vipLayout = vipLayout;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.tvAdAd = tvAdAd;
        this.tvAdCrown = tvAdCrown;
        this.tvAdDivination = tvAdDivination;
        this.tvAdTools = tvAdTools;
        this.tvUserName = tvUserName;
        this.tvVipEnd = tvVipEnd;
        this.tvVipType = tvVipType;
    }
    /**
     * setExtraText and setViewModel are abstract so the subclass can raise its own dirty bits;
     * there is no abstract setter for the user.
     */
    public abstract void setExtraText(@Nullable String extraText);

    public abstract void setViewModel(@Nullable VipViewModel viewModel);

    @Nullable
    public VipViewModel getViewModel() {
      return mViewModel;
    }

}
