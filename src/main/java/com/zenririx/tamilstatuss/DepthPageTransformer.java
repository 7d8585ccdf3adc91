/*
 * Animates ViewPager swipes: only the page entering from the right, with position strictly between
 * 0 and 1, is pinned, faded and scaled, and every other page is set back to its plain state.
 */
package com.zenririx.tamilstatuss;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The page that leaves slides out as usual; the page that comes in fades in and grows from
 * behind it.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        if (position > 0 && position < 1) {
            // Hold the incoming page in place against the pager's slide, behind the leaving one.
            page.setTranslationX(-position * page.getWidth());
            page.setAlpha(1 - position);
            // Scale runs from 0.75 at position 1 up to 1 at position 0, so at 0.5 it is 0.75 +
            // 0.25 × 0.5 = 0.875.
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        } else {
            page.setTranslationX(0);
            page.setAlpha(1);
            page.setScaleX(1);
            page.setScaleY(1);
        }
    }
}
