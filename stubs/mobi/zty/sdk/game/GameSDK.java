// Stand-in for the MUZHI sign-in SDK: the player answers loginListener, exit is confirmed at once.
package mobi.zty.sdk.game;

import android.app.Activity;
import android.util.Log;

public class GameSDK {
    public static GameSDKLoginListener loginListener;
    private static final GameSDK instance = new GameSDK();

    public static void initSDK(Activity activity, GameSDKLoginListener listener) {
        loginListener = listener;
    }

    public static GameSDK getInstance() {
        return instance;
    }

    public void afdf(Activity activity, ExitCallback callback, Object callbackData) {
        callback.onExit(callbackData);
    }

    public void afdf2(String zoneId, String zoneName, String roleName, int roleLevel) {
        Log.d("GameSDK", "role " + zoneId + " " + zoneName + " " + roleName + " " + roleLevel);
    }
}
