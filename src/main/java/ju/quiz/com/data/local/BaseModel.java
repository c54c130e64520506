/*
 * Shared persistence helpers for DBFlow entity types: each subclass names its entity class through
 * clazz(), and the base supplies batched writes and a full-table read built from that class.
 * Writes run inside a transaction on the database named by KrokDatabase.
 */
package ju.quiz.com.data.local;

import com.raizlabs.android.dbflow.runtime.TransactionManager;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import timber.log.Timber;

public abstract class BaseModel<T extends com.raizlabs.android.dbflow.structure.BaseModel> {

    public void bulkInsert(final List<T> data) {
        // An empty list returns early, so no transaction is opened.
        if (data.isEmpty()) {
            return;
        }
        TransactionManager.transact(KrokDatabase.DATABASE_NAME, () -> {
            for (T model : data) {
                model.insert();
            }
        });
    }

    public void bulkUpdate(final List<T> data) {
        if (data.isEmpty()) {
            return;
        }
        TransactionManager.transact(KrokDatabase.DATABASE_NAME, () -> {
            for (T model : data) {
                // Rows already present are updated and the rest inserted, so each row is handled
                // as an upsert.
                if (model.exists()) {
                    model.update();
                    Timber.d("Update for %s", model);
                } else {
                    model.insert();
                    Timber.d("Insert for %s", model);
                }
            }
        });
    }

    public void update(final T data) {
        // Null input does nothing instead of failing.
        if (data == null) {
            return;
        }
        TransactionManager.transact(KrokDatabase.DATABASE_NAME, () -> data.update());
    }

    public List<T> loadAll() {
        From<T> query = SQLite.select().from(clazz());
        Timber.d(query.getQuery());
        return query.queryList();
    }

    protected abstract Class<T> clazz();
}
