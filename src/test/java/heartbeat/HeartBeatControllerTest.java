/*
 * Drives the heartbeat component through a Firebase ComponentRuntime wired with test doubles: the
 * application context, an AppInfo, a user agent fixed at "agent-1" and a background executor. The
 * tests cover the once-a-day global result, storing and then reading a heartbeat, and two cases
 * that give no header content: no listener registered and a locked user. Since every executor runs
 * tasks on the calling thread, each returned Task is already complete, and header() can read its
 * result and decode it straight away.
 */
package heartbeat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.UserManager;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Qualified;

import java.io.ByteArrayInputStream;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Base64;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import core.AppInfo;
import useragent.UserAgentProvider;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatControllerTest {

    /**
     * The decoded header when nothing is stored; headers are compared as exact strings, so key
     * order and spacing in the produced JSON matter.
     */
    private static final String EMPTY = "{\"heartbeats\":[],\"version\":\"2\"}";

    private final Context context = RuntimeEnvironment.getApplication();

    private ComponentRuntime runtime(boolean withListener) {
        // Runnable::run as both the runtime's and the background executor runs every task on the
        // calling thread, so getResult() returns without waiting.
        ComponentRuntime.Builder builder = ComponentRuntime.builder(Runnable::run)
                .addComponent(HeartBeatController.getComponent())
                .addComponent(Component.of(context, Context.class))
                .addComponent(Component.of((AppInfo) () -> "app", AppInfo.class))
                .addComponent(Component.of((UserAgentProvider) () -> "agent-1", UserAgentProvider.class))
                .addComponent(Component.of((Executor) Runnable::run,
                        Qualified.qualified(Background.class, Executor.class)));
        if (withListener) {
            // Added into the set of HeartBeatListener components; runtime(false) leaves that set
            // empty, the case in which nothing is stored.
            builder.addComponent(Component.intoSet(new HeartBeatListener() {}, HeartBeatListener.class));
        }
        return builder.build();
    }

    private String header(HeartBeatController controller) throws Exception {
        // The header is URL-safe Base64 of gzip of UTF-8 JSON, so this reverses the three steps in
        // order.
        byte[] zipped = Base64.getUrlDecoder().decode(controller.getHeartBeatsHeaderAsync().getResult());
        return new String(new GZIPInputStream(new ByteArrayInputStream(zipped)).readAllBytes(), "UTF-8");
    }

    @Test
    public void globalOnceADayAndSentHeartBeatReportedOnce() throws Exception {
        ComponentRuntime runtime = runtime(true);
        HeartBeatInfo info = runtime.get(HeartBeatInfo.class);
        assertEquals(HeartBeatInfo.HeartBeatResult.GLOBAL, info.checkHeartBeat("a"));
        // A second check on the same UTC day is not global again.
        assertEquals(HeartBeatInfo.HeartBeatResult.NONE, info.checkHeartBeat("a"));
        HeartBeatController controller = runtime.get(HeartBeatController.class);
        controller.sendHeartBeatsAsync();
        assertEquals("{\"heartbeats\":[{\"agent\":\"agent-1\",\"dates\":[\""
                + LocalDate.now(ZoneOffset.UTC) + "\"]}],\"version\":\"2\"}", header(controller));
        // Reading the header removes what it reported, so the next read is empty.
        assertEquals(EMPTY, header(controller));
    }

    @Test
    public void withoutListenerNothingIsStored() throws Exception {
        HeartBeatController controller = runtime(false).get(HeartBeatController.class);
        controller.sendHeartBeatsAsync();
        assertEquals(EMPTY, header(controller));
    }

    @Test
    public void lockedUserGetsEmptyHeader() {
        HeartBeatController controller = runtime(true).get(HeartBeatController.class);
        // Locked after the runtime is built; the header is then an empty string, not the empty
        // JSON.
        shadowOf(context.getSystemService(UserManager.class)).setUserUnlocked(false);
        assertEquals("", controller.getHeartBeatsHeaderAsync().getResult());
    }
}
