/*
 * Counts the full-screen ads that subList and DetailActivity show by counting the "Ads" log lines
 * that InterstitialAd.show writes. Loading completes through a post to the main looper, so
 * fullScreenAdsShown idles that looper first; otherwise the listeners would not have run yet.
 */
package com.zenririx.tamilstatuss;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** How many full-screen ads have been shown, once every pending load has completed. */
    static long fullScreenAdsShown() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag("Ads").stream()
                .filter(log -> log.msg.startsWith("Full-screen ad shown")).count();
    }

    @Test
    public void everyThirdCategoryShowsAFullScreenAd() {
        Robolectric.buildActivity(subList.class, new Intent().putExtra("listPosition", 1)).setup();
        assertEquals(0, fullScreenAdsShown());
        Robolectric.buildActivity(subList.class, new Intent().putExtra("listPosition", 3)).setup();
        // ShadowLog keeps earlier lines within a test, so the total is cumulative: 1 means only
        // the position-3 activity showed an ad.
        assertEquals(1, fullScreenAdsShown());
    }

    @Test
    public void everyTenthEntryShowsAFullScreenAd() {
        DetailActivity activity = DetailActivityTest.open(1);
        assertEquals(0, fullScreenAdsShown());
        activity.detailList.setCurrentItem(10);
        assertEquals(1, fullScreenAdsShown());
        // Opening straight at entry 10 adds one more ad, for a running total of 2.
        DetailActivityTest.open(10);
        assertEquals(2, fullScreenAdsShown());
    }
}
