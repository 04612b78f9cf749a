// Stand-in for the plugin-x framework's user plugin interface.
package org.cocos2dx.plugin;

import java.util.Hashtable;

public interface InterfaceUser {
    void configDeveloperInfo(Hashtable<String, String> cpInfo);
    void login();
    void logout();
    boolean isLogined();
    String getSessionID();
    void setDebugMode(boolean debug);
    String getPluginVersion();
    String getSDKVersion();
}
