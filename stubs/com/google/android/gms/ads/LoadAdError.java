// Stand-in for the ad SDK's load error; the stand-in loader never fails.
package com.google.android.gms.ads;

public final class LoadAdError {
}
