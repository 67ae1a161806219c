// Stand-in for Google Play's instant-apps library, which Stripe calls when it sets up a payment and no registry
// here serves; only its member: whether the app runs as an instant app, as the platform tells.
package com.google.android.instantapps;

import android.content.Context;

public final class InstantApps {
  public static boolean isInstantApp(Context context) {
    return context.getPackageManager().isInstantApp();
  }
}
