/*
 * Binds a NewsItemData to the image-style news row. The title, update time and one source text are
 * filled in, and the ad flag goes to a visibility adapter for the ad container. The source text
 * shows the brand name for "ad" items and the author for others. setNewsItem and invalidateAll
 * only mark dirty bits and request a rebind, and executeBindings does the view writes. The four
 * ImageViews and the view stored as tvAuthor are mapped by id but never written here.
 */
package com.brarelor.module_calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarelor.module_calendar.R;

import app.util.BindingAdapters;

import bindingids.BindingIds;

public class ItemNewsImageBindingImpl extends ItemNewsImageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 9 are views mapped by id without expressions. Slot 9, registered under
        // tv_ad_source, becomes the tvAuthor field.
        sViewsWithIds.put(R.id.iv_ad_image, 5);
        sViewsWithIds.put(R.id.iv_ad_image1, 6);
        sViewsWithIds.put(R.id.iv_ad_image2, 7);
        sViewsWithIds.put(R.id.iv_ad_image3, 8);
        sViewsWithIds.put(R.id.tv_ad_source, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNewsImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemNewsImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes tvSource and slot 9 becomes tvAuthor, so the author/brand text lands in
        // tvSource. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on the root and the views found by tag (slots 0 to 4), not on the
        // id-mapped slots.
        this.adContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSource.setTag(null);
        this.tvUpdateTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first rebind has every view available.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2. Because mask 0x3 includes it, the next
                // pass rebinds everything.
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
        // Other ids return false so the caller knows this layout does not take that variable.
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
        // Taking and zeroing the flags together keeps a concurrent setNewsItem from being
        // swallowed by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single local snapshot of the item keeps every getter below on the same object.
        newsfeed.NewsItemData newsItem = mNewsItem;
        java.lang.String newsItemAuthor = null;
        java.lang.String newsItemUpdateTime = null;
        java.lang.String newsItemTitle = null;
        java.lang.String newsItemType = null;
        java.lang.String newsItemBrandName = null;
        // true when the item has a brand name
        boolean newsItemBrandNameJavaLangObjectNull = false;
        boolean newsItemTypeAd = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (newsItem != null) {
                    newsItemTitle = newsItem.getTitle();
                    newsItemUpdateTime = newsItem.getUpdateTime();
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

        // Only one of getBrandName or getAuthor is called, chosen by the bit set above.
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



                // Ad items use the brand name or its fallback; all others use the author, which
                // may be null.
                currentuserUiNewsItemAuthor1 = ((newsItemTypeAd) ? (newsItemBrandName) : (newsItemAuthor));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindGoneUnless(this.adContainer, newsItemTypeAd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, currentuserUiNewsItemAuthor1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateTime, newsItemUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsItemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
