package app.settings;

import android.app.Activity;
import android.view.View;

import app.ui.common.ButtonClickListener;

import de.minetor.hd.AppComponent;
import de.minetor.hd.ApplicationWeltHD;
import de.minetor.hd.R;

/**
 * The legal information list (terms of use, data policy, reject tracking, licences, imprint) for
 * a dialog of the given Activity: view is the list, whose rows open their page through
 * ButtonClickListener; tracker and cmpConfig are what the rows need.
 */
public final class ComponentContainer {
    public final Object activity;
    public final Object tracker;
    public final Object cmpConfig;
    public final Object view;

    public ComponentContainer(final Activity activity) {
        this.activity = activity;
        // The application context must be ApplicationWeltHD, or this throws ClassCastException.
        final AppComponent component = (AppComponent) ((ApplicationWeltHD) activity.getApplicationContext()).component();
        // tracker is the component's page store.
        this.tracker = component.getPageStore();
        this.cmpConfig = component.cmpConfigProvider.get();
        // With a null parent, the root's layout parameters from the XML are not applied; the
        // dialog sets them.
        final View layout = activity.getLayoutInflater().inflate(R.layout.view_legal_info_list, null);
        // The number passed to ButtonClickListener picks the row's page: 0 terms, 1 data policy, 2
        // privacy settings, 3 licences, 4 imprint. It must stay in step with those ids.
        layout.findViewById(R.id.termsOfUse).setOnClickListener(new ButtonClickListener(this, 0));
        layout.findViewById(R.id.dataPolicy).setOnClickListener(new ButtonClickListener(this, 1));
        layout.findViewById(R.id.privacySettings).setOnClickListener(new ButtonClickListener(this, 2));
        layout.findViewById(R.id.licenses).setOnClickListener(new ButtonClickListener(this, 3));
        layout.findViewById(R.id.imprint).setOnClickListener(new ButtonClickListener(this, 4));
        this.view = layout;
    }
}
