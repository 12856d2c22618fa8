/*
 * Maps DataEvent objects to the event table for greenDAO. The Properties ordinals set the column
 * order shared by createTable, the bindValues overloads and the readEntity methods. An entity
 * flows into a statement through bindValues and back out of a cursor through readEntity, and after
 * an insert, updateKeyAfterInsert copies the row id into it.
 */
package com.zalnolix.hnht.Entity.DB;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "event".
*/
public class DataEventDao extends AbstractDao<DataEvent, Long> {

    public static final String TABLENAME = "event";

    /**
     * Properties of entity DataEvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdEvent = new Property(1, int.class, "idEvent", false, "idEvent");
        /**
         * Ordinal 2: bound at statement index 3 and read from cursor column offset + 2.
         */
        public final static Property Data = new Property(2, String.class, "data", false, "data");
    }


    public DataEventDao(DaoConfig config) {
        super(config);
    }
    
    public DataEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Unlike account and alarm, _id has no AUTOINCREMENT, so an id set by the caller is stored
        // as given and SQLite may reuse the highest id after that row is deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"event\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"idEvent\" INTEGER NOT NULL ," + // 1: idEvent
                "\"data\" TEXT);"); // 2: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"event\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DataEvent entity) {
        // Cleared first because null fields are skipped below and must end up as NULL, not as a
        // value left from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // idEvent is always bound because its column is NOT NULL. data, at index 3, is skipped
        // when null and stays NULL because of the clear above.
        stmt.bindLong(2, entity.getIdEvent());
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DataEvent entity) {
        // Same three bindings as the overload above, on a raw platform statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIdEvent());
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DataEvent readEntity(Cursor cursor, int offset) {
        // Columns follow the ordinals from offset on; with offset 4, for example, id is column 4,
        // idEvent column 5 and data column 6.
        DataEvent entity = new DataEvent( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // idEvent
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // data
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DataEvent entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdEvent(cursor.getInt(offset + 1));
        entity.setData(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DataEvent entity, long rowId) {
        // The id SQLite used for the insert is stored back so this object can be updated or
        // deleted later.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DataEvent entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DataEvent entity) {
        // False until the entity is inserted or given an id.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
