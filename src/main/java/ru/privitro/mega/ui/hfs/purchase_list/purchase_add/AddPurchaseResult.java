/*
 * Immutable value object that is filled once through the constructor and read by
 * HfsAddPurchasePresenter through its getters.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_add;

/**
 * Outcome of registering a scanned or typed code. On success shopIdForAnimation is the new
 * purchase's place; switchMallId names another mall the code belongs to.
 */
public class AddPurchaseResult {

    /**
     * Chooses the presenter's branch: when true the purchase counts as added, otherwise
     * errorMessage is shown.
     */
    private final boolean success;
    private final String shopIdForAnimation;
    private final String errorMessage;
    /**
     * Boxed so it can be null; a non-null value makes the presenter offer a switch to that mall
     * instead of a plain alert.
     */
    private final Long switchMallId;

    public AddPurchaseResult(boolean success, String shopIdForAnimation, String errorMessage, Long switchMallId) {
        this.success = success;
        this.shopIdForAnimation = shopIdForAnimation;
        this.errorMessage = errorMessage;
        this.switchMallId = switchMallId;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getShopIdForAnimation() {
        return shopIdForAnimation;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Long getSwitchMallId() {
        return switchMallId;
    }
}
