/*
 * Robolectric tests for three shared screens: the agreement or privacy page chosen by the "type"
 * extra, the feedback form and the about page. Each activity goes through its full lifecycle with
 * setup() before its views are read. Toast text is read through AppTestSupport.latestToast, which
 * looks inside ToastUtils2's own toast layout.
 */
package com.brarefen.common.baseUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarefen.common.R;
import com.prilania.projection.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CommonScreensTest {

    /**
     * The id must name a TextView: any other view type fails the cast, and a missing id fails on
     * getText.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void agreementOrPrivacyByType() {
        // Each type gets a fresh activity with the same company and app names, so only the title
        // shows which page was built. The content check proves that both names are put into the
        // body text.
        for (String type : new String[]{"agreement", "privacy"}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPrivacyOrAgreementActivity.class)
                    .putExtra("type", type).putExtra("replayCompanyName", "示例企业").putExtra("replayAppName", "快投屏");
            UserPrivacyOrAgreementActivity activity = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
            assertEquals(type.equals("agreement") ? "用户协议" : "隐私政策", text(activity, R.id.page_title));
            String content = text(activity, R.id.page_content);
            assertTrue(content, content.contains("示例企业") && content.contains("快投屏"));
        }
    }

    @Test
    public void feedbackRefusesEmptyTextThenThanks() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.feedback_content)).setText("  ");
        activity.findViewById(R.id.feedback_submit).performClick();
        assertEquals("请输入反馈内容", AppTestSupport.latestToast());
        assertFalse(activity.isFinishing());
        ((EditText) activity.findViewById(R.id.feedback_content)).setText("投屏很流畅");
        activity.findViewById(R.id.feedback_submit).performClick();
        assertEquals("感谢您的反馈", AppTestSupport.latestToast());
        // A valid entry thanks the user and closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutShowsNameAndVersion() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The label is the prefix followed by the app's version name.
        assertEquals("版本 1.0.0", text(activity, R.id.about_version));
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string. A count of one
        // means the app name appears in exactly one view.
        activity.getWindow().getDecorView().findViewsWithText(found, "快投屏", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }
}
