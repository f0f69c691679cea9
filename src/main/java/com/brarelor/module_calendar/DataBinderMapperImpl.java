/*
 * Connects each data-binding layout of the calendar module to the class that binds it. A static
 * table turns each R.layout id into a local constant from 1 to 17. getDataBinder switches on that
 * constant, checks that the root view's tag equals the expected "layout/<name>_0" string, and then
 * builds the matching BindingImpl. getLayoutId does the reverse, mapping a tag back to a layout id
 * through InnerLayoutIdLookup, and convertBrIdToString maps binding-variable indices to their
 * names. collectDependencies returns mappers from four other libraries, so layouts that this class
 * does not know can be resolved through them.
 */
package com.brarelor.module_calendar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_calendar.databinding.Calendar2FragmentBindingImpl;
import com.brarelor.module_calendar.databinding.CalendarFragmentBindingImpl;
import com.brarelor.module_calendar.databinding.CalendarNewsFragmentBindingImpl;
import com.brarelor.module_calendar.databinding.ItemCalendarBindingImpl;
import com.brarelor.module_calendar.databinding.ItemCalendarConstellationBindingImpl;
import com.brarelor.module_calendar.databinding.ItemCalendarLunarBindingImpl;
import com.brarelor.module_calendar.databinding.ItemCalendarQueryBindingImpl;
import com.brarelor.module_calendar.databinding.ItemCalendarToolsBindingImpl;
import com.brarelor.module_calendar.databinding.ItemCalendarYiJiBindingImpl;
import com.brarelor.module_calendar.databinding.ItemCalendarYunBindingImpl;
import com.brarelor.module_calendar.databinding.ItemConstellationBindingImpl;
import com.brarelor.module_calendar.databinding.ItemNewsBigBindingImpl;
import com.brarelor.module_calendar.databinding.ItemNewsBlankBindingImpl;
import com.brarelor.module_calendar.databinding.ItemNewsImageBindingImpl;
import com.brarelor.module_calendar.databinding.ItemNewsThreeBindingImpl;
import com.brarelor.module_calendar.databinding.ItemNewsVideoBindingImpl;
import com.brarelor.module_calendar.databinding.ItemWeatherAddCityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
 * getDataBinder reads 0 as "not one of this module's layouts".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_CALENDAR2FRAGMENT = 1;

    private static final int LAYOUT_CALENDARFRAGMENT = 2;

    private static final int LAYOUT_CALENDARNEWSFRAGMENT = 3;

    private static final int LAYOUT_ITEMCALENDAR = 4;

    private static final int LAYOUT_ITEMCALENDARCONSTELLATION = 5;

    private static final int LAYOUT_ITEMCALENDARLUNAR = 6;

    private static final int LAYOUT_ITEMCALENDARQUERY = 7;

    private static final int LAYOUT_ITEMCALENDARTOOLS = 8;

    private static final int LAYOUT_ITEMCALENDARYIJI = 9;

    private static final int LAYOUT_ITEMCALENDARYUN = 10;

    private static final int LAYOUT_ITEMCONSTELLATION = 11;

    private static final int LAYOUT_ITEMNEWSBIG = 12;

    private static final int LAYOUT_ITEMNEWSBLANK = 13;

    private static final int LAYOUT_ITEMNEWSIMAGE = 14;

    private static final int LAYOUT_ITEMNEWSTHREE = 15;

    private static final int LAYOUT_ITEMNEWSVIDEO = 16;

    private static final int LAYOUT_ITEMWEATHERADDCITY = 17;

    /**
     * Sized for its 17 entries; this is the only input to the switch in the single-view
     * getDataBinder, so every layout handled there needs an entry here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

    static {
        // Each layout id maps to a distinct constant. A layout left out here yields 0 from get and
        // is skipped, even if its case exists in the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar2_fragment, LAYOUT_CALENDAR2FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_fragment, LAYOUT_CALENDARFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_news_fragment, LAYOUT_CALENDARNEWSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar, LAYOUT_ITEMCALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_constellation, LAYOUT_ITEMCALENDARCONSTELLATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_lunar, LAYOUT_ITEMCALENDARLUNAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_query, LAYOUT_ITEMCALENDARQUERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_tools, LAYOUT_ITEMCALENDARTOOLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_yi_ji, LAYOUT_ITEMCALENDARYIJI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_yun, LAYOUT_ITEMCALENDARYUN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_constellation, LAYOUT_ITEMCONSTELLATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_big, LAYOUT_ITEMNEWSBIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_blank, LAYOUT_ITEMNEWSBLANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_image, LAYOUT_ITEMNEWSIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_three, LAYOUT_ITEMNEWSTHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_video, LAYOUT_ITEMNEWSVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_add_city, LAYOUT_ITEMWEATHERADDCITY);
    }

    /**
     * Returns a binding for a single inflated root. The result is null when the layout does not
     * belong to this module, and an exception is thrown when the layout is known but its tag is
     * missing or wrong.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.item_news_big looks up to 12 and selects case LAYOUT_ITEMNEWSBIG;
        // an unrelated layout id looks up to 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root carries no tag is rejected before the switch, because the
            // tag is what each case compares against.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_CALENDAR2FRAGMENT: {
                    // Only the "_0" tag is accepted for each layout; any other tag value throws
                    // IllegalArgumentException with the tag that was received. Every later case
                    // follows this same pattern with its own layout name.
                    if("layout/calendar2_fragment_0".equals(tag)) {
                        return new Calendar2FragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for calendar2_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CALENDARFRAGMENT: {
                    if("layout/calendar_fragment_0".equals(tag)) {
                        return new CalendarFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for calendar_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CALENDARNEWSFRAGMENT: {
                    if("layout/calendar_news_fragment_0".equals(tag)) {
                        return new CalendarNewsFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for calendar_news_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCALENDAR: {
                    if("layout/item_calendar_0".equals(tag)) {
                        return new ItemCalendarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_calendar is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCALENDARCONSTELLATION: {
                    if("layout/item_calendar_constellation_0".equals(tag)) {
                        return new ItemCalendarConstellationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_calendar_constellation is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCALENDARLUNAR: {
                    if("layout/item_calendar_lunar_0".equals(tag)) {
                        return new ItemCalendarLunarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_calendar_lunar is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCALENDARQUERY: {
                    if("layout/item_calendar_query_0".equals(tag)) {
                        return new ItemCalendarQueryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_calendar_query is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCALENDARTOOLS: {
                    if("layout/item_calendar_tools_0".equals(tag)) {
                        return new ItemCalendarToolsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_calendar_tools is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCALENDARYIJI: {
                    if("layout/item_calendar_yi_ji_0".equals(tag)) {
                        return new ItemCalendarYiJiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_calendar_yi_ji is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCALENDARYUN: {
                    if("layout/item_calendar_yun_0".equals(tag)) {
                        return new ItemCalendarYunBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_calendar_yun is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCONSTELLATION: {
                    if("layout/item_constellation_0".equals(tag)) {
                        return new ItemConstellationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_constellation is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNEWSBIG: {
                    if("layout/item_news_big_0".equals(tag)) {
                        return new ItemNewsBigBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_news_big is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNEWSBLANK: {
                    if("layout/item_news_blank_0".equals(tag)) {
                        return new ItemNewsBlankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_news_blank is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNEWSIMAGE: {
                    if("layout/item_news_image_0".equals(tag)) {
                        return new ItemNewsImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_news_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNEWSTHREE: {
                    if("layout/item_news_three_0".equals(tag)) {
                        return new ItemNewsThreeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_news_three is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNEWSVIDEO: {
                    if("layout/item_news_video_0".equals(tag)) {
                        return new ItemNewsVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_news_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWEATHERADDCITY: {
                    if("layout/item_weather_add_city_0".equals(tag)) {
                        return new ItemWeatherAddCityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_weather_add_city is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from the table, so the caller can ask another mapper
        // for them.
        return null;
    }

    /**
     * Multi-root variant: a known layout whose first view has no tag throws, and every other path
     * returns null, because no case here builds a binding from several roots.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array ends the lookup at once, before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same value an unknown tag gives on the next lines.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/item_calendar_0" returns R.layout.item_calendar, while a tag
        // missing from the map gives null here and 0 from the method.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Gives null for any index outside 0 to 6, since only those keys are stored.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added below; the list holds new instances each time
        // the method is called.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.brarelor.lib_base.DataBinderMapperImpl());
        result.add(new com.brarelor.lib_csj_gromore.DataBinderMapperImpl());
        result.add(new com.brarelor.module_login.DataBinderMapperImpl());
        return result;
    }

    /**
     * Maps binding-variable indices to their names; index 0, "_all", is stored beside the six
     * named variables.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(7);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "clickListener");
            sKeys.put(2, "data");
            sKeys.put(3, "func");
            sKeys.put(4, "isEmpty");
            sKeys.put(5, "uiData");
            sKeys.put(6, "viewModel");
        }
    }

    /**
     * Inverse of the tag checks in getDataBinder. Each key must match the string compared there,
     * or getLayoutId and getDataBinder will disagree about the same layout.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

        static {
            // Keys follow the pattern "layout/" plus the layout's resource name plus "_0", which
            // are the same tags the switch cases require.
            sKeys.put("layout/calendar2_fragment_0", R.layout.calendar2_fragment);
            sKeys.put("layout/calendar_fragment_0", R.layout.calendar_fragment);
            sKeys.put("layout/calendar_news_fragment_0", R.layout.calendar_news_fragment);
            sKeys.put("layout/item_calendar_0", R.layout.item_calendar);
            sKeys.put("layout/item_calendar_constellation_0", R.layout.item_calendar_constellation);
            sKeys.put("layout/item_calendar_lunar_0", R.layout.item_calendar_lunar);
            sKeys.put("layout/item_calendar_query_0", R.layout.item_calendar_query);
            sKeys.put("layout/item_calendar_tools_0", R.layout.item_calendar_tools);
            sKeys.put("layout/item_calendar_yi_ji_0", R.layout.item_calendar_yi_ji);
            sKeys.put("layout/item_calendar_yun_0", R.layout.item_calendar_yun);
            sKeys.put("layout/item_constellation_0", R.layout.item_constellation);
            sKeys.put("layout/item_news_big_0", R.layout.item_news_big);
            sKeys.put("layout/item_news_blank_0", R.layout.item_news_blank);
            sKeys.put("layout/item_news_image_0", R.layout.item_news_image);
            sKeys.put("layout/item_news_three_0", R.layout.item_news_three);
            sKeys.put("layout/item_news_video_0", R.layout.item_news_video);
            sKeys.put("layout/item_weather_add_city_0", R.layout.item_weather_add_city);
        }
    }
}
