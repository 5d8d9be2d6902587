/*
 * Stores and reads SearchHistory rows in a Room database, each row holding search_id, search_word
 * and registered_at. The constructor builds the insert, delete, update and delete-all statements
 * once and keeps them in fields for reuse. Every write runs inside a transaction that commits only
 * if the statement completes. Two reads return LiveData that is recomputed on the database's query
 * executor whenever the SearchHistory table changes. The other two reads query on the caller's
 * thread and return their result directly.
 */
package jp.co.ralsanor.gootopsp.repository.database.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import jp.co.ralsanor.gootopsp.entity.SearchHistory;

@SuppressWarnings("unchecked")
public final class SearchHistoryDao_Impl extends SearchHistoryDao {
  /**
   * Database shared by every operation here; transactions, queries and invalidation tracking all
   * go through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSearchHistory;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSearchHistory;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHistory;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is inserted without an
        // explicit search_id, and id 5 is written as 5. OR ABORT makes a conflicting row fail the
        // statement with an exception rather than replace the existing row.
        return "INSERT OR ABORT INTO `SearchHistory`(`search_id`,`search_word`,`registered_at`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        // Bind positions follow the column list: 1 is the id, 2 the word and 3 the timestamp. A
        // null word is bound explicitly as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getSearchWord() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchWord());
        }
        stmt.bindLong(3, value.getRegisteredAt());
      }
    };
    this.__deletionAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by search_id, so the word and timestamp of the passed entity play
        // no part in the delete.
        return "DELETE FROM `SearchHistory` WHERE `search_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        // The entity's id is bound twice, at 1 as the new value and at 4 to find the row. OR
        // REPLACE means a uniqueness conflict during the update replaces the conflicting row
        // instead of aborting.
        return "UPDATE OR REPLACE `SearchHistory` SET `search_id` = ?,`search_word` = ?,`registered_at` = ? WHERE `search_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        stmt.bindLong(1, value.getId());
        if (value.getSearchWord() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchWord());
        }
        stmt.bindLong(3, value.getRegisteredAt());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table.
        final String _query = "DELETE FROM SearchHistory";
        return _query;
      }
    };
  }

  @Override
  public void insertSearchHistory(SearchHistory searchHistory) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistory.insert(searchHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSearchHistory(List<SearchHistory> searchHistory) {
    __db.beginTransaction();
    try {
      // All elements are inserted in one transaction, so a failure on any element rolls back the
      // whole batch.
      __insertionAdapterOfSearchHistory.insert(searchHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOneHistory(SearchHistory searchHistory) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is ignored here; an id with no matching
      // row deletes nothing and raises no error.
      __deletionAdapterOfSearchHistory.handle(searchHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSearchHistory(SearchHistory searchHistory) {
    __db.beginTransaction();
    try {
      __updateAdapterOfSearchHistory.handle(searchHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllHistory() {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHistory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllHistory.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SearchHistory>> loadAllSearchHistory() {
    // Newest entries come first, because the rows are ordered by registered_at descending.
    final String _sql = "SELECT * FROM SearchHistory ORDER BY registered_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the query executor when the LiveData needs a value, and again after each
    // invalidate.
    return new ComputableLiveData<List<SearchHistory>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SearchHistory> compute() {
        // The observer is registered only on the first compute and kept in a field. The tracker
        // holds it weakly, so this field keeps it alive for as long as the LiveData exists. Any
        // change to SearchHistory calls invalidate, which triggers a fresh query.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("SearchHistory") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("search_id");
          final int _cursorIndexOfSearchWord = _cursor.getColumnIndexOrThrow("search_word");
          final int _cursorIndexOfRegisteredAt = _cursor.getColumnIndexOrThrow("registered_at");
          // The list is sized to the row count; an empty table yields an empty list, not null.
          final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHistory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSearchWord;
            _tmpSearchWord = _cursor.getString(_cursorIndexOfSearchWord);
            final long _tmpRegisteredAt;
            _tmpRegisteredAt = _cursor.getLong(_cursorIndexOfRegisteredAt);
            _item = new SearchHistory(_tmpId,_tmpSearchWord,_tmpRegisteredAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same query object is re-run on every recompute, so it is returned to the pool only
        // when this object is finalized.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<SearchHistory> loadAllHistoryEntities() {
    final String _sql = "SELECT * FROM SearchHistory ORDER BY registered_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocks the calling thread until the cursor is read.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("search_id");
      final int _cursorIndexOfSearchWord = _cursor.getColumnIndexOrThrow("search_word");
      final int _cursorIndexOfRegisteredAt = _cursor.getColumnIndexOrThrow("registered_at");
      final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistory _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSearchWord;
        _tmpSearchWord = _cursor.getString(_cursorIndexOfSearchWord);
        final long _tmpRegisteredAt;
        _tmpRegisteredAt = _cursor.getLong(_cursorIndexOfRegisteredAt);
        _item = new SearchHistory(_tmpId,_tmpSearchWord,_tmpRegisteredAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This query runs once, so the statement is released right after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public LiveData<SearchHistory> loadSearchHistory(int searchId) {
    final String _sql = "SELECT * FROM SearchHistory WHERE search_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
      // The id is bound once, when the LiveData is created; every later recompute looks up that
      // same id.
      _statement.bindLong(_argIndex, searchId);
    return new ComputableLiveData<SearchHistory>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected SearchHistory compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("SearchHistory") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("search_id");
          final int _cursorIndexOfSearchWord = _cursor.getColumnIndexOrThrow("search_word");
          final int _cursorIndexOfRegisteredAt = _cursor.getColumnIndexOrThrow("registered_at");
          final SearchHistory _result;
          // Only the first row is read; when no row matches, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSearchWord;
            _tmpSearchWord = _cursor.getString(_cursorIndexOfSearchWord);
            final long _tmpRegisteredAt;
            _tmpRegisteredAt = _cursor.getLong(_cursorIndexOfRegisteredAt);
            _result = new SearchHistory(_tmpId,_tmpSearchWord,_tmpRegisteredAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public SearchHistory loadSearchHistory(String searchWord) {
    final String _sql = "SELECT * FROM SearchHistory WHERE search_word = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null word binds NULL, and in SQL `search_word = NULL` is never true, so a null argument
    // always returns null.
    if (searchWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchWord);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("search_id");
      final int _cursorIndexOfSearchWord = _cursor.getColumnIndexOrThrow("search_word");
      final int _cursorIndexOfRegisteredAt = _cursor.getColumnIndexOrThrow("registered_at");
      final SearchHistory _result;
      // If several rows share the word, only the first row in cursor order is returned.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSearchWord;
        _tmpSearchWord = _cursor.getString(_cursorIndexOfSearchWord);
        final long _tmpRegisteredAt;
        _tmpRegisteredAt = _cursor.getLong(_cursorIndexOfRegisteredAt);
        _result = new SearchHistory(_tmpId,_tmpSearchWord,_tmpRegisteredAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
