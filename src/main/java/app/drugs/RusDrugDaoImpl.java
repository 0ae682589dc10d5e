/*
 * Runs the two RusDrugs-table searches of RusDrugDao on a RoomDatabase and maps each row into a
 * RusDrug. Both methods follow the same order: acquire a pooled statement with two placeholders,
 * bind searchString into both, run Room's transaction check, and query. They then resolve the six
 * columns by name, copy each row, and close the cursor and release the statement in finally. Each
 * SQL joins a prefix pattern and an infix pattern with UNION ALL, so a row matching both comes
 * back twice, and no ORDER BY is applied.
 */
package app.drugs;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({
        "unchecked",
        "deprecation"
})
public final class RusDrugDaoImpl implements RusDrugDao {
    // The database both queries run on, fixed at construction.
    private final RoomDatabase __db;

    public RusDrugDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
    }

    // Returns rows whose rus_generic_search starts with searchString, or contains it right after a
    // '+'. With 'abc+def' stored, 'ab' matches the first SELECT and 'de' matches the second. With
    // 'abc+abd' stored, 'ab' matches both, so the row is listed twice.
    @Override
    public List<RusDrug> searchByRusGenericSearch(final String searchString) {
        // || is applied before LIKE, so the patterns become searchString + '%' and '%+' +
        // searchString + '%'. '%' and '_' in searchString are not escaped, and a null searchString
        // makes both patterns NULL, which leaves the result empty.
        final String _sql = " select * from RusDrugs where rus_generic_search like ?  || '%'  union all select * from RusDrugs where rus_generic_search like '%+' || ?  || '%' ";
        final RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (searchString == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, searchString);
        }
        // Both placeholders receive the same value, and the 2 passed to acquire must stay equal to
        // the number of ? in the SQL.
        _argIndex = 2;
        if (searchString == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, searchString);
        }
        __db.assertNotSuspendingTransaction();
        // Passing false and null returns the cursor without copying it and without a cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are resolved by name once. A missing one throws inside the try, so the
            // finally block still closes the cursor and releases the statement.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            final int _cursorIndexOfTradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "Trade_Name");
            final int _cursorIndexOfTradeNameSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "Trade_Name_Search");
            final int _cursorIndexOfRusGeneric = CursorUtil.getColumnIndexOrThrow(_cursor, "Rus_Generic");
            final int _cursorIndexOfRusGenericSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "Rus_Generic_Search");
            final int _cursorIndexOfLatGeneric = CursorUtil.getColumnIndexOrThrow(_cursor, "Lat_Generic");
            // Presized to the row count, which also counts UNION ALL duplicates. An empty cursor
            // leaves the list empty.
            final List<RusDrug> _result = new ArrayList<RusDrug>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RusDrug _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item = new RusDrug(_tmpId);
                final String _tmpTradeName;
                // A SQL NULL in a text column becomes a null field; the same check repeats for the
                // other four text columns.
                if (_cursor.isNull(_cursorIndexOfTradeName)) {
                    _tmpTradeName = null;
                } else {
                    _tmpTradeName = _cursor.getString(_cursorIndexOfTradeName);
                }
                _item.setTradeName(_tmpTradeName);
                final String _tmpTradeNameSearch;
                if (_cursor.isNull(_cursorIndexOfTradeNameSearch)) {
                    _tmpTradeNameSearch = null;
                } else {
                    _tmpTradeNameSearch = _cursor.getString(_cursorIndexOfTradeNameSearch);
                }
                _item.setTradeNameSearch(_tmpTradeNameSearch);
                final String _tmpRusGeneric;
                if (_cursor.isNull(_cursorIndexOfRusGeneric)) {
                    _tmpRusGeneric = null;
                } else {
                    _tmpRusGeneric = _cursor.getString(_cursorIndexOfRusGeneric);
                }
                _item.setRusGeneric(_tmpRusGeneric);
                final String _tmpRusGenericSearch;
                if (_cursor.isNull(_cursorIndexOfRusGenericSearch)) {
                    _tmpRusGenericSearch = null;
                } else {
                    _tmpRusGenericSearch = _cursor.getString(_cursorIndexOfRusGenericSearch);
                }
                _item.setRusGenericSearch(_tmpRusGenericSearch);
                final String _tmpLatGeneric;
                if (_cursor.isNull(_cursorIndexOfLatGeneric)) {
                    _tmpLatGeneric = null;
                } else {
                    _tmpLatGeneric = _cursor.getString(_cursorIndexOfLatGeneric);
                }
                _item.setLatGeneric(_tmpLatGeneric);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement returned to Room's pool on both return and
            // exception, so _statement is not used after this.
            _cursor.close();
            _statement.release();
        }
    }

    // Matches trade_name_search at its start or at any word start after a space. For 'abc def',
    // 'de' misses 'de%' but matches '% de%', while 'a' only matches the first SELECT.
    @Override
    public List<RusDrug> searchByRusTradeName(final String searchString) {
        final String _sql = " select * from RusDrugs where trade_name_search like ?  || '%' union all select * from RusDrugs where  trade_name_search like '% ' || ?  || '%'";
        final RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (searchString == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, searchString);
        }
        _argIndex = 2;
        if (searchString == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, searchString);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            final int _cursorIndexOfTradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "Trade_Name");
            final int _cursorIndexOfTradeNameSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "Trade_Name_Search");
            final int _cursorIndexOfRusGeneric = CursorUtil.getColumnIndexOrThrow(_cursor, "Rus_Generic");
            final int _cursorIndexOfRusGenericSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "Rus_Generic_Search");
            final int _cursorIndexOfLatGeneric = CursorUtil.getColumnIndexOrThrow(_cursor, "Lat_Generic");
            final List<RusDrug> _result = new ArrayList<RusDrug>(_cursor.getCount());
            // Row mapping is the same as in searchByRusGenericSearch, so a change to the RusDrugs
            // columns must be made in both loops.
            while (_cursor.moveToNext()) {
                final RusDrug _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item = new RusDrug(_tmpId);
                final String _tmpTradeName;
                if (_cursor.isNull(_cursorIndexOfTradeName)) {
                    _tmpTradeName = null;
                } else {
                    _tmpTradeName = _cursor.getString(_cursorIndexOfTradeName);
                }
                _item.setTradeName(_tmpTradeName);
                final String _tmpTradeNameSearch;
                if (_cursor.isNull(_cursorIndexOfTradeNameSearch)) {
                    _tmpTradeNameSearch = null;
                } else {
                    _tmpTradeNameSearch = _cursor.getString(_cursorIndexOfTradeNameSearch);
                }
                _item.setTradeNameSearch(_tmpTradeNameSearch);
                final String _tmpRusGeneric;
                if (_cursor.isNull(_cursorIndexOfRusGeneric)) {
                    _tmpRusGeneric = null;
                } else {
                    _tmpRusGeneric = _cursor.getString(_cursorIndexOfRusGeneric);
                }
                _item.setRusGeneric(_tmpRusGeneric);
                final String _tmpRusGenericSearch;
                if (_cursor.isNull(_cursorIndexOfRusGenericSearch)) {
                    _tmpRusGenericSearch = null;
                } else {
                    _tmpRusGenericSearch = _cursor.getString(_cursorIndexOfRusGenericSearch);
                }
                _item.setRusGenericSearch(_tmpRusGenericSearch);
                final String _tmpLatGeneric;
                if (_cursor.isNull(_cursorIndexOfLatGeneric)) {
                    _tmpLatGeneric = null;
                } else {
                    _tmpLatGeneric = _cursor.getString(_cursorIndexOfLatGeneric);
                }
                _item.setLatGeneric(_tmpLatGeneric);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the shared immutable empty list from Collections without touching the database.
    // Adding to it throws UnsupportedOperationException.
    public static List<Object> emptyResult(){
        return Collections.emptyList();
    }
}
