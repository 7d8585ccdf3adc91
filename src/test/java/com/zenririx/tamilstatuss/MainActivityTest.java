/*
 * Starts the activity the manifest marks as launcher. It checks that every main_list name is
 * listed in order, and that tapping row 3 starts subList with that row's index and name.
 */
package com.zenririx.tamilstatuss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the manifest's launcher activity, as a tap on the app's icon would. */
    static Activity launch() throws Exception {
        // Resolving the launcher through the package manager, instead of naming MainActivity, also
        // tests the manifest entry. If no launcher is declared, the result is null and the next
        // line throws NullPointerException.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zenririx.tamilstatuss");
        Class<? extends Activity> type =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, launcher).setup().get();
    }

    @Test
    public void listsTheCategoriesAndOpensTheTappedOne() throws Exception {
        Activity activity = launch();
        String[] names = activity.getResources().getStringArray(R.array.main_list);
        ListView list = activity.findViewById(R.id.mainlist);

        assertEquals(14, list.getAdapter().getCount());
        assertArrayEquals(names, SubListTest.shown(list));

        // The view argument is null because the click listener reads only the position, here 3.
        list.performItemClick(null, 3, 3);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(subList.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("listPosition", -1));
        assertEquals(names[3], started.getStringExtra("tittle"));
    }
}
