// Stand-in for the AppsFlyer attribution SDK's event names (see AppsFlyerLib).
package com.appsflyer;

public interface AFInAppEventType {
    String SUBSCRIBE = "af_subscribe";
}
