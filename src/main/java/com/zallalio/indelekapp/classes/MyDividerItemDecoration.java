/*
 * Reads android:listDivider from the context's theme once, in the constructor. getItemOffsets
 * reserves thickness pixels below each row of a vertical list, or to the right of each row
 * otherwise, and onDraw paints the divider into that gap. When the theme has no divider, both
 * methods return early, so no space is reserved. The margin is turned from dp to pixels once, at
 * construction.
 */
package com.zallalio.indelekapp.classes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the theme's list divider (android:listDivider) between the rows of a RecyclerView.
 * margin, in dp, is left free at the start of each divider (top for a horizontal list).
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Index 0 of this array is the attribute read in the constructor.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable divider;
    private int orientation;
    private int margin;
    // Grosor en px; 1 cuando el divisor no tiene tamaño propio
    private int thickness;

    public MyDividerItemDecoration(Context context, int orientation, int margin) {
        // Resolved against the context's theme; the TypedArray is recycled right after use, as the
        // platform requires.
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        this.orientation = orientation;
        if (divider != null) {
            // Vertical lists use the drawable's height and other lists its width. Drawables with
            // no intrinsic size report -1 and fall through to 1 below.
            thickness = orientation == LinearLayoutManager.VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        }
        if (thickness <= 0) {
            thickness = 1;
        }
        // Rounded dp to px, e.g. margin 16 on a display with density 2.0 gives 32 px.
        this.margin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, context.getResources().getDisplayMetrics()));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // Any value other than VERTICAL is drawn as horizontal.
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        // Inset on the left by the padding plus the margin, and on the right by the padding only.
        int left = parent.getPaddingLeft() + margin;
        int right = parent.getWidth() - parent.getPaddingRight();

        // Only attached children are drawn, and the last one also gets a divider under it.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts just under the child's bottom margin, inside the gap reserved by
            // getItemOffsets.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + thickness;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // Inset at the top by the padding plus the margin, and at the bottom by the padding only.
        int top = parent.getPaddingTop() + margin;
        int bottom = parent.getHeight() - parent.getPaddingBottom();

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts just past the child's right margin, inside the reserved gap.
            int left = child.getRight() + params.rightMargin;
            int right = left + thickness;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Reserves thickness px below every row, including the last.
            outRect.set(0, 0, 0, thickness);
        } else {
            outRect.set(0, 0, thickness, 0);
        }
    }
}
