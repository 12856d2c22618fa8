/*
 * Ties the ten DAO classes of this schema to one database. The static helpers create or drop all
 * ten tables in one call. The constructors register each DAO class so that its configuration lands
 * in daoConfigMap, and newSession hands that map to a DaoSession through which the DAOs are used.
 * OpenHelper creates the tables when a database file is first opened, and DevOpenHelper handles a
 * version change by dropping and recreating every table. SCHEMA_VERSION is the number both helpers
 * report to the platform, so raising it is what triggers onUpgrade.
 */
package com.zalnolix.hnht.Entity.DB;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;


/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The platform stores this number in the database file. When a file with a lower version is
     * opened, onUpgrade runs with the old and new numbers, for example 1 and 2.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, a table that already exists makes its CREATE fail, so pass true
        // when the database may already hold some of these tables.
        DataNotificationDao.createTable(db, ifNotExists);
        DataMyEventDao.createTable(db, ifNotExists);
        DataUserDao.createTable(db, ifNotExists);
        DataSettingDao.createTable(db, ifNotExists);
        DataEventDao.createTable(db, ifNotExists);
        DataDMDao.createTable(db, ifNotExists);
        DataAlarmEventDao.createTable(db, ifNotExists);
        DataAccountDao.createTable(db, ifNotExists);
        DataRegisterEventDao.createTable(db, ifNotExists);
        DataAlarmDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        DataNotificationDao.dropTable(db, ifExists);
        DataMyEventDao.dropTable(db, ifExists);
        DataUserDao.dropTable(db, ifExists);
        DataSettingDao.dropTable(db, ifExists);
        DataEventDao.dropTable(db, ifExists);
        DataDMDao.dropTable(db, ifExists);
        DataAlarmEventDao.dropTable(db, ifExists);
        DataAccountDao.dropTable(db, ifExists);
        DataRegisterEventDao.dropTable(db, ifExists);
        DataAlarmDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Every DAO class has to be registered here before newSession is called, since the session
        // is given daoConfigMap to build its DAOs from.
        super(db, SCHEMA_VERSION);
        registerDaoClass(DataNotificationDao.class);
        registerDaoClass(DataMyEventDao.class);
        registerDaoClass(DataUserDao.class);
        registerDaoClass(DataSettingDao.class);
        registerDaoClass(DataEventDao.class);
        registerDaoClass(DataDMDao.class);
        registerDaoClass(DataAlarmEventDao.class);
        registerDaoClass(DataAccountDao.class);
        registerDaoClass(DataRegisterEventDao.class);
        registerDaoClass(DataAlarmDao.class);
    }

    public DaoSession newSession() {
        // Uses a session-level identity scope, so loading the same row twice within one session
        // yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is enough here because the platform calls onCreate only for a database file
            // that has no version yet, so none of the tables can exist.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true so the upgrade does not fail on a table that an older schema never
            // had. Every row is lost before onCreate recreates the tables empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
