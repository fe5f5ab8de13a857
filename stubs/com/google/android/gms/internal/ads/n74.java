// Stand-in for the ad SDK's provider type.
package com.google.android.gms.internal.ads;

interface n74 {
   Object b();
}
