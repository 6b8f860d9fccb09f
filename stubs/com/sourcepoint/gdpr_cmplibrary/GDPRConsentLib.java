// Stand-in for the Sourcepoint GDPR consent library (com.sourcepoint.gdpr_cmplibrary.GDPRConsentLib): shows the consent message
// and the privacy manager as plain views with accept-all, reject-all and privacy-manager buttons, keeps the user's choice in the
// shared preferences and reports it through the builder's callbacks. It contacts no server.
package com.sourcepoint.gdpr_cmplibrary;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collection;

public class GDPRConsentLib {
    private static final String TAG = "GDPRConsentLibStandIn";

    public static final String MESSAGE_TEXT = "We and our partners would like your consent to use cookies and tracking.";
    public static final String PRIVACY_MANAGER_TEXT = "Privacy settings: choose whether our partners may use cookies and tracking.";
    public static final String ACCEPT_ALL = "Accept all";
    public static final String REJECT_ALL = "Reject all";
    public static final String PRIVACY_MANAGER = "Settings";
    public static final String SAVE_AND_EXIT = "Save & exit";

    private final Builder builder;

    GDPRConsentLib(Builder builder) {
        this.builder = builder;
    }

    /**
     * The builder keeps the account, property and privacy manager ids, but this stub never reads
     * them, while the library uses them to request the message and the privacy manager.
     */
    public static Builder newBuilder(int accountId, String propertyName, int propertyId, String pmId, Context context) {
        return new Builder(accountId, propertyName, propertyId, pmId, context);
    }

    private SharedPreferences preferences() {
        Context context = builder.context;
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    private GDPRUserConsent storedConsent() {
        try {
            return StoreClient.getUserConsent(preferences());
        } catch (Exception e) {
            Log.w(TAG, "stored consent unreadable", e);
            return new GDPRUserConsent();
        }
    }

    /** Shows the consent message, unless the user made a choice before: then the stored consent is reported at once. */
    public void run() {
        GDPRUserConsent consent = storedConsent();
        if (consent.choice != GDPRUserConsent.CHOICE_NONE) {
            builder.onConsentReady.run(consent);
            return;
        }
        showView(false);
    }

    /** Shows the privacy manager. */
    public void showPm() {
        showView(true);
    }

    /** Grants the given vendors and purposes in addition to the stored consent, keeps and reports the result. */
    public void customConsentTo(Collection<String> vendors, Collection<String> categories, Collection<String> legIntCategories,
                                OnConsentReadyCallback onCustomConsentReady) {
        GDPRUserConsent consent = storedConsent().withCustomConsent(vendors, categories, legIntCategories);
        StoreClient.setUserConsent(preferences(), consent);
        Log.d(TAG, "customConsentTo " + consent);
        onCustomConsentReady.run(consent);
    }

    private void showView(final boolean privacyManager) {
        Context context = builder.context;
        final LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        view.setTag(privacyManager ? "sp_privacy_manager" : "sp_consent_message");

        TextView text = new TextView(context);
        text.setText(privacyManager ? PRIVACY_MANAGER_TEXT : MESSAGE_TEXT);
        text.setTextColor(Color.BLACK);
        text.setGravity(Gravity.CENTER);
        view.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        addButton(view, "sp_accept_all", ACCEPT_ALL, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish(view, privacyManager ? ActionType.PM_ACCEPT_ALL : ActionType.MSG_ACCEPT_ALL,
                        new GDPRUserConsent(GDPRUserConsent.CHOICE_ACCEPT_ALL, null, null, null));
            }
        });
        addButton(view, "sp_reject_all", REJECT_ALL, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish(view, privacyManager ? ActionType.PM_REJECT_ALL : ActionType.MSG_REJECT_ALL,
                        new GDPRUserConsent(GDPRUserConsent.CHOICE_REJECT_ALL, null, null, null));
            }
        });
        if (privacyManager) {
            addButton(view, "sp_save_and_exit", SAVE_AND_EXIT, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // keeps the vendors granted one by one; without an earlier choice nothing else is granted
                    GDPRUserConsent stored = storedConsent();
                    int choice = stored.choice == GDPRUserConsent.CHOICE_NONE ? GDPRUserConsent.CHOICE_REJECT_ALL : stored.choice;
                    finish(view, ActionType.PM_SAVE_AND_EXIT, new GDPRUserConsent(choice, stored.acceptedVendors,
                            stored.acceptedCategories, stored.legIntCategories));
                }
            });
        } else {
            addButton(view, "sp_privacy_manager", PRIVACY_MANAGER, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builder.onAction.run(view, ActionType.SHOW_PRIVACY_MANAGER);
                    builder.onConsentUIFinished.run(view);
                    showView(true);
                }
            });
        }

        if (privacyManager) {
            builder.onPMReady.run();
        }
        builder.onConsentUIReady.run(view);
    }

    private void addButton(LinearLayout parent, String idName, String label, View.OnClickListener listener) {
        Context context = builder.context;
        Button button = new Button(context);
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        button.setId(id != 0 ? id : View.generateViewId());
        button.setTag(idName);
        button.setText(label);
        button.setOnClickListener(listener);
        parent.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void finish(View view, ActionType actionType, GDPRUserConsent consent) {
        Log.d(TAG, actionType + " -> " + consent);
        builder.onAction.run(view, actionType);
        StoreClient.setUserConsent(preferences(), consent);
        builder.onConsentUIFinished.run(view);
        builder.onConsentReady.run(consent);
    }

    public interface OnConsentUIReadyCallback {
        void run(View view);
    }

    public interface OnConsentUIFinishedCallback {
        void run(View view);
    }

    public interface OnConsentReadyCallback {
        void run(GDPRUserConsent consent);
    }

    public interface OnActionCallback {
        void run(View view, ActionType actionType);
    }

    public interface OnPMReadyCallback {
        void run();
    }

    public interface OnErrorCallback {
        void run(View view, ConsentLibException error);
    }

    public static class Builder {
        final int accountId;
        final String propertyName;
        final int propertyId;
        final String pmId;
        final Context context;
        OnConsentUIReadyCallback onConsentUIReady = new OnConsentUIReadyCallback() {
            @Override
            public void run(View view) {
            }
        };
        OnConsentUIFinishedCallback onConsentUIFinished = new OnConsentUIFinishedCallback() {
            @Override
            public void run(View view) {
            }
        };
        OnConsentReadyCallback onConsentReady = new OnConsentReadyCallback() {
            @Override
            public void run(GDPRUserConsent consent) {
            }
        };
        OnActionCallback onAction = new OnActionCallback() {
            @Override
            public void run(View view, ActionType actionType) {
            }
        };
        OnPMReadyCallback onPMReady = new OnPMReadyCallback() {
            @Override
            public void run() {
            }
        };
        /**
         * This stub stores onError but never calls it, whereas the library reports message and
         * network failures through it.
         */
        OnErrorCallback onError = new OnErrorCallback() {
            @Override
            public void run(View view, ConsentLibException error) {
            }
        };

        Builder(int accountId, String propertyName, int propertyId, String pmId, Context context) {
            this.accountId = accountId;
            this.propertyName = propertyName;
            this.propertyId = propertyId;
            this.pmId = pmId;
            this.context = context;
        }

        public Builder setOnConsentUIReady(OnConsentUIReadyCallback callback) {
            this.onConsentUIReady = callback;
            return this;
        }

        public Builder setOnConsentUIFinished(OnConsentUIFinishedCallback callback) {
            this.onConsentUIFinished = callback;
            return this;
        }

        public Builder setOnConsentReady(OnConsentReadyCallback callback) {
            this.onConsentReady = callback;
            return this;
        }

        public Builder setOnAction(OnActionCallback callback) {
            this.onAction = callback;
            return this;
        }

        public Builder setOnPMReady(OnPMReadyCallback callback) {
            this.onPMReady = callback;
            return this;
        }

        public Builder setOnError(OnErrorCallback callback) {
            this.onError = callback;
            return this;
        }

        public GDPRConsentLib build() {
            return new GDPRConsentLib(this);
        }
    }
}
