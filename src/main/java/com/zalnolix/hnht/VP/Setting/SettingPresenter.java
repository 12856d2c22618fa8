/*
 * Holds the settings activity it was built for and has no behavior of its own.
 */
package com.zalnolix.hnht.VP.Setting;

public class SettingPresenter implements ISetting.Presenter{
    private SettingActivity settingActivity;

    public SettingPresenter(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }
}
