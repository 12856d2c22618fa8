/*
 * Maps DataMyEvent objects to the nine-column myevent table for greenDAO. Each Property ordinal
 * ties one field to a column position. createTable, both bindValues overloads and both readEntity
 * methods follow that order, so a change to one must be mirrored in all of them. Data goes from
 * entity to statement through bindValues and from cursor to entity through readEntity. After an
 * insert, updateKeyAfterInsert writes the row id back so getKey and hasKey can report it.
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
 * DAO for table "myevent".
*/
public class DataMyEventDao extends AbstractDao<DataMyEvent, Long> {

    public static final String TABLENAME = "myevent";

    /**
     * Properties of entity DataMyEvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Java names and column names differ for the two ids: idSession is stored in sessionId and
         * idEvent in eventId, so raw SQL must use the column names.
         */
        public final static Property IdSession = new Property(1, int.class, "idSession", false, "sessionId");
        public final static Property IdEvent = new Property(2, int.class, "idEvent", false, "eventId");
        public final static Property Location = new Property(3, String.class, "location", false, "location");
        public final static Property NameEvent = new Property(4, String.class, "nameEvent", false, "nameEvent");
        public final static Property NameProgram = new Property(5, String.class, "nameProgram", false, "nameProgram");
        public final static Property Day = new Property(6, String.class, "day", false, "day");
        public final static Property Hour = new Property(7, String.class, "hour", false, "hour");
        public final static Property Data = new Property(8, String.class, "data", false, "data");
    }


    public DataMyEventDao(DaoConfig config) {
        super(config);
    }
    
    public DataMyEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is a plain INTEGER PRIMARY KEY without AUTOINCREMENT, so an id supplied by the
        // caller is kept as given and SQLite may reuse a freed highest id. Only the two int ids
        // are NOT NULL; all six text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"myevent\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"sessionId\" INTEGER NOT NULL ," + // 1: idSession
                "\"eventId\" INTEGER NOT NULL ," + // 2: idEvent
                "\"location\" TEXT," + // 3: location
                "\"nameEvent\" TEXT," + // 4: nameEvent
                "\"nameProgram\" TEXT," + // 5: nameProgram
                "\"day\" TEXT," + // 6: day
                "\"hour\" TEXT," + // 7: hour
                "\"data\" TEXT);"); // 8: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"myevent\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DataMyEvent entity) {
        // The statement is reused, and any of the six strings below may be skipped when null;
        // clearing first ensures a skipped index is NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Each value is bound at its ordinal plus one: id 1, sessionId 2, eventId 3, location
            // 4, up to data at 9.
            stmt.bindLong(1, id);
        }
        // The two int ids are bound every time, matching their NOT NULL columns.
        stmt.bindLong(2, entity.getIdSession());
        stmt.bindLong(3, entity.getIdEvent());
 
        // Each string is bound only when non-null; a skipped index stays NULL because of the
        // cleared bindings.
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(4, location);
        }
 
        String nameEvent = entity.getNameEvent();
        if (nameEvent != null) {
            stmt.bindString(5, nameEvent);
        }
 
        String nameProgram = entity.getNameProgram();
        if (nameProgram != null) {
            stmt.bindString(6, nameProgram);
        }
 
        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(7, day);
        }
 
        String hour = entity.getHour();
        if (hour != null) {
            stmt.bindString(8, hour);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(9, data);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DataMyEvent entity) {
        // Same nine bindings as the overload above, on a raw platform statement; the two must stay
        // in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIdSession());
        stmt.bindLong(3, entity.getIdEvent());
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(4, location);
        }
 
        String nameEvent = entity.getNameEvent();
        if (nameEvent != null) {
            stmt.bindString(5, nameEvent);
        }
 
        String nameProgram = entity.getNameProgram();
        if (nameProgram != null) {
            stmt.bindString(6, nameProgram);
        }
 
        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(7, day);
        }
 
        String hour = entity.getHour();
        if (hour != null) {
            stmt.bindString(8, hour);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(9, data);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key from the first of this entity's columns; with offset 0 that is _id of
        // a plain query, and it is null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DataMyEvent readEntity(Cursor cursor, int offset) {
        // Columns are read in ordinal order starting at offset; with offset 9, for example,
        // sessionId comes from column 10 and data from column 17.
        DataMyEvent entity = new DataMyEvent( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // idSession
            cursor.getInt(offset + 2), // idEvent
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // location
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nameEvent
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // nameProgram
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // day
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // hour
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // data
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DataMyEvent entity, int offset) {
        // Refreshes an existing instance field by field from the same positions that the
        // constructor-based readEntity uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdSession(cursor.getInt(offset + 1));
        entity.setIdEvent(cursor.getInt(offset + 2));
        entity.setLocation(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNameEvent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNameProgram(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDay(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHour(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setData(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DataMyEvent entity, long rowId) {
        // rowId is the id SQLite used for the insert, stored back so later updates and deletes of
        // this object reach the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DataMyEvent entity) {
        if(entity != null) {
            // A null entity yields a null key instead of an exception.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DataMyEvent entity) {
        // False for an entity not yet inserted and given no id by the caller.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // True because every field has a setter, which lets the library change an instance in
        // place, as updateKeyAfterInsert and the three-argument readEntity do.
        return true;
    }
    
}
