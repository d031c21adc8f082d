/*
 * Keeps up to ten recent search keywords, newest first; Lombok generates accessors, equals,
 * hashCode and toString, and save passes the instance to SearchHistoryDAO.
 */
package com.studio.khmer.music.debug.dao.model;

import com.google.gson.annotations.SerializedName;
import com.studio.khmer.music.debug.dao.SearchHistoryDAO;

import java.util.LinkedList;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.Getter;

@Data
public class SearchHistory extends BaseGson {

    @Getter private final int MAX_HISTORY = 10;

    @SerializedName("search")
    @Getter private LinkedList<String> search = new LinkedList<>();

    /**
     * Limits equality to other SearchHistory instances, because Lombok's generated equals calls
     * canEqual on the other object.
     */
    protected boolean canEqual(Object obj) {
        return obj instanceof SearchHistory;
    }

    public SearchHistory() {
    }

    public String[] toArray() {
        String[] out = new String[this.search.size()];

        for (int i = 0; i < this.search.size(); i++) {
            out[i] = this.search.get(i);
        }

        return out;
    }

    public void save() {
        SearchHistoryDAO.saveSearchHistory(this);
    }

    /**
     * The limit is checked before a duplicate is removed, so a full list of ten that holds the
     * keyword anywhere but last drops its last entry and the duplicate, ending at nine; otherwise
     * it ends at ten.
     */
    public SearchHistory add(String keyword) {

        // Capture limit
        if (null != this.search && this.search.size() >= MAX_HISTORY) {
            this.search.removeLast();
        }

        // Delete previous
        int recordExisted = -1;
        // Keeps the last matching index, so only one copy is removed.
        for (int i = 0; i < this.search.size(); i++) {
            if (this.search.get(i).equals(keyword)) {
                recordExisted = i;
            }
        }

        if (recordExisted != -1) {
            this.search.remove(recordExisted);
        }

        // Add to first
        this.search.addFirst(keyword);

        return this;
    }
}
