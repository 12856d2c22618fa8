/*
 * Stores DataSetting objects in the setting table through greenDAO's AbstractDao. Each object is
 * one row with an auto-assigned _id and two NOT NULL integer columns, session and event. The
 * Properties ordinals, createTable, the bindValues positions and the readEntity offsets all share
 * one column order. Inserting writes the new row id back into the entity through
 * updateKeyAfterInsert.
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
 * DAO for table "setting".
*/
public class DataSettingDao extends AbstractDao<DataSetting, Long> {

    public static final String TABLENAME = "setting";

    /**
     * Properties of entity DataSetting.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as the primary key, and its column is _id. Session and Event use
         * their field names as column names, at ordinals 1 and 2, which are bound at 2 and 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Session = new Property(1, int.class, "session", false, "session");
        public final static Property Event = new Property(2, int.class, "event", false, "event");
    }


    public DataSettingDao(DaoConfig config) {
        super(config);
    }
    
    public DataSettingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE, which errors if setting already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"setting\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"session\" INTEGER NOT NULL ," + // 1: session
                "\"event\" INTEGER NOT NULL );"); // 2: event
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"setting\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DataSetting entity) {
        // Clearing first leaves the id position NULL when the entity has no id, so SQLite assigns
        // one. session and event are ints and are always bound, including the -1 values set by the
        // no-argument DataSetting constructor.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSession());
        stmt.bindLong(3, entity.getEvent());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DataSetting entity) {
        // Must stay in step with the overload above: the same three positions in the same order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSession());
        stmt.bindLong(3, entity.getEvent());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Maps a NULL _id to a null key instead of letting getLong return 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DataSetting readEntity(Cursor cursor, int offset) {
        // session and event are read with getInt and no null check, relying on their NOT NULL
        // columns.
        DataSetting entity = new DataSetting( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // session
            cursor.getInt(offset + 2) // event
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DataSetting entity, int offset) {
        // Overwrites all three fields of the given object through its setters.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSession(cursor.getInt(offset + 1));
        entity.setEvent(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DataSetting entity, long rowId) {
        // The rowId from the insert becomes both the entity's id and the returned key. For
        // example, row 3 sets id to 3 and returns 3.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DataSetting entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DataSetting entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
