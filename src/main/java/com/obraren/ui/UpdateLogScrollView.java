/*
 * Scroll view for update notes whose height grows with its content up to a limit and scrolls
 * beyond it. The limit comes from a styleable attribute, with a dimension resource as the
 * fallback.
 */
package com.obraren.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.obraren.update.R;

public class UpdateLogScrollView extends NestedScrollView {

    private int               maxHeight;

    public UpdateLogScrollView(Context context) {
        this(context, null);
    }

    public UpdateLogScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpdateLogScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UpdateLogScrollView);
        // Fallback limit, used only when the attribute is absent from the XML.
        int height = (int) getResources().getDimension(R.dimen.base_dp_140);
        this.maxHeight = a.getDimensionPixelSize(R.styleable.UpdateLogScrollView_ulsvMaxHeight, height);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replaces the parent's height spec with AT_MOST maxHeight: shorter content wraps, and
        // taller content is capped and scrolls. The parent's own height constraint is ignored.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
