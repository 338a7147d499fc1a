/*
 * Records heartbeats and turns them into a compressed header for Firebase components.
 * sendHeartBeatsAsync stores a timestamp and user agent on the background executor, and
 * getHeartBeatsHeaderAsync later reads and deletes every stored record and encodes them as one
 * string. checkHeartBeat asks the storage whether a global heartbeat is due. All storage access
 * runs while holding this controller's monitor, so a store cannot interleave with a
 * read-and-delete. The component registration supplies the context, the persistence key, the
 * listeners, the user agent and the executor.
 */
package heartbeat;

import android.content.Context;
import android.util.Base64;
import android.util.Base64OutputStream;

import androidx.core.os.UserManagerCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.firebase.inject.Provider;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Qualified;

import core.AppInfo;

import com.google.firebase.annotations.concurrent.Background;

import useragent.UserAgentProvider;

public class HeartBeatController implements HeartBeatHeaderProvider, HeartBeatInfo {

    private final Provider<HeartBeatStorage> storageProvider;
    private final Set<HeartBeatListener> callbacks;
    private final Executor executor;
    private final Provider<UserAgentProvider> agentProvider;
    private final Context context;

    /**
     * The lambda builds a new HeartBeatStorage, keyed by appId, each time storageProvider.get() is
     * called, so no storage object is created until the first call that touches storage.
     */
    private HeartBeatController(Context context, String appId, Set<HeartBeatListener> callbacks,
                                Provider<UserAgentProvider> agentProvider, Executor executor) {
        this(
                () -> HeartBeatController.createStorage(context, appId),
                callbacks,
                executor,
                agentProvider,
                context
        );
    }

    public static Component<HeartBeatController> getComponent() {
        Qualified<Executor> backgroundExecutor = Qualified.qualified(Background.class, Executor.class);

        return Component.builder(HeartBeatController.class, HeartBeatHeaderProvider.class, HeartBeatInfo.class)
                .add(Dependency.required(Context.class))
                .add(Dependency.required(AppInfo.class))
                .add(Dependency.setOf(HeartBeatListener.class))
                .add(Dependency.requiredProvider(UserAgentProvider.class))
                .add(Dependency.required(backgroundExecutor))
                .factory(c -> HeartBeatController.create(backgroundExecutor, c))
                .build();
    }

    /**
     * The storage key is the AppInfo persistence key, not the appId passed later to
     * checkHeartBeat.
     */
    private static HeartBeatController create(Qualified<Executor> backgroundExecutor,
                                              ComponentContainer c) {
        return new HeartBeatController(
                c.get(Context.class),
                c.get(AppInfo.class).getPersistenceKey(),
                c.setOf(HeartBeatListener.class),
                c.getProvider(UserAgentProvider.class),
                c.get(backgroundExecutor));
    }

    @Override
    public synchronized HeartBeatResult checkHeartBeat(String appId) {
        long currentTime = System.currentTimeMillis();
        HeartBeatStorage storage = storageProvider.get();
        if (storage.shouldSendGlobalHeartBeat(currentTime)) {
            storage.updateGlobalHeartBeat();
            return HeartBeatResult.GLOBAL;
        }
        return HeartBeatResult.NONE;
    }

    @Override
    public Task<String> getHeartBeatsHeaderAsync() {
        // While the device user is still locked this completes at once with an empty string and
        // leaves stored records untouched.
        if (!UserManagerCompat.isUserUnlocked(context)) {
            return Tasks.forResult("");
        }
        return Tasks.call(executor, () -> {
            // Locks the same monitor as checkHeartBeat and sendHeartBeatsAsync, so no record can
            // be stored between the read and the delete and get lost.
            synchronized (HeartBeatController.this) {
                HeartBeatStorage storage = storageProvider.get();

                List<HeartBeatRecord> list = storage.getAllHeartBeats();
                // Records are deleted before encoding, so each record is reported in at most one
                // header.
                storage.deleteAllHeartBeats();

                JSONArray sdkJsonArray = new JSONArray();

                for (int i = 0; i < list.size(); i++) {
                    HeartBeatRecord record = list.get(i);
                    JSONObject sdkHeartbeatInfo = new JSONObject();
                    sdkHeartbeatInfo.put("agent", record.getUserAgent());
                    sdkHeartbeatInfo.put("dates", new JSONArray(record.getDates()));
                    sdkJsonArray.put(sdkHeartbeatInfo);
                }

                // With no records the payload is {"heartbeats":[],"version":"2"}, which still goes
                // through compression and encoding.
                JSONObject heartbeatsObject = new JSONObject();
                heartbeatsObject.put("heartbeats", sdkJsonArray);
                heartbeatsObject.put("version", "2");

                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

                // The bytes flow JSON to gzip, then to URL-safe Base64 without line breaks or
                // padding, then into the buffer. Resources close in reverse order, so gzip writes
                // its trailer before Base64 flushes its last partial group.
                try (Base64OutputStream b64OutputStream =
                             new Base64OutputStream(byteArrayOutputStream,
                                     Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                     GZIPOutputStream gzipOutputStream = new GZIPOutputStream(b64OutputStream)) {

                    gzipOutputStream.write(heartbeatsObject.toString().getBytes("UTF-8"));
                }

                // The buffer is read only after both streams close; reading it inside the try
                // would miss the trailer. Base64 output is ASCII, so decoding it as UTF-8 is
                // exact.
                return byteArrayOutputStream.toString("UTF-8");
            }
        });
    }

    public Task<Void> sendHeartBeatsAsync() {
        // With no registered listeners nothing is stored and the task completes with null.
        if (callbacks.size() <= 0) {
            return Tasks.forResult(null);
        }
        if (!UserManagerCompat.isUserUnlocked(context)) {
            return Tasks.forResult(null);
        }
        return Tasks.call(executor, () -> {
            synchronized (HeartBeatController.this) {
                storageProvider
                        .get()
                        .storeHeartBeat(
                                /* dateOfHeartBeat= */ System.currentTimeMillis(),
                                /* httpAgent= */ agentProvider.get().getUserAgent());
                return null;
            }
        });
    }

    HeartBeatController(
            Provider<HeartBeatStorage> storageProvider,
            Set<HeartBeatListener> callbacks,
            Executor executor,
            Provider<UserAgentProvider> agentProvider,
            Context context) {
        this.storageProvider = storageProvider;
        this.callbacks = callbacks;
        this.executor = executor;
        this.agentProvider = agentProvider;
        this.context = context;
    }

    /**
     * Used only through the lambda in the private constructor.
     */
    private static HeartBeatStorage createStorage(Context context, String appId) {
        return new HeartBeatStorage(context, appId);
    }
}
