/*
 * Adds grid spacing by computing each item's left, right, top and bottom offsets from its column,
 * so the two offsets that meet between neighbouring columns add up to spacing.
 */
package com.brarelor.lib_base.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CommonGridItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public boolean includeEdge;
    public int spacing;
    public int verticalSpacing;

    /**
     * @param spanCount       列数
     * @param spacing         水平间距
     * @param verticalSpacing 垂直间距
     * @param includeEdge     为true时水平间距还会插入到边缘(即第一列左边、最后一列右边)
     */
    public CommonGridItemDecoration(int spanCount, int spacing, int verticalSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int tempPosition = parent.getChildAdapterPosition(view);
        int column = tempPosition % spanCount;
        if (includeEdge) {
            // With edges, column c gets left = spacing - c*spacing/spanCount and right =
            // (c+1)*spacing/spanCount. For 3 columns and a spacing of 30 that gives 30/10, 20/20
            // and 10/30, so each inner gap is 10+20 = 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (tempPosition < spanCount) {
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
        } else {
            // Without edges, the outer sides get 0: for 3 columns and a spacing of 30, the offsets
            // are 0/20, 10/10 and 20/0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (tempPosition >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }
    }
}
