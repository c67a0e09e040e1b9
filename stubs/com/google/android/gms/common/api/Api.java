// Stand-in for Google Play services' API token: names an API a GoogleApiClient is built for.
// The stand-in client serves Drive only, so the token carries nothing.
package com.google.android.gms.common.api;

public final class Api {
}
