/*
 * Maps AppSettingsSections objects, including their nested Hfs and HfsHomeScreen parts, to and
 * from one flat app_settings_sections table through Room. Two insert adapters share one scheme of
 * twenty positional parameters and differ only in conflict handling: createOrUpdate replaces a
 * conflicting row, while the varargs insertAll aborts. getAll and get look up column indices by
 * name and rebuild each object, using the pattern of NULL columns to decide whether the nested
 * parts exist. Every write and the delete run in their own transaction, and each cursor, pooled
 * query or shared statement is released in a finally block.
 */
package ru.privitro.mega.data.tables;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.privitro.mega.data.model.Hfs;
import ru.privitro.mega.data.model.HfsHomeScreen;
import ru.privitro.mega.data.tables.visual.PhoneConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppSettingsSectionsDao_Impl implements AppSettingsSectionsDao {
  // Database that every statement and transaction here runs against; it is also handed to each
  // adapter and to the shared statement so they compile their SQL on it.
  private final RoomDatabase __db;

  // Upsert adapter used only by createOrUpdate: INSERT OR REPLACE removes any row that conflicts
  // on a unique or primary key and writes the new row in its place.
  private final EntityInsertionAdapter<AppSettingsSections> __insertionAdapterOfAppSettingsSections;

  // Strict insert adapter used only by the varargs insertAll: INSERT OR ABORT fails the statement
  // on a key conflict, and the failure is thrown out of the insert call.
  private final EntityInsertionAdapter<AppSettingsSections> __insertionAdapterOfAppSettingsSections_1;

  // Reusable DELETE statement for clearAll, acquired and released around each use instead of being
  // compiled on every call.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Turns the support phone list into one TEXT column and back; this single instance serves both
  // write binders and both read paths.
  private final PhoneConverter __phoneConverter = new PhoneConverter();

  public AppSettingsSectionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppSettingsSections = new EntityInsertionAdapter<AppSettingsSections>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter numbers that bind uses: 1–8 are top-level
        // fields, 9–17 come from Hfs and 18–20 from its home screen. nullif(?, 0) passes NULL
        // instead of an id of 0, so an entity whose id is still 0 never writes a literal 0 into
        // the id column.
        return "INSERT OR REPLACE INTO `app_settings_sections` (`id`,`mallId`,`asteriskField`,`secondAsteriskField`,`hfsRefundActive`,`loyalty`,`bankLoyalty`,`giftcard`,`hfsMallId`,`enabled`,`announce`,`refreshInterval`,`instructionLink`,`questionnaireLink`,`supportPhones`,`isReturnAvailable`,`isNewTimerEnabled`,`homeImageUrl`,`title`,`subtitle`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppSettingsSections entity) {
        // id and mallId are primitives and are always bound as numbers; an id of 0 turns into NULL
        // only through nullif in the SQL.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getMallId());
        // Nullable strings bind NULL when absent, so the readers can tell "not set" apart from any
        // stored text.
        if (entity.getAsteriskField() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getAsteriskField());
        }
        if (entity.getSecondAsteriskField() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getSecondAsteriskField());
        }
        // Nullable Booleans are stored as 1, 0 or NULL, which keeps all three states. For example,
        // Boolean.TRUE binds 1, FALSE binds 0 and a null getter binds NULL. The same pattern
        // repeats for loyalty, bankLoyalty and giftcard.
        final Integer _tmp;
        if (entity.getHfsRefundActive() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getHfsRefundActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getLoyalty() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getLoyalty() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getBankLoyalty() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getBankLoyalty() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        final Integer _tmp_3;
        if (entity.getGiftcard() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getGiftcard() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        // Hfs is flattened into the same row. When it is null, all of positions 9 through 20 are
        // bound NULL, and the readers take that as the sign to leave Hfs null.
        final Hfs hfs = entity.getHfs();
        if (hfs != null) {
          // hfsMallId is a nullable Long, so it may be NULL even while Hfs exists.
          if (hfs.getHfsMallId() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, hfs.getHfsMallId());
          }
          final Integer _tmp_4;
          if (hfs.getEnabled() == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = hfs.getEnabled() ? 1 : 0;
          }
          if (_tmp_4 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmp_4);
          }
          final Integer _tmp_5;
          if (hfs.getAnnounce() == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = hfs.getAnnounce() ? 1 : 0;
          }
          if (_tmp_5 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmp_5);
          }
          // refreshInterval is bound as a number whenever Hfs exists. A present Hfs therefore
          // never leaves all its columns NULL and always reads back as non-null. Example: an Hfs
          // with only refreshInterval 60 set writes 60 here and 0 at positions 16 and 17.
          stmt.bindLong(12, hfs.getRefreshInterval());
          if (hfs.getInstructionLink() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, hfs.getInstructionLink());
          }
          if (hfs.getQuestionnaireLink() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, hfs.getQuestionnaireLink());
          }
          // The converter decides the text form of the phone list; a null result from it is stored
          // as NULL.
          final String _tmp_6 = __phoneConverter.fromPhones(hfs.getSupportPhones());
          if (_tmp_6 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_6);
          }
          // These two flags are primitive booleans, so while Hfs exists they are always written as
          // 1 or 0, never NULL.
          final int _tmp_7 = hfs.isReturnAvailable() ? 1 : 0;
          stmt.bindLong(16, _tmp_7);
          final int _tmp_8 = hfs.isNewTimerEnabled() ? 1 : 0;
          stmt.bindLong(17, _tmp_8);
          // Columns 18–20 get NULL when the home screen itself is null, exactly as when all three
          // of its fields are null. Once stored, the two cases look the same, and both read back
          // as a null home screen.
          final HfsHomeScreen hfsHomeScreen = hfs.getHomeScreen();
          if (hfsHomeScreen != null) {
            if (hfsHomeScreen.getHomeImageUrl() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, hfsHomeScreen.getHomeImageUrl());
            }
            if (hfsHomeScreen.getTitle() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, hfsHomeScreen.getTitle());
            }
            if (hfsHomeScreen.getSubtitle() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, hfsHomeScreen.getSubtitle());
            }
          } else {
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
          }
        } else {
          // No Hfs: NULL goes into all twelve of its columns, including refreshInterval and the
          // two flags, which otherwise always hold numbers.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
      }
    };
    // Same binder as the upsert adapter, only with INSERT OR ABORT. Any change to the columns or
    // to the binding order has to be made in both adapters.
    this.__insertionAdapterOfAppSettingsSections_1 = new EntityInsertionAdapter<AppSettingsSections>(__db) {
      @Override
      public String createQuery() {
        // Same column list and nullif handling as the upsert query; only the conflict clause
        // differs.
        return "INSERT OR ABORT INTO `app_settings_sections` (`id`,`mallId`,`asteriskField`,`secondAsteriskField`,`hfsRefundActive`,`loyalty`,`bankLoyalty`,`giftcard`,`hfsMallId`,`enabled`,`announce`,`refreshInterval`,`instructionLink`,`questionnaireLink`,`supportPhones`,`isReturnAvailable`,`isNewTimerEnabled`,`homeImageUrl`,`title`,`subtitle`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppSettingsSections entity) {
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getMallId());
        if (entity.getAsteriskField() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getAsteriskField());
        }
        if (entity.getSecondAsteriskField() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getSecondAsteriskField());
        }
        final Integer _tmp;
        if (entity.getHfsRefundActive() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getHfsRefundActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getLoyalty() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getLoyalty() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getBankLoyalty() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getBankLoyalty() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        final Integer _tmp_3;
        if (entity.getGiftcard() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getGiftcard() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        // Hfs and its home screen are flattened under the same rules as in the upsert binder: null
        // parts fill their columns with NULL.
        final Hfs hfs = entity.getHfs();
        if (hfs != null) {
          if (hfs.getHfsMallId() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, hfs.getHfsMallId());
          }
          final Integer _tmp_4;
          if (hfs.getEnabled() == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = hfs.getEnabled() ? 1 : 0;
          }
          if (_tmp_4 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmp_4);
          }
          final Integer _tmp_5;
          if (hfs.getAnnounce() == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = hfs.getAnnounce() ? 1 : 0;
          }
          if (_tmp_5 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmp_5);
          }
          stmt.bindLong(12, hfs.getRefreshInterval());
          if (hfs.getInstructionLink() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, hfs.getInstructionLink());
          }
          if (hfs.getQuestionnaireLink() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, hfs.getQuestionnaireLink());
          }
          final String _tmp_6 = __phoneConverter.fromPhones(hfs.getSupportPhones());
          if (_tmp_6 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_6);
          }
          final int _tmp_7 = hfs.isReturnAvailable() ? 1 : 0;
          stmt.bindLong(16, _tmp_7);
          final int _tmp_8 = hfs.isNewTimerEnabled() ? 1 : 0;
          stmt.bindLong(17, _tmp_8);
          final HfsHomeScreen hfsHomeScreen = hfs.getHomeScreen();
          if (hfsHomeScreen != null) {
            if (hfsHomeScreen.getHomeImageUrl() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, hfsHomeScreen.getHomeImageUrl());
            }
            if (hfsHomeScreen.getTitle() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, hfsHomeScreen.getTitle());
            }
            if (hfsHomeScreen.getSubtitle() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, hfsHomeScreen.getSubtitle());
            }
          } else {
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row, with no condition.
        final String _query = "DELETE FROM app_settings_sections";
        return _query;
      }
    };
  }

  @Override
  public void createOrUpdate(final AppSettingsSections appSettingsSections) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppSettingsSections.insert(appSettingsSections);
      // Marking success before endTransaction is what makes endTransaction commit; without it the
      // insert would be rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final AppSettingsSections... appSettingsSections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppSettingsSections_1.insert(appSettingsSections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that this returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public List<AppSettingsSections> getAll() {
    final String _sql = "SELECT * FROM app_settings_sections";
    // Pooled query with no arguments; it is released in the finally block together with the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for no cursor copy, and null means no cancellation signal is wired in.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up once by name before the loop. getColumnIndexOrThrow throws if any of
      // these twenty columns is missing, so a mismatched schema fails here rather than partway
      // through a row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMallId = CursorUtil.getColumnIndexOrThrow(_cursor, "mallId");
      final int _cursorIndexOfAsteriskField = CursorUtil.getColumnIndexOrThrow(_cursor, "asteriskField");
      final int _cursorIndexOfSecondAsteriskField = CursorUtil.getColumnIndexOrThrow(_cursor, "secondAsteriskField");
      final int _cursorIndexOfHfsRefundActive = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsRefundActive");
      final int _cursorIndexOfLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty");
      final int _cursorIndexOfBankLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "bankLoyalty");
      final int _cursorIndexOfGiftcard = CursorUtil.getColumnIndexOrThrow(_cursor, "giftcard");
      final int _cursorIndexOfHfsMallId = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsMallId");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfAnnounce = CursorUtil.getColumnIndexOrThrow(_cursor, "announce");
      final int _cursorIndexOfRefreshInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshInterval");
      final int _cursorIndexOfInstructionLink = CursorUtil.getColumnIndexOrThrow(_cursor, "instructionLink");
      final int _cursorIndexOfQuestionnaireLink = CursorUtil.getColumnIndexOrThrow(_cursor, "questionnaireLink");
      final int _cursorIndexOfSupportPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "supportPhones");
      final int _cursorIndexOfIsReturnAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isReturnAvailable");
      final int _cursorIndexOfIsNewTimerEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewTimerEnabled");
      final int _cursorIndexOfHomeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "homeImageUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      // Presized to the cursor's row count so the list does not grow while it is filled.
      final List<AppSettingsSections> _result = new ArrayList<AppSettingsSections>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppSettingsSections _item;
        final Hfs _tmpHfs;
        // Hfs counts as absent only when all twelve of its columns are NULL. One non-NULL column
        // among them is enough to build an Hfs, and the remaining fields get nulls or the
        // primitive readings described below.
        if (_cursor.isNull(_cursorIndexOfHfsMallId) && _cursor.isNull(_cursorIndexOfEnabled) && _cursor.isNull(_cursorIndexOfAnnounce) && _cursor.isNull(_cursorIndexOfRefreshInterval) && _cursor.isNull(_cursorIndexOfInstructionLink) && _cursor.isNull(_cursorIndexOfQuestionnaireLink) && _cursor.isNull(_cursorIndexOfSupportPhones) && _cursor.isNull(_cursorIndexOfIsReturnAvailable) && _cursor.isNull(_cursorIndexOfIsNewTimerEnabled) && _cursor.isNull(_cursorIndexOfHomeImageUrl) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpHfs = null;
        } else {
          final HfsHomeScreen _tmpHomeScreen;
          // The home screen is null only when its three columns are all NULL; if any one of them
          // is set, an HfsHomeScreen is built with the others null.
          if (_cursor.isNull(_cursorIndexOfHomeImageUrl) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSubtitle)) {
            _tmpHomeScreen = null;
          } else {
            final String _tmpHomeImageUrl;
            if (_cursor.isNull(_cursorIndexOfHomeImageUrl)) {
              _tmpHomeImageUrl = null;
            } else {
              _tmpHomeImageUrl = _cursor.getString(_cursorIndexOfHomeImageUrl);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            _tmpHomeScreen = new HfsHomeScreen(_tmpHomeImageUrl,_tmpTitle,_tmpSubtitle);
          }
          _tmpHfs = new Hfs();
          final Long _tmpHfsMallId;
          if (_cursor.isNull(_cursorIndexOfHfsMallId)) {
            _tmpHfsMallId = null;
          } else {
            _tmpHfsMallId = _cursor.getLong(_cursorIndexOfHfsMallId);
          }
          _tmpHfs.setHfsMallId(_tmpHfsMallId);
          final Boolean _tmpEnabled;
          final Integer _tmp;
          // NULL stays null; any nonzero integer reads as true, so a stored 2 becomes TRUE and 0
          // becomes FALSE.
          if (_cursor.isNull(_cursorIndexOfEnabled)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
          }
          if (_tmp == null) {
            _tmpEnabled = null;
          } else {
            _tmpEnabled = _tmp != 0;
          }
          _tmpHfs.setEnabled(_tmpEnabled);
          final Boolean _tmpAnnounce;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnnounce)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfAnnounce);
          }
          if (_tmp_1 == null) {
            _tmpAnnounce = null;
          } else {
            _tmpAnnounce = _tmp_1 != 0;
          }
          _tmpHfs.setAnnounce(_tmpAnnounce);
          final long _tmpRefreshInterval;
          // refreshInterval has no NULL check. If Hfs was built because another column was set
          // while this one is NULL, the SQLite cursor returns 0 here.
          _tmpRefreshInterval = _cursor.getLong(_cursorIndexOfRefreshInterval);
          _tmpHfs.setRefreshInterval(_tmpRefreshInterval);
          final String _tmpInstructionLink;
          if (_cursor.isNull(_cursorIndexOfInstructionLink)) {
            _tmpInstructionLink = null;
          } else {
            _tmpInstructionLink = _cursor.getString(_cursorIndexOfInstructionLink);
          }
          _tmpHfs.setInstructionLink(_tmpInstructionLink);
          final String _tmpQuestionnaireLink;
          if (_cursor.isNull(_cursorIndexOfQuestionnaireLink)) {
            _tmpQuestionnaireLink = null;
          } else {
            _tmpQuestionnaireLink = _cursor.getString(_cursorIndexOfQuestionnaireLink);
          }
          _tmpHfs.setQuestionnaireLink(_tmpQuestionnaireLink);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfSupportPhones)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfSupportPhones);
          }
          // The raw TEXT, or null for a NULL column, goes to the converter, which decides the
          // resulting list.
          _tmpHfs.setSupportPhones(__phoneConverter.toPhones(_tmp_2));
          final boolean _tmpIsReturnAvailable;
          final int _tmp_3;
          // Primitive flags: a NULL column reads as 0 here and so becomes false.
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsReturnAvailable);
          _tmpIsReturnAvailable = _tmp_3 != 0;
          _tmpHfs.setReturnAvailable(_tmpIsReturnAvailable);
          final boolean _tmpIsNewTimerEnabled;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsNewTimerEnabled);
          _tmpIsNewTimerEnabled = _tmp_4 != 0;
          _tmpHfs.setNewTimerEnabled(_tmpIsNewTimerEnabled);
          // The home screen decided before Hfs was created is attached last, after the scalar Hfs
          // fields.
          _tmpHfs.setHomeScreen(_tmpHomeScreen);
        }
        // Top-level fields are set after the nested Hfs is built. id and mallId are primitives
        // read without NULL checks, so a NULL there would read as 0.
        _item = new AppSettingsSections();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpMallId;
        _tmpMallId = _cursor.getLong(_cursorIndexOfMallId);
        _item.setMallId(_tmpMallId);
        final String _tmpAsteriskField;
        if (_cursor.isNull(_cursorIndexOfAsteriskField)) {
          _tmpAsteriskField = null;
        } else {
          _tmpAsteriskField = _cursor.getString(_cursorIndexOfAsteriskField);
        }
        _item.setAsteriskField(_tmpAsteriskField);
        final String _tmpSecondAsteriskField;
        if (_cursor.isNull(_cursorIndexOfSecondAsteriskField)) {
          _tmpSecondAsteriskField = null;
        } else {
          _tmpSecondAsteriskField = _cursor.getString(_cursorIndexOfSecondAsteriskField);
        }
        _item.setSecondAsteriskField(_tmpSecondAsteriskField);
        // Same three-state Boolean decoding as in Hfs, repeated for hfsRefundActive, loyalty,
        // bankLoyalty and giftcard.
        final Boolean _tmpHfsRefundActive;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfHfsRefundActive)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfHfsRefundActive);
        }
        if (_tmp_5 == null) {
          _tmpHfsRefundActive = null;
        } else {
          _tmpHfsRefundActive = _tmp_5 != 0;
        }
        _item.setHfsRefundActive(_tmpHfsRefundActive);
        final Boolean _tmpLoyalty;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLoyalty)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfLoyalty);
        }
        if (_tmp_6 == null) {
          _tmpLoyalty = null;
        } else {
          _tmpLoyalty = _tmp_6 != 0;
        }
        _item.setLoyalty(_tmpLoyalty);
        final Boolean _tmpBankLoyalty;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfBankLoyalty)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfBankLoyalty);
        }
        if (_tmp_7 == null) {
          _tmpBankLoyalty = null;
        } else {
          _tmpBankLoyalty = _tmp_7 != 0;
        }
        _item.setBankLoyalty(_tmpBankLoyalty);
        final Boolean _tmpGiftcard;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfGiftcard)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfGiftcard);
        }
        if (_tmp_8 == null) {
          _tmpGiftcard = null;
        } else {
          _tmpGiftcard = _tmp_8 != 0;
        }
        _item.setGiftcard(_tmpGiftcard);
        // A null Hfs from the all-NULL check is stored as null on the item.
        _item.setHfs(_tmpHfs);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AppSettingsSections get(final long mallId) {
    final String _sql = "SELECT * FROM app_settings_sections WHERE mallId = ?";
    // One argument slot, filled at index 1 with the mallId below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mallId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMallId = CursorUtil.getColumnIndexOrThrow(_cursor, "mallId");
      final int _cursorIndexOfAsteriskField = CursorUtil.getColumnIndexOrThrow(_cursor, "asteriskField");
      final int _cursorIndexOfSecondAsteriskField = CursorUtil.getColumnIndexOrThrow(_cursor, "secondAsteriskField");
      final int _cursorIndexOfHfsRefundActive = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsRefundActive");
      final int _cursorIndexOfLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty");
      final int _cursorIndexOfBankLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "bankLoyalty");
      final int _cursorIndexOfGiftcard = CursorUtil.getColumnIndexOrThrow(_cursor, "giftcard");
      final int _cursorIndexOfHfsMallId = CursorUtil.getColumnIndexOrThrow(_cursor, "hfsMallId");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfAnnounce = CursorUtil.getColumnIndexOrThrow(_cursor, "announce");
      final int _cursorIndexOfRefreshInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshInterval");
      final int _cursorIndexOfInstructionLink = CursorUtil.getColumnIndexOrThrow(_cursor, "instructionLink");
      final int _cursorIndexOfQuestionnaireLink = CursorUtil.getColumnIndexOrThrow(_cursor, "questionnaireLink");
      final int _cursorIndexOfSupportPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "supportPhones");
      final int _cursorIndexOfIsReturnAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isReturnAvailable");
      final int _cursorIndexOfIsNewTimerEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewTimerEnabled");
      final int _cursorIndexOfHomeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "homeImageUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final AppSettingsSections _result;
      // moveToFirst is false for an empty result, which leads to the null return instead of an
      // object.
      if(_cursor.moveToFirst()) {
        final Hfs _tmpHfs;
        // Same all-twelve-NULL rule as getAll for deciding whether Hfs exists.
        if (_cursor.isNull(_cursorIndexOfHfsMallId) && _cursor.isNull(_cursorIndexOfEnabled) && _cursor.isNull(_cursorIndexOfAnnounce) && _cursor.isNull(_cursorIndexOfRefreshInterval) && _cursor.isNull(_cursorIndexOfInstructionLink) && _cursor.isNull(_cursorIndexOfQuestionnaireLink) && _cursor.isNull(_cursorIndexOfSupportPhones) && _cursor.isNull(_cursorIndexOfIsReturnAvailable) && _cursor.isNull(_cursorIndexOfIsNewTimerEnabled) && _cursor.isNull(_cursorIndexOfHomeImageUrl) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpHfs = null;
        } else {
          final HfsHomeScreen _tmpHomeScreen;
          // Home screen presence follows the same three-column rule as getAll.
          if (_cursor.isNull(_cursorIndexOfHomeImageUrl) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSubtitle)) {
            _tmpHomeScreen = null;
          } else {
            final String _tmpHomeImageUrl;
            if (_cursor.isNull(_cursorIndexOfHomeImageUrl)) {
              _tmpHomeImageUrl = null;
            } else {
              _tmpHomeImageUrl = _cursor.getString(_cursorIndexOfHomeImageUrl);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            _tmpHomeScreen = new HfsHomeScreen(_tmpHomeImageUrl,_tmpTitle,_tmpSubtitle);
          }
          _tmpHfs = new Hfs();
          final Long _tmpHfsMallId;
          if (_cursor.isNull(_cursorIndexOfHfsMallId)) {
            _tmpHfsMallId = null;
          } else {
            _tmpHfsMallId = _cursor.getLong(_cursorIndexOfHfsMallId);
          }
          _tmpHfs.setHfsMallId(_tmpHfsMallId);
          final Boolean _tmpEnabled;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfEnabled)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
          }
          if (_tmp == null) {
            _tmpEnabled = null;
          } else {
            _tmpEnabled = _tmp != 0;
          }
          _tmpHfs.setEnabled(_tmpEnabled);
          final Boolean _tmpAnnounce;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnnounce)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfAnnounce);
          }
          if (_tmp_1 == null) {
            _tmpAnnounce = null;
          } else {
            _tmpAnnounce = _tmp_1 != 0;
          }
          _tmpHfs.setAnnounce(_tmpAnnounce);
          final long _tmpRefreshInterval;
          // A NULL in this column reads as 0, as in getAll.
          _tmpRefreshInterval = _cursor.getLong(_cursorIndexOfRefreshInterval);
          _tmpHfs.setRefreshInterval(_tmpRefreshInterval);
          final String _tmpInstructionLink;
          if (_cursor.isNull(_cursorIndexOfInstructionLink)) {
            _tmpInstructionLink = null;
          } else {
            _tmpInstructionLink = _cursor.getString(_cursorIndexOfInstructionLink);
          }
          _tmpHfs.setInstructionLink(_tmpInstructionLink);
          final String _tmpQuestionnaireLink;
          if (_cursor.isNull(_cursorIndexOfQuestionnaireLink)) {
            _tmpQuestionnaireLink = null;
          } else {
            _tmpQuestionnaireLink = _cursor.getString(_cursorIndexOfQuestionnaireLink);
          }
          _tmpHfs.setQuestionnaireLink(_tmpQuestionnaireLink);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfSupportPhones)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfSupportPhones);
          }
          _tmpHfs.setSupportPhones(__phoneConverter.toPhones(_tmp_2));
          final boolean _tmpIsReturnAvailable;
          final int _tmp_3;
          // NULL reads as 0 and so as false, as in getAll.
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsReturnAvailable);
          _tmpIsReturnAvailable = _tmp_3 != 0;
          _tmpHfs.setReturnAvailable(_tmpIsReturnAvailable);
          final boolean _tmpIsNewTimerEnabled;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsNewTimerEnabled);
          _tmpIsNewTimerEnabled = _tmp_4 != 0;
          _tmpHfs.setNewTimerEnabled(_tmpIsNewTimerEnabled);
          _tmpHfs.setHomeScreen(_tmpHomeScreen);
        }
        // Top-level fields are decoded exactly as in getAll, but into the single result object.
        _result = new AppSettingsSections();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpMallId;
        _tmpMallId = _cursor.getLong(_cursorIndexOfMallId);
        _result.setMallId(_tmpMallId);
        final String _tmpAsteriskField;
        if (_cursor.isNull(_cursorIndexOfAsteriskField)) {
          _tmpAsteriskField = null;
        } else {
          _tmpAsteriskField = _cursor.getString(_cursorIndexOfAsteriskField);
        }
        _result.setAsteriskField(_tmpAsteriskField);
        final String _tmpSecondAsteriskField;
        if (_cursor.isNull(_cursorIndexOfSecondAsteriskField)) {
          _tmpSecondAsteriskField = null;
        } else {
          _tmpSecondAsteriskField = _cursor.getString(_cursorIndexOfSecondAsteriskField);
        }
        _result.setSecondAsteriskField(_tmpSecondAsteriskField);
        final Boolean _tmpHfsRefundActive;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfHfsRefundActive)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfHfsRefundActive);
        }
        if (_tmp_5 == null) {
          _tmpHfsRefundActive = null;
        } else {
          _tmpHfsRefundActive = _tmp_5 != 0;
        }
        _result.setHfsRefundActive(_tmpHfsRefundActive);
        final Boolean _tmpLoyalty;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLoyalty)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfLoyalty);
        }
        if (_tmp_6 == null) {
          _tmpLoyalty = null;
        } else {
          _tmpLoyalty = _tmp_6 != 0;
        }
        _result.setLoyalty(_tmpLoyalty);
        final Boolean _tmpBankLoyalty;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfBankLoyalty)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfBankLoyalty);
        }
        if (_tmp_7 == null) {
          _tmpBankLoyalty = null;
        } else {
          _tmpBankLoyalty = _tmp_7 != 0;
        }
        _result.setBankLoyalty(_tmpBankLoyalty);
        final Boolean _tmpGiftcard;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfGiftcard)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfGiftcard);
        }
        if (_tmp_8 == null) {
          _tmpGiftcard = null;
        } else {
          _tmpGiftcard = _tmp_8 != 0;
        }
        _result.setGiftcard(_tmpGiftcard);
        _result.setHfs(_tmpHfs);
      } else {
        // No matching row: the caller receives null rather than an empty object.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released on every path, including when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<AppSettingsSections> appSettingsSections) {
    AppSettingsSectionsDao.DefaultImpls.insertAll(this, appSettingsSections);
  }

  // Returns an empty list; the phone converter this class needs comes from its own field and is
  // not supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
