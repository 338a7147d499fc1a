/*
 * Walks the app's screens in a loop: each started intent names the next activity class, which is
 * built with that intent, and the walk ends when a screen starts nothing within two seconds of
 * main-looper time.
 */
package lantevik.notes.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, with Robolectric as the host: does a launcher's part. Starts the launcher activity
 * that the manifest declares, lets the splash delay pass and prints each screen it reaches. Left
 * out of the test run; run it with mvn -B test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Class<? extends Activity> screenClass =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(screenClass, intent).setup().get();
            System.out.println("Screen: " + screenClass.getName() + " \"" + screen.getTitle() + "\"");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // null when the screen started nothing, which ends the loop.
            intent = shadowOf(screen).getNextStartedActivity();
        }
    }
}
