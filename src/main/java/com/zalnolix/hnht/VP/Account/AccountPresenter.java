package com.zalnolix.hnht.VP.Account;

import android.content.Intent;

import com.zalnolix.hnht.Entity.DB.DataAlarm;
import com.zalnolix.hnht.Entity.User.AccountMenu;
import com.zalnolix.hnht.Util.Service.AlarmController;
import com.zalnolix.hnht.VP.Main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class AccountPresenter implements IAccount.Presenter {
    private AccountActivity accountActivity;
    private AlarmController alarmController = new AlarmController();

    public AccountPresenter(AccountActivity accountActivity) {
        this.accountActivity = accountActivity;
    }

    @Override
    public void logout() {
        // All stored users are removed first. After that, alarms are cancelled and deleted.
        accountActivity.getDaoSession().getDataUserDao().deleteAll();

        List<DataAlarm> dataAlarms = accountActivity.getDaoSession().getDataAlarmDao().loadAll();
        if(dataAlarms.size() > 0){
            for(DataAlarm dataAlarm : dataAlarms){
                // The id joins the decimal digits of both values: event 12 with session 3 gives
                // 123. A join beyond the int range is read as a long and kept to its low 32 bits,
                // as when it was set.
                alarmController.deleteNotification(accountActivity, Long.valueOf(dataAlarm.getIdEvent() + "" + dataAlarm.getIdEventSession()).intValue());
                accountActivity.getDaoSession().getDataAlarmDao().delete(dataAlarm);
            }
        }

        Intent mainIntent = new Intent(accountActivity, MainActivity.class);
        accountActivity.startActivity(mainIntent);

    }

    @Override
    public void initAccountMenus() {
        // These codes must match the switch in AccountAdapter. Code 2 is not offered.
        List<AccountMenu> accountMenus = new ArrayList<>();
        accountMenus.add(new AccountMenu(1,"Thông tin chung"));
        accountMenus.add(new AccountMenu(3,"Thông kê"));
        accountMenus.add(new AccountMenu(4,"Đổi mật khẩu"));
        accountActivity.loadAccountMenu(accountMenus);
    }
}
