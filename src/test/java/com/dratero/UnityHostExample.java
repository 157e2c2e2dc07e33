/*
 * Runs one session in the order a real launch would, printing what Unity receives after each
 * stage. The splash runs its delay, its intent starts the player, then the privacy, init, login,
 * role, pay and exit calls follow. printReceived keeps a position in the log across calls, so each
 * stage prints only its own new messages.
 */
package com.dratero;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.dratero.sdk.SDKMgr;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start: Android launches the app (Robolectric is the host), then the calls a game's Unity
 * scripts make. Prints each message Unity receives. Run: mvn -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    /**
     * Quoted JSON here, with the isCreate key that setGameRoleInfo needs before the role reaches
     * the SDK.
     */
    private static final String ROLE = "{\"isCreate\":true,\"serverId\":\"1\",\"serverName\":\"S1\","
            + "\"gameRoleName\":\"Hero\",\"gameRoleID\":\"1001\",\"gameRoleLevel\":\"10\","
            + "\"roleCreateTime\":\"1700000000\",\"friendlist\":\"\",\"roleBalance\":\"0\",\"vipLevel\":\"1\","
            + "\"partyName\":\"\",\"partyId\":\"\",\"gameRoleGender\":\"m\",\"gameRolePower\":\"500\","
            + "\"partyRoleId\":\"\",\"partyRoleName\":\"\",\"professionId\":\"1\",\"profession\":\"Mage\"}";
    private static final String ORDER = "{\"goodsID\":\"gems60\",\"goodsName\":\"60 gems\",\"amount\":\"6\","
            + "\"count\":\"1\",\"cpOrderID\":\"cp-1\",\"extrasParams\":\"\",\"price\":\"6.00\","
            + "\"quantifier\":\"gems\",\"goodsDesc\":\"60 gems\",\"callBackUrl\":\"\"}";

    /**
     * Index of the next unread log line; the log is never cleared, so this is what stops lines
     * being printed twice.
     */
    private int printed;

    private void printReceived() {
        var logs = ShadowLog.getLogsForTag(UnityPlayer.TAG);
        for (; printed < logs.size(); printed++) {
            // Lines such as pause and resume lack the listener prefix and are not printed.
            if (logs.get(printed).msg.startsWith("SDKListenerTarget.")) {
                System.out.println("Unity received " + logs.get(printed).msg);
            }
        }
    }

    @Test
    public void run() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash ends one second after it starts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Built from the splash's intent, as Android would start it.
        YCActivity game = Robolectric.buildActivity(YCActivity.class, next).setup().get();

        SDKMgr.showPrivace();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        printReceived();

        SDKMgr.init("demo-code", "demo-key", true);
        ShadowActivity.PermissionsRequest request = shadowOf(game).getLastRequestedPermission();
        // No request is made when storage is already held, so there is nothing to answer.
        if (request != null) {
            game.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        }
        printReceived();

        SDKMgr.login();
        SDKMgr.setGameRoleInfo(ROLE);
        SDKMgr.pay(ORDER, ROLE);
        SDKMgr.sdkExit();
        printReceived();
    }
}
