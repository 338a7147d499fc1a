/*
 * Builds AdMob ad requests from one shared AdConfig. Each request carries the config's request
 * agent and network extras, and one variant also adds a keyword.
 */
package adrequest;

import com.google.ads.mediation.admob.AdMobAdapter;

import com.google.android.gms.ads.AdRequest;

import adconfig.AdConfig;

public class AdRequestFactory {
    private AdConfig config;

    public AdRequestFactory(AdConfig config) {
        this.config = config;
    }

    /**
     * Starts a fresh builder on every call, so keywords added by one caller never carry over into
     * another request.
     */
    public AdRequest.Builder newBuilder() {
        return new AdRequest.Builder()
                .setRequestAgent(config.getRequestAgent())
                .addNetworkExtrasBundle(AdMobAdapter.class, config.getNetworkExtras());
    }

    public AdRequest createRequest() {
        return newBuilder().build();
    }

    public AdRequest createRequestWithKeyword(String keyword) {
        return newBuilder()
                .addKeyword(keyword)
                .build();
    }
}
