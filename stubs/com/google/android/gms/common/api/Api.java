// Plain stand-in for Google Play services' Api token (no registry serves the app-indexing
// client this app uses).
package com.google.android.gms.common.api;

/**
 * Empty here, while Play services' Api also carries a name and a client builder.
 */
public final class Api {
}
