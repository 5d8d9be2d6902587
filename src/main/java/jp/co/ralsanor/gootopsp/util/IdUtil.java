package jp.co.ralsanor.gootopsp.util;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Cache keys for API results.
 */
public class IdUtil {

    private static final String TOPICS_PREFIX = "topics:";

    /**
     * The same keyword list always gives the same key. The prefix keeps topic keys apart from the
     * tab keys, which are bare tab types, and the JSON form keeps ["a,b"] apart from ["a", "b"].
     * Keyword order counts, as it does in the request.
     */
    public static String getTopicsId(List<String> keywords) {
        // A null list is keyed like an empty one, so both give "topics:[]".
        List<String> list = keywords != null ? keywords : new ArrayList<>();
        return TOPICS_PREFIX + new Gson().toJson(list);
    }
}
