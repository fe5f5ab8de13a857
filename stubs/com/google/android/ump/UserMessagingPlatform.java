// Stand-in for the consent SDK's entry point: the consent form is shown only while consent is
// pending, and the user grants it; both forms log and report no error.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class UserMessagingPlatform {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        if (ConsentInformation.consentPending) {
            Log.i("Consent", "Consent form shown");
            ConsentInformation.consentPending = false;
        } else
            Log.i("Consent", "Consent form not required");
        // Called at once; the SDK calls it after the form closes.
        listener.onConsentFormDismissed(null);
    }

    public static void showPrivacyOptionsForm(Activity activity, OnConsentFormDismissedListener listener) {
        Log.i("Consent", "Privacy options form shown");
        listener.onConsentFormDismissed(null);
    }
}
