/*
 * Draws a row of page dots: one dot per item, each 3 dp in radius and separated by 6 dp gaps,
 * centred in the view. The selected dot uses the primary color and the others gray.
 * setIndicatorSize changes the count and triggers a new measure and draw, while select only
 * redraws.
 */
package com.evvalin.gamebox.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.evvalin.gamebox.R;
import com.evvalin.gamebox.util.Util;

public class Indicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius, gap;
    private int size, selected;

    public Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = Util.dpToPx(context, 3);
        gap = Util.dpToPx(context, 6);
    }

    public void setIndicatorSize(int size) {
        this.size = size;
        // If the count shrinks past the current selection, the selection falls back to the first
        // dot.
        if (selected >= size) {
            selected = 0;
        }
        requestLayout();
        invalidate();
    }

    /**
     * The position is not range-checked, so a value outside 0 to size-1 leaves every dot gray.
     */
    public void select(int position) {
        selected = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, at density 2 the radius is 6 px and the gap 12 px, so 4 dots need 4·12 +
        // 3·12 = 84 px. Zero dots give 0 rather than a negative width.
        int w = size == 0 ? 0 : size * 2 * radius + (size - 1) * gap;
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(2 * radius + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int total = size == 0 ? 0 : size * 2 * radius + (size - 1) * gap;
        // Starts at the first dot's centre so the row stays centred even when the view is wider
        // than its measured content.
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < size; i++) {
            paint.setColor(getResources().getColor(i == selected ? R.color.colorPrimary : R.color.common_gray));
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + gap;
        }
    }
}
