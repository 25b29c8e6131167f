/*
 * Keeps the app's local state in one private SharedPreferences file: the selected mall, refresh
 * dates for each mall, the logged-in user and tier, the shopping and search-exclude lists,
 * feedback drafts and many one-time UI flags. Objects are stored as Gson JSON strings, lists as
 * single strings joined by ", ", and flags as booleans. Many keys are built by putting the current
 * getMallId() in front of a base name, so the mall should be saved before those getters and
 * setters run, and changing the mall switches all of those values at once. Every write uses
 * apply(), so reads in the same process see the new value at once while the disk write finishes in
 * the background.
 */
package ru.privitro.mega.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.collection.ArraySet;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel;
import ru.privitro.mega.data.model.HfsChecks;
import ru.privitro.mega.data.tables.ResearchButton;
import ru.privitro.mega.fcm.MegaPush;
import ru.privitro.mega.ui.auth.User;
import ru.privitro.mega.ui.points.cards.feedback.BenefitFeedBack;
import ru.privitro.mega.ui.points.cards.feedback.BenefitFeedbacks;
import ru.privitro.mega.ui.points.cards.feedback.PointFeedback;
import ru.privitro.mega.ui.points.cards.feedback.PointFeedbacks;
import ru.privitro.mega.utils.Malls;
import ru.privitro.mega.utils.date.DateUtils;

public class MegaPrefImpl implements MegaPref {
    /**
     * These strings are the stored key names. Changing one leaves the data saved under the old
     * name unreachable on devices that already have it.
     */
    private static final String KEY_MALLS_UPDATE_DATE = "MALLS_UPDATE_DATE";
    private static final String KEY_MARKETING_AREA = "MARKETING_AREA";
    private static final String KEY_FEEDBACK_UPDATE_DATE = "KEY_FEEDBACK_UPDATE_DATE";
    private static final String KEY_MALL_DATA_UPDATE_DATE = "MALL_DATA_UPDATE_DATE";
    private static final String KEY_VISUAL_CATEGORIES_UPDATE_DATE = "KEY_VISUAL_CATEGORIES_UPDATE_DATE";
    private static final String KEY_MALL_NAME = "MALL_NAME";
    private static final String KEY_MALL_DATA_LOADED = "MALL_DATA_LOADED";
    private static final String KEY_MALL_DATA_IN_DB = "MALL_DATA_IN_DB";

    private static final String KEY_FAVORITE_ETAG = "FAVORITE_ETAG";
    private static final String KEY_APP_SETTINGS_E_TAG = "APP_SETTINGS_E_TAG";

    private static final String KEY_USER_TOKEN_ENCODED = "KEY_USER_TOKEN_ENCODED";
    private static final String KEY_JWT_TOKEN = "JWT_TOKEN";
    private static final String KEY_USER = "USER";
    private static final String KEY_LAST_LOGIN = "LAST_LOGIN";
    private static final String KEY_ACCOUNT_MESSAGE_SHOWN_FAVORITE = "ACCOUNT_MESSAGE_SHOWN_FAVORITE";
    private static final String KEY_ACCOUNT_MESSAGE_SHOWN_FEEDBACK = "ACCOUNT_MESSAGE_SHOWN_FEEDBACK";

    private static final String KEY_SHOPPING_LIST = "SHOPPING_LIST";
    private static final String KEY_SEARCH_EXCLUDES = "KEY_SEARCH_EXCLUDES";
    private static final String KEY_COMPLETED_SHOPPING_LIST = "COMPLETED_SHOPPING_LIST";
    private static final String KEY_SHOPPING_LIST_KEYWORDS = "SHOPPING_LIST_KEYWORDS";
    private static final String KEY_SHOPPING_LIST_KEYWORDS_ETAG = "SHOPPING_LIST_KEYWORDS_ETAG";

    private static final String KEY_SETTINGS = "SETTINGS";
    private static final String KEY_GEO_ZONE_UPDATE_DATE = "KEY_GEO_ZONE_UPDATE_DATE";
    private static final String KEY_ROUTE_DATA_UPDATE_DATE = "KEY_ROUTE_DATA_UPDATE_DATE";
    private static final String KEY_SEARCH_QUERIES_DATA_UPDATE_DATE = "KEY_SEARCH_QUERIES_DATA_UPDATE_DATE";
    private static final String KEY_PARKING_DATA_UPDATE_DATE = "KEY_PARKING_DATA_UPDATE_DATE";
    private static final String KEY_POINTS_HFS_UPDATE_DATE = "KEY_POINTS_HFS_UPDATE_DATE";
    private static final String KEY_EMPTY_SEARCH_QUERIES_IDS = "KEY_EMPTY_SEARCH_QUERIES_IDS";

    private static final String KEY_HFS_CHECKS = "HFS_CHECKS";
    private static final String KEY_HFS_VISITED = "HFS_VISITED";
    private static final String KEY_HFS_PURCHASES_NEW_LOADED = "HFS_PURCHASES_NEW_LOADED";
    private static final String KEY_HFS_PURCHASES_ARCHIVE_LOADED = "HFS_PURCHASES_ARCHIVE_LOADED";
    private static final String KEY_HFS_PURCHASES_IN_DELIVERY_LOADED = "HFS_PURCHASES_IN_DELIVERY_LOADED";
    private static final String KEY_HFS_LOAD_INTERVAL = "HFS_LOAD_INTERVAL";
    private static final String KEY_HFS_FEEDBACK_TIMER = "HFS_FEEDBACK_TIMER";
    private static final String KEY_HFS_TUTORIAL_HOME = "HFS_TUTORIAL_HOME";
    private static final String KEY_HFS_TUTORIAL_DELIVERY_TIMER = "HFS_TUTORIAL_DELIVERY_TIMER";
    private static final String KEY_HFS_TUTORIAL_PURCHASE_LIST = "HFS_TUTORIAL_PURCHASE_LIST";
    private static final String KEY_HFS_TUTORIAL_NEW_CHOOSE_LIST = "HFS_TUTORIAL_NEW_CHOOSE_LIST";
    private static final String KEY_HFS_TUTORIAL_SCAN_BARCODE = "HFS_TUTORIAL_SCAN_BARCODE";
    private static final String KEY_HFS_HOME_DELIVERY_PROMO = "HFS_HOME_DELIVERY_PROMO";
    private static final String KEY_HFS_LOCAL_DELIVERY_TIME = "HFS_LOCAL_DELIVERY_TIME";
    private static final String KEY_HFS_NOT_HOME_DELIVERY_AMOUNT = "KEY_HFS_NOT_HOME_DELIVERY_AMOUNT";
    private static final String KEY_RESEARCH_BUTTON = "KEY_RESEARCH_BUTTON";

    private static final String KEY_USER_TIER_STRING = "USER_TIER_STRING";

    private static final String KEY_PRINT_DIALOG_SEEN = "PRINT_DIALOG_SEEN";
    private static final String KEY_CONTENT_RICH_PUSH = "CONTENT_RICH_PUSH";
    private static final String KEY_PHONE_WORKING_TIME = "PHONE_WORKING_TIME";

    private static final String CHAT_PUSH_NOTIFICATION_COUNT = "CHAT_PUSH_NOTIFICATION_COUNT";

    private static final String KEY_POINT_FEEDBACKS = "KEY_POINT_FEEDBACKS";
    private static final String KEY_BENEFIT_FEEDBACKS = "KEY_BENEFIT_FEEDBACKS";
    private static final String KEY_POINT_TUTORIAL_SHOWN = "KEY_POINT_TUTORIAL_SHOWN";

    private static final String KEY_CATALOG_BEFORE_SELECT_MALL_ID = "KEY_CATALOG_BEFORE_SELECT_MALL_ID";
    private static final String KEY_CSS_UPDATE_TIME = "KEY_CSS_UPDATE_TIME";
    private static final String KEY_SSL_HASHES = "KEY_SSL_HASHES";

    /**
     * Name of the preferences file that holds all values of this class, opened once in the
     * constructor.
     */
    private static final String CSS_SHARED_PREFERENCES_NAME = "sim_shop_prefs";

    private static final String KEY_USER_TIER = "USER_TIER";


    private static final String SILENT_PUSH_KEY = "SILENT_PUSH";



    /**
     * The single preferences store that every getter and setter reads or writes. Values for each
     * mall share it, told apart only by a mall-id prefix in the key.
     */
    private final SharedPreferences mPrefs;

    /**
     * Opens the file in private mode, so only this app's process can read it. Instances created on
     * the same Context share the same underlying SharedPreferences object.
     */
    public MegaPrefImpl(Context context) {
        mPrefs = context.getSharedPreferences(CSS_SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void saveMallId(long mallId) {
        mPrefs.edit().putLong("MALL_ID", mallId).apply();
    }

    /**
     * Returns -1 when no mall was ever saved. Keys for each mall built while in that state
     * therefore start with "-1", for example "-1MALL_DATA_UPDATE_DATE".
     */
    @Override
    public long getMallId() {
        return mPrefs.getLong("MALL_ID", -1L);
    }

    @Override
    public void saveCatalogBeforeSelectMallId(long mallId) {
        mPrefs.edit().putLong(KEY_CATALOG_BEFORE_SELECT_MALL_ID, mallId).apply();
    }

    @Override
    public void saveSilentPush(MegaPush push){
        Gson gson = new Gson();

        String s = gson.toJson(push);
        mPrefs.edit().putString(SILENT_PUSH_KEY, s).apply();
    }

    /**
     * Reads back the push stored by saveSilentPush. When nothing is stored, Gson is given null and
     * returns null. Malformed JSON is caught, and the method also returns null.
     */
    @Override
    public MegaPush getSilentPush(){
        Gson gson = new Gson();

        String string = mPrefs.getString(SILENT_PUSH_KEY,null);
        try {
            return gson.fromJson(string, MegaPush.class);
        }

        catch (Exception e)
        {
            return null;
        }
    }

    @Override
    public void clearSilentPush(){
        mPrefs.edit().remove(SILENT_PUSH_KEY).apply();
    }

    @Override
    public long getCatalogBeforeSelectMallId() {
        return mPrefs.getLong(KEY_CATALOG_BEFORE_SELECT_MALL_ID, -1L);
    }

    /**
     * Full reset. It runs the mall-level reset first, then clears the user, which also empties
     * both feedback stores and the tier.
     */
    @Override
    public void clearPreferences() {
        clearPreferencesWithoutLogout();

        // setUser сохранит null
        setUser(null);
        saveTier(null);
    }

    /**
     * Resets mall selection and cached dates but keeps the user logged in.
     */
    @Override
    public void clearPreferencesWithoutLogout() {
        for (String mGeneralKey : new String[] {
                KEY_MALLS_UPDATE_DATE,
                KEY_FEEDBACK_UPDATE_DATE,
                KEY_MALL_NAME,
                KEY_FAVORITE_ETAG
        }) {
            // Putting a null string removes the key, so later getters fall back to their defaults.
            mPrefs.edit().putString(mGeneralKey, null).apply();
        }

        resetMallDataUpdate();
        // Runs before saveMallId(-1L), so it clears the data-in-db flag of the mall that was
        // selected. After the reset, the key would be "-1MALL_DATA_IN_DB" instead.
        setMallDataInDb(false);
        setMallDataLoaded(false);

        saveMallId(-1L);
        saveMarketingArea("");
    }

    /**
     * Clears the data and route update dates for every id in Malls.MALL_IDS, not just the current
     * mall. The search-query, parking and points update dates are left as they are.
     */
    @Override
    public void resetMallDataUpdate() {
        for (long mMallId : Malls.MALL_IDS) {
            mPrefs.edit()
                    .putString(mMallId + KEY_MALL_DATA_UPDATE_DATE, null)
                    .putString(mMallId + KEY_ROUTE_DATA_UPDATE_DATE, null)
                    .apply();
        }
    }

    @Override
    public void saveMallsUpdateDate(String mallsUpdateDate) {
        mPrefs.edit().putString(KEY_MALLS_UPDATE_DATE, mallsUpdateDate).apply();
    }

    @Override
    public String getMallsUpdateDate() {
        return mPrefs.getString(KEY_MALLS_UPDATE_DATE, null);
    }

    /**
     * The key is the current mall id followed by the base name. Example: mall 12 stores
     * "12MALL_DATA_UPDATE_DATE", so each mall keeps its own date.
     */
    @Override
    public void saveMallDataUpdateDate(String mallDataUpdateDate) {
        mPrefs.edit().putString(getMallId() + KEY_MALL_DATA_UPDATE_DATE, mallDataUpdateDate).apply();
    }

    @Override
    public String getMallDataUpdateDate() {
        return mPrefs.getString(getMallId() + KEY_MALL_DATA_UPDATE_DATE, null);
    }

    @Override
    public void setVisualCategoriesUpdateDate(String visualCategoriesUpdateDate) {
        mPrefs.edit().putString(KEY_VISUAL_CATEGORIES_UPDATE_DATE, visualCategoriesUpdateDate).apply();
    }

    @Override
    public String getVisualCategoriesUpdateDate() {
        return mPrefs.getString(KEY_VISUAL_CATEGORIES_UPDATE_DATE, null);
    }

    @Override
    public void setMallName(String mallName) {
        mPrefs.edit().putString(KEY_MALL_NAME, mallName).apply();
    }

    @Override
    public String getMallName() {
        return mPrefs.getString(KEY_MALL_NAME, "");
    }

    @Override
    public void setMallDataLoaded(boolean isMallDataLoaded) {
        mPrefs.edit().putBoolean(KEY_MALL_DATA_LOADED, isMallDataLoaded).apply();
    }

    @Override
    public boolean getMallDataLoaded() {
        return mPrefs.getBoolean(KEY_MALL_DATA_LOADED, false);
    }

    /**
     * Stored for each mall, while setMallDataLoaded uses one global flag. After a mall switch,
     * this one can read false while the loaded flag is still true.
     */
    @Override
    public void setMallDataInDb(boolean isMallDataInDb) {
        mPrefs.edit().putBoolean(getMallId() + KEY_MALL_DATA_IN_DB, isMallDataInDb).apply();
    }

    @Override
    public boolean getMallDataInDb() {
        return mPrefs.getBoolean(getMallId() + KEY_MALL_DATA_IN_DB, false);
    }

    @Override
    public void saveFeedbackUpdateDate(String feedBackUpdateDate) {
        mPrefs.edit().putString(KEY_FEEDBACK_UPDATE_DATE, feedBackUpdateDate).apply();
    }

    @Override
    public String getFeedbackUpdateDate() {
        return mPrefs.getString(KEY_FEEDBACK_UPDATE_DATE, null);
    }

    @Override
    public void setUserTokenEncoded(String keyUserTokenEncoded) {
        mPrefs.edit().putString(KEY_USER_TOKEN_ENCODED, keyUserTokenEncoded).apply();
    }

    @Override
    public String getUserTokenEncoded() {
        return mPrefs.getString(KEY_USER_TOKEN_ENCODED, null);
    }

    /**
     * Passing null logs out. It removes the stored user and also wipes point and benefit feedback
     * and the loyalty tier, so those never carry over to the next account.
     */
    @Override
    public void setUser(User user) {
        if (user == null) {
            mPrefs.edit().remove(KEY_USER).apply();
            deleteAllFeedBacks();
            saveTier(null);
        } else {
            mPrefs.edit().putString(KEY_USER, new Gson().toJson(user)).apply();
        }
    }

    /**
     * Parses the JSON again on every call, so each call returns a new User object. Changes made to
     * it are not saved until setUser is called.
     */
    @Override
    public User getUser() {
        final String mUserJson = mPrefs.getString(KEY_USER, null);
        if (mUserJson != null) {
            return new Gson().fromJson(mUserJson, User.class);
        } else {
            return null;
        }
    }

    @Override
    public String getAuthToken() {
        User mUser = getUser();
        return mUser != null ? mUser.getToken() : null;
    }

    /**
     * Needs both the key to exist and its JSON to parse to a non-null User.
     */
    @Override
    public boolean isLoggedIn() {
        return mPrefs.contains(KEY_USER) && getUser() != null;
    }

    /**
     * Compares with the stored login, which defaults to "". A first login, or a switch to a
     * different account, resets the print-dialog flag and drops the encoded token before the new
     * login is saved. Logging in again with the same value keeps both.
     */
    @Override
    public void setLastLogin(String lastLogin) {
        if (!getLastLogin().equals(lastLogin)) {
            setPrintDialogSeen(false);
            setUserTokenEncoded(null);
        }
        mPrefs.edit().putString(KEY_LAST_LOGIN, lastLogin).apply();
    }

    @Override
    public String getLastLogin() {
        return mPrefs.getString(KEY_LAST_LOGIN, "");
    }

    /**
     * Works as a test-and-set. The first call returns false and marks the message as shown, and
     * every later call returns true, so the caller shows the message only once.
     */
    @Override
    public boolean accountMessageShownForFavorite() {
        final boolean mIsShown = mPrefs.getBoolean(KEY_ACCOUNT_MESSAGE_SHOWN_FAVORITE, false);
        if (!mIsShown) {
            mPrefs.edit().putBoolean(KEY_ACCOUNT_MESSAGE_SHOWN_FAVORITE, true).apply();
        }
        return mIsShown;
    }

    @Override
    public boolean accountMessageShownForFeedback() {
        final boolean mIsShown = mPrefs.getBoolean(KEY_ACCOUNT_MESSAGE_SHOWN_FEEDBACK, false);
        if (!mIsShown) {
            mPrefs.edit().putBoolean(KEY_ACCOUNT_MESSAGE_SHOWN_FEEDBACK, true).apply();
        }
        return mIsShown;
    }

    @Override
    public String getAppSettingsETag() {
        return mPrefs.getString(KEY_APP_SETTINGS_E_TAG, null);
    }

    @Override
    public void setAppSettingsETag(final String appSettingsETag) {
        mPrefs.edit().putString(KEY_APP_SETTINGS_E_TAG, appSettingsETag).apply();
    }

    @Override
    public void addToShoppingList(String object) {
        addToList(KEY_SHOPPING_LIST, object);
    }

    @Override
    public void addToCompletedShoppingList(String object) {
        addToList(KEY_COMPLETED_SHOPPING_LIST, object);
    }

    @Override
    public void removeFromShoppingList(String object) {
        removeFromList(KEY_SHOPPING_LIST, object);
    }

    @Override
    public void removeFromCompletedShoppingList(String object) {
        removeFromList(KEY_COMPLETED_SHOPPING_LIST, object);
    }

    /**
     * Rebuilds the ", "-joined string, leaving out every item that matches case-insensitively and
     * keeping the order of the rest. Example: "Bread, milk, MILK" with "milk" becomes "Bread". The
     * object must not be null, because toLowerCase is called on it.
     */
    private void removeFromList(String listName, String object) {
        String mListAsString = mPrefs.getString(listName, "");
        String mListAfterRemoveAsString = "";
        for (String mItem : mListAsString.split(", ")) {
            if (!object.toLowerCase().equals(mItem.toLowerCase())) {
                if (!TextUtils.isEmpty(mListAfterRemoveAsString)) {
                    mListAfterRemoveAsString = mListAfterRemoveAsString + ", ";
                }
                mListAfterRemoveAsString = mListAfterRemoveAsString + mItem;
            }
        }
        mPrefs.edit().putString(listName, mListAfterRemoveAsString).apply();
    }

    /**
     * Skips the add when a case-insensitive match already exists, otherwise puts the new item in
     * front. Example: an empty list plus "milk" gives "milk", then "Bread" gives "Bread, milk",
     * and "MILK" is then ignored. An item that itself contains ", " comes back from getList as two
     * items.
     */
    private void addToList(String listName, String object) {
        String mListAsString = mPrefs.getString(listName, "");
        for (String mItem : mListAsString.split(", ")) {
            if (object.toLowerCase().equals(mItem.toLowerCase())) {
                return;
            }
        }
        if (!TextUtils.isEmpty(mListAsString)) {
            mListAsString = object + ", " + mListAsString;
        } else {
            mListAsString = object;
        }
        mPrefs.edit().putString(listName, mListAsString).apply();
    }

    @Override
    public ArrayList<String> getShoppingList() {
        return getList(KEY_SHOPPING_LIST);
    }

    @Override
    public ArrayList<String> getCompletedShoppingList() {
        return getList(KEY_COMPLETED_SHOPPING_LIST);
    }

    /**
     * An empty or missing value gives an empty list instead of a one-element list holding "",
     * which is what split would return. The result is a new mutable ArrayList that callers may
     * change without touching the stored data.
     */
    private ArrayList<String> getList(String listName) {
        String mListAsString = mPrefs.getString(listName, "");
        if (TextUtils.isEmpty(mListAsString)) {
            return new ArrayList<>();
        }
        String[] mListArray = mListAsString.split(", ");
        return new ArrayList<>(Arrays.asList(mListArray));
    }

    @Override
    public ArrayList<String> getSearchExcludes() {
        return getList(KEY_SEARCH_EXCLUDES);
    }

    /**
     * Unlike addToList, this does no duplicate check, and each entry is put in front, so a batch
     * is stored in reverse order. Example: ["a", "b"] added to an empty value gives "b, a".
     */
    @Override
    public void addSearchExcludes(List<String> excludesList) {
        String mListAsString = mPrefs.getString(KEY_SEARCH_EXCLUDES, "");
        for (String mExclude : excludesList) {
            if (!TextUtils.isEmpty(mListAsString)) {
                mListAsString = mExclude + ", " + mListAsString;
            } else {
                mListAsString = mExclude;
            }
        }
        mPrefs.edit().putString(KEY_SEARCH_EXCLUDES, mListAsString).apply();
    }

    @Override
    public void saveSettings(Settings settings) {
        mPrefs.edit().putString(KEY_SETTINGS, new Gson().toJson(settings)).apply();
    }

    /**
     * Falls back to a default Settings object when nothing was saved, so callers never get null
     * for a missing value.
     */
    @Override
    public Settings getSettings() {
        String mSettingsJson = mPrefs.getString(KEY_SETTINGS, "");
        return TextUtils.isEmpty(mSettingsJson) ? new Settings() : new Gson().fromJson(mSettingsJson, Settings.class);
    }

    @Override
    public void saveGeoZoneUpdateDate(String geoZoneUpdateDate) {
        mPrefs.edit().putString(KEY_GEO_ZONE_UPDATE_DATE, geoZoneUpdateDate).apply();
    }

    @Override
    public String getGeoZoneUpdateDate() {
        return mPrefs.getString(KEY_GEO_ZONE_UPDATE_DATE, null);
    }

    /**
     * Stored for each mall, like the other update dates in this group. The date for one mall does
     * not say whether another mall is up to date.
     */
    @Override
    public void saveRoutesUpdateDate(String routesUpdateDate) {
        mPrefs.edit().putString(getMallId() + KEY_ROUTE_DATA_UPDATE_DATE, routesUpdateDate).apply();
    }

    @Override
    public String getRoutesUpdateDate() {
        return mPrefs.getString(getMallId() + KEY_ROUTE_DATA_UPDATE_DATE, null);
    }

    @Override
    public void saveSearchQueriesUpdateDate(String curDate) {
        mPrefs.edit().putString(getMallId() + KEY_SEARCH_QUERIES_DATA_UPDATE_DATE, curDate).apply();
    }

    @Override
    public String getSearchQueriesUpdateDate() {
        return mPrefs.getString(getMallId() + KEY_SEARCH_QUERIES_DATA_UPDATE_DATE, null);
    }

    @Override
    public void saveParkingUpdateDate(String date) {
        mPrefs.edit().putString(getMallId() + KEY_PARKING_DATA_UPDATE_DATE, date).apply();
    }

    @Override
    public String getParkingUpdateDate() {
        return mPrefs.getString(getMallId() + KEY_PARKING_DATA_UPDATE_DATE, null);
    }

    @Override
    public void savePointsHfsUpdateDate(String curDate) {
        mPrefs.edit().putString(getMallId() + KEY_POINTS_HFS_UPDATE_DATE, curDate).apply();
    }

    @Override
    public String getPointsHfsUpdateDate() {
        return mPrefs.getString(getMallId() + KEY_POINTS_HFS_UPDATE_DATE, null);
    }

    @Override
    public void setChatPushNotificationCount(int counter) {
        mPrefs.edit().putInt(CHAT_PUSH_NOTIFICATION_COUNT, counter).apply();
    }

    @Override
    public int getChatPushNotificationCount() {
        return mPrefs.getInt(CHAT_PUSH_NOTIFICATION_COUNT, 0);
    }

    /**
     * The ids are joined with a plain comma, unlike the ", " lists above, and are kept for each
     * mall. Example: "" then "7" gives "7", then "9" gives "7,9". Repeated ids are added again.
     */
    @Override
    public void updateEmptySearchQueryIds(String id) {
        String mIdsList = getEmptySearchQueryIds();
        String updatedIdsList;
        if (mIdsList.isEmpty()) {
            updatedIdsList = "" + id;
        } else {
            updatedIdsList = mIdsList.concat(",") + id;
        }
        mPrefs.edit()
                .putString(getMallId() + KEY_EMPTY_SEARCH_QUERIES_IDS, updatedIdsList)
                .apply();
    }

    @Override
    public String getEmptySearchQueryIds() {
        return mPrefs.getString(getMallId() + KEY_EMPTY_SEARCH_QUERIES_IDS, "");
    }

    @Override
    public void cleanEmptySearchQueryIds() {
        mPrefs.edit().putString(getMallId() + KEY_EMPTY_SEARCH_QUERIES_IDS, "").apply();
    }

    /**
     * Null removes the global key. Saving always writes the global key, never the key for a mall.
     */
    @Override
    public void saveHfsChecks(HfsChecks hfsChecks) {
        if (hfsChecks == null) {
            mPrefs.edit().remove(KEY_HFS_CHECKS).apply();
        } else {
            mPrefs.edit().putString(KEY_HFS_CHECKS, new Gson().toJson(hfsChecks)).apply();
        }
    }

    /**
     * Prefers the global key when present. Only when it is absent does it read the key with the
     * mall id in front, for example "12HFS_CHECKS". After saveHfsChecks(null), a value stored
     * under that mall key becomes visible again.
     */
    @Override
    public HfsChecks getHfsChecks() {
        String mKey = mPrefs.contains(KEY_HFS_CHECKS) ? KEY_HFS_CHECKS : getMallId() + KEY_HFS_CHECKS;
        String mData = mPrefs.getString(mKey, null);
        return mData == null ? null : new Gson().fromJson(mData, HfsChecks.class);
    }

    @Override
    public void setHfsVisited(boolean hfsVisited) {
        mPrefs.edit().putBoolean(KEY_HFS_VISITED, hfsVisited).apply();
    }

    @Override
    public boolean isHfsVisited() {
        return mPrefs.getBoolean(KEY_HFS_VISITED, false);
    }

    @Override
    public void setTimeChanged(boolean timeChange){
        mPrefs.edit().putBoolean("TIME_CHANGED", timeChange).apply();
    }

    @Override
    public boolean isTimeChanged(){
        return mPrefs.getBoolean("TIME_CHANGED", false);
    }

    @Override
    public void setHfsLoadInterval(final long intervalInSec) {
        mPrefs.edit().putLong(getMallId() + KEY_HFS_LOAD_INTERVAL, intervalInSec).apply();
    }

    /**
     * The interval is stored in seconds for each mall and returned in milliseconds. With nothing
     * stored it is 4 seconds, so it returns 4000.
     */
    private long getHfsLoadInterval() {
        return mPrefs.getLong(getMallId() + KEY_HFS_LOAD_INTERVAL, 4) * 1000;
    }

    /**
     * Stores the offset parsed from the mall's date string. When parsing gives null, it falls back
     * to the device's raw offset divided by 3600000, which is whole hours, truncated. Example:
     * UTC+3 gives 10800000 / 3600000 = 3, and UTC+5:30 gives 5.
     */
    @Override
    public void setMallTimeZone(long mallId, String mallDateTime) {
        Integer mMallTimeZone = DateUtils.getRawOffsetFromDateString(mallDateTime);
        if (mMallTimeZone != null) {
            mPrefs.edit().putInt("MALL_TIMEZONE" + mallId, mMallTimeZone).apply();
        } else {
            mPrefs.edit().putInt("MALL_TIMEZONE" + mallId, Calendar.getInstance().getTimeZone().getRawOffset() / 3600000).apply();
        }

    }

    /**
     * Returns 0 for a mall whose zone was never set, which cannot be told apart from a stored zero
     * offset.
     */
    @Override
    public Integer getMallTimeZone(long mallId) {
        return mPrefs.getInt("MALL_TIMEZONE" + mallId, 0);
    }

    /**
     * The boolean picks the new or the archive slot. The key has the current mall id in front, so
     * each mall keeps its own load times.
     */
    @Override
    public void setHfsPurchaseLoadedTime(boolean isNewPurchases, final long loadedTime) {
        String mKey = isNewPurchases ? KEY_HFS_PURCHASES_NEW_LOADED : KEY_HFS_PURCHASES_ARCHIVE_LOADED;
        mPrefs.edit().putLong(getMallId() + mKey, loadedTime).apply();
    }

    @Override
    public void setHfsPurchaseLoadedTime(int stateType, final long loadedTime) {
        mPrefs.edit().putLong(getMallId() + getKeyFromStateType(stateType), loadedTime).apply();
    }

    @Override
    public void resetHfsPurchaseLoadedTime(boolean isNewPurchases) {
        String mKey = isNewPurchases ? KEY_HFS_PURCHASES_NEW_LOADED : KEY_HFS_PURCHASES_ARCHIVE_LOADED;
        mPrefs.edit().putLong(getMallId() + mKey, 0).apply();
    }

    @Override
    public void resetHfsPurchaseLoadedTime(int stateType) {
        mPrefs.edit().putLong(getMallId() + getKeyFromStateType(stateType), 0).apply();
    }

    /**
     * True when more time than the load interval has passed since the stored load time. A reset
     * writes 0, which makes the next check true at once. Example: loaded at T with the 4000 ms
     * default, it returns true from T+4001. Unknown state types all share the key that is just the
     * mall id.
     */
    @Override
    public boolean isHfsTimeToLoadPurchase(int stateType) {
        return (System.currentTimeMillis() - mPrefs.getLong(getMallId() + getKeyFromStateType(stateType), 0)) > getHfsLoadInterval();
    }

    @Override
    public void setShowHfsFeedbackTimer(final long timerInMS) {
        mPrefs.edit().putLong(KEY_HFS_FEEDBACK_TIMER, timerInMS).apply();
    }

    /**
     * A negative timer, including the default -1, turns this off. Otherwise it is true once more
     * than 86400000 ms (24 hours) have passed since the stored time.
     */
    @Override
    public boolean shouldShowHfsFeedbackByTimer() {
        long mTimer = mPrefs.getLong(KEY_HFS_FEEDBACK_TIMER, -1);
        return mTimer >= 0 && (System.currentTimeMillis() - mTimer) > 86400000L;
    }

    /**
     * Resets checks, the visited flag, the new and archive load times of the current mall, and
     * turns the feedback timer off. The in-delivery load time is not reset here.
     */
    @Override
    public void clearHfsData() {
        saveHfsChecks(null);
        setHfsVisited(false);
        setHfsPurchaseLoadedTime(true, 0);
        setHfsPurchaseLoadedTime(false, 0);
        setShowHfsFeedbackTimer(-1);
    }

    /**
     * The tutorial and promo flags below are only ever set to true. Nothing in this class sets
     * them back to false, not even clearPreferences.
     */
    @Override
    public void setHfsTutorialHomeSeen() {
        mPrefs.edit().putBoolean(KEY_HFS_TUTORIAL_HOME, true).apply();
    }

    @Override
    public boolean isHfsTutorialHomeSeen() {
        return mPrefs.getBoolean(KEY_HFS_TUTORIAL_HOME, false);
    }

    @Override
    public void setHfsTutorialDeliveryTimerSeen() {
        mPrefs.edit().putBoolean(KEY_HFS_TUTORIAL_DELIVERY_TIMER, true).apply();
    }

    @Override
    public boolean isHfsTutorialDeliveryTimerSeen() {
        return mPrefs.getBoolean(KEY_HFS_TUTORIAL_DELIVERY_TIMER, false);
    }


    @Override
    public void setHfsTutorialPurchaseListSeen() {
        mPrefs.edit().putBoolean(KEY_HFS_TUTORIAL_PURCHASE_LIST, true).apply();
    }

    @Override
    public void setHfsTutorialNewChooseListSeen() {
        mPrefs.edit().putBoolean(KEY_HFS_TUTORIAL_NEW_CHOOSE_LIST, true).apply();
    }

    @Override
    public boolean isHfsTutorialPurchaseListSeen() {
        return mPrefs.getBoolean(KEY_HFS_TUTORIAL_PURCHASE_LIST, false);
    }

    @Override
    public void setHfsHomeDeliveryPromoSeen() {
        mPrefs.edit().putBoolean(KEY_HFS_HOME_DELIVERY_PROMO, true).apply();
    }

    @Override
    public boolean isHfsHomeDeliveryPromoSeen() {
        return mPrefs.getBoolean(KEY_HFS_HOME_DELIVERY_PROMO, false);
    }

    @Override
    public boolean isHfsTutorialNewChooseListSeen() {
        return mPrefs.getBoolean(KEY_HFS_TUTORIAL_NEW_CHOOSE_LIST, false);
    }

    @Override
    public void setHfsTutorialScanBarcodeSeen() {
        mPrefs.edit().putBoolean(KEY_HFS_TUTORIAL_SCAN_BARCODE, true).apply();
    }

    @Override
    public boolean isHfsTutorialScanBarcodeSeen() {
        return mPrefs.getBoolean(KEY_HFS_TUTORIAL_SCAN_BARCODE, false);
    }

    @Override
    public void setPrintDialogSeen(boolean printDialogSeen) {
        mPrefs.edit().putBoolean(KEY_PRINT_DIALOG_SEEN, printDialogSeen).apply();
    }

    @Override
    public boolean isPrintDialogSeen() {
        return mPrefs.getBoolean(KEY_PRINT_DIALOG_SEEN, false);
    }

    /**
     * The key is the base name followed by the order number, so each order keeps its own deadline.
     * A null order number makes the suffix "null".
     */
    @Override
    public Long getHfsLocalDeliveryTime(Integer orderNum) {
        // Returns an absolute deadline in epoch milliseconds, or 0 if none was set for this order.
        return mPrefs.getLong(KEY_HFS_LOCAL_DELIVERY_TIME + orderNum, 0);
    }

    @Override
    public void setHfsLocalDeliveryTime(Integer orderNum, Long durationMs) {
        // Stores now plus the given duration, so durationMs must be in milliseconds. Example: 1800000
        // means 30 minutes from the moment of the call.
        mPrefs.edit().putLong(KEY_HFS_LOCAL_DELIVERY_TIME + orderNum, (System.currentTimeMillis() + durationMs)).apply();
    }

    /**
     * Saved as one JSON object that the getter reads back whole.
     */
    @Override
    public void setSavedFilesForRichPush(HashMap<String, Double> contentHashMap) {
        mPrefs.edit().putString(KEY_CONTENT_RICH_PUSH, new Gson().toJson(contentHashMap)).apply();
    }

    /**
     * Parsed with the raw HashMap type, so Gson turns the JSON numbers into Double values, which
     * fits the declared value type. Nothing stored gives an empty map.
     */
    @Override
    public HashMap<String, Double> getSavedFilesForRichPush() {
        String mContentRichPushHashMap = mPrefs.getString(KEY_CONTENT_RICH_PUSH, "");
        return TextUtils.isEmpty(mContentRichPushHashMap) ? new HashMap<String, Double>() :  new Gson().fromJson(mContentRichPushHashMap, HashMap.class);
    }

    @Override
    public Long getPhoneWorkingTime() {
        return mPrefs.getLong(KEY_PHONE_WORKING_TIME, 0L);
    }

    /**
     * Saves SystemClock.elapsedRealtime(), the milliseconds since boot. It restarts at zero on
     * reboot, so it can only be compared with readings from the same boot.
     */
    @Override
    public void savePhoneWorkingTime(){
        mPrefs.edit().putLong(KEY_PHONE_WORKING_TIME,SystemClock.elapsedRealtime()).apply();
    }

    @Override
    public void saveMarketingArea(String marketingArea) {
        mPrefs.edit().putString(KEY_MARKETING_AREA, marketingArea).apply();
    }

    @Override
    public String getMarketingArea() {
        return mPrefs.getString(KEY_MARKETING_AREA, "");
    }

    /**
     * A null tier removes the key, because putting a null string is the same as removing it.
     */
    @Override
    public void saveTier(LoyaltyTierModel loyaltyTierModel) {
        mPrefs.edit().putString(KEY_USER_TIER_STRING, loyaltyTierModel != null ? new Gson().toJson(loyaltyTierModel) : null ).apply();
    }

    /**
     * Parses the stored tier JSON on each call, so each call returns a new object.
     */
    @Override
    public LoyaltyTierModel getTier() {
        String mUserTierJson = mPrefs.getString(KEY_USER_TIER_STRING, "");
        return new Gson().fromJson(mUserTierJson, LoyaltyTierModel.class);
    }

    @Override
    public void saveCssUpdateTime(Long updateTime) {
        mPrefs.edit().putLong(KEY_CSS_UPDATE_TIME, updateTime).apply();
    }

    Long getCssUpdateTime() {
        return mPrefs.getLong(KEY_CSS_UPDATE_TIME, 0L);
    }

    /**
     * True once more than an hour (3600000 ms) has passed since the saved time. With nothing
     * saved, the time is 0, so the first check is always true.
     */
    @Override
    public boolean needUpdateCss() {
        Long DEFAULT_EXPIRED_TIME = 60 * 60L * 1000L; // one hour
        return getCssUpdateTime() + DEFAULT_EXPIRED_TIME < System.currentTimeMillis();
    }

    /**
     * Loads the whole map, puts this feedback under its point id and writes the whole JSON back,
     * so a later save for the same point replaces the earlier one. Two saves running at the same
     * time can overwrite each other's changes.
     */
    @Override
    public void savePointFeedBack(PointFeedback pointFeedback) {

        PointFeedbacks mFeedbacks = getPointFeedBacks();

        mFeedbacks.getFeedbacks().put(pointFeedback.getPointId(), pointFeedback);

        String pointFeedBacks = new Gson().toJson(mFeedbacks);
        mPrefs.edit().putString(KEY_POINT_FEEDBACKS, pointFeedBacks).apply();
    }

    @Override
    public PointFeedback getPointFeedBack(long pointId) {

        PointFeedbacks mFeedbacks = getPointFeedBacks();

        return (mFeedbacks.getFeedbacks().get(pointId));
    }

    /**
     * Reads, removes and writes back the whole map, like savePointFeedBack. Removing an id that is
     * not there still rewrites the same JSON.
     */
    @Override
    public void deletePointFeedBack(Long pontId) {

        PointFeedbacks mFeedbacks = getPointFeedBacks();

        mFeedbacks.getFeedbacks().remove(pontId);
        String pointFeedBacks = new Gson().toJson(mFeedbacks);
        mPrefs.edit().putString(KEY_POINT_FEEDBACKS, pointFeedBacks).apply();
    }

    /**
     * Returns an empty map when nothing is stored or after deleteAllFeedBacks wrote "", so callers
     * never get null.
     */
    private BenefitFeedbacks getBenefitFeedBacks() {
        String mSettingsJson = mPrefs.getString(KEY_BENEFIT_FEEDBACKS, "");
        return TextUtils.isEmpty(mSettingsJson) ? new BenefitFeedbacks(new HashMap<>()) : new Gson().fromJson(mSettingsJson, BenefitFeedbacks.class);
    }

    /**
     * Keyed by benefit type, so there is at most one stored feedback per type.
     */
    @Override
    public void saveBenefitFeedBack(BenefitFeedBack benefitFeedBack) {
        BenefitFeedbacks mFeedbacks = getBenefitFeedBacks();

        mFeedbacks.getFeedbacks().put(benefitFeedBack.getBenefitType(), benefitFeedBack);

        String benefitFeedBacks = new Gson().toJson(mFeedbacks);
        mPrefs.edit().putString(KEY_BENEFIT_FEEDBACKS, benefitFeedBacks).apply();
    }

    @Override
    public BenefitFeedBack getBenefitFeedBack(String benefitType) {

        return getBenefitFeedBacks().getFeedbacks().get(benefitType);
    }

    @Override
    public void deleteBenefitFeedBack(String benefitType) {
        BenefitFeedbacks mFeedbacks = getBenefitFeedBacks();

        mFeedbacks.getFeedbacks().remove(benefitType);
        String benefitFeedBacks = new Gson().toJson(mFeedbacks);
        mPrefs.edit().putString(KEY_BENEFIT_FEEDBACKS, benefitFeedBacks).apply();
    }

    /**
     * Writes "" instead of removing the keys. Both getters treat an empty string as an empty map.
     */
    @Override
    public void deleteAllFeedBacks() {
        mPrefs.edit().putString(KEY_POINT_FEEDBACKS, "").apply();
        mPrefs.edit().putString(KEY_BENEFIT_FEEDBACKS, "").apply();
    }

    private PointFeedbacks getPointFeedBacks() {
        String mSettingsJson = mPrefs.getString(KEY_POINT_FEEDBACKS, "");
        return TextUtils.isEmpty(mSettingsJson) ? new PointFeedbacks(new HashMap<>()) : new Gson().fromJson(mSettingsJson, PointFeedbacks.class);
    }

    /**
     * Negates the stored flag, so it is true until setBenefitsAndOffersTutorialShown has been
     * called once.
     */
    @Override
    public boolean needShowBenefitsAndOffersTutorial() {
        return !mPrefs.getBoolean(KEY_POINT_TUTORIAL_SHOWN, false);
    }

    @Override
    public void setBenefitsAndOffersTutorialShown() {
        mPrefs.edit().putBoolean(KEY_POINT_TUTORIAL_SHOWN, true).apply();
    }

    /**
     * Builds the key as mall id, then "_", then the base name, for example
     * "12_KEY_HFS_NOT_HOME_DELIVERY_AMOUNT". Unlike most keys for each mall, it takes the id as a
     * parameter instead of reading getMallId().
     */
    @Override
    public void saveHfsDeliveryAmount(Long mallId, String amount) {
        mPrefs.edit().putString(mallId + "_" + KEY_HFS_NOT_HOME_DELIVERY_AMOUNT, amount).apply();
    }

    @Override
    public String getHfsDeliveryAmount(Long mallId) {
        return mPrefs.getString(mallId + "_" + KEY_HFS_NOT_HOME_DELIVERY_AMOUNT, "");
    }

    @Override
    public void saveResearchButton(Long mallId, final ResearchButton button) {
        // Saved under the given id but read back under getMallId(). A button is found only when
        // mallId equals the selected mall id.
        mPrefs.edit().putString(mallId + "_" + KEY_RESEARCH_BUTTON, new Gson().toJson(button)).apply();
    }

    /**
     * An empty or missing value gives null. Only the button of the currently selected mall is
     * looked up.
     */
    @Override
    public ResearchButton getResearchButton() {
        String key = getMallId() + "_" + KEY_RESEARCH_BUTTON;
        String json = mPrefs.getString(key, "");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, ResearchButton.class);
    }

    /**
     * Stored as a string set.
     */
    @Override
    public void saveSslHashes(Set<String> hashes) {
        mPrefs.edit().putStringSet(KEY_SSL_HASHES, hashes).apply();
    }

    /**
     * Returns an empty ArraySet when nothing is saved. The SharedPreferences documentation says
     * the returned set must not be modified.
     */
    @Override
    public Set<String> getSslHashes() {
        return mPrefs.getStringSet(KEY_SSL_HASHES, new ArraySet<String>());
    }

    /**
     * Maps a purchase state to one of three load-time slots: 1 and 5 use new, 2, 3 and 6 use
     * in-delivery, and 4 uses archive. Example: 3 gives the in-delivery key. Any other value, such
     * as 7, gives "", so the full key is just the mall id and all such values share one slot.
     */
    private String getKeyFromStateType(int stateType) {
        String mKey;
        switch (stateType) {
            case 1:
            case 5:
                mKey = KEY_HFS_PURCHASES_NEW_LOADED;
                break;
            case 2:
            case 3:
            case 6:
                mKey = KEY_HFS_PURCHASES_IN_DELIVERY_LOADED;
                break;
            case 4:
                mKey = KEY_HFS_PURCHASES_ARCHIVE_LOADED;
                break;
            default:
                mKey = "";
        }
        return mKey;
    }
}
