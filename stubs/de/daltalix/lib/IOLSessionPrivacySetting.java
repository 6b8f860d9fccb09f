// Stand-in for the IOMb measurement SDK's legacy privacy settings (de.daltalix.lib.IOLSessionPrivacySetting).
package de.daltalix.lib;

public enum IOLSessionPrivacySetting {
    LIN
}
