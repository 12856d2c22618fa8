/*
 * Maps DataDM objects to rows of the "dm" table and back for greenDAO's AbstractDao, with the Long
 * id as primary key. Properties, the CREATE TABLE statement, the bind methods and the cursor
 * readers all share one fixed column order: column k is Property ordinal k, cursor offset+k and
 * bind index k+1. On insert a null id is left unbound so SQLite assigns one, and
 * updateKeyAfterInsert copies that id back into the entity.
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
 * DAO for table "dm".
*/
public class DataDMDao extends AbstractDao<DataDM, Long> {

    public static final String TABLENAME = "dm";

    /**
     * Properties of entity DataDM.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals must match the column order used in createTable, bindValues and readEntity; Id
         * is the only property flagged as primary key, and it maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Hocvi = new Property(1, String.class, "hocvi", false, "hocvi");
        public final static Property Diadiem = new Property(2, String.class, "diadiem", false, "diadiem");
        public final static Property Quoctich = new Property(3, String.class, "quoctich", false, "quoctich");
        public final static Property Tinhthanh = new Property(4, String.class, "tinhthanh", false, "tinhthanh");
        public final static Property Khoa = new Property(5, String.class, "khoa", false, "khoa");
        public final static Property Coquan = new Property(6, String.class, "coquan", false, "coquan");
    }


    /**
     * Builds the DAO without a session; DaoSession uses the two-argument form below.
     */
    public DataDMDao(DaoConfig config) {
        super(config);
    }
    
    public DataDMDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "dm" (...), so
        // calling it when the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"dm\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"hocvi\" TEXT," + // 1: hocvi
                "\"diadiem\" TEXT," + // 2: diadiem
                "\"quoctich\" TEXT," + // 3: quoctich
                "\"tinhthanh\" TEXT," + // 4: tinhthanh
                "\"khoa\" TEXT," + // 5: khoa
                "\"coquan\" TEXT);"); // 6: coquan
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"dm\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DataDM entity) {
        // Clearing first matters when a statement is reused: a value left from the previous entity
        // would otherwise stay in any slot this entity skips because its field is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indices are one-based, so column k goes to index k+1; an unbound id is NULL,
            // which lets the AUTOINCREMENT key take the next row id.
            stmt.bindLong(1, id);
        }
 
        String hocvi = entity.getHocvi();
        if (hocvi != null) {
            stmt.bindString(2, hocvi);
        }
 
        String diadiem = entity.getDiadiem();
        if (diadiem != null) {
            stmt.bindString(3, diadiem);
        }
 
        String quoctich = entity.getQuoctich();
        if (quoctich != null) {
            stmt.bindString(4, quoctich);
        }
 
        String tinhthanh = entity.getTinhthanh();
        if (tinhthanh != null) {
            stmt.bindString(5, tinhthanh);
        }
 
        String khoa = entity.getKhoa();
        if (khoa != null) {
            stmt.bindString(6, khoa);
        }
 
        String coquan = entity.getCoquan();
        if (coquan != null) {
            stmt.bindString(7, coquan);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DataDM entity) {
        // Same bindings as the DatabaseStatement overload above, but for Android's
        // SQLiteStatement; the two must stay identical when columns change.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String hocvi = entity.getHocvi();
        if (hocvi != null) {
            stmt.bindString(2, hocvi);
        }
 
        String diadiem = entity.getDiadiem();
        if (diadiem != null) {
            stmt.bindString(3, diadiem);
        }
 
        String quoctich = entity.getQuoctich();
        if (quoctich != null) {
            stmt.bindString(4, quoctich);
        }
 
        String tinhthanh = entity.getTinhthanh();
        if (tinhthanh != null) {
            stmt.bindString(5, tinhthanh);
        }
 
        String khoa = entity.getKhoa();
        if (khoa != null) {
            stmt.bindString(6, khoa);
        }
 
        String coquan = entity.getCoquan();
        if (coquan != null) {
            stmt.bindString(7, coquan);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; a NULL there yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DataDM readEntity(Cursor cursor, int offset) {
        // Fills a new entity from the seven columns starting at offset and turns each SQL NULL
        // into a Java null; with offset 3, for example, id comes from column 3 and coquan from
        // column 9.
        DataDM entity = new DataDM(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // hocvi
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // diadiem
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // quoctich
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tinhthanh
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // khoa
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // coquan
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DataDM entity, int offset) {
        // Overwrites every field of an existing entity in place, in the same column order as the
        // reader above that builds a new entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHocvi(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDiadiem(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuoctich(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTinhthanh(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setKhoa(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCoquan(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DataDM entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so a later update or delete on
        // the same object finds its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DataDM entity) {
        // A null entity gives a null key instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DataDM entity) {
        // Unlike getKey, this reads the entity directly, so the entity must not be null; a null id
        // means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
