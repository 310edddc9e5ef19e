/*
 * Launches PrivacyActivity once per entry of the launches property inside one Robolectric process,
 * so a consent flag stored by one launch is still there for later ones. Each launch prints which
 * section shows, the first two privacy lines, the tapped button, the next started activity and
 * whether the page is finishing.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as a phone's launcher and its user would, in one app process. Not a test: run it
 * with -Dtest=Launcher and -Dlaunches="refuse,agree,,secoundIn know", one launch per comma, each
 * optionally with secoundIn and a button to tap (agree, refuse or know).
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void run() {
        // The -1 limit keeps trailing empty entries, so "agree," gives two launches, and an unset
        // property gives one plain launch.
        String[] launches = System.getProperty("launches", "").split(",", -1);
        for (int n = 0; n < launches.length; n++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class);
            String tap = null;
            // An empty entry splits to a single empty word, which is skipped; if several button
            // words appear, the last one is tapped.
            for (String word : launches[n].trim().split("\\s+")) {
                if (word.equals("secoundIn")) {
                    intent.putExtra("secoundIn", true);
                } else if (!word.isEmpty()) {
                    tap = word;
                }
            }
            ActivityController<PrivacyActivity> controller =
                    Robolectric.buildActivity(PrivacyActivity.class, intent).setup();
            PrivacyActivity page = controller.get();
            System.out.println("launch " + (n + 1) + ": " + launches[n].trim());
            System.out.println("  normal: " + shown(page, "normal") + ", scound: " + shown(page, "scound"));
            String text = ((TextView) page.findViewById(id(page, "privacy"))).getText().toString();
            String[] lines = text.split("\n");
            System.out.println("  privacy: " + lines[0] + " / " + lines[1]);
            if (tap != null) {
                page.findViewById(id(page, tap)).performClick();
                System.out.println("  tapped: " + tap);
            }
            // This takes the started intent off the shadow's queue, so each launch reports only
            // what its own page started.
            Intent started = shadowOf(page).getNextStartedActivity();
            System.out.println("  started: " + (started == null ? "none" : started.getComponent().getClassName()));
            System.out.println("  finished: " + (page.isFinishing() ? "yes" : "no"));
            // Only finishing pages are driven through pause, stop and destroy; pages that stay
            // open are left resumed.
            if (page.isFinishing()) {
                controller.pause().stop().destroy();
            }
        }
    }

    private static int id(PrivacyActivity page, String name) {
        // Resolves the tap word or section name to a view id at run time; an unknown name gives 0.
        return page.getResources().getIdentifier(name, "id", page.getPackageName());
    }

    private static String shown(PrivacyActivity page, String section) {
        // isShown also needs every ancestor visible, unlike a check of the view's own visibility
        // flag.
        return page.findViewById(id(page, section)).isShown() ? "visible" : "gone";
    }
}
