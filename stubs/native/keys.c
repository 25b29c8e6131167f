/*
 * Stand-in for the app's native "keys" library (libkeys.so), which NetworkModule loads with
 * System.loadLibrary("keys"). The real library is not available; this one returns stand-in
 * values. The pinned host is not this machine, so certificate pinning stays in force for that
 * host while the app talks to the local backend stand-in.
 */
#include <jni.h>

#define CLASS_FN(name) Java_ru_privitro_mega_di_module_NetworkModule_##name

/* Host that NetworkModule pins (and looks for in the base URL). */
JNIEXPORT jstring JNICALL CLASS_FN(coolKey)(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "pinned.invalid");
}

/* Its pin, in OkHttp's "sha256/<base64>" form. */
JNIEXPORT jstring JNICALL CLASS_FN(coolValue)(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=");
}

/* Sent as X-Security-Token on every request to the backend. */
JNIEXPORT jstring JNICALL CLASS_FN(getSecurityToken)(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "stand-in-security-token");
}

/* Sent as YaTaxi-Api-Key to the taxi route service. */
JNIEXPORT jstring JNICALL CLASS_FN(taxiApiKey)(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "stand-in-taxi-key");
}
