/*
 * Maps DataAlarm objects to the alarm table for greenDAO. The Properties ordinals fix a single
 * column order, and createTable, both bindValues overloads and both readEntity methods must all
 * follow it. bindValues fills an insert or update statement, readEntity rebuilds an entity from a
 * cursor row, and updateKeyAfterInsert copies the generated row id back into the entity.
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
 * DAO for table "alarm".
*/
public class DataAlarmDao extends AbstractDao<DataAlarm, Long> {

    public static final String TABLENAME = "alarm";

    /**
     * Properties of entity DataAlarm.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdEvent = new Property(1, int.class, "idEvent", false, "eventId");
        /**
         * The column is named eventsesstionId, not idEventSession. Raw SQL must use that exact
         * name, while Property-based queries take it from here.
         */
        public final static Property IdEventSession = new Property(2, int.class, "idEventSession", false, "eventsesstionId");
        public final static Property Title = new Property(3, String.class, "title", false, "title");
        public final static Property Time = new Property(4, long.class, "time", false, "time");
    }


    public DataAlarmDao(DaoConfig config) {
        super(config);
    }
    
    public DataAlarmDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The int and long fields map to NOT NULL columns, and title is the only nullable one
        // besides the key. Changing a column here means changing the matching Property, bind index
        // and cursor index too.
        db.execSQL("CREATE TABLE " + constraint + "\"alarm\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"eventId\" INTEGER NOT NULL ," + // 1: idEvent
                "\"eventsesstionId\" INTEGER NOT NULL ," + // 2: idEventSession
                "\"title\" TEXT," + // 3: title
                "\"time\" INTEGER NOT NULL );"); // 4: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"alarm\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DataAlarm entity) {
        // Clearing matters because a null title is skipped below; without it, the title bound for
        // the previous alarm would be written again.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are the ordinal plus one: id at 1, title (ordinal 3) at 4, time
            // (ordinal 4) at 5.
            stmt.bindLong(1, id);
        }
        // Primitive fields are bound every time, matching their NOT NULL columns.
        stmt.bindLong(2, entity.getIdEvent());
        stmt.bindLong(3, entity.getIdEventSession());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DataAlarm entity) {
        // Same five bindings as the overload above, on a raw platform statement; the two must stay
        // in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIdEvent());
        stmt.bindLong(3, entity.getIdEventSession());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DataAlarm readEntity(Cursor cursor, int offset) {
        // The NOT NULL integer columns are read without an isNull check. With offset 5, for
        // example, idEvent comes from column 6, title from column 8 and time from column 9.
        DataAlarm entity = new DataAlarm( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // idEvent
            cursor.getInt(offset + 2), // idEventSession
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.getLong(offset + 4) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DataAlarm entity, int offset) {
        // Overwrites every field of an existing instance, so it must use the same column positions
        // as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdEvent(cursor.getInt(offset + 1));
        entity.setIdEventSession(cursor.getInt(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.getLong(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DataAlarm entity, long rowId) {
        // Writing the generated id back lets a later update or delete of this same object find its
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DataAlarm entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DataAlarm entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
