/*
 * The constant names are used word for word as HfsException messages, so renaming one changes that
 * text.
 */
package ru.privitro.mega.ui.hfs

/**
 * Why an HFS request or step failed; carried by HfsException and HfsRequestResult.
 */
enum class HfsExceptionCode {
    CODE_NOT_CHECKED,
    CODE_TEAPOT,
    CODE_JUST_EXCUSE,
    CODE_EMPTY_PURCHASE,
    CODE_NO_CONNECTION,
    CODE_UNAUTHORIZED,
    CODE_NULL_PURCHASE,
    CODE_NULL_CHECK,
    CODE_SHOW_FEEDBACK
}
