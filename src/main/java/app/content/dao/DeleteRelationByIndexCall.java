package app.content.dao;

import java.util.concurrent.Callable;

/**
 * Runs the dao's deleteStatement with index bound at position 1.
 */
public final class DeleteRelationByIndexCall implements Callable {
    public final FenleTiaDaoImpl dao;

    public final int index;

    public DeleteRelationByIndexCall(FenleTiaDaoImpl fenleTiaDaoImpl, int index) {
        this.dao = fenleTiaDaoImpl;
        this.index = index;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        FenleTiaDaoImpl fenleTiaDaoImpl = this.dao;
        c4.y_2 deleteStatement = fenleTiaDaoImpl.deleteStatement;
        // The statement is taken and bound before c() is called.
        j4.f_2 statement = deleteStatement.a();
        statement.r(this.index, 1);
        c4.r_2 database = fenleTiaDaoImpl.database;
        database.c();
        try {
            statement.o();
            database.p();
            return hh.w_2.a;
        } finally {
            database.k();
            // Handed back after k(), even when o() throws.
            deleteStatement.c(statement);
        }
    }
}
