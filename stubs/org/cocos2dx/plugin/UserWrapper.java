// Stand-in for the plugin-x framework's UserWrapper: logs the result it would hand to the game.
package org.cocos2dx.plugin;

import android.util.Log;

public class UserWrapper {
    public static void onActionResult(InterfaceUser adapter, int code, String msg) {
        Log.d("UserWrapper", "onActionResult " + code + " " + msg);
    }
}
