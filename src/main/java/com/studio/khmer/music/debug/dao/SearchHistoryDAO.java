/*
 * Persists the search history as JSON in a file named SearchHistoryDAO, using the application-wide
 * context instead of a passed one.
 */
package com.studio.khmer.music.debug.dao;

import com.studio.khmer.music.debug.dao.model.SearchHistory;

import brameno.library.base.MyApplication;
import brameno.library.utils.Utils;

public class SearchHistoryDAO {

    public static void saveSearchHistory(SearchHistory data) {
        Utils.writeFile(MyApplication.context, "SearchHistoryDAO", data.toJson());
    }

    public static SearchHistory loadSearchHistory() {
        try {
            String data = Utils.readFileContents(MyApplication.context, "SearchHistoryDAO");
            SearchHistory history = MyApplication.getGson().fromJson(data, SearchHistory.class);
            // Both an unreadable file and a null parse result give a new SearchHistory, so callers
            // never get null.
            if (history == null) history = new SearchHistory();
            return history;

        } catch (Exception e) {
            return new SearchHistory();
        }
    }

    /**
     * Loads the stored history, then adds the keyword and saves through SearchHistory's own
     * chained calls.
     */
    public static void addSearchKeyword(String keyword) {
        loadSearchHistory()
                .add(keyword)
                .save();
    }
}
