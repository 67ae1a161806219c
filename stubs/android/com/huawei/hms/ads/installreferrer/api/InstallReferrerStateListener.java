// Stand-in for Huawei's optional install-referrer interface, which Branch touches at run time and no registry
// here serves; only its members.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
  void onInstallReferrerSetupFinished(int responseCode);

  void onInstallReferrerServiceDisconnected();
}
