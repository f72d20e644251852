/*
 * Seeds the projection-history database with three video casts over two days and one audio cast,
 * then opens MainActivity on its second page. The test checks that TwoMainFragment shows a tab per
 * media type and groups history by day: video days hold two-column grids, a type with no history
 * toasts and empties the list, and audio days hold plain rows. Tapping an entry starts the
 * matching projection activity with that file and adds one history row. Order matters: the DAO
 * must be fetched and the rows inserted before the activity is built, so the page reads them on
 * first display.
 */
package com.prilania.projection.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lxd.zsdeqascilliuyhsd.R;
import com.prilania.projection.AppTestSupport;
import com.prilania.projection.dao.DatabaseManager;
import com.prilania.projection.dao.ProjectionHistoryDao;
import com.prilania.projection.entitys.MediaFile;
import com.prilania.projection.entitys.MediaFileType;
import com.prilania.projection.entitys.ProjectionHistory;
import com.prilania.projection.ui.mime.cast.AudioProjectionActivity;
import com.prilania.projection.ui.mime.cast.VideoProjectionActivity;
import com.prilania.projection.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TwoMainFragmentTest {

    /**
     * Set at the start of the test and used by record(), so record() must not run before it is
     * assigned.
     */
    private ProjectionHistoryDao dao;

    @Test
    public void showsHistoryByTypeAndDayAndCastsAgain() throws Exception {
        AppTestSupport.setUp();
        dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getProjectionHistoryDao();
        // GregorianCalendar months are zero-based, so record() puts these casts in March, which
        // the headings show. a.mp4 (4th, 23:59) and b.mp4 (5th, 00:30) are 31 minutes apart but
        // fall on different days, while b and c, 23 hours apart, share the 5th.
        record("a.mp4", MediaFileType.VIDEO, 4, 23, 59);
        record("b.mp4", MediaFileType.VIDEO, 5, 0, 30);
        record("c.mp4", MediaFileType.VIDEO, 5, 23, 30);
        record("d.mp3", MediaFileType.AUDIO, 5, 12, 0);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager2) activity.findViewById(R.id.main_page)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The page is picked out by type among the manager's fragments. get() throws if ViewPager2
        // never created it.
        TwoMainFragment page = (TwoMainFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TwoMainFragment).findFirst().get();
        TabLayout tabs = page.getView().findViewById(R.id.tab_layout);
        RecyclerView groups = page.getView().findViewById(R.id.recycler);

        // videos: two days, a grid of 2 columns each; the 00:30 and 23:30 casts share a day
        assertEquals(2, groups.getChildCount());
        assertEquals("3月4日", heading(groups, 0));
        assertEquals("3月5日", heading(groups, 1));
        // Each day row holds its own nested list with the same id. findViewById searches only that
        // row's subtree, so it returns the inner list, not the outer one.
        RecyclerView day5Files = groups.getChildAt(1).findViewById(R.id.recycler);
        assertEquals(2, ((GridLayoutManager) day5Files.getLayoutManager()).getSpanCount());
        assertEquals(2, day5Files.getChildCount());
        // A rebound cell holds only its new tile.
        day5Files.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        // After a rebind, each of the two cells on the 5th must still have exactly one child.
        for (int i = 0; i < 2; i++) {
            assertEquals(1, ((ViewGroup) day5Files.getChildAt(i)).getChildCount());
        }

        // tapping a file cast on another day records it today, once
        day5Files.getChildAt(1).performClick();
        day5Files.getChildAt(1).performClick();
        // getNextStartedActivity returns the earliest intent not yet read, which is the one
        // started by the first tap.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoProjectionActivity.class.getName(), started.getComponent().getClassName());
        // record() gives path and displayName the same value, so the selected file's path is the
        // bare name.
        assertEquals("c.mp4", ((List<MediaFile>) started.getSerializableExtra("ARG_SELECTED_FILES")).get(0).path);
        assertEquals(5, dao.getAll().size());

        // No seeded row has tab 1's type, so the day list must end up empty.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // this page toasts through utilcode's ToastUtils, whose view holds the text in android:id/message
        assertEquals("没有该类型文件的投屏历史", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, groups.getChildCount());

        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, groups.getChildCount());
        RecyclerView rows = groups.getChildAt(0).findViewById(R.id.recycler);
        // Audio days use a plain list, unlike the two-span grid of the video tab.
        assertTrue(!(rows.getLayoutManager() instanceof GridLayoutManager));
        assertEquals("d.mp3", ((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString());
        rows.getChildAt(0).performClick();
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioProjectionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("d.mp3", ((MediaFile) started.getSerializableExtra("ARG_SELECTED_FILE")).path);
        // The audio tap adds one more row, taking the count from 5 to 6.
        assertEquals(6, dao.getAll().size());
    }

    /**
     * Builds a MediaFile with a fixed size, duration and modified date, wraps it in a
     * ProjectionHistory and sets the cast time on history.date, so day grouping depends only on
     * the day, hour and minute passed in, read in the default time zone.
     */
    private void record(String name, MediaFileType type, int day, int hour, int minute) {
        MediaFile file = new MediaFile();
        file.displayName = file.path = name;
        file.type = type;
        file.modifiedDate = new GregorianCalendar(2024, 0, 1).getTime();
        file.size = 1024L;
        file.duration = 1000L;
        ProjectionHistory history = new ProjectionHistory(file);
        history.date = new GregorianCalendar(2024, 2, day, hour, minute).getTime();
        dao.insert(history);
    }

    private static String heading(RecyclerView groups, int i) {
        // getChildAt sees only laid-out rows, so this works for the first visible groups only.
        return ((TextView) groups.getChildAt(i).findViewById(R.id.date)).getText().toString();
    }
}
