// Stand-in for the Google Mobile Ads SDK (not served by the registry): every ad load fails with "no fill".
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
