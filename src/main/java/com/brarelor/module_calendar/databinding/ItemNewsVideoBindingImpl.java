/*
 * Shows a news item's thumbnail and title in a video row. The constructor takes the views found in
 * the layout, passes the cover image, image container and title to the superclass, then marks
 * everything dirty so the first pass fills the views. Setting the news item raises a dirty bit and
 * schedules a rebind. executeBindings later copies and clears the bits under the object's lock,
 * then writes the item's title and thumbnail URL into the views.
 */
package com.brarelor.module_calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_calendar.R;

import app.util.BindingAdapters;

import bindingids.BindingIds;

public class ItemNewsVideoBindingImpl extends ItemNewsVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container has no expression, so it is registered only to take slot 3 of the
        // four-slot bindings array; slot 0 is the root, 1 the cover and 2 the title.
        sViewsWithIds.put(R.id.rel_video_img_container, 3);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ItemNewsVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemNewsVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCover.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvVideoTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here: bit 0x2 falls inside the 0x3 mask in
                // executeBindings, so it alone re-reads the item and rewrites both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Any id other than the news item returns false, telling the caller this layout has no
        // such variable.
        if (BindingIds.newsItem == variableId) {
            setNewsItem((newsfeed.NewsItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsItem(@Nullable newsfeed.NewsItemData NewsItem) {
        this.mNewsItem = NewsItem;
        synchronized(this) {
            // OR keeps a pending full-refresh bit, so setting the item before the first pass still
            // refreshes everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.newsItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock. A setter that runs during this pass
            // then raises fresh bits and its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String itemDataTitle = null;
        newsfeed.NewsItemData newsItem = mNewsItem;
        java.lang.String itemDataThumbUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title and URL null, so the views are set to empty values
                // rather than keeping the previous content.
                if (newsItem != null) {
                    // read newsItem.title
                    itemDataTitle = newsItem.getTitle();
                    // read newsItem.thumbUrl
                    itemDataThumbUrl = newsItem.getThumbUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindImageUrl(this.ivCover, itemDataThumbUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTitle, itemDataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
        flag mapping end*/
}
