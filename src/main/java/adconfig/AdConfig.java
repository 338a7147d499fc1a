/*
 * Holds the request agent and network-extras Bundle as plain mutable fields. The getters hand back
 * the held references, so a setter call changes what every later reader of the same config sees.
 */
package adconfig;

import android.os.Bundle;

/**
 * The request agent and network extras that ad requests carry.
 */
public class AdConfig {
    private String requestAgent;
    private Bundle networkExtras;

    public AdConfig(String requestAgent, Bundle networkExtras) {
        this.requestAgent = requestAgent;
        this.networkExtras = networkExtras;
    }

    public String getRequestAgent() {
        return requestAgent;
    }

    public void setRequestAgent(String requestAgent) {
        this.requestAgent = requestAgent;
    }

    public Bundle getNetworkExtras() {
        return networkExtras;
    }

    public void setNetworkExtras(Bundle networkExtras) {
        this.networkExtras = networkExtras;
    }
}
