/*
 * Walks the launcher's consent flow across three launches that share the agreement flag stored
 * through SpUtils. launchAndWait opens each launch. The first launch refuses, the second agrees
 * and the third must skip the dialog. The dialog's two links open the agreement and privacy pages
 * with their extras.
 */
package com.prilania.projection.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brarefen.common.R;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.util.SpUtils;
import com.prilania.projection.AppTestSupport;
import com.prilania.projection.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private static Activity launchAndWait() throws Exception {
        long start = System.currentTimeMillis();
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The wait ends once a dialog shows or the launcher finishes, and the elapsed check proves
        // the launcher held for at least 1900 ms before either happened.
        AppTestSupport.waitFor(() -> ShadowDialog.getShownDialogs().size() > 0 || launcher.isFinishing());
        assertTrue(System.currentTimeMillis() - start >= 1900);
        return launcher;
    }

    @Test
    public void consentIsAskedUntilAgreedThenMainOpens() throws Exception {
        AppTestSupport.setUp();
        Activity first = launchAndWait();
        // The page is opened here so the test can see that refusing also finishes an open policy
        // page.
        Activity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.permissions_agreement).performClick();
        Intent link = shadowOf(first).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("agreement", link.getStringExtra("type"));
        assertEquals("快投屏", link.getStringExtra("replayAppName"));
        ShadowDialog.getLatestDialog().findViewById(R.id.permissions_privacy).performClick();
        link = shadowOf(first).getNextStartedActivity();
        assertEquals("privacy", link.getStringExtra("type"));
        assertEquals("official", link.getStringExtra("channelType"));
        assertEquals("示例企业", link.getStringExtra("replayCompanyName"));

        ShadowDialog.getLatestDialog().findViewById(R.id.permissions_refuse).performClick();
        // Refusing finishes both the launcher and the page and leaves the flag unset.
        assertTrue(first.isFinishing() && page.isFinishing());
        assertFalse(SpUtils.isAgreed(first));

        // The shown dialogs are cleared so the previous dialog cannot end launchAndWait at once
        // and break its timing check.
        ShadowDialog.reset();
        Activity second = launchAndWait();
        ShadowDialog.getLatestDialog().findViewById(R.id.permissions_agree).performClick();
        assertTrue(SpUtils.isAgreed(second));
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());

        ShadowDialog.reset();
        // With the flag set, no dialog shows and MainActivity opens directly.
        Activity third = launchAndWait();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertEquals(MainActivity.class.getName(), shadowOf(third).getNextStartedActivity().getComponent().getClassName());
    }
}
