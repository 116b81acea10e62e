// Stand-in for LitePal (org.litepal), not served by any registry here: a query built by
// DataSupport.where(condition, values...) whose values are passed as SQL parameters.
package org.litepal.crud;

import java.util.Arrays;
import java.util.List;

public class ClusterQuery {

    private final String selection;
    private final String[] args;

    ClusterQuery(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            selection = null;
            args = null;
        } else {
            selection = conditions[0];
            args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        }
    }

    /** The first matching row (lowest id), or null. */
    public <T> T findFirst(Class<T> modelClass) {
        return findFirst(modelClass, false);
    }

    /** As findFirst(modelClass); with isEager its lists of other models are loaded too. */
    public <T> T findFirst(Class<T> modelClass, boolean isEager) {
        List<T> rows = DataSupport.query(modelClass, selection, args, isEager, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }
}
