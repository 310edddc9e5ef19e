/*
 * Checks PrivacyActivity's consent flow under Robolectric, where each test starts with fresh
 * preferences. A first launch shows the normal section, agree stores the agree flag and opens
 * MainActivity, and refuse finishes without storing it. A launch after consent goes straight to
 * MainActivity, and one with the secoundIn extra shows the scound section, whose know button only
 * closes. Helpers build a page, read a view's own visibility and check the next started activity.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hzklt.layagame.modulebase.Utils.SPUtils;
import com.hzklt.layagame.modulebase.Utils.WindowHelper;
import com.xmbt.mnhtfj.meta.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    private static PrivacyActivity launch(boolean secoundIn) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class);
        // The extra is added only when true, so a false launch carries no secoundIn extra at all.
        if (secoundIn) {
            intent.putExtra("secoundIn", true);
        }
        // setup runs create, start and resume, so the page has already chosen its section or
        // redirected when it is returned.
        return Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
    }

    private static boolean visible(PrivacyActivity page, int id) {
        return page.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void assertStarted(PrivacyActivity page, Class<?> expected) {
        // This consumes the queued intent, so a later call sees the following start or null.
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }

    @Test
    public void firstLaunchShowsThePolicyWithAgreeAndRefuse() {
        PrivacyActivity page = launch(false);

        assertTrue(visible(page, R.id.normal));
        assertFalse(visible(page, R.id.scound));
        String text = ((TextView) page.findViewById(R.id.privacy)).getText().toString();
        assertTrue(text.contains("XXX公司"));
        assertFalse(text.contains("COMPANY"));
        assertFalse(page.isFinishing());
        // Launching the page records PrivacyActivity as the process's first activity.
        assertEquals(PrivacyActivity.class, WindowHelper.firstAct);
    }

    @Test
    public void agreeStoresConsentAndOpensTheMainScreen() {
        // Built without an intent, so it behaves like a first launch without secoundIn.
        ActivityController<PrivacyActivity> controller =
                Robolectric.buildActivity(PrivacyActivity.class).setup();
        PrivacyActivity page = controller.get();

        page.findViewById(R.id.agree).performClick();

        assertTrue(SPUtils.contains(page, "agree"));
        assertStarted(page, MainActivity.class);
        assertTrue(page.isFinishing());

        controller.destroy();
        // Destroying the page must clear its static activity reference.
        assertNull(PrivacyActivity.activity);
    }

    @Test
    public void refuseClosesWithoutConsentSoThePageComesBack() {
        PrivacyActivity page = launch(false);

        page.findViewById(R.id.refuse).performClick();

        assertTrue(page.isFinishing());
        assertFalse(SPUtils.contains(page, "agree"));
        assertNull(shadowOf(page).getNextStartedActivity());
        // A new launch stays open, because refusing stored no flag.
        assertFalse(launch(false).isFinishing());
    }

    @Test
    public void returningLaunchGoesStraightToTheMainScreen() {
        // Seeding the flag before launch stands for a returning user who already agreed.
        SPUtils.put(RuntimeEnvironment.getApplication(), "agree", true);

        PrivacyActivity page = launch(false);

        assertStarted(page, MainActivity.class);
        assertTrue(page.isFinishing());
    }

    @Test
    public void reviewLaunchShowsThePolicyAgainAndKnowOnlyCloses() {
        SPUtils.put(RuntimeEnvironment.getApplication(), "agree", true);

        // Even with consent stored, the secoundIn extra keeps the page open for reading.
        PrivacyActivity page = launch(true);

        assertFalse(page.isFinishing());
        assertFalse(visible(page, R.id.normal));
        assertTrue(visible(page, R.id.scound));

        page.findViewById(R.id.know).performClick();

        assertTrue(page.isFinishing());
        // Tapping know finishes the page without starting MainActivity.
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
