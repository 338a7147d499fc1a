/*
 * Checks that the factory reads its AdConfig at each call rather than once: a request built before
 * setRequestAgent keeps the old agent, and one built after carries the new one.
 */
package adrequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Collections;

import adconfig.AdConfig;
import android.os.Bundle;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdRequestFactoryTest {

    @Test
    public void requestsCarryTheConfigAsItIsAtEachCall() {
        Bundle extras = new Bundle();
        AdConfig config = new AdConfig("agent-1", extras);
        AdRequestFactory factory = new AdRequestFactory(config);

        AdRequest first = factory.createRequestWithKeyword("notes");
        // Changed between the two calls, so a factory that cached its first request or agent fails
        // the last assertion.
        config.setRequestAgent("agent-2");
        AdRequest second = factory.createRequest();

        assertEquals("agent-1", first.getRequestAgent());
        // assertSame: the request holds the config's own Bundle under the AdMobAdapter key, not a
        // copy.
        assertSame(extras, first.getNetworkExtrasBundle(AdMobAdapter.class));
        // createRequestWithKeyword adds just the given keyword.
        assertEquals(Collections.singleton("notes"), first.getKeywords());
        assertEquals("agent-2", second.getRequestAgent());
    }
}
