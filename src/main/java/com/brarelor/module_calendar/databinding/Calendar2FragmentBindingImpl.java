/*
 * Connects an inflated calendar fragment layout to CalendarViewModel. The constructor has
 * mapBindings gather the views into a 121-slot array using viewIds, passes them to the base class
 * and creates three ClickDispatcher listeners. Pending work is kept as bits in mDirtyFlags,
 * guarded by synchronizing on the instance. Setters and invalidateAll set bits and request a
 * rebind; executeBindings takes and clears the bits and attaches the listeners only when bit 0x4
 * is set. Clicks come back through _internalCallbackOnClick, which reads mViewModel at click time,
 * so a model set after the listeners are attached is used without another binding pass.
 */
package com.brarelor.module_calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BR;

import callback.ClickDispatcher;

import com.brarelor.module_calendar.ui.CalendarViewModel;

public class Calendar2FragmentBindingImpl extends Calendar2FragmentBinding implements ClickDispatcher.ClickCallback {

    /**
     * With no included sub-layouts, mapBindings has no nested bindings to resolve for this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each layout id to its slot in the bindings array; it is filled once in the static block
     * and shared by every instance of this binding.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        // Slots run from 4 to 120, one per id; slot 0 is the root CoordinatorLayout and slots 1 to
        // 3 are not found through this table. When an id is added or removed here, the slot
        // numbers, the 121 passed to mapBindings and the casts in the second constructor must all
        // stay in step.
        viewIds.put(com.brarelor.module_calendar.R.id.appbar, 4);
        viewIds.put(com.brarelor.module_calendar.R.id.collapsingToolbarLayout, 5);
        viewIds.put(com.brarelor.module_calendar.R.id.clCalendar_main, 6);
        viewIds.put(com.brarelor.module_calendar.R.id.v_top, 7);
        viewIds.put(com.brarelor.module_calendar.R.id.calendarView, 8);
        viewIds.put(com.brarelor.module_calendar.R.id.iv_zejiri, 9);
        viewIds.put(com.brarelor.module_calendar.R.id.ly_lunar, 10);
        viewIds.put(com.brarelor.module_calendar.R.id.tv_lunar_date, 11);
        viewIds.put(com.brarelor.module_calendar.R.id.tv_lunar_detail, 12);
        viewIds.put(com.brarelor.module_calendar.R.id.tv_festival, 13);
        viewIds.put(com.brarelor.module_calendar.R.id.img_yi, 14);
        viewIds.put(com.brarelor.module_calendar.R.id.tv_yi, 15);
        viewIds.put(com.brarelor.module_calendar.R.id.img_ji, 16);
        viewIds.put(com.brarelor.module_calendar.R.id.tv_ji, 17);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_jiehun, 18);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_kaiye, 19);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_banxinfang, 20);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_kaigong, 21);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_chuxing, 22);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_lunar_jiri_more, 23);
        viewIds.put(com.brarelor.module_calendar.R.id.frame_lunar_ad, 24);
        viewIds.put(com.brarelor.module_calendar.R.id.card_hot, 25);
        viewIds.put(com.brarelor.module_calendar.R.id.card_ad1, 26);
        viewIds.put(com.brarelor.module_calendar.R.id.card_yun, 27);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_today, 28);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_more, 29);
        viewIds.put(com.brarelor.module_calendar.R.id.pbLayout_number, 30);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_all_number, 31);
        viewIds.put(com.brarelor.module_calendar.R.id.ivLayout_all_logo, 32);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_money, 33);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_all_number_text, 34);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_money_text, 35);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_money_number, 36);
        viewIds.put(com.brarelor.module_calendar.R.id.ivLayout_money_logo, 37);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_health, 38);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_health_text, 39);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_health_number, 40);
        viewIds.put(com.brarelor.module_calendar.R.id.ivLayout_health_logo, 41);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_work, 42);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_work_text, 43);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_work_number, 44);
        viewIds.put(com.brarelor.module_calendar.R.id.ivLayout_work_logo, 45);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_love, 46);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_love_text, 47);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_love_number, 48);
        viewIds.put(com.brarelor.module_calendar.R.id.ivLayout_love_logo, 49);
        viewIds.put(com.brarelor.module_calendar.R.id.lyConstellation_ad, 50);
        viewIds.put(com.brarelor.module_calendar.R.id.ivAd_logo, 51);
        viewIds.put(com.brarelor.module_calendar.R.id.tvAd_text, 52);
        viewIds.put(com.brarelor.module_calendar.R.id.rvCalendar_linji, 53);
        viewIds.put(com.brarelor.module_calendar.R.id.lyCalendar_query, 54);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_query, 55);
        viewIds.put(com.brarelor.module_calendar.R.id.rvLayout_query, 56);
        viewIds.put(com.brarelor.module_calendar.R.id.lyLayout_jiemeng, 57);
        viewIds.put(com.brarelor.module_calendar.R.id.lyLayout_lingqian, 58);
        viewIds.put(com.brarelor.module_calendar.R.id.ivLayout_ad, 59);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_ad, 60);
        viewIds.put(com.brarelor.module_calendar.R.id.lyLayout_jiri, 61);
        viewIds.put(com.brarelor.module_calendar.R.id.lyLayout_more, 62);
        viewIds.put(com.brarelor.module_calendar.R.id.v_holiday, 63);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_holiday_text, 64);
        viewIds.put(com.brarelor.module_calendar.R.id.vLayout_holiday_1_view, 65);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_holiday_1_time, 66);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_holiday_1_week, 67);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_holiday_1_holiday, 68);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_holiday_1_lunar, 69);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_holiday_last, 70);
        viewIds.put(com.brarelor.module_calendar.R.id.vLayout_holiday_2_view, 71);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_holiday_2_time, 72);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_holiday_2_week, 73);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_holiday_2_holiday, 74);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_holiday_2_lunar, 75);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_holiday_last2, 76);
        viewIds.put(com.brarelor.module_calendar.R.id.vLayout_holiday_3_view, 77);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_holiday_3_time, 78);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_holiday_3_week, 79);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_holiday_3_holiday, 80);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_holiday_3_lunar, 81);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_holiday_last3, 82);
        viewIds.put(com.brarelor.module_calendar.R.id.vLayout_holiday_4_view, 83);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_holiday_4_time, 84);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_holiday_4_week, 85);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_holiday_4_holiday, 86);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_holiday_4_lunar, 87);
        viewIds.put(com.brarelor.module_calendar.R.id.tvLayout_holiday_last4, 88);
        viewIds.put(com.brarelor.module_calendar.R.id.v_constellation, 89);
        viewIds.put(com.brarelor.module_calendar.R.id.tv_constellation_title, 90);
        viewIds.put(com.brarelor.module_calendar.R.id.img_constellation, 91);
        viewIds.put(com.brarelor.module_calendar.R.id.tv_constellation_date, 92);
        viewIds.put(com.brarelor.module_calendar.R.id.tv_constellation_name, 93);
        viewIds.put(com.brarelor.module_calendar.R.id.tv_constellation_all, 94);
        viewIds.put(com.brarelor.module_calendar.R.id.star_view, 95);
        viewIds.put(com.brarelor.module_calendar.R.id.tv_constellation_su, 96);
        viewIds.put(com.brarelor.module_calendar.R.id.tv_constellation_su_text, 97);
        viewIds.put(com.brarelor.module_calendar.R.id.tv_constellation_number, 98);
        viewIds.put(com.brarelor.module_calendar.R.id.tv_constellation_number_text, 99);
        viewIds.put(com.brarelor.module_calendar.R.id.tv_constellation_color, 100);
        viewIds.put(com.brarelor.module_calendar.R.id.tv_constellation_color_text, 101);
        viewIds.put(com.brarelor.module_calendar.R.id.tv_desc, 102);
        viewIds.put(com.brarelor.module_calendar.R.id.lyCalendar_constellation_ad, 103);
        viewIds.put(com.brarelor.module_calendar.R.id.ivCalendar_constellation_logo, 104);
        viewIds.put(com.brarelor.module_calendar.R.id.tvCalendar_constellation_text, 105);
        viewIds.put(com.brarelor.module_calendar.R.id.card_ad2, 106);
        viewIds.put(com.brarelor.module_calendar.R.id.toolbar, 107);
        viewIds.put(com.brarelor.module_calendar.R.id.iv_ad_left, 108);
        viewIds.put(com.brarelor.module_calendar.R.id.iv_today, 109);
        viewIds.put(com.brarelor.module_calendar.R.id.iv_ad_right, 110);
        viewIds.put(com.brarelor.module_calendar.R.id.iv_title_down, 111);
        viewIds.put(com.brarelor.module_calendar.R.id.iv_back, 112);
        viewIds.put(com.brarelor.module_calendar.R.id.tv_back, 113);
        viewIds.put(com.brarelor.module_calendar.R.id.group_back, 114);
        viewIds.put(com.brarelor.module_calendar.R.id.tb_layout_calendar, 115);
        viewIds.put(com.brarelor.module_calendar.R.id.vp_calendar, 116);
        viewIds.put(com.brarelor.module_calendar.R.id.rel_right_float, 117);
        viewIds.put(com.brarelor.module_calendar.R.id.img_float_close, 118);
        viewIds.put(com.brarelor.module_calendar.R.id.img_float, 119);
        viewIds.put(com.brarelor.module_calendar.R.id.ivCalendar_to_video, 120);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Listener created with id 2 and attached to searchImage in executeBindings; a click leads to
     * openRemindList on the view model.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Listener created with id 3 and attached to pickerEnd; a click leads to sendOtherEvent.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Listener created with id 1 and attached to monthText; a click leads to sendDefaultEvent.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /** Sets the viewModel variable on this binding instance. */
    @Override
    public void setViewModel(@Nullable CalendarViewModel viewModel) {
        this.mViewModel = viewModel;
        // Only the flag write is locked; mViewModel is assigned before the lock, and the click
        // handler copies it into a local before using it.
        synchronized (this) {
            // Bit 0x2 is set, but executeBindings acts only on 0x4, so this bit updates no view;
            // the next pass just clears it.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers registered for BR.viewModel on this binding that the property changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it here.
        super.requestRebind();
    }

    // 0x2: viewModel changed, 0x4: click listeners still to be bound
    public long mDirtyFlags = -1L;

    /**
     * 121 is the slot count: the highest index in viewIds is 120, and slot 0 is also used, for the
     * root.
     */
    public Calendar2FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 121, includes, viewIds));
    }
    /**
     * Receives the filled slot array and casts each view to the type the base class expects, so a
     * layout whose view at a slot has another type fails here with ClassCastException. The 0
     * passed to super means no observable fields are tracked, which is why onFieldChange always
     * returns false.
     */
    public Calendar2FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.haibin.calendarview.CalendarView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[106]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[114]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[119]
            , (android.widget.ImageView) bindings[118]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[108]
            , (android.widget.ImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[110]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[112]
            , (android.widget.ImageView) bindings[104]
            , (android.widget.ImageView) bindings[120]
            , (android.widget.ImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[111]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[109]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[10]
            , (com.brarelor.lib_base.weight.MyProgressBar) bindings[30]
            , (android.widget.RelativeLayout) bindings[117]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[95]
            , (com.google.android.material.tabs.TabLayout) bindings[115]
            , (androidx.appcompat.widget.Toolbar) bindings[107]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[89]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[83]
            , (android.view.View) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[116]
            );
        // Clears the binding tags on the root and the three click targets once they are held in
        // fields.
        this.searchImage.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.monthText.setTag(null);
        this.pickerEnd.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback1 = new ClickDispatcher(this, 1);
        // Runs after the listener fields are assigned, so the first binding pass requested here
        // attaches non-null listeners.
        invalidateAll();
    }

    /**
     * Marks the whole binding for rebinding, which here means only reattaching the three click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, including 0x2, which executeBindings
                // ignores anyway. mDirtyFlags starts at -1, so before this line every bit reads as
                // pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. For example, it is true right after construction (0x4) or after
     * setViewModel (0x2), until executeBindings clears the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id. Any other id returns false so the caller can tell this layout
     * has no such variable, and a value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.uiData == variableId) {
            setUiData((com.brarelor.module_calendar.data.CalendarUiData) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.brarelor.module_calendar.ui.CalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit, sends no notification and requests no
     * rebind, and executeBindings never reads it.
     */
    public void setUiData(@Nullable com.brarelor.module_calendar.data.CalendarUiData UiData) {
        this.mUiData = UiData;
    }

    /**
     * Always false, because no observable fields are registered with this binding, so a field
     * change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter that runs during the pass
        // sets fresh bits for the next pass instead of having them wiped afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x4, so all three listeners are set. After a
        // later setViewModel the flags are 0x2, this test fails and no view is touched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.searchImage.setOnClickListener(mCallback2);
            this.monthText.setOnClickListener(mCallback1);
            this.pickerEnd.setOnClickListener(mCallback3);
        }
    }

    // dispatches by the id each ClickDispatcher was created with
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Any id other than 1, 2 or 3 falls through with no action.
        switch (sourceId) {

            case 1: {
                // Reads mViewModel once, so the null check and the call use the same reference.
                // While no model is set, the click is ignored.
                com.brarelor.module_calendar.ui.CalendarViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.sendDefaultEvent();
                }
                break;
            }
            // Id 2 comes from the listener on searchImage.
            case 2: {
                com.brarelor.module_calendar.ui.CalendarViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openRemindList();
                }
                break;
            }
            // Id 3 comes from the listener on pickerEnd.
            case 3: {
                com.brarelor.module_calendar.ui.CalendarViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.sendOtherEvent();
                }
                break;
            }
        }
    }
}
