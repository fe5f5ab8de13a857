// Stand-in for an ad SDK type that is only handed on: nothing in it.
package com.google.android.gms.internal.ads;

final class yp1 {
}
