// Stand-in for the ad SDK's listener of the app's foreground state.
package com.google.android.gms.internal.ads;

interface nl {
   void a(boolean foreground);
}
