/*
 * Base row holder that binds one item and wires its click and long-click to both the overridable
 * hooks and the listeners supplied by the adapter. bind must run for each item so that the view
 * listeners capture that item. BaseAdapter calls bind first and sets clickListener afterwards,
 * which works because the field is read only when a click happens.
 */
package com.brarelor.lib_base.recycler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    // 点击事件接口
    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    public interface OnItemLongClickListener<T> {
        void onItemLongClick(T item, int position);
    }

    // 多选事件接口
    public interface SelectionCallback<T> {

    }

    // 点击监听器
    public OnItemClickListener<T> clickListener;
    public OnItemLongClickListener<T> longClickListener;
    // 多选回调
    public SelectionCallback<T> selectionCallback;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 设置条目点击事件并绑定条目数据
     *
     * @param item     数据项
     * @param position 数据项的位置
     */
    public void bind(T item, int position) {
        // Each bind replaces the previous view listeners, so a recycled holder reports the item it
        // was bound to most recently.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hook receives the position captured at bind time, while the listener
                // receives getLayoutPosition, which reflects any moves since then.
                BaseViewHolder.this.onClick2(item, position);
                if (clickListener != null) {
                    clickListener.onItemClick(item, getLayoutPosition());
                }
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                BaseViewHolder.this.onLongClick2(item, position);
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(item, getLayoutPosition());
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        bindItem(item, position);
    }

    // 子类实现条目数据绑定
    public abstract void bindItem(T item, int position);

    // 设置点击监听器方法
    public void setClickListener(OnItemClickListener<T> listener) {
        this.clickListener = listener;
    }

    public void setSelectionCallback(SelectionCallback<T> callback) {
        this.selectionCallback = callback;
    }

    public void setLongClickListener(OnItemLongClickListener<T> longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void onLongClick2(T item, int position) {
        // 子类实现
    }

    public void onClick2(T item, int position) {
        // 子类实现
    }

    /**
     * Does nothing by default; BaseAdapter calls it on every bind in single-choice mode, saying
     * whether this row's item is the selected one.
     */
    public void onSingleSelectState(T item, boolean selected, int position) {

    }

    public void onMultiSelectState(List<T> item, boolean selected, int position) {

    }
}
