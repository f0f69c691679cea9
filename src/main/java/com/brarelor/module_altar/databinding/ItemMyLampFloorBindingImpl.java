/*
 * Turns one MyLampData into the lamp row's texts, image and visibilities. Two dirty bits drive it:
 * setMyLampData sets 0x1 and invalidateAll sets 0x2. Either bit makes executeBindings re-read the
 * status, light image, creator and light text and push them into the views. The status picks one
 * of two states. Status "3" shows the lamp image, hides the relight hint and badge, and picks the
 * first action label. Anything else, including null data, does the opposite. The signboard and
 * detail views are found by id but are never written here.
 */
package com.brarelor.module_altar.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brarelor.lib_base.weight.textview.ETextView;
import com.brarelor.module_altar.R;
import com.brarelor.module_altar.bean.MyLampData;

import app.util.BindingAdapters;

import binding.BR;

public class ItemMyLampFloorBindingImpl extends ItemMyLampFloorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;

    // Bits of bindings waiting to be re-run; -1 marks everything as pending
    public long mDirtyFlags = -1L;

    static {

        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the signboard background, signboard text and detail text are id-only views, at
        // slots 8 to 10. Slots 1 to 7 are bound views whose tags the constructor clears.
        sViewsWithIds.put(R.id.iv_signboard_bg, 8);
        sViewsWithIds.put(R.id.tv_signboard, 9);
        sViewsWithIds.put(R.id.tv_my_lamp_detail, 10);
    }

    public ItemMyLampFloorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, seven bound views at 1 to 7, and the three id-only views at
        // 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemMyLampFloorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order. lampImage is slot 1, lampButtonIcon 2,
        // creatorText 3, lightDescText 4, relightHint 5, actionText 6 and relightBadge 7.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[8]
                , (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[10], (ETextView) bindings[9], (TextView) bindings[5]
                , (TextView) bindings[3], (TextView) bindings[4]);
        // Clears the layout marker tag that mapBindings read from each bound view.
        this.lampImage.setTag(null);
        this.lampButtonIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionText.setTag(null);
        this.relightBadge.setTag(null);
        this.relightHint.setTag(null);
        this.creatorText.setTag(null);
        this.lightDescText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask checked in executeBindings, so one pass rewrites every
            // bound view even if no data was ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the myLampData id is handled. Any other id returns false, so the caller knows it
        // was not consumed.
        if (BR.myLampData == variableId) {
            setMyLampData((MyLampData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMyLampData(@Nullable MyLampData MyLampData) {
        this.mMyLampData = MyLampData;
        synchronized (this) {
            // 0x1 marks the data as changed. The rebind requested below later runs executeBindings
            // with this bit set.
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on this binding's @Bindable myLampData property see the new item.
        notifyPropertyChanged(BR.myLampData);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String myLampDataStatus = null;
        String myLampDataLightImg = null;
        String myLampDataCreator = null;
        String stringValueOfRelightStatus = null;
        String myLampDataLightText = null;
        int relightHintViewVISIBLEViewGONE = 0;
        boolean integerPStatusJavaLangString3 = false;
        int myLampDataIntegerRelightStatusViewVISIBLEViewGONE = 0;

        synchronized (this) {
            // Copy and clear under the lock, so a setMyLampData arriving during this pass leaves a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass is filled from the same item even if
        // the field is replaced meanwhile.
        MyLampData myLampData = mMyLampData;

        if ((dirtyFlags & 0x3L) != 0) {
            // With null data all four strings stay null and the status check fails. The views get
            // the non-"3" state, and null is passed as the creator and light texts.
            if (myLampData != null) {
                // read myLampData.status
                myLampDataStatus = myLampData.getStatus();
                // read myLampData.lightImg
                myLampDataLightImg = myLampData.getLightImg();
                // read myLampData.creator
                myLampDataCreator = myLampData.getCreator();
                // read myLampData.lightText
                myLampDataLightText = myLampData.getLightText();
            }
            // status "3" means the lamp can be lit again
            integerPStatusJavaLangString3 = TextUtils.equals(myLampDataStatus, "3");

            if ((dirtyFlags & 0x3L) != 0) {
                if (integerPStatusJavaLangString3) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // Example: status "3" gives lampImage VISIBLE and relightHint GONE. Status "1" or null
            // gives lampImage GONE and relightHint VISIBLE, so the lamp image and the hint never
            // show together.
            myLampDataIntegerRelightStatusViewVISIBLEViewGONE = (integerPStatusJavaLangString3) ? View.VISIBLE : View.GONE;
            relightHintViewVISIBLEViewGONE = (integerPStatusJavaLangString3) ? View.GONE : View.VISIBLE;
            // The same status check picks which of two fixed labels goes into actionText.
            stringValueOfRelightStatus = (integerPStatusJavaLangString3) ? "\u518d\u70b9\u4e00\u76cf" : "\u6dfb\u52a0\u706f\u6cb9";
        }
        // Every bound view is written whenever either dirty bit is set; nothing is skipped per
        // field.
        if ((dirtyFlags & 0x3L) != 0) {
            // The light image URL goes to lampButtonIcon, not lampImage. lampImage only has its
            // visibility changed.
            BindingAdapters.bindImageUrl(this.lampButtonIcon, myLampDataLightImg, null);
            this.lampImage.setVisibility(myLampDataIntegerRelightStatusViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.actionText, stringValueOfRelightStatus);
            this.relightHint.setVisibility(relightHintViewVISIBLEViewGONE);
            // The badge reuses the hint's visibility value, so the badge and the hint always show
            // or hide together.
            this.relightBadge.setVisibility(relightHintViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.creatorText, myLampDataCreator);
            TextViewBindingAdapter.setText(this.lightDescText, myLampDataLightText);
        }
    }
}
