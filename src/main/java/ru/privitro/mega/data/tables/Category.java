/*
 * Holds one category row, mapped both to the Room table and to the export's JSON keys through Gson
 * names, plus fixed negative ids for categories made on the device. Identity is the id alone:
 * equals and hashCode ignore name, code and deleted, so a set or map keeps one entry per id.
 */
package ru.privitro.mega.data.tables;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A category of points, offers or events as the mall export sends it, stored in the category
 * table.
 */
@Entity(tableName = "category")
public class Category {

    // Categories the app adds itself; the server never sends negative ids.
    public static final long OTHER = -1L;
    public static final long FILTER_HIDE = -2L;
    public static final long EVENT_FOR_FAMILY = -3L;
    public static final long EVENT_WITHOUT_CAT = -4L;

    // Server categories that get their own icons. The export's ids for them are not known to this
    // code base, so they hold ids no server category has until they are set.
    public static final long HFS_CHILLZONE = -101L;
    public static final long HFS_COLLECTION_POINT = -102L;
    public static final long HFS_DRIVE_POINT = -103L;
    public static final long HFS_DROP_OFF = -104L;
    public static final long HFS_PICK_UP = -105L;
    public static final long ATM = -201L;
    public static final long ATM_CASH = -202L;
    public static final long BANK = -203L;
    public static final long BANK_CREDIT_EUROPE = -204L;
    public static final long BANK_CURRENCY = -205L;
    public static final long BRIDGE = -206L;
    public static final long BUILDING_1 = -207L;
    public static final long BUILDING_2 = -208L;
    public static final long CLOSET = -209L;
    public static final long ELEKSNET = -210L;
    public static final long ENTRANCE_DOWN = -211L;
    public static final long ENTRANCE_ESCALATOR = -212L;
    public static final long ENTRANCE_LEFT = -213L;
    public static final long ENTRANCE_UP = -214L;
    public static final long ENTRANCE_UP_LEFT = -215L;
    public static final long ENTRANCE_UP_RIGHT = -216L;
    public static final long ESCALATOR = -217L;
    public static final long FAMILY_ROOM = -218L;
    public static final long FIRST_AID = -219L;
    public static final long LIFT = -220L;
    public static final long PLAYGROUND = -221L;
    public static final long STROLLERS = -222L;
    public static final long TAXI = -223L;
    public static final long TROLLEY_PARKING = -224L;
    public static final long WC = -225L;
    public static final long WC_FAMILY = -226L;
    public static final long WC_MEN = -227L;
    public static final long WC_WOMEN = -228L;
    public static final long WELCOME_DESK = -229L;
    public static final long WIFI = -230L;

    /**
     * The server id and the table key; because the DAO saves with REPLACE, a second category with
     * the same id overwrites the stored row.
     */
    @PrimaryKey
    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    /**
     * Kept on the row instead of removing it; no query in CategoryDao filters on it, so getAll and
     * the lookups return deleted rows too.
     */
    @SerializedName("deleted")
    private boolean deleted;

    /**
     * Builds a category with only id and name set; code stays null and deleted false, the Java
     * defaults. This fits the app-side ids above, e.g. createCategory(OTHER, name) gives a
     * category with id -1.
     */
    public static Category createCategory(long id, String name) {
        Category category = new Category();
        category.id = id;
        category.name = name;
        return category;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public boolean equals(Object o) {
        // Two categories with id 5 are equal even if their names differ; because instanceof is
        // used, a subclass instance with the same id compares equal too.
        return o instanceof Category && ((Category) o).id == id;
    }

    @Override
    public int hashCode() {
        // Hashes the id only, which keeps it consistent with equals.
        return Long.hashCode(id);
    }
}
