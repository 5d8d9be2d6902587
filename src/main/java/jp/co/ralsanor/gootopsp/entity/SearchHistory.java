package jp.co.ralsanor.gootopsp.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One search word in the SearchHistory table. An id of 0 lets SQLite assign the next id on
 * insert.
 */
@Entity(tableName = "SearchHistory")
public class SearchHistory {
    /**
     * Queries filter on the column name search_id, not on the field name.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "search_id")
    private int id;

    @ColumnInfo(name = "search_word")
    private String searchWord;

    /**
     * When the word was searched; histories are listed newest first by this value.
     */
    @ColumnInfo(name = "registered_at")
    private long registeredAt;

    /**
     * Room builds the rows it reads through this constructor. Pass id 0 for a new row so that
     * insert assigns one.
     */
    public SearchHistory(int id, String searchWord, long registeredAt) {
        this.id = id;
        this.searchWord = searchWord;
        this.registeredAt = registeredAt;
    }

    public int getId() {
        return id;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public long getRegisteredAt() {
        return registeredAt;
    }
}
