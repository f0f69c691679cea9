/*
 * Maps the dialog_popup layout and its root view tag to a data binding, and binding variable ids
 * to their names. getLayoutId turns a root tag into the app layout id through InnerLayoutIdLookup.
 * getDataBinder turns that layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP and
 * builds DialogPopupBindingImpl when the tag matches. convertBrIdToString reads variable names
 * from InnerBrLookup, and collectDependencies adds the base adapters mapper alongside this one.
 */
package com.brarelor.wnl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarelor.wnl.databinding.DialogPopupBindingImpl;
import com.valtetra.snwnl.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Must stay above zero, because getDataBinder reads 0 (the SparseIntArray default for an
     * absent key) as a layout this mapper does not handle.
     */
    private static final int LAYOUT_DIALOGPOPUP = 1;

    /**
     * Key is the app layout resource id and value the local constant above, giving getDataBinder
     * an int switch instead of comparing resource ids.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtetra.snwnl.R.layout.dialog_popup, LAYOUT_DIALOGPOPUP);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The feature modules' mappers are not listed here: androidx.databinding.DataBinderMapperImpl
        // adds each of them by name (a module whose mapper is not in the build is skipped there,
        // where naming it here would stop this mapper from compiling).
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId gives 0 here, so the method skips the tag check and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A null tag on a known layout throws rather than returning null, so a view that did
            // not come from this layout's inflation fails loudly.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGPOPUP: {
                    // Only this exact tag builds the binding; any other non-null tag on the
                    // dialog_popup layout id throws below instead of returning null.
                    if ("layout/dialog_popup_0".equals(tag)) {
                        return new DialogPopupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_popup is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper has no binding for the layout.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Example: "layout/dialog_popup_0" yields R.layout.dialog_popup; any other string yields 0
        // because the map has no entry for it.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Variant for layouts bound from several root views: only the first view's tag is checked,
        // and no layout here reaches a return of a binding, so every call ends in null or the tag
        // exception.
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
    public String convertBrIdToString(int localId) {
        // Returns null for an id outside 0..16, as SparseArray.get does for an absent key.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerBrLookup {
        /**
         * Index is the binding variable id and value its name; the 17 entries run 0..16, with 0
         * for "_all".
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(17);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "clickListener");
            sKeys.put(2, "compassData");
            sKeys.put(3, "data");
            sKeys.put(4, "func");
            sKeys.put(5, "isEmpty");
            sKeys.put(6, "lampData");
            sKeys.put(7, "lightImg");
            sKeys.put(8, "myLampData");
            sKeys.put(9, "question");
            sKeys.put(10, "statisticsId");
            sKeys.put(11, "toolType");
            sKeys.put(12, "uiData");
            sKeys.put(13, "uniOrderReq");
            sKeys.put(14, "user");
            sKeys.put(15, "viewModel");
            sKeys.put(16, "viwModel");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * The reverse direction of INTERNAL_LAYOUT_ID_LOOKUP's first step: the root tag string
         * leads to the app layout id.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/dialog_popup_0", com.valtetra.snwnl.R.layout.dialog_popup);
        }
    }
}
