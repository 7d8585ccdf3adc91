/*
 * Opens subList with chosen extras and checks the heading, the rows for the category and the
 * extras passed to DetailActivity on a tap, plus the fallback when no extras are given.
 * MainActivityTest reuses shown for any list whose rows hold a heading TextView.
 */
package com.zenririx.tamilstatuss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubListTest {

    static String[] shown(ListView list) {
        ListAdapter adapter = list.getAdapter();
        String[] rows = new String[adapter.getCount()];
        for (int i = 0; i < rows.length; i++) {
            // A null convertView makes getView build a fresh row each time, and the text is read
            // from that row's heading.
            TextView row = adapter.getView(i, null, list).findViewById(R.id.heading);
            rows[i] = row.getText().toString();
        }
        return rows;
    }

    @Test
    public void showsTheCategoryAndOpensTheTappedEntry() {
        Intent intent = new Intent().putExtra("listPosition", 2).putExtra("tittle", "X");
        subList activity = Robolectric.buildActivity(subList.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.sublist);

        assertEquals("X", ((TextView) activity.findViewById(R.id.sublistHeading)).getText().toString());
        // Position 2 is expected to show the btn3 array, so array names count from 1 while
        // positions count from 0.
        assertArrayEquals(activity.getResources().getStringArray(R.array.btn3), shown(list));

        list.performItemClick(null, 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("X", started.getStringExtra("sublistTittle"));
        assertEquals(2, started.getIntExtra("mainListPosition", -1));
        assertEquals(1, started.getIntExtra("sublistPosition", -1));
    }

    @Test
    public void withNoExtrasShowsTheFirstCategory() {
        // With no extras, the activity must fall back to category 0: 12 rows, starting with "Love
        // status 1".
        subList activity = Robolectric.buildActivity(subList.class).setup().get();
        String[] rows = shown((ListView) activity.findViewById(R.id.sublist));

        assertEquals(12, rows.length);
        assertEquals("Love status 1", rows[0]);
    }
}
