/*
 * Binds a NewsItemData to the three-image news row. The title, update time and one author text are
 * written, and the ad flag goes to a visibility adapter for the ad container. The author text
 * shows the brand name for "ad" items and the author for others. setNewsItem and invalidateAll
 * mark dirty bits and request a rebind, and executeBindings reads the item once and updates the
 * views. The three ImageViews and tvSource are mapped by id but never written here.
 */
package com.brarelor.module_calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarelor.module_calendar.R;

import app.util.BindingAdapters;

import bindingids.BindingIds;

public class ItemNewsThreeBindingImpl extends ItemNewsThreeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 8 hold views without expressions, found by id. Slot 8, registered as
        // tv_ad_source, becomes tvSource.
        sViewsWithIds.put(R.id.iv_ad_image1, 5);
        sViewsWithIds.put(R.id.iv_ad_image2, 6);
        sViewsWithIds.put(R.id.iv_ad_image3, 7);
        sViewsWithIds.put(R.id.tv_ad_source, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNewsThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemNewsThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes tvAuthor, which receives the author/brand text. Slot 8 becomes tvSource,
        // which is not bound.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root and the views found by tag (slots 0 to 4) have their tags cleared.
        this.adContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvUpdateTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Comes last so the first rebind happens only after all views are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, dropping other bits. The 0x3 checks in executeBindings still
                // run everything.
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
        // Returns false for any other variable id. A wrong type under the newsItem id throws
        // ClassCastException.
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
        // Reading and clearing under the same lock that setNewsItem uses means a concurrent update
        // raises a new bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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

        // The 0x20 or 0x10 bit chosen above limits this pass to a single getter call, brand name
        // or author.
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



                // Picks the brand name, already replaced by the fallback if null, for ads and the
                // author otherwise.
                currentuserUiNewsItemAuthor1 = ((newsItemTypeAd) ? (newsItemBrandName) : (newsItemAuthor));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindGoneUnless(this.adContainer, newsItemTypeAd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, currentuserUiNewsItemAuthor1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateTime, newsItemUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsItemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
