// Stand-in for the consent SDK's ConsentForm (consent-library is not served here). There is no form
// page to fetch and no one to answer it: it loads at once and, when shown, closes with no choice
// made (UNKNOWN, not ad-free).
package com.google.ads.consent;

import android.content.Context;

import java.net.URL;

public class ConsentForm {
    private final ConsentFormListener listener;

    private ConsentForm(Builder builder) {
        listener = builder.listener;
    }

    /** Loads the form. */
    public void a() {
        listener.onConsentFormLoaded();
    }

    /** Shows the form. */
    public void b() {
        listener.onConsentFormOpened();
        listener.onConsentFormClosed(ConsentStatus.UNKNOWN, false);
    }

    public static class Builder {
        private ConsentFormListener listener = new ConsentFormListener() {
        };

        public Builder(Context context, URL privacyUrl) {
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /** Adds a choice to the form; no one makes it here. */
        public Builder c() {
            return this;
        }

        /** Adds a choice to the form; no one makes it here. */
        public Builder b() {
            return this;
        }

        /** Builds the form. */
        public ConsentForm a() {
            return new ConsentForm(this);
        }
    }
}
