/*
 * Maps DataAccount objects to the one-column account table for greenDAO. The static methods create
 * and drop the table, and bindValues turns an entity into statement arguments. The readEntity and
 * readKey methods turn a cursor row back into an entity or a key. After an insert,
 * updateKeyAfterInsert writes the new row id into the entity, and getKey and hasKey then report
 * it.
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
 * DAO for table "account".
*/
public class DataAccountDao extends AbstractDao<DataAccount, Long> {

    public static final String TABLENAME = "account";

    /**
     * Properties of entity DataAccount.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is read from cursor column offset + 0 and bound at statement index 1. The true
         * flag marks it as the primary key, stored in the column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public DataAccountDao(DaoConfig config) {
        super(config);
    }
    
    public DataAccountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from handing out the id of a deleted row a second time.
        db.execSQL("CREATE TABLE " + constraint + "\"account\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"account\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DataAccount entity) {
        // The statement is reused across entities, so earlier bindings are cleared first. A null
        // id then stays unbound, SQLite stores NULL, and SQLite assigns the next row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DataAccount entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor: 0 for a plain query on the
        // table, or later when the row also holds other columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DataAccount readEntity(Cursor cursor, int offset) {
        DataAccount entity = new DataAccount( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DataAccount entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DataAccount entity, long rowId) {
        // rowId is the id SQLite reported for the insert; storing it lets later updates and
        // deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DataAccount entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DataAccount entity) {
        // False for an entity that was never inserted, such as one built with the no-argument
        // constructor.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // True because every field has a setter, so the library may change an existing instance in
        // place, as updateKeyAfterInsert and the three-argument readEntity do.
        return true;
    }
    
}
