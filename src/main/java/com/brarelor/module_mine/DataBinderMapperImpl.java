/*
 * Maps the mine module's fifteen layouts to their binding classes and answers the reverse and
 * variable-name lookups. layoutIds first turns a layout resource id into a small local number.
 * That number picks a switch branch, which checks the root view's tag before constructing the
 * matching binding. getLayoutId runs the other way, from tag text to resource id, and
 * convertBrIdToString turns variable ids into names. The tables are filled in static initializers
 * and only read afterwards.
 */
package com.brarelor.module_mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_mine.databinding.ActivityVipToolsBindingImpl;
import com.brarelor.module_mine.databinding.ActivityVipViewBindingImpl;
import com.brarelor.module_mine.databinding.FragmentVipToolsBirthdateBindingImpl;
import com.brarelor.module_mine.databinding.FragmentVipToolsCnZodiacBindingImpl;
import com.brarelor.module_mine.databinding.FragmentVipToolsPersonalityTestBindingImpl;
import com.brarelor.module_mine.databinding.ItemPersonalityTestBindingImpl;
import com.brarelor.module_mine.databinding.ItemSolarTermsBindingImpl;
import com.brarelor.module_mine.databinding.ItemVipChoiceBindingImpl;
import com.brarelor.module_mine.databinding.ItemVipToolsResultBindingImpl;
import com.brarelor.module_mine.databinding.LayoutNoVipBindingImpl;
import com.brarelor.module_mine.databinding.LayoutVipChoiceBindingImpl;
import com.brarelor.module_mine.databinding.LayoutVipToolsBindingImpl;
import com.brarelor.module_mine.databinding.LayoutVipUserBindingImpl;
import com.brarelor.module_mine.databinding.MineFragmentBindingImpl;
import com.brarelor.module_mine.databinding.VipFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * the layout is not one of this module's.
     */
    private static final int ACTIVITYVIPTOOLS = 1;

    private static final int ACTIVITYVIPVIEW = 2;

    private static final int FRAGMENTVIPTOOLSBIRTHDATE = 3;

    private static final int FRAGMENTVIPTOOLSCNZODIAC = 4;

    private static final int FRAGMENTVIPTOOLSPERSONALITYTEST = 5;

    private static final int ITEMPERSONALITYTEST = 6;

    private static final int ITEMSOLARTERMS = 7;

    private static final int ITEMVIPCHOICE = 8;

    private static final int ITEMVIPTOOLSRESULT = 9;

    private static final int LAYOUTNOVIP = 10;

    private static final int LAYOUTVIPCHOICE = 11;

    private static final int LAYOUTVIPTOOLS = 12;

    private static final int LAYOUTVIPUSER = 13;

    private static final int MINEFRAGMENT = 14;

    private static final int VIPFRAGMENT = 15;

    /**
     * Keys are R.layout ids and values the local numbers; capacity 15 matches the fifteen entries
     * put below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(15);

    static {
        // Each resource id needs a distinct local number; two layouts sharing one would reach the
        // same switch branch, and one of them would always fail its tag check.
        layoutIds.put(R.layout.activity_vip_tools, ACTIVITYVIPTOOLS);
        layoutIds.put(R.layout.activity_vip_view, ACTIVITYVIPVIEW);
        layoutIds.put(R.layout.fragment_vip_tools_birthdate, FRAGMENTVIPTOOLSBIRTHDATE);
        layoutIds.put(R.layout.fragment_vip_tools_cn_zodiac, FRAGMENTVIPTOOLSCNZODIAC);
        layoutIds.put(R.layout.fragment_vip_tools_personality_test, FRAGMENTVIPTOOLSPERSONALITYTEST);
        layoutIds.put(R.layout.item_personality_test, ITEMPERSONALITYTEST);
        layoutIds.put(R.layout.item_solar_terms, ITEMSOLARTERMS);
        layoutIds.put(R.layout.item_vip_choice, ITEMVIPCHOICE);
        layoutIds.put(R.layout.item_vip_tools_result, ITEMVIPTOOLSRESULT);
        layoutIds.put(R.layout.layout_no_vip, LAYOUTNOVIP);
        layoutIds.put(R.layout.layout_vip_choice, LAYOUTVIPCHOICE);
        layoutIds.put(R.layout.layout_vip_tools, LAYOUTVIPTOOLS);
        layoutIds.put(R.layout.layout_vip_user, LAYOUTVIPUSER);
        layoutIds.put(R.layout.mine_fragment, MINEFRAGMENT);
        layoutIds.put(R.layout.vip_fragment, VIPFRAGMENT);
    }


    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added as dependencies of this one.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.brarelor.lib_base.DataBinderMapperImpl());
        result.add(new com.brarelor.lib_csj_gromore.DataBinderMapperImpl());
        result.add(new com.brarelor.module_login.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns a binding only when layoutId is one of this module's layouts and the root view
     * carries that layout's tag; any other id returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.item_solar_terms gives 7, the switch takes ITEMSOLARTERMS, and the tag
        // layout/item_solar_terms_0 yields a new ItemSolarTermsBindingImpl. An id from another
        // module gives 0 and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for this module's layouts, and a null tag there is an error
            // rather than a null result.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // Each branch accepts exactly one tag: the layout name with a layout/ prefix and
                // an _0 suffix. Any other non-null tag throws IllegalArgumentException naming the
                // layout and the tag received.
                switch(localizedLayoutId) {
                    case  ACTIVITYVIPTOOLS: {
                        // equals is called on the literal, so a tag that is not a String simply
                        // fails the comparison instead of throwing ClassCastException.
                        if ("layout/activity_vip_tools_0".equals(tag)) {
                            return new ActivityVipToolsBindingImpl(component, view);
                        }
                        // A tag from a different layout lands here, for example
                        // layout/activity_vip_view_0 passed in with the activity_vip_tools id.
                        throw new IllegalArgumentException("The tag for activity_vip_tools is invalid. Received: " + tag);
                    }
                    case  ACTIVITYVIPVIEW: {
                        if ("layout/activity_vip_view_0".equals(tag)) {
                            return new ActivityVipViewBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_vip_view is invalid. Received: " + tag);
                    }
                    case  FRAGMENTVIPTOOLSBIRTHDATE: {
                        if ("layout/fragment_vip_tools_birthdate_0".equals(tag)) {
                            return new FragmentVipToolsBirthdateBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_vip_tools_birthdate is invalid. Received: " + tag);
                    }
                    case  FRAGMENTVIPTOOLSCNZODIAC: {
                        if ("layout/fragment_vip_tools_cn_zodiac_0".equals(tag)) {
                            return new FragmentVipToolsCnZodiacBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_vip_tools_cn_zodiac is invalid. Received: " + tag);
                    }
                    case  FRAGMENTVIPTOOLSPERSONALITYTEST: {
                        if ("layout/fragment_vip_tools_personality_test_0".equals(tag)) {
                            return new FragmentVipToolsPersonalityTestBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_vip_tools_personality_test is invalid. Received: " + tag);
                    }
                    case  ITEMPERSONALITYTEST: {
                        if ("layout/item_personality_test_0".equals(tag)) {
                            return new ItemPersonalityTestBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_personality_test is invalid. Received: " + tag);
                    }
                    case  ITEMSOLARTERMS: {
                        if ("layout/item_solar_terms_0".equals(tag)) {
                            return new ItemSolarTermsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_solar_terms is invalid. Received: " + tag);
                    }
                    case  ITEMVIPCHOICE: {
                        if ("layout/item_vip_choice_0".equals(tag)) {
                            return new ItemVipChoiceBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_vip_choice is invalid. Received: " + tag);
                    }
                    case  ITEMVIPTOOLSRESULT: {
                        if ("layout/item_vip_tools_result_0".equals(tag)) {
                            return new ItemVipToolsResultBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_vip_tools_result is invalid. Received: " + tag);
                    }
                    case  LAYOUTNOVIP: {
                        if ("layout/layout_no_vip_0".equals(tag)) {
                            return new LayoutNoVipBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_no_vip is invalid. Received: " + tag);
                    }
                    case  LAYOUTVIPCHOICE: {
                        if ("layout/layout_vip_choice_0".equals(tag)) {
                            return new LayoutVipChoiceBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_vip_choice is invalid. Received: " + tag);
                    }
                    case  LAYOUTVIPTOOLS: {
                        if ("layout/layout_vip_tools_0".equals(tag)) {
                            return new LayoutVipToolsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_vip_tools is invalid. Received: " + tag);
                    }
                    case  LAYOUTVIPUSER: {
                        if ("layout/layout_vip_user_0".equals(tag)) {
                            return new LayoutVipUserBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_vip_user is invalid. Received: " + tag);
                    }
                    case  MINEFRAGMENT: {
                        if ("layout/mine_fragment_0".equals(tag)) {
                            return new MineFragmentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
                    }
                    // Last branch; the switch needs no default because every value layoutIds can
                    // return above 0 has its own case.
                    case  VIPFRAGMENT: {
                        if ("layout/vip_fragment_0".equals(tag)) {
                            return new VipFragmentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for vip_fragment is invalid. Received: " + tag);
                    }
                }
            }
        }
        // Reached only for ids missing from layoutIds, since each local number 1 to 15 has a case
        // that returns or throws.
        return null;
    }

    /**
     * Inverse of the tag check in getDataBinder: the same tag strings map back to R.layout ids
     * through InnerLayoutIdLookup.
     */
    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, the same not-found value layoutIds uses.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Overload for a layout given as an array of root views; only the first view's tag is
     * examined.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Guards the views[0] read below against a null or empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // None of this module's layouts is built from a view array. For a known id the first
        // view's tag must still be non-null, and then null is returned, just as for unknown ids.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Backs getLayoutId; capacity 15 matches the fifteen tags.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Each key is exactly the tag accepted by the matching switch branch in getDataBinder, so
         * changing one means changing both.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

        static {
            sKeys.put("layout/activity_vip_tools_0", R.layout.activity_vip_tools);
            sKeys.put("layout/activity_vip_view_0", R.layout.activity_vip_view);
            sKeys.put("layout/fragment_vip_tools_birthdate_0", R.layout.fragment_vip_tools_birthdate);
            sKeys.put("layout/fragment_vip_tools_cn_zodiac_0", R.layout.fragment_vip_tools_cn_zodiac);
            sKeys.put("layout/fragment_vip_tools_personality_test_0", R.layout.fragment_vip_tools_personality_test);
            sKeys.put("layout/item_personality_test_0", R.layout.item_personality_test);
            sKeys.put("layout/item_solar_terms_0", R.layout.item_solar_terms);
            sKeys.put("layout/item_vip_choice_0", R.layout.item_vip_choice);
            sKeys.put("layout/item_vip_tools_result_0", R.layout.item_vip_tools_result);
            sKeys.put("layout/layout_no_vip_0", R.layout.layout_no_vip);
            sKeys.put("layout/layout_vip_choice_0", R.layout.layout_vip_choice);
            sKeys.put("layout/layout_vip_tools_0", R.layout.layout_vip_tools);
            sKeys.put("layout/layout_vip_user_0", R.layout.layout_vip_user);
            sKeys.put("layout/mine_fragment_0", R.layout.mine_fragment);
            sKeys.put("layout/vip_fragment_0", R.layout.vip_fragment);
        }
    }

    /**
     * Backs convertBrIdToString. Keys run 0 to 8 with no gaps, and capacity 9 matches that count.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(9);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "clickListener");
            sKeys.put(2, "data");
            sKeys.put(3, "func");
            sKeys.put(4, "question");
            sKeys.put(5, "statisticsId");
            sKeys.put(6, "toolType");
            sKeys.put(7, "user");
            sKeys.put(8, "viewModel");
        }
    }
}
