// Stand-in for the Sourcepoint consent library's action types (com.sourcepoint.cmplibrary.model.exposed.ActionType).
package com.sourcepoint.cmplibrary.model.exposed

enum class ActionType {
    SHOW_OPTIONS, REJECT_ALL, ACCEPT_ALL, SAVE_AND_EXIT, MSG_CANCEL
}
