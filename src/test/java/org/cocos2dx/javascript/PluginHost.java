/*
 * Drives UserMUZHI the way the plugin-x host would, inside Robolectric: it loads the class by name
 * through its Context constructor, logs in, and plays the player's sign-in through the static
 * listener on the GameSDK stub. It then sends role data and exits, printing the session id and
 * whether the activity is finishing.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import mobi.zty.sdk.game.GameSDK;

import org.cocos2dx.plugin.InterfaceUser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The start: plays the plugin-x host's part and prints what happens.
@RunWith(RobolectricTestRunner.class)
public class PluginHost {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        InterfaceUser user = (InterfaceUser) Class.forName("org.cocos2dx.javascript.UserMUZHI")
                .getConstructor(Context.class).newInstance(game);
        user.setDebugMode(true);
        user.login();
        // Drains the main looper so the work that login posted runs before the listener field is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        GameSDK.loginListener.onLoginSucess("player", 1001, "s1gn");
        System.out.println("session id: " + user.getSessionID());
        // setExtendRoleData and exit are called through reflection because InterfaceUser, the type
        // this variable has, declares neither.
        user.getClass().getMethod("setExtendRoleData", String.class)
                .invoke(user, "{zoneId:'1',zoneName:'East',roleName:'Ann',roleLevel:7}");
        user.getClass().getMethod("exit").invoke(user);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("finishing: " + game.isFinishing());
    }
}
