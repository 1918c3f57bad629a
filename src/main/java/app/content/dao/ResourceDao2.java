/*
 * Room data access for resource metadata. Each method hands a helper Callable to Room's coroutine
 * bridge. Writes set the transaction flag; the two reads bind a pooled query, pass a
 * CancellationSignal and run without a transaction. The adapters and the prepared statement are
 * created once in the constructor. The insertion and update adapters also receive this DAO, and
 * the callables receive it as well, so they can reach these fields.
 */
package app.content.dao;

import android.os.CancellationSignal;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage;

import app.data.model.ResourceMetadata;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class ResourceDao2 implements ResourceDao {
    public final androidx.room.RoomDatabase __db;
    public final ResourceInsertionAdapter __insertionAdapterOfResourceMetadata;
    public final ResourceDeleteAdapter __deletionAdapterOfResourceMetadata;
    public final ResourceUpdateAdapter __updateAdapterOfResourceMetadata;
    /**
     * Prepared statement kept for deletion by feature package; it is built once and held for
     * reuse.
     */
    public final DeleteResourceByPackageStatement __preparedStmtOfResource;

    public androidx.room.RoomDatabase getDatabase() {
        return __db;
    }

    public ResourceDao2(ContentDatabase contentDatabase) {
        this.__db = contentDatabase;
        this.__insertionAdapterOfResourceMetadata = new ResourceInsertionAdapter(this, contentDatabase);
        this.__deletionAdapterOfResourceMetadata = new ResourceDeleteAdapter(contentDatabase);
        this.__updateAdapterOfResourceMetadata = new ResourceUpdateAdapter(this, contentDatabase);
        this.__preparedStmtOfResource = new DeleteResourceByPackageStatement(contentDatabase);
    }

    @Override
    public final Object loadResourceList(final ResourceMetadata resourceMetadata, kotlin.coroutines.Continuation continuationCallback) {
        // Despite its name, it writes: the single resource goes to UpsertEntityCall inside a
        // transaction.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new UpsertEntityCall(this, resourceMetadata), continuationCallback);
    }

    @Override
    public final Object deleteByFeaturePackage(final FeaturePackage featurePackage, kotlin.coroutines.Continuation suspendCallback) {
        // ResourceFeaturePackageUpdater gets this DAO and the package, and runs inside a
        // transaction.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new ResourceFeaturePackageUpdater(this, featurePackage), suspendCallback);
    }

    @Override
    public final Object deleteResources(final ArrayList list, kotlin.coroutines.Continuation resourceContinuation) {
        // The whole list is handed to one ResourceDeleteCallable, so every deletion shares one
        // transaction.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new ResourceDeleteCallable(this, list), resourceContinuation);
    }

    @Override
    public final Object updateResource(final ResourceMetadata resourceMetadata, kotlin.coroutines.Continuation continuation) {
        // Same transaction wrapping as loadResourceList, with UpsertVocabularyCall as the worker.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new UpsertVocabularyCall(this, resourceMetadata), continuation);
    }

    @Override
    public final Object loadByUuids(final List arrayList, kotlin.coroutines.Continuation syncKanjiContinuation) {
        // One placeholder per list element. An empty list gives IN (), which SQLite accepts and
        // which matches no rows.
        StringBuilder queryBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT * FROM resource WHERE uuid IN (");
        int size = arrayList.size();
        androidx.room.util.StringUtil.appendPlaceholders(queryBuilder, size);
        queryBuilder.append(")");
        TreeMap<Integer, androidx.room.RoomSQLiteQuery> queryPool = androidx.room.RoomSQLiteQuery.queryPool;
        // The argument count equals the list size, so each element has a matching slot.
        androidx.room.RoomSQLiteQuery ws = androidx.room.RoomSQLiteQuery.acquire(queryBuilder.toString(), size + 0);
        int i = 1;
        for (String str : (List<String>) arrayList) {
            // Null elements take bindNull instead of bindString, which keeps positions aligned with the
            // list.
            if (str == null) {
                ws.bindNull(i);
            } else {
                ws.bindString(i, str);
            }
            i++;
        }
        // The read runs without a transaction; ResourceListLoader receives the bound query.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new ResourceListLoader(this, ws), syncKanjiContinuation);
    }

    @Override
    public final Object findByKey(final String str, kotlin.coroutines.Continuation uuidCallback) {
        TreeMap<Integer, androidx.room.RoomSQLiteQuery> queryPool = androidx.room.RoomSQLiteQuery.queryPool;
        // At most the rows whose uuid equals the argument; a null argument binds NULL, which
        // matches no row.
        androidx.room.RoomSQLiteQuery ws = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM resource WHERE uuid = ?", 1);
        if (str == null) {
            ws.bindNull(1);
        } else {
            ws.bindString(1, str);
        }
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new ResourceListCallable(this, ws), uuidCallback);
    }

    @Override
    public final Object upsertResources(final ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        // Every element is written by InsertEntitiesCall inside one transaction.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new InsertEntitiesCall(this, arrayList), continuation);
    }
}
