/*
 * Maps DataNotification objects to rows of the "notification" table for greenDAO's AbstractDao
 * with Void as the key type, so the table has no primary key column and every key method returns
 * null or false. Properties, createTable, both bindValues overloads and both readEntity methods
 * share one column order, with column k at cursor offset+k and bind index k+1. The text fields may
 * be NULL, while id, type, time and read are primitives that are always written.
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
 * DAO for table "notification".
*/
public class DataNotificationDao extends AbstractDao<DataNotification, Void> {

    public static final String TABLENAME = "notification";

    /**
     * Properties of entity DataNotification.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument is false for every property, including Id, so id is a plain NOT NULL
         * integer column and not a key; ImageName comes first, ahead of Id.
         */
        public final static Property ImageName = new Property(0, String.class, "imageName", false, "imageName");
        public final static Property Id = new Property(1, int.class, "id", false, "id");
        public final static Property Title = new Property(2, String.class, "title", false, "title");
        public final static Property Sound = new Property(3, String.class, "sound", false, "sound");
        public final static Property TextMessage = new Property(4, String.class, "textMessage", false, "textMessage");
        public final static Property Type = new Property(5, int.class, "type", false, "type");
        public final static Property Time = new Property(6, long.class, "time", false, "time");
        public final static Property Read = new Property(7, boolean.class, "read", false, "read");
    }


    public DataNotificationDao(DaoConfig config) {
        super(config);
    }
    
    public DataNotificationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The table has no explicit primary key; the int, long and boolean fields become NOT NULL
        // columns because their Java types cannot hold null.
        db.execSQL("CREATE TABLE " + constraint + "\"notification\" (" +
                "\"imageName\" TEXT," + // 0: imageName
                "\"id\" INTEGER NOT NULL ," + // 1: id
                "\"title\" TEXT," + // 2: title
                "\"sound\" TEXT," + // 3: sound
                "\"textMessage\" TEXT," + // 4: textMessage
                "\"type\" INTEGER NOT NULL ," + // 5: type
                "\"time\" INTEGER NOT NULL ," + // 6: time
                "\"read\" INTEGER NOT NULL );"); // 7: read
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"notification\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DataNotification entity) {
        // Clearing first keeps a value from the previous entity out of any text slot that is
        // skipped because its field is null.
        stmt.clearBindings();
 
        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(1, imageName);
        }
        // Primitive fields are bound without a null check; id goes to index 2 because imageName
        // holds index 1.
        stmt.bindLong(2, entity.getId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String sound = entity.getSound();
        if (sound != null) {
            stmt.bindString(4, sound);
        }
 
        String textMessage = entity.getTextMessage();
        if (textMessage != null) {
            stmt.bindString(5, textMessage);
        }
        stmt.bindLong(6, entity.getType());
        stmt.bindLong(7, entity.getTime());
        // The boolean is stored as 1 or 0, so true binds 1L.
        stmt.bindLong(8, entity.getRead() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DataNotification entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; both must change
        // together.
        stmt.clearBindings();
 
        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(1, imageName);
        }
        stmt.bindLong(2, entity.getId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String sound = entity.getSound();
        if (sound != null) {
            stmt.bindString(4, sound);
        }
 
        String textMessage = entity.getTextMessage();
        if (textMessage != null) {
            stmt.bindString(5, textMessage);
        }
        stmt.bindLong(6, entity.getType());
        stmt.bindLong(7, entity.getTime());
        stmt.bindLong(8, entity.getRead() ? 1L: 0L);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read and the key is always null.
        return null;
    }    

    @Override
    public DataNotification readEntity(Cursor cursor, int offset) {
        // Primitive columns are read without a NULL check because the schema makes them NOT NULL;
        // read becomes true for any non-zero stored value, so a stored 1 gives true.
        DataNotification entity = new DataNotification(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // imageName
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sound
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // textMessage
            cursor.getInt(offset + 5), // type
            cursor.getLong(offset + 6), // time
            cursor.getShort(offset + 7) != 0 // read
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DataNotification entity, int offset) {
        // Refreshes an existing entity in place, using the same offsets as the reader above.
        entity.setImageName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSound(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTextMessage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
        entity.setTime(cursor.getLong(offset + 6));
        entity.setRead(cursor.getShort(offset + 7) != 0);
     }
    
    @Override
    protected final Void updateKeyAfterInsert(DataNotification entity, long rowId) {
        // The row id from the insert is discarded because the entity has no field to receive it.
        return null;
    }
    
    @Override
    public Void getKey(DataNotification entity) {
        // Returns null for any entity, including null, because the entity has no key field.
        return null;
    }

    @Override
    public boolean hasKey(DataNotification entity) {
        // Always false, so AbstractDao treats every notification as having no key.
        return false;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
