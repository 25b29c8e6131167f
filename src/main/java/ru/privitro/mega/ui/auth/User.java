/*
 * Holds the signed-in user's profile as Gson maps it from the access token's claims, plus the raw
 * token. Annotated fields take the claim names given. Unannotated fields map only from a claim
 * with exactly the field's name and otherwise keep their defaults. Only the token and the
 * purchases flag can change after parsing.
 */
package ru.privitro.mega.ui.auth;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user: the claims of the sign-in service's access token (standard OpenID claim
 * names, the app's own ones as they are) and that token. MegaPref keeps it as Gson JSON.
 */
public class User {

    @SerializedName("sub")
    private String id;

    /**
     * Has no annotation, so a claim named "token" would land here; createUser overwrites it with
     * the raw token anyway.
     */
    private String token;

    @SerializedName("name")
    private String name;

    @SerializedName("given_name")
    private String firstName;

    @SerializedName("family_name")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("phone_number")
    private String otpPhoneNumber;

    /**
     * Boxed, so a missing claim stays null rather than turning false.
     */
    @SerializedName("phone_number_verified")
    private Boolean phoneVerified;

    private String mobilePhone;

    private String loyaltyRefCode;

    private String membershipId;

    /**
     * A primitive, so it reads false whenever the claim is missing.
     */
    private boolean isBankClient;

    private IkanoCardAgreementStatus ikanoCardAgreementStatus;

    /**
     * Public and settable after parsing; it is also filled from a "hasPurchases" claim if one is
     * present.
     */
    public boolean hasPurchases;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getOtpPhoneNumber() {
        return otpPhoneNumber;
    }

    public Boolean getPhoneVerified() {
        return phoneVerified;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getLoyaltyRefCode() {
        return loyaltyRefCode;
    }

    public String getMembershipId() {
        return membershipId;
    }

    public boolean isBankClient() {
        return isBankClient;
    }

    public IkanoCardAgreementStatus getIkanoCardAgreementStatus() {
        return ikanoCardAgreementStatus;
    }

    public boolean hasPurchases() {
        return hasPurchases;
    }

    public void setHasPurchases(boolean hasPurchases) {
        this.hasPurchases = hasPurchases;
    }
}
