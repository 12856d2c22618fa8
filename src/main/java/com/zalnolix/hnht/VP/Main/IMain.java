/*
 * Defines the home screen's contract. Menu lists the destinations a tap can pick. Presenter takes
 * that choice plus notification, login-check and event requests. View has one goPage callback for
 * each Menu value, plus two methods that redraw the notification list and the event banner.
 */
package com.zalnolix.hnht.VP.Main;

import com.zalnolix.hnht.Entity.Event.Event;
import com.zalnolix.hnht.Entity.Service.Notification;

import java.util.List;

public interface IMain {
    enum Menu{
        NEWSPAPER,
        MEDICALINFORMATION,
        EVENT,
        MYEVENT,
        ACCOUNT,
        SETTING,
        SCANQRCODE
    }
    interface View{
        void goPageNewspaper();
        void goPageMedicalInformation();
        void goPageEvent();
        void goPageMyEvent();
        void goPageAccount();
        void goPageScanQRCode();
        void goPageSetting();
        void updateNotification(List<Notification> notifications);
        void loadEvent(List<Event> events);

    }
    interface Presenter{
        void selectMenu(Menu value);
        void initNotification();
        void addNotification(Notification notification);
        boolean CheckLogged();
        void updateEvent();
    }
}
