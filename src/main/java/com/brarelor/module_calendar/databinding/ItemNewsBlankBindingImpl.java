/*
 * Fills one news list row from a NewsItemData: title, description, update time, and one text that
 * shows the author for ordinary items or the brand name for items whose type is "ad". It also
 * passes the ad flag to a visibility adapter for the ad container. setNewsItem and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. The view writes happen later in
 * executeBindings, which takes and clears those bits under the object lock. The constructor maps
 * the views, then calls invalidateAll so the first pass runs even before any item is set.
 */
package com.brarelor.module_calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarelor.module_calendar.R;

import app.util.BindingAdapters;

import bindingids.BindingIds;

public class ItemNewsBlankBindingImpl extends ItemNewsBlankBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views with no binding expression to their slots in the bindings
     * array, here 6 and 7. Slots 0 to 5 hold the root and the views with expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_ad_image, 6);
        sViewsWithIds.put(R.id.tv_ad_source, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNewsBlankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, one slot for each index from 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemNewsBlankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields. The casts must match the view types at those
        // slots, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Only the views that mapBindings found by tag, slots 0 to 5, have their tags cleared. The
        // id-mapped slots 6 and 7 keep theirs.
        this.adContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvUpdateTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, so the first rebind finds all views in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
        // Copying and zeroing in one locked step means a setNewsItem that arrives during this pass
        // sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        newsfeed.NewsItemData newsItem = mNewsItem;
        java.lang.String newsItemAuthor = null;
        java.lang.String newsItemUpdateTime = null;
        java.lang.String newsItemTitle = null;
        java.lang.String newsItemType = null;
        java.lang.String newsItemDesc = null;
        java.lang.String newsItemBrandName = null;
        // true when the item has a brand name
        boolean newsItemBrandNameJavaLangObjectNull = false;
        boolean newsItemTypeAd = false;

        // Each caller sets 0x1 or 0x2, so this block runs on every pass.
        if ((dirtyFlags & 0x3L) != 0) {



                if (newsItem != null) {
                    newsItemTitle = newsItem.getTitle();
                    newsItemUpdateTime = newsItem.getUpdateTime();
                    newsItemDesc = newsItem.getDesc();
                    newsItemType = newsItem.getType();
                }


                // compared by value
                newsItemTypeAd = "ad".equals(newsItemType);
                // 0x20 marks the ad branch (brand name), 0x10 the author branch
                if(newsItemTypeAd) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
        }

        // Bits 0x20 and 0x10 from the block above decide whether the brand name or the author is
        // fetched, so only one of the two getters runs per pass.
        if ((dirtyFlags & 0x30L) != 0) {
            if ((dirtyFlags & 0x20L) != 0) {
                if (newsItem != null) {
                    newsItemBrandName = newsItem.getBrandName();
                }


                newsItemBrandNameJavaLangObjectNull = (newsItemBrandName) != (null);
                if(newsItemBrandNameJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x10L) != 0 && newsItem != null) {
                newsItemAuthor = newsItem.getAuthor();
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // ads without a brand name get a fallback label
            if (!newsItemBrandNameJavaLangObjectNull) {
                newsItemBrandName = "\u7cbe\u9009\u63a8\u8350";
            }
        }
        else {
            newsItemBrandName = null;
        }

        java.lang.String currentuserUiNewsItemAuthor1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Ads show the brand name or the fallback label; every other item shows the
                // author, which may be null.
                currentuserUiNewsItemAuthor1 = ((newsItemTypeAd) ? (newsItemBrandName) : (newsItemAuthor));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindGoneUnless(this.adContainer, newsItemTypeAd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, newsItemDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, currentuserUiNewsItemAuthor1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateTime, newsItemUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsItemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
