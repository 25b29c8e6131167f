// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not in this build).
// There is no Remote Config backend to fetch from, so fetchAndActivate fails the way an offline
// fetch does. The app sets no defaults, so nothing is ever active and every key reads as the
// library's default string value "".
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseRemoteConfig {
    private static final String DEFAULT_VALUE_FOR_STRING = "";
    private static FirebaseRemoteConfig instance;

    public static synchronized FirebaseRemoteConfig getInstance() {
        // This never throws; the library's getInstance throws IllegalStateException when the
        // default FirebaseApp is not initialized.
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public String getString(String key) {
        return DEFAULT_VALUE_FOR_STRING;
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new IOException("No Remote Config backend is reachable"));
    }
}
