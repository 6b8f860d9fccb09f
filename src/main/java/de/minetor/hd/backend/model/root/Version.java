/*
 * Carries app version and update-prompt data read from JSON: the current and minimal app versions,
 * texts for the prompt, a store link and a forced-update flag. The class only holds these values;
 * it does not compare versions or decide whether to prompt.
 */
package de.minetor.hd.backend.model.root;

import org.apache.commons.lang3.builder.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("UnusedDeclaration")
public final class Version {

    /**
     * Versions are kept as raw text; nothing here parses or orders them.
     */
    @SerializedName("minimalAppVersion")
    public final String minimalAppVersion;

    @SerializedName("updateDescription")
    public final String updateDescription;

    @SerializedName("appVersion")
    public final String appVersion;

    /**
     * A primitive boolean, so it reads false when the object holds no value for it.
     */
    @SerializedName("forcedUpdate")
    public final boolean forcedUpdate;

    @SerializedName("updateTitle")
    public final String updateTitle;

    @SerializedName("storeUrl")
    public final String storeUrl;

    public Version(final String minimalAppVersion, final String updateDescription,
                   final String appVersion, final boolean forcedUpdate, final String updateTitle, final String storeUrl) {
        this.minimalAppVersion = minimalAppVersion;
        this.updateDescription = updateDescription;
        this.appVersion = appVersion;
        this.forcedUpdate = forcedUpdate;
        this.updateTitle = updateTitle;
        this.storeUrl = storeUrl;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
