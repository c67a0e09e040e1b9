// Stand-in for Google Play services' sign-in scope. The stand-in client needs no sign-in, so the
// scope carries nothing.
package com.google.android.gms.common.api;

public final class Scope {
}
