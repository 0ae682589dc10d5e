/*
 * Runs the four Drugs-table queries of DrugDao on a RoomDatabase and maps each result row into a
 * Drug. Every query method follows the same order: acquire a pooled RoomSQLiteQuery sized to its
 * placeholders, bind the arguments, check that no suspending transaction blocks the read, and open
 * a cursor. It then resolves the six column indexes by name, copies each row into a Drug, and
 * finally closes the cursor and releases the statement. getById yields one Drug or null, while the
 * three list methods yield a new, possibly empty ArrayList. The searches build their LIKE patterns
 * inside SQL by concatenating '%' around the bound string.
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
public final class DrugDaoImpl implements DrugDao {
    // The database every query runs on; it is given by the caller and never replaced.
    private final RoomDatabase __db;

    public DrugDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
    }

    // Returns the row whose ID equals id as a Drug, or null when none matches. Only the first
    // cursor row is read, so any further rows would be ignored.
    @Override
    public Drug getById(final int id) {
        final String _sql = "SELECT * from Drugs where id == ?";
        // The 1 is the count of ? placeholders in _sql, and each index from 1 up to it is bound
        // before the query runs.
        final RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Room's check that rejects this blocking read when it would run inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        // false asks for no cursor copy and null passes no cancellation signal, so the cursor
        // reads the query directly and cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved by name once, before any row is read. A missing column
            // throws here, inside the try, so the finally block still releases the cursor and
            // statement.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            final int _cursorIndexOfTradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "Trade_Name");
            final int _cursorIndexOfGenericName = CursorUtil.getColumnIndexOrThrow(_cursor, "Generic_Name");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "Company");
            final int _cursorIndexOfGenericSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "Generic_Search");
            final Drug _result;
            // moveToFirst is false for an empty result, which sends the method to the null branch.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                // The id goes through the constructor because Drug keeps it final; the text
                // columns follow through setters.
                _result = new Drug(_tmpId);
                final String _tmpTradeName;
                // isNull is checked first so that a SQL NULL becomes a null field; the same check
                // repeats for every text column.
                if (_cursor.isNull(_cursorIndexOfTradeName)) {
                    _tmpTradeName = null;
                } else {
                    _tmpTradeName = _cursor.getString(_cursorIndexOfTradeName);
                }
                _result.setTradeName(_tmpTradeName);
                final String _tmpGenericName;
                if (_cursor.isNull(_cursorIndexOfGenericName)) {
                    _tmpGenericName = null;
                } else {
                    _tmpGenericName = _cursor.getString(_cursorIndexOfGenericName);
                }
                _result.setGenericName(_tmpGenericName);
                final String _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null;
                } else {
                    _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                }
                _result.setPrice(_tmpPrice);
                final String _tmpCompany;
                if (_cursor.isNull(_cursorIndexOfCompany)) {
                    _tmpCompany = null;
                } else {
                    _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
                }
                _result.setCompany(_tmpCompany);
                final String _tmpGenericSearch;
                if (_cursor.isNull(_cursorIndexOfGenericSearch)) {
                    _tmpGenericSearch = null;
                } else {
                    _tmpGenericSearch = _cursor.getString(_cursorIndexOfGenericSearch);
                }
                _result.setGenericSearch(_tmpGenericSearch);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // This runs on both return and exception. The cursor is closed first, then the
            // statement goes back to Room's query pool, so _statement must not be touched after
            // this.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every row whose Generic_Name equals genericName exactly, in the order SQLite yields
    // them. A null argument is bound as NULL, and because NULL == NULL is not true in SQL, the
    // result is then an empty list.
    @Override
    public List<Drug> findByGenericName(final String genericName) {
        final String _sql = "SELECT * from Drugs where Generic_Name == ? ";
        final RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (genericName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, genericName);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            final int _cursorIndexOfTradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "Trade_Name");
            final int _cursorIndexOfGenericName = CursorUtil.getColumnIndexOrThrow(_cursor, "Generic_Name");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "Company");
            final int _cursorIndexOfGenericSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "Generic_Search");
            // Presized to the cursor's row count so adding rows never regrows it. With no rows the
            // loop never runs and the empty list is returned.
            final List<Drug> _result = new ArrayList<Drug>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one and
            // the loop ends after the last row.
            while (_cursor.moveToNext()) {
                final Drug _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item = new Drug(_tmpId);
                final String _tmpTradeName;
                if (_cursor.isNull(_cursorIndexOfTradeName)) {
                    _tmpTradeName = null;
                } else {
                    _tmpTradeName = _cursor.getString(_cursorIndexOfTradeName);
                }
                _item.setTradeName(_tmpTradeName);
                final String _tmpGenericName;
                if (_cursor.isNull(_cursorIndexOfGenericName)) {
                    _tmpGenericName = null;
                } else {
                    _tmpGenericName = _cursor.getString(_cursorIndexOfGenericName);
                }
                _item.setGenericName(_tmpGenericName);
                final String _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null;
                } else {
                    _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                }
                _item.setPrice(_tmpPrice);
                final String _tmpCompany;
                if (_cursor.isNull(_cursorIndexOfCompany)) {
                    _tmpCompany = null;
                } else {
                    _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
                }
                _item.setCompany(_tmpCompany);
                final String _tmpGenericSearch;
                if (_cursor.isNull(_cursorIndexOfGenericSearch)) {
                    _tmpGenericSearch = null;
                } else {
                    _tmpGenericSearch = _cursor.getString(_cursorIndexOfGenericSearch);
                }
                _item.setGenericSearch(_tmpGenericSearch);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Matches generic_search in two ways: it starts with searchString, or searchString follows a
    // '+' somewhere in it. For 'paracetamol+caffeine', 'para' matches the first pattern and 'caf'
    // matches '%+caf%', while 'eine' matches neither. The patterns are joined with OR, so each row
    // appears at most once, sorted by trade_name.
    @Override
    public List<Drug> searchByGenericSearch(final String searchString) {
        // In SQLite, || binds tighter than LIKE, so each pattern is built before matching. LIKE
        // ignores ASCII case by default, and '%' or '_' inside searchString are not escaped, so
        // they act as wildcards.
        final String _sql = "SELECT * from Drugs fd where fd.generic_search like ?  || '%' or fd.generic_search like '%+' || ?  || '%' order by fd.trade_name";
        // Two placeholders, both bound to searchString below. A null searchString makes both
        // patterns NULL, so no row matches and the list is empty.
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
            final int _cursorIndexOfGenericName = CursorUtil.getColumnIndexOrThrow(_cursor, "Generic_Name");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "Company");
            final int _cursorIndexOfGenericSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "Generic_Search");
            final List<Drug> _result = new ArrayList<Drug>(_cursor.getCount());
            // Row mapping is identical in all three list methods and getById, so a change to the
            // Drug columns must be made in each of them.
            while (_cursor.moveToNext()) {
                final Drug _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item = new Drug(_tmpId);
                final String _tmpTradeName;
                if (_cursor.isNull(_cursorIndexOfTradeName)) {
                    _tmpTradeName = null;
                } else {
                    _tmpTradeName = _cursor.getString(_cursorIndexOfTradeName);
                }
                _item.setTradeName(_tmpTradeName);
                final String _tmpGenericName;
                if (_cursor.isNull(_cursorIndexOfGenericName)) {
                    _tmpGenericName = null;
                } else {
                    _tmpGenericName = _cursor.getString(_cursorIndexOfGenericName);
                }
                _item.setGenericName(_tmpGenericName);
                final String _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null;
                } else {
                    _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                }
                _item.setPrice(_tmpPrice);
                final String _tmpCompany;
                if (_cursor.isNull(_cursorIndexOfCompany)) {
                    _tmpCompany = null;
                } else {
                    _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
                }
                _item.setCompany(_tmpCompany);
                final String _tmpGenericSearch;
                if (_cursor.isNull(_cursorIndexOfGenericSearch)) {
                    _tmpGenericSearch = null;
                } else {
                    _tmpGenericSearch = _cursor.getString(_cursorIndexOfGenericSearch);
                }
                _item.setGenericSearch(_tmpGenericSearch);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Finds rows whose trade_name starts with searchString, or has a word after a space that
    // starts with it. The two SELECTs are joined with UNION ALL, so a row matching both is added
    // twice: for 'Aspirin Advance' and 'A', both 'A%' and '% A%' match. No ORDER BY is applied, so
    // rows come in whatever order SQLite returns them.
    @Override
    public List<Drug> searchByTradeName(final String searchString) {
        // The space in the second pattern limits it to word starts. For 'Aspirin Cardio', 'Car'
        // misses 'Car%' but matches '% Car%'.
        final String _sql = "SELECT * from Drugs fd where fd.trade_name like ?  || '%' union all SELECT * from Drugs fd where fd.trade_name like '% ' || ?  || '%' ";
        // Both placeholders take searchString. A null value gives NULL patterns and so an empty
        // list.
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
            final int _cursorIndexOfGenericName = CursorUtil.getColumnIndexOrThrow(_cursor, "Generic_Name");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "Company");
            final int _cursorIndexOfGenericSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "Generic_Search");
            // The row count used for presizing includes any duplicates produced by UNION ALL.
            final List<Drug> _result = new ArrayList<Drug>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Drug _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item = new Drug(_tmpId);
                final String _tmpTradeName;
                if (_cursor.isNull(_cursorIndexOfTradeName)) {
                    _tmpTradeName = null;
                } else {
                    _tmpTradeName = _cursor.getString(_cursorIndexOfTradeName);
                }
                _item.setTradeName(_tmpTradeName);
                final String _tmpGenericName;
                if (_cursor.isNull(_cursorIndexOfGenericName)) {
                    _tmpGenericName = null;
                } else {
                    _tmpGenericName = _cursor.getString(_cursorIndexOfGenericName);
                }
                _item.setGenericName(_tmpGenericName);
                final String _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null;
                } else {
                    _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                }
                _item.setPrice(_tmpPrice);
                final String _tmpCompany;
                if (_cursor.isNull(_cursorIndexOfCompany)) {
                    _tmpCompany = null;
                } else {
                    _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
                }
                _item.setCompany(_tmpCompany);
                final String _tmpGenericSearch;
                if (_cursor.isNull(_cursorIndexOfGenericSearch)) {
                    _tmpGenericSearch = null;
                } else {
                    _tmpGenericSearch = _cursor.getString(_cursorIndexOfGenericSearch);
                }
                _item.setGenericSearch(_tmpGenericSearch);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the shared immutable empty list from Collections, typed as List<Object>. It never
    // touches the database, and adding to the list throws UnsupportedOperationException.
    public static List<Object> emptyResult(){
        return Collections.emptyList();
    }
}
