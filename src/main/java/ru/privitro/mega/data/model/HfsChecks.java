/*
 * Gson fills both private flags by field name through reflection. There are no setters, so a key
 * missing from the JSON leaves its flag false.
 */
package ru.privitro.mega.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the user accepted the HFS terms and filled in the profile HFS needs (name, phone, car).
 */
public class HfsChecks {

    @SerializedName("hfsAccepted")
    private boolean hfsAccepted;

    @SerializedName("profileFull")
    private boolean profileFull;

    public boolean isHfsAccepted() {
        return hfsAccepted;
    }

    public boolean isProfileFull() {
        return profileFull;
    }
}
