/*
 * Holds a three-state consent value for each ConsentType: true for granted, false for denied, null
 * for unset. It also keeps an int source. It builds that state from a Bundle of strings or from a
 * short character string, and writes it back to the short form or to readable text. merge and
 * fillFrom return new instances and leave both inputs unchanged. equals and hashCode both depend
 * on every per-type value and on the source. isAllowed and hasNewDenial answer queries against
 * that state, and isAllowed counts an unset entry as allowed.
 */
package app.media;

import android.os.Bundle;

import java.util.EnumMap;

public final class ConsentSettings {
    /**
     * DEFAULT leaves both types unset and uses source 100, the same source that merge gives its
     * results.
     */
    public static final ConsentSettings DEFAULT = new ConsentSettings(null, null, 100);
    /**
     * A type with no entry also reads as null from get, so absent and unset behave the same in
     * every method here.
     */
    public final EnumMap consents = new EnumMap(ConsentType.class);
    public final int source;

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int source) {
        // Only AD_STORAGE and ANALYTICS_STORAGE get entries here; any other types stay absent.
        this.consents.put(ConsentType.AD_STORAGE, adStorage);
        this.consents.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
        this.source = source;
    }

    public static ConsentSettings fromBundle(int i, Bundle bundle) {
        if (bundle == null) {
            return new ConsentSettings(null, null, i);
        }
        EnumMap enumMap = new EnumMap(ConsentType.class);
        ConsentType[] consentTypes = ConsentType.values();
        int length = consentTypes.length;
        for (int i2 = 0; i2 < length; i2++) {
            ConsentType consentType = consentTypes[i2];
            Boolean bool = null;
            // A missing key or any text other than exactly "granted" or "denied" leaves the type
            // null, so "Granted" counts as unset.
            String string = bundle.getString(consentType.key);
            if (string != null) {
                if (string.equals("granted")) {
                    bool = true;
                } else if (string.equals("denied")) {
                    bool = false;
                }
            }
            enumMap.put(consentType, bool);
        }
        return new ConsentSettings(enumMap, i);
    }

    // Parses the compact form: two prefix characters, then one of '1', '0' or '-' per policy type.
    public static ConsentSettings fromString(int source, String value) {
        Boolean bool;
        EnumMap enumMap = new EnumMap(ConsentType.class);
        // A null value gives an empty map. Index 2 feeds the first POLICY_TYPES entry and index 3
        // the second. A character other than '0' or '1' gives null, and a string too short for an
        // index leaves that type absent. For example, "G1-0" gives unset then denied.
        if (value != null) {
            ConsentType[] consentTypes = ConsentType.POLICY_TYPES;
            for (int i = 0; i < 2; i++) {
                ConsentType consentType = consentTypes[i];
                int i2 = i + 2;
                Boolean bool2 = null;
                if (i2 < value.length()) {
                    char charAt = value.charAt(i2);
                    if (charAt == '0') {
                        bool = false;
                    } else {
                        bool = null;
                        if (charAt == '1') {
                            bool = true;
                        }
                    }
                    bool2 = bool;
                    enumMap.put(consentType, bool2);
                }
            }
        }
        return new ConsentSettings(enumMap, source);
    }

    public final ConsentSettings merge(ConsentSettings other) {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        for (ConsentType consentType : ConsentType.values()) {
            Boolean bool = (Boolean) this.consents.get(consentType);
            Boolean bool2 = (Boolean) other.consents.get(consentType);
            // An unset side yields to the other side, and when both are set a denial wins. For
            // example, true with false gives false, and null with true gives true. The sources of
            // both inputs are dropped.
            if (bool == null) {
                bool = bool2;
            } else if (bool2 != null) {
                bool = Boolean.valueOf(bool.booleanValue() && bool2.booleanValue());
            }
            enumMap.put(consentType, bool);
        }
        return new ConsentSettings(enumMap, 100);
    }

    public final ConsentSettings fillFrom(ConsentSettings other) {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        for (ConsentType consentType : ConsentType.values()) {
            Boolean bool = (Boolean) this.consents.get(consentType);
            // Only unset entries take the other's value; this instance's set values and its source
            // are kept.
            if (bool == null) {
                bool = (Boolean) other.consents.get(consentType);
            }
            enumMap.put(consentType, bool);
        }
        return new ConsentSettings(enumMap, this.source);
    }

    public final String toCompactString() {
        // The output is the fixed prefix plus one character for each of the first two
        // POLICY_TYPES, the shape fromString reads. For example, granted then denied gives "G110".
        // Reading it back restores those two types but takes the source from fromString's
        // argument.
        StringBuilder sb = new StringBuilder("G1");
        ConsentType[] consentTypes = ConsentType.POLICY_TYPES;
        for (int i = 0; i < 2; i++) {
            Boolean bool = (Boolean) this.consents.get(consentTypes[i]);
            char c = '1';
            if (bool == null) {
                c = '-';
            } else if (!bool.booleanValue()) {
                c = '0';
            }
            sb.append(c);
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ConsentSettings)) {
            return false;
        }
        ConsentSettings consentSettings = (ConsentSettings) o;
        for (ConsentType consentType : ConsentType.values()) {
            // Each value is mapped to 't', 'f' or '-', so null matches only null, and the sources
            // must also match.
            char c = 'f';
            char c2 = 'f';
            Boolean bool = (Boolean) this.consents.get(consentType);
            if (bool == null) {
                c = '-';
            } else if (bool.booleanValue()) {
                c = 't';
            }
            Boolean bool2 = (Boolean) consentSettings.consents.get(consentType);
            if (bool2 == null) {
                c2 = '-';
            } else if (bool2.booleanValue()) {
                c2 = 't';
            }
            if (c != c2) {
                return false;
            }
        }
        if (this.source == consentSettings.source) {
            return true;
        }
        return false;
    }

    public final boolean isAllowed(ConsentType consentType) {
        Boolean bool = (Boolean) this.consents.get(consentType);
        if (bool == null || bool.booleanValue()) {
            return true;
        }
        return false;
    }

    public final boolean hasNewDenial(ConsentSettings other, ConsentType... types) {
        int length = types.length;
        for (int i = 0; i < length; i++) {
            ConsentType consentType = types[i];
            Boolean bool = (Boolean) this.consents.get(consentType);
            Boolean bool2 = (Boolean) other.consents.get(consentType);
            // The test compares by reference against Boolean.FALSE. It returns true at the first
            // listed type that is denied here but granted or unset in other. An empty types list
            // returns false.
            if (bool == Boolean.FALSE && bool2 != Boolean.FALSE) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.source * 17;
        for (ConsentType consentType : ConsentType.values()) {
            Boolean bool = (Boolean) this.consents.get(consentType);
            // Each type adds 0 for null, 1 for true and 2 for false after multiplying by 31. For
            // example, source 100 with the first type granted gives 1700 * 31 + 1 = 52701 after
            // one step.
            int i2 = 1;
            int i3 = i * 31;
            if (bool == null) {
                i2 = 0;
            } else if (!bool.booleanValue()) {
                i2 = 2;
            }
            i = i3 + i2;
        }
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("settings: source=");
        sb.append(this.source);
        for (ConsentType consentType : ConsentType.values()) {
            sb.append(", ");
            sb.append(consentType.name());
            sb.append("=");
            Boolean bool = (Boolean) this.consents.get(consentType);
            if (bool == null) {
                sb.append("uninitialized");
            } else {
                sb.append(true == bool.booleanValue() ? "granted" : "denied");
            }
        }
        return sb.toString();
    }

    public ConsentSettings(EnumMap enumMap, int i) {
        // putAll copies the entries, so later changes to the passed map do not reach this
        // instance.
        this.consents.putAll(enumMap);
        this.source = i;
    }
}
