// Stand-in for ParallaxViewPager (com.gohn.parallaxviewpager, not served by Maven Central).
// A ViewPager that, while pages scroll, shifts the page children registered with
// addMovementToView by speed times the page's own offset, so they move faster than the page.
package com.gohn.parallaxviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ParallaxViewPager extends ViewPager {
    private final SparseArray<Float> speeds = new SparseArray<>();

    public ParallaxViewPager(Context context) {
        this(context, null);
    }

    public ParallaxViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                for (int i = 0; i < speeds.size(); i++) {
                    View view = page.findViewById(speeds.keyAt(i));
                    if (view != null) view.setTranslationX(position * page.getWidth() * speeds.valueAt(i));
                }
            }
        });
    }

    public void addMovementToView(int viewId, float speed) {
        speeds.put(viewId, speed);
    }
}
