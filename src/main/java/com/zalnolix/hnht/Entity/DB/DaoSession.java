/*
 * Builds one database session that holds a DAO for each of ten entity tables and hands them out
 * through getters. The constructor takes shared per-DAO configurations and gives this session its
 * own copy of each, with an identity scope of the requested type. It then builds every DAO on that
 * copy and registers it with the greenDAO base session under its entity class. clear() later
 * empties those same per-session identity scopes, dropping cached entities without changing any
 * table rows.
 */
package com.zalnolix.hnht.Entity.DB;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One cloned configuration per DAO, owned by this session; each carries the identity scope
     * that its DAO uses and that clear() empties.
     */
    private final DaoConfig dataNotificationDaoConfig;
    private final DaoConfig dataMyEventDaoConfig;
    private final DaoConfig dataUserDaoConfig;
    private final DaoConfig dataSettingDaoConfig;
    private final DaoConfig dataEventDaoConfig;
    private final DaoConfig dataDMDaoConfig;
    private final DaoConfig dataAlarmEventDaoConfig;
    private final DaoConfig dataAccountDaoConfig;
    private final DaoConfig dataRegisterEventDaoConfig;
    private final DaoConfig dataAlarmDaoConfig;

    /**
     * DAOs built once in the constructor on the configurations above; the getters return these
     * same instances for the life of the session.
     */
    private final DataNotificationDao dataNotificationDao;
    private final DataMyEventDao dataMyEventDao;
    private final DataUserDao dataUserDao;
    private final DataSettingDao dataSettingDao;
    private final DataEventDao dataEventDao;
    private final DataDMDao dataDMDao;
    private final DataAlarmEventDao dataAlarmEventDao;
    private final DataAccountDao dataAccountDao;
    private final DataRegisterEventDao dataRegisterEventDao;
    private final DataAlarmDao dataAlarmDao;

    /**
     * The map must hold an entry for every one of the ten DAO classes; a missing entry makes get
     * return null, and the clone that follows throws NullPointerException. The same map can be
     * passed to many sessions because each config is cloned before its scope is set.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning first keeps the identity scope set up on the next line private to this session
        // instead of writing it into the shared config; with IdentityScopeType.Session the scope
        // caches loaded entities, and with None it keeps none.
        dataNotificationDaoConfig = daoConfigMap.get(DataNotificationDao.class).clone();
        dataNotificationDaoConfig.initIdentityScope(type);

        dataMyEventDaoConfig = daoConfigMap.get(DataMyEventDao.class).clone();
        dataMyEventDaoConfig.initIdentityScope(type);

        dataUserDaoConfig = daoConfigMap.get(DataUserDao.class).clone();
        dataUserDaoConfig.initIdentityScope(type);

        dataSettingDaoConfig = daoConfigMap.get(DataSettingDao.class).clone();
        dataSettingDaoConfig.initIdentityScope(type);

        dataEventDaoConfig = daoConfigMap.get(DataEventDao.class).clone();
        dataEventDaoConfig.initIdentityScope(type);

        dataDMDaoConfig = daoConfigMap.get(DataDMDao.class).clone();
        dataDMDaoConfig.initIdentityScope(type);

        dataAlarmEventDaoConfig = daoConfigMap.get(DataAlarmEventDao.class).clone();
        dataAlarmEventDaoConfig.initIdentityScope(type);

        dataAccountDaoConfig = daoConfigMap.get(DataAccountDao.class).clone();
        dataAccountDaoConfig.initIdentityScope(type);

        dataRegisterEventDaoConfig = daoConfigMap.get(DataRegisterEventDao.class).clone();
        dataRegisterEventDaoConfig.initIdentityScope(type);

        dataAlarmDaoConfig = daoConfigMap.get(DataAlarmDao.class).clone();
        dataAlarmDaoConfig.initIdentityScope(type);

        // Every config is prepared before any DAO is built, since each DAO constructor takes its
        // config together with this session.
        dataNotificationDao = new DataNotificationDao(dataNotificationDaoConfig, this);
        dataMyEventDao = new DataMyEventDao(dataMyEventDaoConfig, this);
        dataUserDao = new DataUserDao(dataUserDaoConfig, this);
        dataSettingDao = new DataSettingDao(dataSettingDaoConfig, this);
        dataEventDao = new DataEventDao(dataEventDaoConfig, this);
        dataDMDao = new DataDMDao(dataDMDaoConfig, this);
        dataAlarmEventDao = new DataAlarmEventDao(dataAlarmEventDaoConfig, this);
        dataAccountDao = new DataAccountDao(dataAccountDaoConfig, this);
        dataRegisterEventDao = new DataRegisterEventDao(dataRegisterEventDaoConfig, this);
        dataAlarmDao = new DataAlarmDao(dataAlarmDaoConfig, this);

        // Registering maps each entity class to its DAO, so the base session's generic calls that
        // take an entity, such as insert or delete, can find the right DAO.
        registerDao(DataNotification.class, dataNotificationDao);
        registerDao(DataMyEvent.class, dataMyEventDao);
        registerDao(DataUser.class, dataUserDao);
        registerDao(DataSetting.class, dataSettingDao);
        registerDao(DataEvent.class, dataEventDao);
        registerDao(DataDM.class, dataDMDao);
        registerDao(DataAlarmEvent.class, dataAlarmEventDao);
        registerDao(DataAccount.class, dataAccountDao);
        registerDao(DataRegisterEvent.class, dataRegisterEventDao);
        registerDao(DataAlarm.class, dataAlarmDao);
    }
    
    /**
     * Empties the identity scope of each of the ten configs, so later loads build fresh entity
     * objects from the database instead of returning cached ones; rows in the tables are not
     * changed.
     */
    public void clear() {
        dataNotificationDaoConfig.clearIdentityScope();
        dataMyEventDaoConfig.clearIdentityScope();
        dataUserDaoConfig.clearIdentityScope();
        dataSettingDaoConfig.clearIdentityScope();
        dataEventDaoConfig.clearIdentityScope();
        dataDMDaoConfig.clearIdentityScope();
        dataAlarmEventDaoConfig.clearIdentityScope();
        dataAccountDaoConfig.clearIdentityScope();
        dataRegisterEventDaoConfig.clearIdentityScope();
        dataAlarmDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO built in the constructor; no new instance is created per call.
     */
    public DataNotificationDao getDataNotificationDao() {
        return dataNotificationDao;
    }

    public DataMyEventDao getDataMyEventDao() {
        return dataMyEventDao;
    }

    public DataUserDao getDataUserDao() {
        return dataUserDao;
    }

    public DataSettingDao getDataSettingDao() {
        return dataSettingDao;
    }

    public DataEventDao getDataEventDao() {
        return dataEventDao;
    }

    public DataDMDao getDataDMDao() {
        return dataDMDao;
    }

    public DataAlarmEventDao getDataAlarmEventDao() {
        return dataAlarmEventDao;
    }

    public DataAccountDao getDataAccountDao() {
        return dataAccountDao;
    }

    public DataRegisterEventDao getDataRegisterEventDao() {
        return dataRegisterEventDao;
    }

    public DataAlarmDao getDataAlarmDao() {
        return dataAlarmDao;
    }

}
