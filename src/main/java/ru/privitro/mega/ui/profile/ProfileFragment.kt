package ru.privitro.mega.ui.profile

const val KEY_USER_INFO: String = "userInfo"
/**
 * Must stay distinct from other request codes whose results the same screen handles.
 */
const val END_SESSION_REQUEST_CODE = 911
