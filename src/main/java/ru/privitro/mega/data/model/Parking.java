/*
 * Parking place record converted by Gson, with an id, a number, a mall id and a deleted flag.
 */
package ru.privitro.mega.data.model;

import com.google.gson.annotations.SerializedName;
import ru.privitro.mega.utils.Badge;

public class Parking {

    /**
     * Shared placeholder entry built from Badge.MOCK_PARKING_PLACE_ID and a fixed label, so it
     * passes isValid() whenever that id is non-null.
     */
    public static Parking mockParkingItem = new Parking(Badge.MOCK_PARKING_PLACE_ID, "Место не выбрано",-2L);

    @SerializedName("id")
    private Long id;
    @SerializedName("number")
    private String number;

    private boolean deleted;
    private long mallId;

    public Parking(Long id, String number, long mallId) {
        this.id = id;
        this.number = number;
        this.mallId = mallId;
    }

    public Long getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public boolean isDeleted() {
        return deleted;
    }

    /**
     * A place counts as valid only with a non-null id and a non-empty number; for example, number
     * "" fails even when an id is set.
     */
    public boolean isValid(){
        return id != null && number != null && number.length() > 0;
    }

    @Override
    public String toString() {
        return "Parking{" +
                "id=" + id +
                ", number='" + number + '\'' +
                '}';
    }
}
