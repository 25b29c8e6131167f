/*
 * Holds one row of a purchase list: a point with its name, logo and state, a purchase count,
 * dates, a delivery choice, timing, money and home-delivery address fields. Every value enters
 * through one 29-argument constructor. The point and state fields are fixed after that, while
 * delivery, timing, amount and address fields have setters so an item can be updated in place. Two
 * derived flags read the oversize text, equality depends on the filter-date appendix alone, and
 * toString dumps every field.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.model;

import ru.privitro.mega.data.hfs.model.HfsHomeDeliveryTimeSlotModel;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_pack.OversizeType;

public class PurchaseListItem {

    /**
     * pointId through oversizeType have no setters, so they keep their constructor values for the
     * life of the object.
     */
    private long pointId;
    private String pointName;
    private String logoUrl;
    private String stateName;
    private long stateId;
    private int purchasesCount;
    private String stateChangeDate;
    private String filterDateAppendix;
    /**
     * Has no getter and is read only by isHasOversize, isHasCart and toString. It is treated as
     * one text that may hold more than one marker.
     */
    private String oversizeType;
    /**
     * The boxed fields deliveryType, sla, timer, orderNum, amount, haveElevator and debt may hold
     * null. Unboxing one of them throws NullPointerException, for example int n = getOrderNum()
     * when orderNum is null.
     */
    private Integer deliveryType;
    private String deliveryPlaceId;
    private String deliveryPlaceName;
    private Long sla;
    private Long timer;
    private Integer orderNum;
    private Double amount;
    private String recipient;
    private String additionalPhone;
    private String kladr;
    private String postIndex;
    private String house;
    private String apartment;
    private String level;
    private Boolean haveElevator;
    private String intercom;
    private String entrance;
    private HfsHomeDeliveryTimeSlotModel deliveryTime;
    private String address;
    private Double debt;
    /**
     * Arguments are positional, and many neighbours share a type: recipient, additionalPhone,
     * kladr, postIndex, house, apartment and level are all String. A shifted argument therefore
     * still compiles, so check the order against the field list. dateSubString is stored as
     * filterDateAppendix. Nothing is validated, and deliveryTime keeps the reference it was given.
     */
    public PurchaseListItem(long pointId, String pointName, String logoUrl, String stateName, long stateId,
                            int purchasesCount, String stateChangeDate, String dateSubString,
                            String oversizeType, Integer deliveryType, String deliveryPlaceId,
                            String deliveryPlaceName, Long sla, Long timer, Integer orderNum,
                            Double amount, String recipient, String additionalPhone, String kladr,
                            String postIndex, String house, String apartment, String level, Boolean haveElevator,
                            String intercom, String entrance, HfsHomeDeliveryTimeSlotModel deliveryTime,
                            String address, Double debt) {
        this.pointId = pointId;
        this.pointName = pointName;
        this.logoUrl = logoUrl;
        this.stateName = stateName;
        this.stateId = stateId;
        this.purchasesCount = purchasesCount;
        this.stateChangeDate = stateChangeDate;
        this.filterDateAppendix = dateSubString;
        this.oversizeType = oversizeType;
        this.deliveryType = deliveryType;
        this.deliveryPlaceId = deliveryPlaceId;
        this.deliveryPlaceName = deliveryPlaceName;
        this.sla = sla;
        this.timer = timer;
        this.orderNum = orderNum;
        this.amount = amount;
        this.recipient = recipient;
        this.additionalPhone = additionalPhone;
        this.kladr = kladr;
        this.postIndex = postIndex;
        this.house = house;
        this.apartment = apartment;
        this.level = level;
        this.haveElevator = haveElevator;
        this.intercom = intercom;
        this.entrance = entrance;
        this.deliveryTime = deliveryTime;
        this.address = address;
        this.debt = debt;
    }

    public long getPointId() {
        return pointId;
    }

    public String getPointName() {
        return pointName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getStateName() {
        return stateName;
    }

    public long getStateId() {
        return stateId;
    }

    public int getPurchasesCount() {
        return purchasesCount;
    }

    public String getStateChangeDate() {
        return stateChangeDate;
    }

    public String getFilterDateAppendix() {
        return filterDateAppendix;
    }

    /**
     * A substring test, not an equality test: any oversizeType containing the text of
     * OversizeType.oversized.toString() counts. One string holding both this marker and the cart
     * marker makes this method and isHasCart both true. A null oversizeType gives false.
     */
    public boolean isHasOversize() {
        return (oversizeType != null && oversizeType.contains(OversizeType.oversized.toString()));
    }

    /**
     * Uses the same substring rule as isHasOversize, matched against the cart constant's text. The
     * two flags are checked independently.
     */
    public boolean isHasCart() {
        return (oversizeType != null && oversizeType.contains(OversizeType.cart.toString()));
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public Long getSla() {
        return sla;
    }

    public void setSla(Long sla) {
        this.sla = sla;
    }

    public Long getTimer() {
        return timer;
    }

    public void setTimer(Long timer) {
        this.timer = timer;
    }

    public Integer getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(Integer deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getDeliveryPlaceId() {
        return deliveryPlaceId;
    }

    public void setDeliveryPlaceId(String deliveryPlaceId) {
        this.deliveryPlaceId = deliveryPlaceId;
    }

    public String getDeliveryPlaceName() {
        return deliveryPlaceName;
    }

    public void setDeliveryPlaceName(String deliveryPlaceName) {
        this.deliveryPlaceName = deliveryPlaceName;
    }

    /**
     * Two items are equal when their filterDateAppendix strings match, even if pointId, state and
     * every other field differ. For example, items from two different points with the same
     * appendix compare equal, and List lookups such as contains and indexOf rely on this.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof PurchaseListItem)) return false;

        // The other item's appendix is dereferenced, so a null appendix there throws
        // NullPointerException. A null appendix on this item with a non-null one on the other just
        // gives false.
        return ((PurchaseListItem)obj).getFilterDateAppendix().equals(filterDateAppendix);
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public HfsHomeDeliveryTimeSlotModel getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(HfsHomeDeliveryTimeSlotModel deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getPostIndex() {
        return postIndex;
    }

    public void setPostIndex(String postIndex) {
        this.postIndex = postIndex;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getAdditionalPhone() {
        return additionalPhone;
    }

    public void setAdditionalPhone(String additionalPhone) {
        this.additionalPhone = additionalPhone;
    }

    public String getKladr() {
        return kladr;
    }

    public void setKladr(String kladr) {
        this.kladr = kladr;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getApartment() {
        return apartment;
    }

    public void setApartment(String apartment) {
        this.apartment = apartment;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public Boolean getHaveElevator() {
        return haveElevator;
    }

    public void setHaveElevator(Boolean haveElevator) {
        this.haveElevator = haveElevator;
    }

    public String getIntercom() {
        return intercom;
    }

    public void setIntercom(String intercom) {
        this.intercom = intercom;
    }

    public String getEntrance() {
        return entrance;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public Double getDebt() {
        return debt;
    }

    public void setDebt(Double debt) {
        this.debt = debt;
    }

    /**
     * Prints all 29 fields in declaration order. String fields are wrapped in single quotes, null
     * values print as null, and deliveryTime is printed through its own toString.
     */
    @Override
    public String toString() {
        return "PurchaseListItem{" +
                "pointId=" + pointId +
                ", pointName='" + pointName + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", stateName='" + stateName + '\'' +
                ", stateId=" + stateId +
                ", purchasesCount=" + purchasesCount +
                ", stateChangeDate='" + stateChangeDate + '\'' +
                ", filterDateAppendix='" + filterDateAppendix + '\'' +
                ", oversizeType='" + oversizeType + '\'' +
                ", deliveryType=" + deliveryType +
                ", deliveryPlaceId='" + deliveryPlaceId + '\'' +
                ", deliveryPlaceName='" + deliveryPlaceName + '\'' +
                ", sla=" + sla +
                ", timer=" + timer +
                ", orderNum=" + orderNum +
                ", amount=" + amount +
                ", recipient='" + recipient + '\'' +
                ", additionalPhone='" + additionalPhone + '\'' +
                ", kladr='" + kladr + '\'' +
                ", postIndex='" + postIndex + '\'' +
                ", house='" + house + '\'' +
                ", apartment='" + apartment + '\'' +
                ", level='" + level + '\'' +
                ", haveElevator=" + haveElevator +
                ", intercom='" + intercom + '\'' +
                ", entrance='" + entrance + '\'' +
                ", deliveryTime=" + deliveryTime +
                ", address='" + address + '\'' +
                ", debt=" + debt +
                '}';
    }
}
