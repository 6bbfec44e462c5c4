// Stand-in for the Google Mobile Ads SDK (not served by the registry): every ad load fails with "no fill".
package com.google.android.gms.ads;

/** An ad's video or image; the stand-in never loads one. */
public interface MediaContent {
}
