/*
 * Checks the mine page inside MainActivity: the switch at st_gxh shows and sets the switch state
 * in CoreManager, and each row opens its screen.
 */
package com.prilania.projection.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;

import com.brarefen.basecore.CoreManager;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.lxd.zsdeqascilliuyhsd.R;
import com.prilania.projection.AppTestSupport;
import com.prilania.projection.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {

    @Test
    public void switchKeepsTheAdStateAndRowsOpenTheirScreens() throws Exception {
        AppTestSupport.setUp();
        CoreManager ads = CoreManager.getInstance();
        // The state is set to false before the activity starts, so the switch must read it on
        // creation.
        ads.setSwitchState(RuntimeEnvironment.getApplication(), false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Switch recommend = activity.findViewById(R.id.st_gxh);
        assertFalse(recommend.isChecked());
        recommend.performClick();
        // One click flips the stored state to true, which is read back through the activity
        // context.
        assertTrue(ads.getSwitchState(activity));

        // The rows open their pages in turn, and each getNextStartedActivity call takes the intent
        // started by the click just before it.
        activity.findViewById(R.id.ll_mine_tiaokuan).performClick();
        assertEquals("agreement", shadowOf(activity).getNextStartedActivity().getStringExtra("type"));
        activity.findViewById(R.id.ll_mine_yinsi).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        // The privacy page gets the type plus the app name that the page shows.
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals("快投屏", privacy.getStringExtra("replayAppName"));
        activity.findViewById(R.id.ll_mine_message).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.ll_mine_about_us).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
