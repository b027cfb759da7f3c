/* Part of the crash-reporting stand-in (the Bugly cloud can't be had here): the settings, accepted as given. */
package com.tencent.bugly;

public class BuglyStrategy {
    private String appPackageName;
    private boolean uploadProcess;

    public BuglyStrategy setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
        return this;
    }

    public BuglyStrategy setUploadProcess(boolean uploadProcess) {
        this.uploadProcess = uploadProcess;
        return this;
    }
}
