/*
 * Declares the SearchHistory table's reads and writes for Room. The writes and the plain-object
 * reads block the calling thread. The LiveData reads run their query off the main thread and emit
 * again after each change to the table. Both list reads sort newest first by registered_at.
 */
package jp.co.ralsanor.gootopsp.repository.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import jp.co.ralsanor.gootopsp.entity.SearchHistory;

/**
 * Search history access. SearchHistoryDao_Impl holds the SQL for each method; the annotations here
 * are what that class was made from.
 */
@Dao
public abstract class SearchHistoryDao {

    /**
     * Uses the default ABORT strategy, so a search_id already in the table makes the insert throw.
     */
    @Insert
    public abstract void insertSearchHistory(SearchHistory searchHistory);

    @Insert
    public abstract void insertSearchHistory(List<SearchHistory> searchHistory);

    @Delete
    public abstract void deleteOneHistory(SearchHistory searchHistory);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateSearchHistory(SearchHistory searchHistory);

    @Query("DELETE FROM SearchHistory")
    public abstract void deleteAllHistory();

    @Query("SELECT * FROM SearchHistory ORDER BY registered_at DESC")
    public abstract LiveData<List<SearchHistory>> loadAllSearchHistory();

    @Query("SELECT * FROM SearchHistory ORDER BY registered_at DESC")
    public abstract List<SearchHistory> loadAllHistoryEntities();

    @Query("SELECT * FROM SearchHistory WHERE search_id = :searchId")
    public abstract LiveData<SearchHistory> loadSearchHistory(int searchId);

    /**
     * Blocking call that returns null when no row holds this word; if several rows share it, only
     * the first is returned.
     */
    @Query("SELECT * FROM SearchHistory WHERE search_word = :searchWord")
    public abstract SearchHistory loadSearchHistory(String searchWord);
}
