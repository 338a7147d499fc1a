// A small stand-in for the ad SDK's AdMobAdapter: an empty class that keys a request's network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
