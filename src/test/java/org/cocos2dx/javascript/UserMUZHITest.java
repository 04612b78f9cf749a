/*
 * Checks UserMUZHI against the SDK stubs under Robolectric by asserting on the session string, the
 * result codes that the UserWrapper stub logs, role logging and activity finishing. Work the
 * adapter posts to the main looper runs only when idle() drains it, so each posting call is
 * followed by idle() before its effect is checked.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import mobi.zty.sdk.game.GameSDK;
import mobi.zty.sdk.game.GameSDKLoginListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UserMUZHITest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final UserMUZHI user = new UserMUZHI(activity);

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clears the field first so that a listener from an earlier login or test is never returned;
     * the result is null if the posted login did not set it.
     */
    private GameSDKLoginListener login() {
        GameSDK.loginListener = null;
        user.login();
        idle();
        return GameSDK.loginListener;
    }

    private static String firstLog(String tag) {
        return ShadowLog.getLogsForTag(tag).get(0).msg;
    }

    @Test
    public void loginHandsSessionToGame() {
        login().onLoginSucess("bob", 42, "xyz");
        assertEquals("bob;42;xyz", user.getSessionID());
        assertEquals("onActionResult 0 ", firstLog("UserWrapper"));
    }

    @Test
    public void exitFinishesOnlyAfterSuccessfulLogin() {
        login().onLoginSucess("bob", 42, "xyz");
        // The cancel logs code 1 after the earlier 0, and the exit that follows leaves the
        // activity running, so exit follows the latest login result rather than any earlier
        // success.
        login().onLoginCancelled();
        assertEquals("onActionResult 1 ", ShadowLog.getLogsForTag("UserWrapper").get(1).msg);
        user.exit();
        idle();
        assertFalse(activity.isFinishing());
        login().onLoginSucess("bob", 42, "xyz");
        user.exit();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void roleDataGoesToSdk() {
        user.setExtendRoleData("{zoneId:'1',zoneName:'East',roleName:'Ann',roleLevel:7}");
        assertEquals("role 1 East Ann 7", firstLog("GameSDK"));
        // An object without the expected keys surfaces as a RuntimeException from the adapter.
        assertThrows(RuntimeException.class, () -> user.setExtendRoleData("{}"));
    }

    @Test
    public void debugModeLogsSessionRequests() {
        user.setDebugMode(true);
        user.getSessionID();
        assertEquals("getSessionID() invoked!", firstLog("UserUC"));
        user.setDebugMode(false);
        user.getSessionID();
        // Still one entry, because with debug off the second call logs nothing under UserUC.
        assertEquals(1, ShadowLog.getLogsForTag("UserUC").size());
    }
}
