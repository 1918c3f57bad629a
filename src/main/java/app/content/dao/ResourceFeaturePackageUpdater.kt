/*
 * call() binds the feature package's name as the single argument of the DAO's shared prepared
 * statement and runs it as an update or delete.
 */
package app.content.dao

import androidx.sqlite.db.SupportSQLiteStatement
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import java.util.concurrent.Callable

/**
 * Runs the resource DAO's feature-package statement inside a transaction.
 */
class ResourceFeaturePackageUpdater(
    val dao: ResourceDao2,
    val featurePackage: FeaturePackage,
) : Callable<Unit> {
    public override fun call() {
        val _stmt: SupportSQLiteStatement = dao.__preparedStmtOfResource.acquire()
        val _argIndex: Int = 1
        val _tmp: String = featurePackage.name
        if (_tmp == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, _tmp)
        }
        // setTransactionSuccessful runs only after the statement succeeds, so a throw ends the
        // transaction uncommitted; the finally also returns the statement to the shared pool.
        dao.__db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
            dao.__preparedStmtOfResource.release(_stmt)
        }
    }
}
