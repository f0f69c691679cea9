/*
 * Abstract base that holds the tools layout's two title text views and two lists in final fields,
 * set once by its constructor. A subclass supplies the views and the observable field count, which
 * is passed up to ViewDataBinding.
 */
package com.brarelor.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.lib_base.weight.textview.ETextView;

public abstract class LayoutVipToolsBinding extends ViewDataBinding {

    @NonNull
    public final ETextView calculateText;

    @NonNull
    public final ETextView toolsText;

    @NonNull
    public final RecyclerView divinationList;

    @NonNull
    public final RecyclerView toolsList;

    /**
     * The views arrive already found, in this order, from the subclass's bindings array.
     */
    public LayoutVipToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ETextView calculateText, ETextView toolsText, RecyclerView divinationList,
        RecyclerView toolsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calculateText = calculateText;
        this.toolsText = toolsText;
        this.divinationList = divinationList;
        this.toolsList = toolsList;
    }

}
