package ru.privitro.mega.utils;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.utils.date.DateUtils;
import ru.privitro.mega.utils.image.ImageUtils;

@Singleton
public class Badge {

  private static final String PARKING_PLACE_ID = "6da9073ae4e63d14b46e4c1b7a68d2da";
  private static final String PARKING_PLACE = "32f067de686a9afffe4171776daa20a7";
  private static final String PARKING_CAR_NUMBER = "9739527291bac0df1a5f8ec72037cf13";
  private static final String PARKING_ENTRANCE_ID = "44ff15828f85a2198b0e66bdcb9d243a";
  private static final String PARKING_ATTACHMENT =
      "a8c0927ff97c395afde01851c8148f99" + ".jpg";
  private static final String PARKING_ATTACHMENT_SAVED = "cc9e9ae5d49c6d42fa9124116fb37e7a";
  private static final String PARKING_ATTACHMENT_DATE = "fbghbvg344hbfsvluybsvyufbvy74263";
  private static final String PARKING_CHANGE_TIME = "PARKING_CHANGE_TIME";
  private static final String UNREAD_MESSAGES = "838259f8b0d8e9db1ceba70115d291ab";
  public static final String MOCK_PARKING_PLACE_NUMBER = "Место не выбрано";
  public static final long MOCK_PARKING_PLACE_ID = -4422;
  public static final int MOCK_ENTRANCE_ID = -5533;
  @Inject MegaPref megaPref;

  private BadgeListener listener = null;

  @Inject SharedPreferences preferences;
  @Inject MegaApplication application;

  private boolean useMockMallId = false;
  private long mockMallId = -1L;

  @Inject public Badge(MegaPref megaPref) {
    this.megaPref = megaPref;
  }

  public BadgeListener getListener() {
    return listener;
  }

  public void setListener(BadgeListener listener) {
    this.listener = listener;
  }

  private String getKeyWithPrefix(String key) {
    return (useMockMallId ? mockMallId : megaPref.getMallId()) + "_" + key;
  }

  public void clear() {
    clearParkingAttachment();
    preferences.edit()
        .putInt(UNREAD_MESSAGES, 0)
        .putString(getKeyWithPrefix(PARKING_PLACE), "")
        .putLong(getKeyWithPrefix(PARKING_PLACE_ID), MOCK_PARKING_PLACE_ID)
        .putLong(getKeyWithPrefix(PARKING_ENTRANCE_ID), MOCK_ENTRANCE_ID)
        .putBoolean(getKeyWithPrefix(PARKING_ATTACHMENT_SAVED), false)
        .apply();
  }

  public void clearAllAttachments() {
    useMockMallId = true;
    for (long id : Malls.MALL_IDS) {
      mockMallId = id;
      clearParkingAttachment();
      preferences.edit()
          .putString(getKeyWithPrefix(PARKING_PLACE), "")
          .putLong(getKeyWithPrefix(PARKING_ENTRANCE_ID), MOCK_ENTRANCE_ID)
          .putLong(getKeyWithPrefix(PARKING_PLACE_ID), MOCK_PARKING_PLACE_ID)
          .putBoolean(getKeyWithPrefix(PARKING_ATTACHMENT_SAVED), false)
          .apply();
    }
    useMockMallId = false;
  }

  public void clearDataKeepAttachment() {
    useMockMallId = true;
    for (long id : Malls.MALL_IDS) {
      mockMallId = id;
      preferences.edit()
          .putString(getKeyWithPrefix(PARKING_PLACE), "")
          .putLong(getKeyWithPrefix(PARKING_ENTRANCE_ID), MOCK_ENTRANCE_ID)
          .putLong(getKeyWithPrefix(PARKING_PLACE_ID), MOCK_PARKING_PLACE_ID)
          .apply();
    }
    useMockMallId = false;
  }

  public void setUnreadMessages(int unreadMessages) {
    preferences.edit().putInt(UNREAD_MESSAGES, unreadMessages).apply();
    if (listener != null) {
      listener.unreadMessagesChanges(unreadMessages);
    }
  }

  public int getUnreadMessages() {
    return preferences.getInt(UNREAD_MESSAGES, 0);
  }

  public void reduceUnreadMessages() {
    setUnreadMessages(getUnreadMessages() - 1);
  }

  public void setParkingEntranceId(long parkingEntrance) {
    preferences.edit().putLong(getKeyWithPrefix(PARKING_ENTRANCE_ID), parkingEntrance).apply();
  }

  public long getParkingEntranceId() {
    return preferences.getLong(getKeyWithPrefix(PARKING_ENTRANCE_ID), MOCK_ENTRANCE_ID);
  }

  public void setParkingPlace(String parkingPlace) {
    preferences.edit()
        .putString(getKeyWithPrefix(PARKING_PLACE), parkingPlace)
        .putLong(PARKING_CHANGE_TIME, System.currentTimeMillis())
        .apply();
  }

  public String getParkingPlace() {
    return preferences.getString(getKeyWithPrefix(PARKING_PLACE), "");
  }

  public void setCarNumber(String parkingPlace) {
    preferences.edit()
        .putString(getKeyWithPrefix(PARKING_CAR_NUMBER), parkingPlace)
        .putLong(PARKING_CHANGE_TIME, System.currentTimeMillis())
        .apply();
  }

  public String getCarNumber() {
    return preferences.getString(getKeyWithPrefix(PARKING_CAR_NUMBER), "");
  }

  public void setParkingPlaceId(long placeId) {
    preferences.edit()
        .putLong(getKeyWithPrefix(PARKING_PLACE_ID), placeId)
        .putLong(PARKING_CHANGE_TIME, System.currentTimeMillis())
        .apply();
  }

  public long getParkingPlaceId() {
    return preferences.getLong(getKeyWithPrefix(PARKING_PLACE_ID), MOCK_PARKING_PLACE_ID);
  }

  public File getParkingAttachmentFile() {
    return new File(application.getExternalFilesDir(null).getAbsolutePath(),
        getKeyWithPrefix(PARKING_ATTACHMENT));
  }

  public Uri getParkingAttachmentUri() {
    final File nf = getParkingAttachmentFile();
    Uri fileUri;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      fileUri = FileProvider.getUriForFile(application,
          application.getApplicationContext().getPackageName() + ".provider", nf);
    } else {
      fileUri = Uri.fromFile(nf);
    }
    return fileUri;
  }

  public boolean saveParkingAttachment(Bitmap bitmap) {
    preferences.edit().putLong(PARKING_CHANGE_TIME, System.currentTimeMillis()).apply();
    boolean status = true;
    try {
      File dirPath = application.getExternalFilesDir(null);
      File file = new File(dirPath.getAbsolutePath(), getKeyWithPrefix(PARKING_ATTACHMENT));
      file.delete();
      file.createNewFile();
      FileOutputStream ostream = new FileOutputStream(file);
      bitmap.compress(Bitmap.CompressFormat.PNG, 90, ostream);
      ostream.close();
    } catch (IOException e) {
      status = false;
    }
    return status;
  }

  public void setParkingAttachmentSaved(boolean attachmentSaved) {
    preferences.edit()
        .putBoolean(getKeyWithPrefix(PARKING_ATTACHMENT_SAVED), attachmentSaved)
        .putLong(PARKING_CHANGE_TIME, System.currentTimeMillis())
        .apply();
  }

  public boolean isParkingAttachmentSaved() {
    return preferences.getBoolean(getKeyWithPrefix(PARKING_ATTACHMENT_SAVED), false);
  }

  public void setParkingAttachmentDate() {
    preferences.edit().putLong(PARKING_ATTACHMENT_DATE, System.currentTimeMillis()).apply();
  }

  public String getParkingDate() {
    Long attachmentDate = preferences.getLong(PARKING_ATTACHMENT_DATE, -1);
    if (attachmentDate.equals(-1L)) setParkingAttachmentDate();
    return DateUtils.getDateForParking(attachmentDate);
  }

  private void clearParkingAttachmentDate() {
    preferences.edit().putLong(PARKING_ATTACHMENT_DATE, -1).apply();
  }

  public void clearParkingAttachment() {
    getParkingAttachmentFile().delete();
    ImageUtils.removeFromCache(getParkingAttachmentFile().toString());
    setParkingAttachmentSaved(false);
    clearParkingAttachmentDate();
  }

  public void validateTime() {
    long lastUpdate = preferences.getLong(PARKING_CHANGE_TIME, -32);
    if (lastUpdate == -32) {
      clearDataKeepAttachment();
      return;
    }
    if (System.currentTimeMillis() - lastUpdate > 86400000) {
      clearAllAttachments();
      preferences.edit().putLong(PARKING_CHANGE_TIME, 0L).apply();
    }
  }

  public interface BadgeListener {

    void unreadMessagesChanges(int unreadMessages);
  }
}
