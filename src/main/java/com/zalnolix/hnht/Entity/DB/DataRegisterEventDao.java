/*
 * Maps DataRegisterEvent objects to rows of the registerevent SQLite table through greenDAO's
 * AbstractDao, keyed by the Long _id column. Four things describe the same four-column layout: the
 * Properties ordinals, the column order in createTable, the 1-based bind positions in bindValues
 * and the cursor offsets in readEntity. Adding or moving a column means changing all of them
 * together. After an insert, updateKeyAfterInsert writes the new row id into the entity, and from
 * then on hasKey and getKey see it.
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
 * DAO for table "registerevent".
*/
public class DataRegisterEventDao extends AbstractDao<DataRegisterEvent, Long> {

    public static final String TABLENAME = "registerevent";

    /**
     * Properties of entity DataRegisterEvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the cursor offset and one less than the bind position. For example, Title
         * has ordinal 2, is read at offset+2 and is bound at position 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdEvent = new Property(1, int.class, "idEvent", false, "idEvent");
        public final static Property Title = new Property(2, String.class, "title", false, "title");
        public final static Property Time = new Property(3, long.class, "time", false, "time");
    }


    public DataRegisterEventDao(DaoConfig config) {
        super(config);
    }
    
    public DataRegisterEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement is a plain CREATE TABLE, which SQLite rejects if
        // registerevent already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"registerevent\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"idEvent\" INTEGER NOT NULL ," + // 1: idEvent
                "\"title\" TEXT," + // 2: title
                "\"time\" INTEGER NOT NULL );"); // 3: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"registerevent\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DataRegisterEvent entity) {
        // Clearing first means any position left unbound below goes in as NULL rather than keeping
        // the previous entity's value on a reused statement. A null id therefore inserts NULL into
        // the AUTOINCREMENT key, and SQLite picks the row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // idEvent and time are primitives, so both are always bound, which keeps their NOT NULL
        // columns satisfied. A title of null skips position 3 and is stored as NULL.
        stmt.bindLong(2, entity.getIdEvent());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        stmt.bindLong(4, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DataRegisterEvent entity) {
        // Must bind exactly the same four positions as the DatabaseStatement overload above, or
        // rows written through the two paths would differ.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIdEvent());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        stmt.bindLong(4, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id comes back as a null key, not 0, because getLong alone would read NULL as 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DataRegisterEvent readEntity(Cursor cursor, int offset) {
        // Constructor arguments are positional and must follow column order. The title is
        // null-checked, while idEvent and time are read directly because their columns are NOT
        // NULL.
        DataRegisterEvent entity = new DataRegisterEvent( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // idEvent
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.getLong(offset + 3) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DataRegisterEvent entity, int offset) {
        // Fills an object the caller already holds with the same offsets as the constructor form
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdEvent(cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DataRegisterEvent entity, long rowId) {
        // For example, if an entity with a null id is stored by SQLite as row 7, its id becomes 7
        // and 7 is returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DataRegisterEvent entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DataRegisterEvent entity) {
        // True only once an id is present, which happens after an insert or after reading from a
        // row.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
