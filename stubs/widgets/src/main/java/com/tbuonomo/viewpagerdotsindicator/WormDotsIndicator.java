/*
 * Stand-in for the WormDotsIndicator widget (com.tbuonomo.viewpagerdotsindicator), whose Maven POM
 * can't be used here: a row of dots, one a page of a ViewPager2, with the worm u over the dot of
 * the current page. Only the members the app calls are here.
 */
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

public class WormDotsIndicator extends FrameLayout {

    /** The worm: the dot that marks the current page. */
    public final View u;
    private final LinearLayout dots;
    private final int dotSize;
    private final int dotSpacing;

    public WormDotsIndicator(Context context) {
        this(context, null);
    }

    public WormDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = (int) (8 * density);
        dotSpacing = (int) (4 * density);
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        u = new View(context);
        u.setBackground(dot(Color.rgb(0, 122, 51)));
        addView(u, new LayoutParams(dotSize, dotSize));
    }

    private static GradientDrawable dot(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    /** Shows a dot for each page of the pager and moves the worm as the pages scroll. */
    public void attachTo(ViewPager2 pager) {
        dots.removeAllViews();
        int count = pager.getAdapter() != null ? pager.getAdapter().getItemCount() : 0;
        for (int i = 0; i < count; i++) {
            View view = new View(getContext());
            view.setBackground(dot(Color.LTGRAY));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            params.setMarginEnd(dotSpacing);
            final int page = i;
            view.setOnClickListener(v -> pager.setCurrentItem(page));
            dots.addView(view, params);
        }
        u.setTranslationX(pager.getCurrentItem() * (dotSize + dotSpacing));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                u.setTranslationX((position + positionOffset) * (dotSize + dotSpacing));
            }
        });
    }
}
