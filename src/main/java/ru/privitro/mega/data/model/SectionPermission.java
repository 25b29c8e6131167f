/*
 * Permission for one app section, read by Gson, whose level text decides whether the section is
 * shown, allowed, or needs a dialog. Every check maps the text to SectionPermissionLevel through
 * checkedValueOf(), so unknown or differently cased text behaves as HIDDEN.
 */
package ru.privitro.mega.data.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class SectionPermission {

    @SerializedName("sectionName")
    private String sectionName;
    @SerializedName("level")
    private String level;
    @SerializedName("message")
    private String message;

    private Long mallId;

    public SectionPermission() {
    }

    public SectionPermission(String sectionName, String level, String message) {
        this.sectionName = sectionName;
        this.level = level;
        this.message = message;
    }

    public String getSectionName() {
        return sectionName;
    }

    /**
     * A null level comes back as an empty string, so the checks below never pass null to TextUtils
     * or valueOf().
     */
    public String getLevel() {
        return level == null ? "" : level;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    /**
     * A dialog is needed for ALERT and DENY; for example, level "DENY" gives true here while
     * isSectionAllowed() gives false.
     */
    public boolean isDialogNeeded() {
        if (TextUtils.isEmpty(getLevel())) {
            return false;
        }
        SectionPermissionLevel sectionPermissionLevel = checkedValueOf(getLevel());
        return sectionPermissionLevel == SectionPermissionLevel.ALERT || sectionPermissionLevel == SectionPermissionLevel.DENY;
    }

    public boolean isSectionActive() {
        if (TextUtils.isEmpty(getLevel())) {
            return false;
        }
        SectionPermissionLevel level = checkedValueOf(getLevel());
        return level != SectionPermissionLevel.HIDDEN;
    }

    /**
     * There is no empty check here, but an empty level still yields false: valueOf("") throws
     * IllegalArgumentException, which maps to HIDDEN.
     */
    public boolean isDenyMode() {
        SectionPermissionLevel sectionPermissionLevel = checkedValueOf(getLevel());
        return sectionPermissionLevel == SectionPermissionLevel.DENY;
    }

    public boolean isSectionAllowed() {
        if (TextUtils.isEmpty(getLevel())) {
            return false;
        }
        SectionPermissionLevel sectionPermissionLevel = checkedValueOf(getLevel());
        return sectionPermissionLevel == SectionPermissionLevel.ALLOW;
    }

    public SectionPermissionLevel getLevelE() {
        return checkedValueOf(getLevel());
    }

    /**
     * Enum matching is exact and case-sensitive, so "allow" or any unknown name becomes HIDDEN
     * instead of throwing; a null value would still throw NullPointerException.
     */
    public static SectionPermissionLevel checkedValueOf(String value) {
        try {
            return SectionPermissionLevel.valueOf(value);
        } catch (IllegalArgumentException e) {
            return SectionPermissionLevel.HIDDEN;
        }
    }

    @Override
    public String toString() {
        return "SectionPermission{" +
                "mallId=" + mallId +
                ", sectionName='" + sectionName + '\'' +
                ", level='" + level + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

    public enum SectionPermissionLevel {
        ALLOW,
        ALERT,
        DENY,
        HIDDEN
    }
}
