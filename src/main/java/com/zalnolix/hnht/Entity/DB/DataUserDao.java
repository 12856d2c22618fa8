/*
 * Persists DataUser objects in the user table through greenDAO's AbstractDao. The table has
 * twenty-one columns: an auto-assigned _id key, eighteen nullable TEXT columns and two NOT NULL
 * INTEGER columns, IDCoQuan and GioiTinh. Each column has one fixed index that is shared by its
 * Properties ordinal, its place in createTable, its bind position minus one and its cursor offset
 * in readEntity, so all four must change together. A null string field is stored as NULL and read
 * back as null, and the boolean GioiTinh is kept as 1 or 0.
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
 * DAO for table "user".
*/
public class DataUserDao extends AbstractDao<DataUser, Long> {

    public static final String TABLENAME = "user";

    /**
     * Properties of entity DataUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run from 0 to 20 without gaps. Every entry except Id uses its field name as the
         * column name, while Id's column is _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Token = new Property(1, String.class, "token", false, "token");
        public final static Property IDKhach = new Property(2, String.class, "IDKhach", false, "IDKhach");
        public final static Property Ten = new Property(3, String.class, "Ten", false, "Ten");
        public final static Property Ho = new Property(4, String.class, "Ho", false, "Ho");
        public final static Property NgaySinh = new Property(5, String.class, "NgaySinh", false, "NgaySinh");
        public final static Property NamSinh = new Property(6, String.class, "NamSinh", false, "NamSinh");
        /**
         * Example of the index rule: Email has ordinal 7, is bound at position 8 and is read at
         * offset+7.
         */
        public final static Property Email = new Property(7, String.class, "email", false, "email");
        /**
         * One of only two primitive properties. Its value can never be null, and a user whose
         * field was never set is stored as 0.
         */
        public final static Property IDCoQuan = new Property(8, int.class, "IDCoQuan", false, "IDCoQuan");
        public final static Property IDChuyenKhoa = new Property(9, String.class, "IDChuyenKhoa", false, "IDChuyenKhoa");
        public final static Property Sdt = new Property(10, String.class, "Sdt", false, "Sdt");
        /**
         * Declared as boolean but stored in an INTEGER column, so queries on it compare against 1
         * or 0.
         */
        public final static Property GioiTinh = new Property(11, boolean.class, "GioiTinh", false, "GioiTinh");
        public final static Property Cmnd = new Property(12, String.class, "cmnd", false, "cmnd");
        public final static Property NgayCapCMND = new Property(13, String.class, "NgayCapCMND", false, "NgayCapCMND");
        public final static Property Idtinhthanh = new Property(14, String.class, "idtinhthanh", false, "idtinhthanh");
        public final static Property DChi = new Property(15, String.class, "DChi", false, "DChi");
        public final static Property IdHHHV = new Property(16, String.class, "idHHHV", false, "idHHHV");
        public final static Property Idquoctich = new Property(17, String.class, "idquoctich", false, "idquoctich");
        public final static Property Avatar = new Property(18, String.class, "Avatar", false, "Avatar");
        public final static Property MaSo = new Property(19, String.class, "MaSo", false, "MaSo");
        public final static Property Role = new Property(20, String.class, "Role", false, "Role");
    }


    public DataUserDao(DaoConfig config) {
        super(config);
    }
    
    public DataUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The TEXT columns carry no constraint and accept NULL. Only IDCoQuan and GioiTinh are NOT
        // NULL, matching the two primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"user\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"token\" TEXT," + // 1: token
                "\"IDKhach\" TEXT," + // 2: IDKhach
                "\"Ten\" TEXT," + // 3: Ten
                "\"Ho\" TEXT," + // 4: Ho
                "\"NgaySinh\" TEXT," + // 5: NgaySinh
                "\"NamSinh\" TEXT," + // 6: NamSinh
                "\"email\" TEXT," + // 7: email
                "\"IDCoQuan\" INTEGER NOT NULL ," + // 8: IDCoQuan
                "\"IDChuyenKhoa\" TEXT," + // 9: IDChuyenKhoa
                "\"Sdt\" TEXT," + // 10: Sdt
                "\"GioiTinh\" INTEGER NOT NULL ," + // 11: GioiTinh
                "\"cmnd\" TEXT," + // 12: cmnd
                "\"NgayCapCMND\" TEXT," + // 13: NgayCapCMND
                "\"idtinhthanh\" TEXT," + // 14: idtinhthanh
                "\"DChi\" TEXT," + // 15: DChi
                "\"idHHHV\" TEXT," + // 16: idHHHV
                "\"idquoctich\" TEXT," + // 17: idquoctich
                "\"Avatar\" TEXT," + // 18: Avatar
                "\"MaSo\" TEXT," + // 19: MaSo
                "\"Role\" TEXT);"); // 20: Role
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a user table that is absent raises an SQL error. In both
        // cases every stored row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"user\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DataUser entity) {
        // Clearing first makes every position skipped below a NULL, so one user's values never
        // leak into the next insert on a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves position 1 NULL, and SQLite then assigns the next AUTOINCREMENT
            // key.
            stmt.bindLong(1, id);
        }
 
        String token = entity.getToken();
        if (token != null) {
            // From here on, each string field is bound only when it is non-null, and a skipped
            // position stays NULL from clearBindings.
            stmt.bindString(2, token);
        }
 
        String IDKhach = entity.getIDKhach();
        if (IDKhach != null) {
            stmt.bindString(3, IDKhach);
        }
 
        String Ten = entity.getTen();
        if (Ten != null) {
            stmt.bindString(4, Ten);
        }
 
        String Ho = entity.getHo();
        if (Ho != null) {
            stmt.bindString(5, Ho);
        }
 
        String NgaySinh = entity.getNgaySinh();
        if (NgaySinh != null) {
            stmt.bindString(6, NgaySinh);
        }
 
        String NamSinh = entity.getNamSinh();
        if (NamSinh != null) {
            stmt.bindString(7, NamSinh);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(8, email);
        }
        // IDCoQuan is always bound because an int cannot be null. The NOT NULL column therefore
        // never rejects the row.
        stmt.bindLong(9, entity.getIDCoQuan());
 
        String IDChuyenKhoa = entity.getIDChuyenKhoa();
        if (IDChuyenKhoa != null) {
            stmt.bindString(10, IDChuyenKhoa);
        }
 
        String Sdt = entity.getSdt();
        if (Sdt != null) {
            stmt.bindString(11, Sdt);
        }
        // true becomes 1 and false becomes 0, the form that readEntity turns back into a boolean
        // with getShort != 0.
        stmt.bindLong(12, entity.getGioiTinh() ? 1L: 0L);
 
        String cmnd = entity.getCmnd();
        if (cmnd != null) {
            stmt.bindString(13, cmnd);
        }
 
        String NgayCapCMND = entity.getNgayCapCMND();
        if (NgayCapCMND != null) {
            stmt.bindString(14, NgayCapCMND);
        }
 
        String idtinhthanh = entity.getIdtinhthanh();
        if (idtinhthanh != null) {
            stmt.bindString(15, idtinhthanh);
        }
 
        String DChi = entity.getDChi();
        if (DChi != null) {
            stmt.bindString(16, DChi);
        }
 
        String idHHHV = entity.getIdHHHV();
        if (idHHHV != null) {
            stmt.bindString(17, idHHHV);
        }
 
        String idquoctich = entity.getIdquoctich();
        if (idquoctich != null) {
            stmt.bindString(18, idquoctich);
        }
 
        String Avatar = entity.getAvatar();
        if (Avatar != null) {
            stmt.bindString(19, Avatar);
        }
 
        String MaSo = entity.getMaSo();
        if (MaSo != null) {
            stmt.bindString(20, MaSo);
        }
 
        String Role = entity.getRole();
        if (Role != null) {
            // Position 21 is the last placeholder. A new column would take 22 here, in the
            // overload below and at offset+21 in both readEntity methods.
            stmt.bindString(21, Role);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DataUser entity) {
        // Repeats the DatabaseStatement overload position for position. The two must list
        // identical bindings, or rows written through one path would differ from those written
        // through the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }
 
        String IDKhach = entity.getIDKhach();
        if (IDKhach != null) {
            stmt.bindString(3, IDKhach);
        }
 
        String Ten = entity.getTen();
        if (Ten != null) {
            stmt.bindString(4, Ten);
        }
 
        String Ho = entity.getHo();
        if (Ho != null) {
            stmt.bindString(5, Ho);
        }
 
        String NgaySinh = entity.getNgaySinh();
        if (NgaySinh != null) {
            stmt.bindString(6, NgaySinh);
        }
 
        String NamSinh = entity.getNamSinh();
        if (NamSinh != null) {
            stmt.bindString(7, NamSinh);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(8, email);
        }
        stmt.bindLong(9, entity.getIDCoQuan());
 
        String IDChuyenKhoa = entity.getIDChuyenKhoa();
        if (IDChuyenKhoa != null) {
            stmt.bindString(10, IDChuyenKhoa);
        }
 
        String Sdt = entity.getSdt();
        if (Sdt != null) {
            stmt.bindString(11, Sdt);
        }
        // Same 1/0 encoding as at position 12 in the other overload.
        stmt.bindLong(12, entity.getGioiTinh() ? 1L: 0L);
 
        String cmnd = entity.getCmnd();
        if (cmnd != null) {
            stmt.bindString(13, cmnd);
        }
 
        String NgayCapCMND = entity.getNgayCapCMND();
        if (NgayCapCMND != null) {
            stmt.bindString(14, NgayCapCMND);
        }
 
        String idtinhthanh = entity.getIdtinhthanh();
        if (idtinhthanh != null) {
            stmt.bindString(15, idtinhthanh);
        }
 
        String DChi = entity.getDChi();
        if (DChi != null) {
            stmt.bindString(16, DChi);
        }
 
        String idHHHV = entity.getIdHHHV();
        if (idHHHV != null) {
            stmt.bindString(17, idHHHV);
        }
 
        String idquoctich = entity.getIdquoctich();
        if (idquoctich != null) {
            stmt.bindString(18, idquoctich);
        }
 
        String Avatar = entity.getAvatar();
        if (Avatar != null) {
            stmt.bindString(19, Avatar);
        }
 
        String MaSo = entity.getMaSo();
        if (MaSo != null) {
            stmt.bindString(20, MaSo);
        }
 
        String Role = entity.getRole();
        if (Role != null) {
            stmt.bindString(21, Role);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id maps to a null key instead of getLong's 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DataUser readEntity(Cursor cursor, int offset) {
        // Arguments are positional and follow column order. Swapping two adjacent string offsets
        // would still compile but would silently put values in the wrong fields.
        DataUser entity = new DataUser( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // token
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // IDKhach
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Ten
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Ho
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // NgaySinh
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // NamSinh
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // email
            cursor.getInt(offset + 8), // IDCoQuan
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // IDChuyenKhoa
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Sdt
            cursor.getShort(offset + 11) != 0, // GioiTinh
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // cmnd
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // NgayCapCMND
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // idtinhthanh
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // DChi
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // idHHHV
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // idquoctich
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // Avatar
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // MaSo
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // Role
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DataUser entity, int offset) {
        // Reads the same offsets as the constructor form but writes them through setters into the
        // object passed in.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIDKhach(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTen(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNgaySinh(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNamSinh(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEmail(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Read with getInt and no null check, relying on the NOT NULL column.
        entity.setIDCoQuan(cursor.getInt(offset + 8));
        entity.setIDChuyenKhoa(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSdt(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
        entity.setGioiTinh(cursor.getShort(offset + 11) != 0);
        entity.setCmnd(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setNgayCapCMND(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIdtinhthanh(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDChi(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIdHHHV(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIdquoctich(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAvatar(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setMaSo(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setRole(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DataUser entity, long rowId) {
        // The row id SQLite assigned on insert becomes the entity's id and is returned as the key.
        // For example, row 12 sets id to 12.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DataUser entity) {
        // A null entity returns a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DataUser entity) {
        // A DataUser with a null id counts as not yet stored. That is the state in which
        // bindValues leaves position 1 NULL so SQLite assigns the key.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true because every field, id included, has a setter, which updateKeyAfterInsert
        // and the in-place readEntity depend on.
        return true;
    }
    
}
