// Stand-in for the Sourcepoint consent library's message languages (com.sourcepoint.cmplibrary.model.MessageLanguage).
package com.sourcepoint.cmplibrary.model

enum class MessageLanguage(val value: String) {
    GERMAN("DE")
}
