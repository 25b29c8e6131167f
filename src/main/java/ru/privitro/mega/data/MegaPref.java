/*
 * Declares the storage contract for app-wide persisted state: the signed-in user and tokens,
 * cached feedback, the selected mall and its time zone, sync dates for several data sets, shopping
 * lists, HFS load timers and checks, tutorial and dialog flags, and the notification Settings
 * object. The constants name the preferences file and two of its keys, and they supply sentinel
 * and default values that implementations and callers compare against. Paired save/get or set/is
 * methods read back what was last written. clearPreferences and clearPreferencesWithoutLogout are
 * the two bulk-reset entry points.
 */
package ru.privitro.mega.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel;
import ru.privitro.mega.data.model.HfsChecks;
import ru.privitro.mega.data.tables.ResearchButton;
import ru.privitro.mega.fcm.MegaPush;
import ru.privitro.mega.ui.auth.User;
import ru.privitro.mega.ui.points.cards.feedback.BenefitFeedBack;
import ru.privitro.mega.ui.points.cards.feedback.PointFeedback;

public interface MegaPref {
  long ZERO = 0;
  /**
   * NO_TIMER, NO_ID and NO_SAVED_MALL_ID all share the value -1, so callers should compare against
   * the named constant for the value they read rather than the literal.
   */
  long NO_TIMER = -1;
  int NO_ID = -1;
  int NO_SAVED_MALL_ID = -1;
  long DEFAULT_HFS_INTERVAL = 4;
  long HFS_SHOW_FEEDBACK_TIMER = 86400000;
  /**
   * The file name and the two key strings are persisted identifiers, so renaming them means stored
   * values are no longer found under the new names.
   */
  String SHARED_PREFERENCES_NAME = "sim_shop_prefs";
  String KEY_MALL_ID = "MALL_ID";
  String KEY_MALL_TIMEZONE = "MALL_TIMEZONE";

  boolean isTimeChanged();

  void setTimeChanged(boolean timeChanged);

  ResearchButton getResearchButton();

  /**
   * The save takes a mall id but the getter takes none, so a read returns whatever the
   * implementation kept from the last save, whichever mall that was.
   */
  void saveResearchButton(Long mallId, ResearchButton researchButton);

  User getUser();

  void setUser(User user);

  String getLastLogin();

  void setLastLogin(String lastLogin);

  String getUserTokenEncoded();

  void setUserTokenEncoded(String userTokenEncoded);

  String getAuthToken();

  boolean isLoggedIn();

  String getFeedbackUpdateDate();

  void saveFeedbackUpdateDate(String updateDate);

  PointFeedback getPointFeedBack(long pointId);

  void savePointFeedBack(PointFeedback pointFeedback);

  void deletePointFeedBack(Long id);

  BenefitFeedBack getBenefitFeedBack(String uuid);

  void saveBenefitFeedBack(BenefitFeedBack benefitFeedBack);

  void deleteBenefitFeedBack(String uuid);

  void deleteAllFeedBacks();

  String getAppSettingsETag();

  void setAppSettingsETag(String eTag);

  int getChatPushNotificationCount();

  void setChatPushNotificationCount(int count);

  boolean accountMessageShownForFeedback();

  boolean accountMessageShownForFavorite();

  boolean needUpdateCss();

  void saveCssUpdateTime(Long updateTime);

  String getMallsUpdateDate();

  void saveMallsUpdateDate(String mallsUpdateDate);

  String getRoutesUpdateDate();

  void saveRoutesUpdateDate(String routesUpdateDate);

  String getParkingUpdateDate();

  void saveParkingUpdateDate(String parkingUpdateDate);

  /**
   * updateEmptySearchQueryIds takes one id, but the getter returns a single String, so all
   * accumulated ids are held in one string value, and cleanEmptySearchQueryIds resets that value.
   */
  String getEmptySearchQueryIds();

  void cleanEmptySearchQueryIds();

  void updateEmptySearchQueryIds(String id);

  void saveSearchQueriesUpdateDate(String searchQueriesUpdateDate);

  String getSearchQueriesUpdateDate();

  String getGeoZoneUpdateDate();

  void saveGeoZoneUpdateDate(String geoZoneUpdateDate);

  String getMarketingArea();

  void saveMarketingArea(String marketingArea);

  void saveTier(LoyaltyTierModel tier);

  LoyaltyTierModel getTier();

  long getMallId();

  void saveMallId(long mallId);

  String getMallName();

  void setMallName(String mallName);

  Set<String> getSslHashes();

  void saveSslHashes(Set<String> mSslHashes);

  String getMallDataUpdateDate();

  void saveMallDataUpdateDate(String date);

  void resetMallDataUpdate();

  void clearHfsData();

  ArrayList<String> getShoppingList();

  void addToShoppingList(String listNumber);

  void removeFromShoppingList(String listNumber);

  ArrayList<String> getCompletedShoppingList();

  void addToCompletedShoppingList(String listNumber);

  void removeFromCompletedShoppingList(String listNumber);

  void setMallTimeZone(long mallID, String mallTimezone);

  /**
   * The time zone is written as a String but read back as a boxed Integer, so callers that unbox
   * it into an int need a null check first.
   */
  Integer getMallTimeZone(long mallID);

  void setHfsLoadInterval(long loadInterval);

  void setHfsVisited(boolean hfsVisited);

  boolean isHfsVisited();

  /**
   * Overload rule: a boolean argument selects the isNewPurchases variant, and an int argument
   * selects the stateType variant.
   */
  void setHfsPurchaseLoadedTime(boolean isNewPurchases, long loadedTime);

  void setHfsPurchaseLoadedTime(int stateType, long loadedTime);

  /**
   * The same overload rule applies here: a boolean argument selects isNewPurchases, and a
   * numeric one selects stateType.
   */
  void resetHfsPurchaseLoadedTime(int stateType);

  void resetHfsPurchaseLoadedTime(boolean isNewPurchases);

  /**
   * The check takes only a stateType, so load times recorded through the boolean overload are
   * queried through whatever stateType the implementation maps them to.
   */
  boolean isHfsTimeToLoadPurchase(int stateType);

  void saveHfsChecks(HfsChecks hfsChecks);

  HfsChecks getHfsChecks();

  /**
   * The save takes no argument, so the implementation decides which value to record. The getter
   * returns a boxed Long.
   */
  void savePhoneWorkingTime();

  Long getPhoneWorkingTime();

  void saveCatalogBeforeSelectMallId(long id);

  long getCatalogBeforeSelectMallId();

  void setMallDataLoaded(boolean dataLoaded);

  boolean getMallDataLoaded();

  void setMallDataInDb(boolean mallInDb);

  boolean getMallDataInDb();

  void saveSettings(Settings settings);

  Settings getSettings();

  MegaPush getSilentPush();

  void saveSilentPush(MegaPush megaPush);

  void clearSilentPush();

  /**
   * Delivery times are keyed by a boxed order number. setHfsLocalDeliveryTime stores a duration in
   * milliseconds for that key, and this getter returns it as a boxed Long.
   */
  Long getHfsLocalDeliveryTime(Integer orderNum);

  void clearPreferences();

  void clearPreferencesWithoutLogout();

  boolean isPrintDialogSeen();

  void setPrintDialogSeen(boolean isPrintDialogSeen);

  String getHfsDeliveryAmount(Long mallId);

  void saveHfsDeliveryAmount(Long mallId, String amount);

  void setHfsLocalDeliveryTime(Integer orderNum, Long durationMs);

  boolean isHfsTutorialHomeSeen();

  void setHfsTutorialHomeSeen();

  boolean isHfsTutorialPurchaseListSeen();

  void setHfsTutorialPurchaseListSeen();

  boolean isHfsTutorialNewChooseListSeen();

  void setHfsTutorialNewChooseListSeen();

  boolean isHfsTutorialScanBarcodeSeen();

  void setHfsTutorialScanBarcodeSeen();

  boolean isHfsTutorialDeliveryTimerSeen();

  void setHfsTutorialDeliveryTimerSeen();

  boolean isHfsHomeDeliveryPromoSeen();

  void setHfsHomeDeliveryPromoSeen();

  HashMap<String, Double> getSavedFilesForRichPush();

  void setSavedFilesForRichPush(HashMap<String, Double> list);

  String getPointsHfsUpdateDate();

  void savePointsHfsUpdateDate(String pointsHfsUpdateDate);

  String getVisualCategoriesUpdateDate();

  void setVisualCategoriesUpdateDate(String date);

  ArrayList<String> getSearchExcludes();

  void addSearchExcludes(List<String> excludesList);

  boolean needShowBenefitsAndOffersTutorial();

  void setBenefitsAndOffersTutorialShown();

  public boolean shouldShowHfsFeedbackByTimer();

  void setShowHfsFeedbackTimer(long responseTime);
}
