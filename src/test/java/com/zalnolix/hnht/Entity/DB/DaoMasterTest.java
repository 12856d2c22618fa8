/*
 * Checks the local greenDAO database through a session that DaoMaster opens on hnht.db under
 * Robolectric. The tests cover raw queries that find and delete saved alarms and sessions, reading
 * a stored user back with every field, and the defaults and storage key of a settings row. Each
 * test gets a new session from open(). session.clear() runs before each reload so that the values
 * come from the database rather than from the session's cache.
 */
package com.zalnolix.hnht.Entity.DB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DaoMasterTest {
    private DaoSession session;

    @Before
    public void open() {
        // DevOpenHelper opens or creates hnht.db in the test application, and getWritableDb lets
        // the tests insert, update and delete.
        session = new DaoMaster(new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "hnht.db").getWritableDb()).newSession();
    }

    @Test
    public void savedSessionQueriesFindAndDeleteOnlyTheirRows() {
        DataAlarmDao alarms = session.getDataAlarmDao();
        alarms.insert(new DataAlarm(12, 345, "a", 1000L));
        alarms.insert(new DataAlarm(12, 346, "b", 2000L));
        DataMyEventDao myEvents = session.getDataMyEventDao();
        myEvents.insert(new DataMyEvent(12345L, 345, 12, "P1", "Hội nghị", "Phiên", "01/02/2027", "08:00-09:00", "{}"));
        myEvents.insert(new DataMyEvent(12346L, 346, 12, "P1", "Hội nghị", "Phiên", "01/02/2027", "09:00-10:00", "{}"));

        // The raw clause is appended to the DAO's select. Both alarms belong to event 12, so
        // matching session 345 must leave only the row titled "a".
        List<DataAlarm> found = alarms.queryRaw("where  eventsesstionId like 345 and eventId like 12");
        assertEquals(1, found.size());
        assertEquals("a", found.get(0).getTitle());
        alarms.delete(found.get(0));
        // The event table's session column is sessionId, while the alarm table's is
        // eventsesstionId, so each query must use its own column name.
        List<DataMyEvent> saved = myEvents.queryRaw("where  sessionId like 345 and eventId like 12");
        assertEquals(1, saved.size());
        myEvents.delete(saved.get(0));

        // After the deletes each table keeps only its 346 row, which shows that a delete removes
        // just the matched row.
        assertEquals(1, alarms.loadAll().size());
        assertEquals(346, alarms.loadAll().get(0).getIdEventSession());
        assertEquals(1, myEvents.loadAll().size());
        assertEquals("09:00-10:00", myEvents.loadAll().get(0).getHour());
    }

    @Test
    public void signedInUserReadsBackAtKeyOneWithEveryField() {
        session.getDataUserDao().insert(new DataUser(1L, "tok", "7", "An", "Nguyen", "05/03", "1990", "an@mail.example", 3, "K1", "0900", true,
                "123", "01/01/2010", "79", "1 Street", "H2", "VN", "b64", "MS7", "SCAN"));
        // Clearing the session's identity scope makes load read the row from the database instead
        // of returning the object that was inserted.
        session.clear();

        DataUser user = session.getDataUserDao().load(1L);
        assertEquals("tok", user.getToken());
        assertEquals("7", user.getIDKhach());
        assertEquals("An", user.getTen());
        assertEquals("Nguyen", user.getHo());
        // The day-month and the year, passed separately to the constructor, come back joined as
        // one birth-day string.
        assertEquals("05/03/1990", user.getBirth_day());
        assertEquals("an@mail.example", user.getEmail());
        assertEquals(3, user.getIDCoQuan());
        assertEquals("K1", user.getIDChuyenKhoa());
        assertEquals("0900", user.getSdt());
        assertTrue(user.getGioiTinh());
        assertEquals("123", user.getCmnd());
        assertEquals("01/01/2010", user.getNgayCapCMND());
        assertEquals("79", user.getIdtinhthanh());
        assertEquals("1 Street", user.getDChi());
        assertEquals("H2", user.getIdHHHV());
        assertEquals("VN", user.getIdquoctich());
        assertEquals("b64", user.getAvatar());
        assertEquals("MS7", user.getMaSo());
        assertEquals("SCAN", user.getRole());
    }

    @Test
    public void aNewSettingIsOffAndIsStoredAtKeyOne() {
        DataSetting setting = new DataSetting();
        // A new setting starts at -1 for both session and event.
        assertEquals(-1, setting.getSession());
        assertEquals(-1, setting.getEvent());
        session.getDataSettingDao().insert(setting);
        setting.setSession(2);
        session.getDataSettingDao().update(setting);
        session.clear();

        // The setting was inserted without a key and still gets key 1, and the update writes to
        // that same row.
        DataSetting stored = session.getDataSettingDao().load(1L);
        assertEquals(2, stored.getSession());
        assertEquals(-1, stored.getEvent());
        // The update must change the existing row rather than add a second one.
        assertFalse(session.getDataSettingDao().queryBuilder().list().size() > 1);
    }
}
