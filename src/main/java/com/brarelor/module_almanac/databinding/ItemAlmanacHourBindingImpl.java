/*
 * Shows one AlmanacHour in a row layout. setHour stores the object and marks it dirty, and
 * executeBindings later reads its time, chong, yi, ji and record values into six text views. A
 * missing yi or ji value becomes empty text, and a missing record makes both record views show "无"
 * without calling the record's getters. The shared state is the mHour field plus the mDirtyFlags
 * bit set, which is read and cleared under the object's lock so that a change made during a bind
 * pass is kept for the next one.
 */
package com.brarelor.module_almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.HourYiJiRecord;

import app.calendar.model.AlmanacHour;

import com.brarelor.module_almanac.R;

import binding.BR;

public class ItemAlmanacHourBindingImpl extends ItemAlmanacHourBinding {

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two image views are found by resource id and placed in slots 7 and 8, after the
        // tagged views in slots 0 to 6, which is why the array built below has 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_yi, 7);
        sViewsWithIds.put(R.id.iv_ji, 8);
    }

    public ItemAlmanacHourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the base class's parameter order, so a slot holding
     * another view type throws ClassCastException here. The 0 is the count of observed fields,
     * which matches onFieldChange always returning false.
     */
    public ItemAlmanacHourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to find these views, so they hold no tag
        // after mapping.
        this.container.setTag(null);
        this.tvRecordJi.setTag(null);
        this.tvYi.setTag(null);
        this.tvTime.setTag(null);
        this.tvJi.setTag(null);
        this.tvChong.setTag(null);
        this.tvRecordYi.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass and replaces the field's all-ones start value with 0x2.
        // mHour is still null at that point, so the first pass writes empty yi and ji, "无" for
        // both record views, and null time and chong.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning the flags instead of OR-ing drops any pending 0x1 bit. Nothing is lost,
        // because 0x2 alone passes the same 0x3 test in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a bit set on another thread is seen here.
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
        // Only the hour id is accepted. Any other id returns false and changes nothing, and a
        // non-null value that is not an AlmanacHour throws ClassCastException from the cast.
        if (BR.hour == variableId) {
            setHour((AlmanacHour) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHour(@Nullable AlmanacHour Hour) {
        // The field is written before the flag, so the bind pass that the flag triggers reads the
        // new object. Null is accepted and binds the same way as the first pass.
        this.mHour = Hour;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hour);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is no field change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so flags set by setHour after this point
        // start another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hourYiOrNone = null;
        java.lang.String hourRecordYiOrNone = null;
        HourYiJiRecord hourRecord = null;
        boolean hourYi = false;
        java.lang.String hourYi_ = null;
        java.lang.String hourChong = null;
        java.lang.String hourRecordJiOrNone = null;
        boolean hourJi = false;
        boolean hourRecordIsJ = false;
        java.lang.String hourTime = null;
        AlmanacHour hour = mHour;
        java.lang.String hourRecordJi = null;
        java.lang.String hourJi1 = null;
        java.lang.String hourJiOrNone = null;

        // The 0x3 mask passes when the hour was set (0x1) or everything was invalidated (0x2); in
        // both cases every value is read fresh from the current mHour.
        if ((dirtyFlags & 0x3L) != 0) {



                if (hour != null) {
                    // read hour.record
                    hourRecord = hour.getRecord();
                    // read hour.yi
                    hourYi_ = hour.getYi();
                    // read hour.ji
                    hourJi1 = hour.getJi();
                    // read hour.chong
                    hourChong = hour.getChong();
                    // read hour.time
                    hourTime = hour.getTime();
                }


                // read hour.record == null
                hourRecordIsJ = (hourRecord) == (null);
                // read hour.yi == null
                hourYi = (hourYi_) == (null);
                // read hour.ji == null
                hourJi = (hourJi1) == (null);
            // These branch bits record which side of each null test was taken. Later code reads
            // only 0x4 and 0x100, which are set on the path where a record is present.
            if((dirtyFlags & 0x3L) != 0) {
                if(hourRecordIsJ) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hourYi) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hourJi) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // A null yi or ji is shown as empty text instead of being passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read hour.yi == null ? "" : hour.yi
                hourYiOrNone = ((hourYi) ? ("") : (hourYi_));
                // read hour.ji == null ? "" : hour.ji
                hourJiOrNone = ((hourJi) ? ("") : (hourJi1));
        }

                // Example: with a record present, 0x4 and 0x100 were set above, so both getters
                // run. With no record, 0x8 and 0x200 were set instead, and both calls are skipped.
                if ((dirtyFlags & 0x100L) != 0 && hourRecord != null) {
                    // read hour.record.getJiOrNone()
                    hourRecordJiOrNone = hourRecord.getJiOrNone();
                }
                if ((dirtyFlags & 0x4L) != 0 && hourRecord != null) {
                    // read hour.record.getYiOrNone()
                    hourRecordYiOrNone = hourRecord.getYiOrNone();
                }

            // With no record, "无" replaces the still-null getter results. With a record, the
            // getter results pass through unchanged, even when they are null.
            if((dirtyFlags & 0x3L) != 0) {

                    // read hour.record == null ? "无" : hour.record.getYiOrNone()
                    hourRecordYiOrNone = ((hourRecordIsJ) ? ("无") : (hourRecordYiOrNone));
                    // read hour.record == null ? "无" : hour.record.getJiOrNone()
                    hourRecordJi = ((hourRecordIsJ) ? ("无") : (hourRecordJiOrNone));
            }

        // All six texts are written together on any hour change, including null time and chong
        // when mHour is null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordJi, hourRecordJi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYi, hourYiOrNone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, hourTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJi, hourJiOrNone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChong, hourChong);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordYi, hourRecordYiOrNone);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hour
        flag 1 (0x2L): null
        flag 2 (0x4L): hour.record == null ? "无" : hour.record.getYiOrNone()
        flag 3 (0x8L): hour.record == null ? "无" : hour.record.getYiOrNone()
        flag 4 (0x10L): hour.yi == null ? "" : hour.yi
        flag 5 (0x20L): hour.yi == null ? "" : hour.yi
        flag 6 (0x40L): hour.ji == null ? "" : hour.ji
        flag 7 (0x80L): hour.ji == null ? "" : hour.ji
        flag 8 (0x100L): hour.record == null ? "无" : hour.record.getJiOrNone()
        flag 9 (0x200L): hour.record == null ? "无" : hour.record.getJiOrNone()
    flag mapping end*/
}
