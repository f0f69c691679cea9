/*
 * Configures ItemTouchHelper for drag reordering and passes each step to an ItemTouchListener,
 * such as BaseAdapter. Items can be dragged in four directions with a GridLayoutManager and only
 * vertically otherwise; swiping gets no directions, and long-press dragging is left to the
 * listener. The fields record where the current drag started and where it last moved, so clearView
 * can report the whole drag once it ends.
 */
package com.brarelor.lib_base.recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DefaultTouchHelperCallback extends ItemTouchHelper.Callback {

    public interface ItemTouchListener {
        void onItemMove(int fromPosition, int toPosition);

        void onItemDragEnd(int firstPosition, int lastPosition);

        boolean isLongPressDragEnabled2();
    }

    public boolean firstMove = true;
    public int fromPosition;
    public int toPosition;

    /**
     * Must be set before a drag starts; if it is null, moves still return true but nothing is
     * notified.
     */
    public ItemTouchListener listener;

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN; // 可以扩展支持左右
        }
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        if (listener != null) {
            return listener.isLongPressDragEnabled2();
        }
        return super.isLongPressDragEnabled();
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // The field keeps the start position of the first move of the current drag; clearView
        // sets firstMove back to true when the drag ends.
        if (firstMove) {
            firstMove = false;
            fromPosition = viewHolder.getAdapterPosition();
        }

        // This local shadows the field, so the listener receives each single step while the field
        // keeps the drag's starting point.
        int fromPosition = viewHolder.getAdapterPosition();
        toPosition = target.getAdapterPosition();
        if (listener != null) {
            listener.onItemMove(fromPosition, toPosition);
        }
        // Returning true tells ItemTouchHelper that the move happened, so dragging continues from
        // the new position.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (listener != null) {
            listener.onItemDragEnd(fromPosition, toPosition);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Reports only drags that included at least one move; e.g. a drag from 1 through 2 to 3
        // reports (1, 3).
        if (!firstMove) {
            firstMove = true;
            if (listener != null) {
                listener.onItemDragEnd(fromPosition, toPosition);
            }
        }
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return super.isItemViewSwipeEnabled();
    }
}
