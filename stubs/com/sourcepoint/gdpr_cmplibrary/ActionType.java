// Stand-in for the Sourcepoint GDPR consent library's user action types (com.sourcepoint.gdpr_cmplibrary.ActionType).
package com.sourcepoint.gdpr_cmplibrary;

public enum ActionType {
    SHOW_PRIVACY_MANAGER,
    MSG_ACCEPT_ALL,
    MSG_REJECT_ALL,
    PM_ACCEPT_ALL,
    PM_REJECT_ALL,
    PM_SAVE_AND_EXIT,
    MSG_CANCEL
}
