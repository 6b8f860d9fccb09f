// Stand-in for the IOMb measurement SDK's legacy session types (de.daltalix.lib.IOLSessionType).
package de.daltalix.lib;

public enum IOLSessionType {
    SZM
}
