/*
 * Provides a RecyclerView adapter over a list of items that binds each row through a
 * BaseViewHolder and adds click, long-click and selection handling on top. Each bind installs
 * fresh listeners on the holder; a click first goes to the adapter's own listener and then updates
 * single or multi selection according to choiceMode. The adapter also acts as the
 * ItemTouchListener for DefaultTouchHelperCallback and reorders the list during a drag; long-press
 * dragging stays off unless a subclass overrides isLongPressDragEnabled2.
 */
package com.brarelor.lib_base.recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseAdapter<T, VH extends BaseViewHolder<T>>
        extends RecyclerView.Adapter<VH>
        implements DefaultTouchHelperCallback.ItemTouchListener {
    public List<T> items = new ArrayList<>();
    public BaseViewHolder.OnItemClickListener<T> itemClickListener;
    public OnSelectionChangeListener<T> selectionListener;
    // 1: single choice, 2: multi choice
    public int choiceMode;
    public List<T> selectedItems;
    public T selectedItem;
    public BaseViewHolder.OnItemLongClickListener<T> itemLongClickListener;

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row; later changes made
     * directly to that list need their own notify call.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Removing first shifts later items down before the insert; e.g. moving [A,B,C] from 0 to
        // 2 gives [B,C], then [B,C,A].
        items.add(toPosition, items.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDragEnd(int firstPosition, int lastPosition) {

    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder == null) return;

        T item = items.get(position);
        holder.bind(item, position);

        holder.setClickListener(new BaseViewHolder.OnItemClickListener<T>() {
            @Override
            public void onItemClick(T clickedItem, int viewPosition) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(clickedItem, viewPosition);
                }
                // Single choice: the listener receives the previous selection (null before the
                // first one) and the new one, and a full refresh lets the old row redraw as
                // unselected.
                if (choiceMode == 1) {
                    if (selectionListener != null) {
                        selectionListener.onSelectionChange(selectedItem, clickedItem);
                    }
                    selectedItem = clickedItem;
                    notifyDataSetChanged();
                } else if(choiceMode == 2){
                    // Multi choice toggles membership by equals and redraws only the clicked row,
                    // because no other row's state changes.
                    if (selectedItems == null) {
                        selectedItems = new ArrayList<>();
                    }
                    if (selectedItems.contains(clickedItem)){
                        selectedItems.remove(clickedItem);
                    } else {
                        selectedItems.add(clickedItem);
                    }
                    BaseAdapter.this.notifyItemChanged(viewPosition);
                }

            }
        });
        holder.setLongClickListener(new BaseViewHolder.OnItemLongClickListener<T>() {
            @Override
            public void onItemLongClick(T longClickItem, int viewPosition) {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemLongClick(longClickItem, viewPosition);
                }
            }
        });

        holder.setSelectionCallback(new BaseViewHolder.SelectionCallback<T>() {
        });

        if (choiceMode == 1){
            // Calls equals on the item, so items must not be null in single-choice mode.
            boolean isSelected = item.equals(selectedItem);
            holder.onSingleSelectState(item, isSelected, position);
        } else if(choiceMode == 2){
            if (selectedItems == null) {
                selectedItems = new ArrayList<>();
            }
            boolean isSelected = selectedItems.contains(item);
            holder.onMultiSelectState(selectedItems, isSelected, position);
        }
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty.
        return items == null ? 0 : items.size();
    }

    public void setItemClickListener(BaseViewHolder.OnItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }


    public void setChoiceMode(int mode) {
        this.choiceMode = mode;
    }

    /**
     * Does not notify; the new selection appears when the rows are next bound.
     */
    public void setSelectedItem(T item) {
        this.selectedItem = item;
    }

    public interface OnSelectionChangeListener<T> {
        void onSelectionChange(T oldItem, T newItem);
    }

    public void setSelectionListener(OnSelectionChangeListener<T> listener) {
        this.selectionListener = listener;
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public boolean isLongPressDragEnabled2() {
        return false;
    }
}
