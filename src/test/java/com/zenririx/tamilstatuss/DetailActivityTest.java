/*
 * Drives DetailActivity as subList would open it, on category 0 with the heading "Love". It checks
 * the starting page, the counter, the forward and backward buttons, copying the shown entry and
 * the share intent. AdsTest also calls open, so changing its extras affects both suites.
 */
package com.zenririx.tamilstatuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /** Opens the reader with the extras that subList sends for category 0 (12 entries). */
    static DetailActivity open(int entry) {
        // The keys match the ones subList sends, including the "Tittle" spelling; entry is the
        // zero-based index of the page to open.
        Intent intent = new Intent().putExtra("sublistTittle", "Love")
                .putExtra("mainListPosition", 0).putExtra("sublistPosition", entry);
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    /**
     * The counter shows the one-based page over the total, so entry 4 of 12 gives "5/12".
     */
    static String counter(DetailActivity activity) {
        return ((TextView) activity.findViewById(R.id.counter)).getText().toString();
    }

    @Test
    public void opensOnTheTappedEntryWithHeadingAndCounter() {
        DetailActivity activity = open(4);

        assertEquals(4, activity.detailList.getCurrentItem());
        assertEquals("Love", ((TextView) activity.findViewById(R.id.sublistHeading)).getText().toString());
        assertEquals("5/12", counter(activity));
    }

    @Test
    public void stepsOnePageAndStaysAtTheEnds() {
        DetailActivity activity = open(10);
        activity.findViewById(R.id.forward).performClick();
        assertEquals("12/12", counter(activity));
        // A second forward press on the last page must change nothing: the index stays 11 and the
        // counter stays 12/12.
        activity.findViewById(R.id.forward).performClick();
        assertEquals(11, activity.detailList.getCurrentItem());
        assertEquals("12/12", counter(activity));
        activity.findViewById(R.id.backward).performClick();
        assertEquals("11/12", counter(activity));

        activity = open(0);
        activity.findViewById(R.id.backward).performClick();
        assertEquals(0, activity.detailList.getCurrentItem());
        assertEquals("1/12", counter(activity));
    }

    @Test
    public void copiesTheShownEntryRendered() {
        DetailActivity activity = open(0);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        activity.findViewById(R.id.clip).performClick();
        // The clip holds the entry as rendered from HTML, without markup, so entry 0 gives the
        // plain text "Love status 1".
        assertEquals("Love status 1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to Clipboard...", ShadowToast.getTextOfLatestToast());

        // Stepping forward before copying again shows that the copy follows the current page, not
        // the entry the reader opened on.
        activity.findViewById(R.id.forward).performClick();
        activity.findViewById(R.id.clip).performClick();
        assertEquals("Love status 2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void sharesTheFixedText() {
        DetailActivity activity = open(3);
        activity.findViewById(R.id.share).performClick();

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // Only the opening words are compared, so the rest of the message can change without
        // failing.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hey check out"));
    }
}
