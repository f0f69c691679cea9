/*
 * Binds the compass detail layout by mapping its views into an array, tracking pending work in a
 * bit mask, and writing CompassData values and today's date string into the views. setCompassData
 * raises bit 0x1 and invalidateAll raises bit 0x2; both schedule a rebind. During the rebind,
 * executeBindings copies and clears the mask under the instance lock, then reads mCompassData.
 * Only bit 0x2 refreshes the date text.
 */
package com.brarelor.module_almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_almanac.R;

import binding.BR;

import app.util.BindingAdapters;

import lunar.calendar.CalendarUtils;

public class ActivityAlmanacCompassDetailBindingImpl extends ActivityAlmanacCompassDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry no bound values to their array slots. Slot 0 is the root, and slots 1
     * to 4 are the views that receive values, whose lookup tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar_scrim, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.v_line_vertical, 7);
        sViewsWithIds.put(R.id.tv_compass_list_btn, 8);
        sViewsWithIds.put(R.id.v_line_horizontal, 9);
        sViewsWithIds.put(R.id.tv_app_compass_title, 10);
        sViewsWithIds.put(R.id.rv_compass_detail, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityAlmanacCompassDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityAlmanacCompassDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices must match the slot numbers above. The base constructor's parameter order
        // differs from slot order: for example, ivBack is the first view argument but sits in slot
        // 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            );
        this.ivCompass.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCompassName.setTag(null);
        this.tvCompassDescription.setTag(null);
        this.tvCompassSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, yet it also passes the 0x3 test (0x2 & 0x3 = 0x2), so one
                // invalidation refreshes both the compass views and the date text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any set or invalidate call until the next executeBindings clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.compassData == variableId) {
            setCompassData((com.brarelor.module_almanac.data.CompassData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCompassData(@Nullable com.brarelor.module_almanac.data.CompassData CompassData) {
        // The field is written before the dirty bit, so a rebind that sees bit 0x1 reads the new
        // object.
        this.mCompassData = CompassData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.compassData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside CompassData is observed, so changing its properties in place does not
        // refresh the views; call setCompassData again instead.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a set call that arrives during
        // binding raises fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvCompassSubtitleValue = null;
        int introductionResIdVar = 0;
        java.lang.String tvCompassDescriptionValue = null;
        com.brarelor.module_almanac.data.CompassData compassData = mCompassData;
        java.lang.String compassDataNameVar = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Null data leaves the resource id at 0 and both texts null, which clears the name and
            // subtitle.
            if (compassData != null) {
                introductionResIdVar = compassData.getIntroductionResId();
                compassDataNameVar = compassData.getName();
            }
            tvCompassSubtitleValue = compassDataNameVar;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image is driven by the introduction resource id, with null passed as the third
            // argument.
            BindingAdapters.bindImageResource(this.ivCompass, introductionResIdVar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompassName, compassDataNameVar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompassSubtitle, tvCompassSubtitleValue);
        }
        // The date string is recomputed only under bit 0x2, which invalidateAll sets. A
        // setCompassData call alone (bit 0x1) leaves the description unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
            tvCompassDescriptionValue = CalendarUtils.INSTANCE.getTodayString();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompassDescription, tvCompassDescriptionValue);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): compassData
        flag 1 (0x2L): null
    flag mapping end*/
}
