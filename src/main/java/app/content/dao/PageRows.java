package app.content.dao;

import android.database.Cursor;
import android.database.MatrixCursor;

/**
 * A page's rows copied so they can be read twice. Room 2.8's own copy (CursorUtil.copyAndClose)
 * reads a NULL column of its statement cursor as text and fails; here NULL stays null and every
 * other value is kept as text, which the copy converts back for getInt/getLong.
 */
final class PageRows {
    private PageRows() {
    }

    static Cursor copyAndClose(Cursor cursor) {
        try {
            MatrixCursor copy = new MatrixCursor(cursor.getColumnNames());
            int columns = cursor.getColumnCount();
            while (cursor.moveToNext()) {
                Object[] row = new Object[columns];
                for (int i = 0; i < columns; i++) {
                    row[i] = cursor.isNull(i) ? null : cursor.getString(i);
                }
                copy.addRow(row);
            }
            return copy;
        } finally {
            cursor.close();
        }
    }
}
