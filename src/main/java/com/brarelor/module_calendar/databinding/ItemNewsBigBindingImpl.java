/*
 * Binds a news item to item_news_big, choosing between an ad layout and an article layout from the
 * item's type. setNewsItem stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then derives extra bits for the chosen branch, so it reads only the fields that
 * branch needs. The title and update time are always shown, the ad container's visibility follows
 * the ad test, and the author label shows either the ad source or the author.
 */
package com.brarelor.module_calendar.databinding;

import newsfeed.NewsItemData;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarelor.module_calendar.R;

import app.util.BindingAdapters;

/**
 * @noinspection ALL
 */
public class ItemNewsBigBindingImpl extends ItemNewsBigBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The three ad images and the source label are found by id; slots 0 to 4 come from the
    // layout's binding tags, nine slots in all.
    sViewsWithIds.put(R.id.iv_ad_image1, 5);
    sViewsWithIds.put(R.id.iv_ad_image2, 6);
    sViewsWithIds.put(R.id.iv_ad_image3, 7);
    sViewsWithIds.put(R.id.tv_ad_source, 8);
  }
  /**
   * Kept here because the base class has no field for the ConstraintLayout in slot 0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public ItemNewsBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ItemNewsBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    this.adLayout.setTag(null);
    this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    this.tvAuthor.setTag(null);
    this.tvUpdateTime.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets to only the full-bind bit 0x2, replacing the all-ones initial value of
        // mDirtyFlags.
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
    if (bindingids.BindingIds.data == variableId) {
      setNewsItem((NewsItemData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNewsItem(@Nullable NewsItemData NewsItem) {
    this.mNewsItem = NewsItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(bindingids.BindingIds.data);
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
      mDirtyFlags = 0;
    }
    NewsItemData newsItem = mNewsItem;
    java.lang.String dataTitle = null;
    java.lang.String dataUpdateTime = null;
    boolean dataTypeEqualsAd = false;
    java.lang.String authorValue = null;
    java.lang.String dataBrandName = null;
    java.lang.String adSourceValue = null;
    java.lang.String dataTypeJavaLangObjectAd = null;
    java.lang.String authorValueOfDataBrandName = null;
    boolean dataBrandNameJavaLangObjectNull = false;
    java.lang.String dataAuthor = null;

    // Runs for a new item (0x1) or a full bind (0x2). A null item leaves type null, and
    // "ad".equals(null) is false, so a null item takes the article branch with every text null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (newsItem != null) {
          // read data.title
          dataTitle = newsItem.getTitle();
          // read data.updateTime
          dataUpdateTime = newsItem.getUpdateTime();
          // read data.type
          dataTypeJavaLangObjectAd = newsItem.getType();
        }


        // read data.type == "ad"
        dataTypeEqualsAd = ("ad").equals(dataTypeJavaLangObjectAd);
        // Sets the branch bits: an ad item adds 0x8 and 0x20, and anything else adds 0x4 and 0x10.
        // As a result, exactly one of the brand-name and author reads below runs.
        if((dirtyFlags & 0x3L) != 0) {
          if(dataTypeEqualsAd) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
          }
        }
    }

    if ((dirtyFlags & 0x30L) != 0) {

        // Example: construction leaves 0x2 and setNewsItem makes it 0x3. For type "ad" the bits
        // become 0x2B, and 0x2B & 0x30 is 0x20, so only this block runs and brandName is read.
        if ((dirtyFlags & 0x20L) != 0) {

            // read data.brandName
            if (newsItem != null) {
              dataBrandName = newsItem.getBrandName();
            }

            // read data.brandName == null
            dataBrandNameJavaLangObjectNull = (dataBrandName) == (null);
            if((dirtyFlags & 0x20L) != 0) {
              if(dataBrandNameJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
              }
              else {
                    dirtyFlags |= 0x40L;
              }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

            // read data.author
            if (newsItem != null) {
              dataAuthor = newsItem.getAuthor();
            }
        }
    }
    // A null brand name is replaced by the fixed label; any non-null name, including an empty one,
    // is used as is.
    if ((dirtyFlags & 0x20L) != 0) {

            // data.brandName == null ? "精选推荐" : data.brandName
            adSourceValue = ((dataBrandNameJavaLangObjectNull) ? ("精选推荐") : (dataBrandName));
    }
    // For article items the label gets the author, or null when there is no item.
    if ((dirtyFlags & 0x10L) != 0) {

            // data != null ? data.author : null
            authorValue = ((newsItem != null) ? (dataAuthor) : (null));
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // data.type == "ad" ? adSourceValue : authorValue
            authorValueOfDataBrandName = ((dataTypeEqualsAd) ? (adSourceValue) : (authorValue));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // tvAdSource is never set here; the ad source text goes into tvAuthor instead.
      // bindGoneUnless receives the ad test for the ad container.
      BindingAdapters.bindGoneUnless(this.adLayout, dataTypeEqualsAd);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, authorValueOfDataBrandName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateTime, dataUpdateTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
      flag 2 (0x4L): data.type != "ad"
      flag 3 (0x8L): data.type == "ad"
      flag 4 (0x10L): data != null ? data.author : null
      flag 5 (0x20L): data.brandName == null ? "精选推荐" : data.brandName
      flag 6 (0x40L): data.brandName != null
      flag 7 (0x80L): data.brandName == null
    flag mapping end*/
}
