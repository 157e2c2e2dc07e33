/*
 * Checks the bridge between Unity and the channel SDK end to end under Robolectric, reading
 * results from the log rather than from return values. Calls to Unity are seen as lines logged
 * under UnityPlayer.TAG, and calls into the SDK as lines logged under Sdk.TAG. The helpers turn
 * those logs into short lists that each test compares whole, so extra or missing messages fail as
 * well. SDK singletons and SDKMgr statics live across tests, so @Before and initSignedOut reset
 * what the next test would otherwise inherit.
 */
package com.dratero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dratero.sdk.App;
import com.dratero.sdk.SDKMgr;
import com.unity3d.player.UnityPlayer;
import com.yingcheuc.Platform;
import com.yingcheuc.Sdk;
import com.yingcheuc.entity.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** What Unity's scripts and Android start through the bridge, each as they start it. */
@RunWith(RobolectricTestRunner.class)
public class UnityBridgeTest {
    /**
     * The prefix UnityPlayer.UnitySendMessage logs for the listener object and method; anything
     * sent to another target is not counted.
     */
    private static final String TO_UNITY = "SDKListenerTarget.JavaToUnityCallBack: ";
    /**
     * Lenient JSON without quotes, which org.json accepts, with the keys Unity sends for a role.
     */
    private static final String ROLE = "{serverId:s1,serverName:S,gameRoleName:Hero,gameRoleID:r1,"
            + "gameRoleLevel:9,roleCreateTime:100,friendlist:f,roleBalance:50,vipLevel:2,partyName:P,"
            + "partyId:p1,gameRoleGender:m,gameRolePower:300,partyRoleId:pr1,partyRoleName:Chief,"
            + "professionId:7,profession:Mage}";
    /**
     * The role as GameRoleInfo prints it: keys in the order their setters ran, with several
     * renamed on the way, e.g. serverId to serverID, roleBalance to gameBalance, gameRoleLevel to
     * gameUserLevel.
     */
    private static final String ROLE_SENT = "{serverID=s1, serverName=S, gameBalance=50, gameRoleID=r1, "
            + "gameRoleName=Hero, vipLevel=2, gameUserLevel=9, partyName=P, roleCreateTime=100, "
            + "gameRoleGender=m, gameRolePower=300, partyId=p1, professionId=7, profession=Mage, "
            + "partyRoleId=pr1, partyRoleName=Chief, friendlist=f}";
    /**
     * An order in Unity's keys; the pay test expects price and amount to reach the SDK as numbers
     * (6.0) and callBackUrl as callbackUrl.
     */
    private static final String ORDER = "{goodsID:g1,goodsName:Gems,amount:6,count:1,cpOrderID:o1,"
            + "extrasParams:x1,price:6.00,quantifier:pcs,goodsDesc:desc,callBackUrl:u}";

    /**
     * Built anew for each test, so UnityPlayer.currentActivity points at it and permission
     * requests land on it.
     */
    private YCActivity activity;

    @Before
    public void startPlayer() {
        activity = Robolectric.buildActivity(YCActivity.class).setup().get();
        SDKMgr.UserInstance = null; // static fields outlive a test under Robolectric
        // Drops the lifecycle lines logged while building the activity, so each test sees only
        // what it caused itself.
        ShadowLog.clear();
    }

    /** What Unity received, after the target and method. */
    private static List<String> received() {
        List<String> received = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
            // Lines such as pause or resume have no such prefix and are skipped;
            // "SDKListenerTarget.JavaToUnityCallBack: javaping" becomes "javaping".
            if (item.msg.startsWith(TO_UNITY)) {
                received.add(item.msg.substring(TO_UNITY.length()));
            }
        }
        return received;
    }

    /** The callbacks Unity received, each as "callbackType code data". */
    private static List<String> sent() throws JSONException {
        List<String> sent = new ArrayList<>();
        for (String message : received()) {
            // Every message must be JSON here; a raw one such as "javaping" throws JSONException,
            // so only tests that send callbacks use this helper.
            JSONObject json = new JSONObject(message);
            sent.add(json.getString("callbackType") + " " + json.getInt("code") + " " + json.getString("data"));
        }
        return sent;
    }

    /**
     * Every line the SDK logged, in order, including lifecycle hooks.
     */
    private static List<String> sdkLog() {
        List<String> log = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Sdk.TAG)) {
            log.add(item.msg);
        }
        return log;
    }

    /**
     * User keeps its signed-in guest in a static singleton, so logging out clears one left by an
     * earlier test; clearing the log then hides the init and logout answers from the test.
     */
    private static void initSignedOut() {
        SDKMgr.init("code", "key", false);
        SDKMgr.logout();
        ShadowLog.clear();
    }

    /**
     * Idling the main looper runs whatever the click posted before the test reads the log.
     */
    private static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchShowsWhiteSplashThenStartsThePlayerWithoutAnimation() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());

        // The splash posts its end one second after onCreate, so advancing the clock by one second
        // fires it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(YCActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION) != 0);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void playerActivityRunsUnityAndHandsEveryEventToTheSdk() {
        // A separate controller lets the test drive each lifecycle step; the clear in @Before ran
        // before this second activity was built, so its onCreate, onStart and onResume stay in the
        // log.
        ActivityController<YCActivity> controller = Robolectric.buildActivity(YCActivity.class).setup();
        YCActivity player = controller.get();
        assertSame(player, UnityPlayer.currentActivity);
        assertTrue(((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);

        controller.newIntent(new Intent());
        player.onActivityResult(7, Activity.RESULT_OK, null);
        // restart() brings onRestart then onStart, and no onResume follows because resume() is
        // never called; onActivityResult shows its request code.
        controller.pause().stop().restart().destroy();
        assertEquals(List.of("onCreate", "onStart", "onResume", "onNewIntent", "onActivityResult 7", "onPause",
                "onStop", "onRestart", "onStart", "onDestroy"), sdkLog());
    }

    @Test
    public void messagesReachTheUnityListener() {
        // TestFun sends raw text with "java" in front, not JSON, which is why received() is used
        // here.
        SDKMgr.TestFun("ping");
        // The callback JSON keeps the order callbackType, code, data.
        UnitySendMessage.callback("type", 1, "data");
        assertEquals(List.of("javaping", "{\"callbackType\":\"type\",\"code\":1,\"data\":\"data\"}"), received());
    }

    @Test
    public void privacyAgreeAndRefuseReachUnity() throws JSONException {
        // Each call opens a new dialog and click acts on the latest, so agree and refuse each go
        // to their own dialog.
        SDKMgr.showPrivace();
        click(DialogInterface.BUTTON_POSITIVE);
        SDKMgr.showPrivace();
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of("Privace 1 agree", "Privace 0 refuse"), sent());
    }

    @Test
    public void initSucceedsWithCodeAndKey() throws JSONException {
        SDKMgr.init("code", "key", false);
        assertEquals(List.of("init 1 sdk init Success"), sent());
    }

    @Test
    public void refusedInitSendsTheSdkCodeAndLoginThenFails() throws JSONException {
        // Login before this test's init sends nothing to Unity at all.
        SDKMgr.login();
        assertTrue(sent().isEmpty());
        // An empty key fails init with the SDK's code as the data, and login then fails with
        // not_initialized rather than staying silent.
        SDKMgr.init("code", "", false);
        SDKMgr.login();
        assertEquals(List.of("init 0 invalid_product", "login 0 not_initialized"), sent());
    }

    @Test
    public void storageAnswerIsReportedThenInitEitherWay() throws JSONException {
        // Asking for storage first holds init back, so nothing reaches Unity until the answer.
        SDKMgr.init("code", "key", true);
        assertTrue(sent().isEmpty());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);

        // Both granted gives consent 1; one denied or an empty result counts as refused; either
        // way init follows. Request code 2 is handed to the SDK only and sends nothing.
        String[] asked = request.requestedPermissions;
        activity.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        activity.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        activity.onRequestPermissionsResult(1, asked, new int[0]);
        activity.onRequestPermissionsResult(2, asked, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of("consentReadWrite 1 同意读写权限", "init 1 sdk init Success",
                "consentReadWrite 0 拒绝读写权限", "init 1 sdk init Success",
                "consentReadWrite 0 拒绝读写权限", "init 1 sdk init Success"), sent());
        assertTrue(sdkLog().contains("onRequestPermissionsResult 2"));
    }

    @Test
    public void grantedStorageGivesInitWithoutAsking() throws JSONException {
        // With both permissions already held, no request is made and init answers at once.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SDKMgr.init("code", "key", true);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(List.of("init 1 sdk init Success"), sent());
    }

    @Test
    public void loginSendsTheUser() throws JSONException {
        // A fresh guest each time, so only non-empty uid and token are checked.
        initSignedOut();
        SDKMgr.login();
        List<String> sent = sent();
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).startsWith("login 1 "));
        JSONObject user = new JSONObject(sent.get(0).substring("login 1 ".length()));
        assertFalse(user.getString("uid").isEmpty());
        assertFalse(user.getString("token").isEmpty());
    }

    @Test
    public void secondLoginSwitchesAccount() throws JSONException {
        // A second login without logout comes as switchAccount, not login.
        initSignedOut();
        SDKMgr.login();
        ShadowLog.clear();
        SDKMgr.login();
        List<String> sent = sent();
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).startsWith("switchAccount 1 "));
        assertFalse(new JSONObject(sent.get(0).substring("switchAccount 1 ".length())).getString("uid").isEmpty());
    }

    @Test
    public void usersWithNullFieldsKeepAllKeysUnderEachEventsNames() throws JSONException {
        initSignedOut();
        // Calling the notifiers directly skips User; null fields become empty strings, and
        // switchAccount names its keys username and userToken where login has userName and token.
        UserInfo nobody = new UserInfo(null, null, null, null);
        Platform.getInstance().getLoginNotifier().onSuccess(nobody);
        Platform.getInstance().getSwitchAccountNotifier().onSuccess(nobody);
        assertEquals(List.of("login 1 {\"uid\":\"\",\"userName\":\"\",\"token\":\"\",\"channelToken\":\"\"}",
                "switchAccount 1 {\"uid\":\"\",\"username\":\"\",\"userToken\":\"\",\"channelToken\":\"\"}"), sent());
    }

    @Test
    public void logoutSucceedsOnlyWhenSignedIn() throws JSONException {
        initSignedOut();
        SDKMgr.login();
        ShadowLog.clear();
        SDKMgr.logout();
        SDKMgr.logout();
        assertEquals(List.of("logout 1 logout success", "logout 0 logout failed"), sent());
    }

    @Test
    public void roleInfoReachesTheSdk() {
        initSignedOut();
        // isCreate is put at the front so the rest matches ROLE.
        SDKMgr.setGameRoleInfo(ROLE.replace("{", "{isCreate:true,"));
        assertEquals(List.of("setGameRoleInfo " + ROLE_SENT + " isCreate=true"), sdkLog());
    }

    @Test
    public void roleWithoutIsCreateReachesNoSdkAndAMissingFieldGivesAnEmptyRole() {
        initSignedOut();
        // A role without isCreate reaches no SDK at all, while one missing a field reaches it with
        // no field set, printed as {}.
        SDKMgr.setGameRoleInfo(ROLE);
        SDKMgr.setGameRoleInfo("{isCreate:false,serverId:s1}");
        assertEquals(List.of("setGameRoleInfo {} isCreate=false"), sdkLog());
    }

    @Test
    public void payHandsOrderAndRoleToTheSdkWhichAnswersUnpaid() throws JSONException {
        initSignedOut();
        // Price and amount arrive as decimals and count as a whole number; the SDK then answers
        // failed with "unpaid", which Unity gets as code 0.
        SDKMgr.pay(ORDER, ROLE);
        assertEquals(List.of("pay {goodsName=Gems, goodsID=g1, goodsDesc=desc, quantifier=pcs, cpOrderID=o1, "
                + "callbackUrl=u, extrasParams=x1, price=6.0, amount=6.0, count=1} role " + ROLE_SENT), sdkLog());
        assertEquals(List.of("pay 0 unpaid"), sent());
    }

    @Test
    public void paidOrderSendsItsIds() throws JSONException {
        initSignedOut();
        // The three success values reach Unity in order as sdkOrderID, orderId and extraParam.
        Platform.getInstance().getPayNotifier().onSuccess("sdk1", "o1", "x1");
        assertEquals(List.of("pay 1 {\"sdkOrderID\":\"sdk1\",\"orderId\":\"o1\",\"extraParam\":\"x1\"}"), sent());
    }

    @Test
    public void badOrdersStartNoPayment() throws JSONException {
        initSignedOut();
        // An order missing fields never reaches the SDK or Unity, but a price that is not a number
        // throws out of pay.
        SDKMgr.pay("{goodsID:g1}", ROLE);
        assertTrue(sdkLog().isEmpty());
        assertTrue(sent().isEmpty());
        assertThrows(NumberFormatException.class, () -> SDKMgr.pay(ORDER.replace("6.00", "six"), ROLE));
    }

    @Test
    public void sdkExitReportsSuccessOnAChannelWithoutExitDialog() throws JSONException {
        initSignedOut();
        // Without a channel exit dialog, exit succeeds at once.
        SDKMgr.sdkExit();
        assertEquals(List.of("sdkExit 1 exit success"), sent());
        assertFalse(SDKMgr.isChannelHasExitDialog());
    }

    @Test
    public void gameExitFinishesTheActivityAndEndsTheProcess() {
        // checkPermission is left empty so installing and removing this manager is allowed;
        // checkExit turns System.exit into an exception with its status, which ends the test
        // instead of the JVM. This works only where the JVM lets a security manager be set at run
        // time.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            assertEquals("exit 0", assertThrows(SecurityException.class, SDKMgr::gameExit).getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // The activity is already finishing when exit is reached.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void supportedFunctionIsCalledAndReported() throws JSONException {
        // Only 105 is supported; callFunction reaches the SDK but sends nothing, and the
        // callback's data is the function number, not the params.
        assertTrue(SDKMgr.getIsFuncSupport(105));
        SDKMgr.callFunction("105");
        SDKMgr.callFunctionWithParamsCallBack("105", "{a:1}");
        assertEquals(List.of("callFunction 105", "callFunctionWithParamsCallBack 105 {a:1}"), sdkLog());
        assertEquals(List.of("CALLBACKTYPE_CallFunType 1 105"), sent());
    }

    @Test
    public void nonNumericAndUnsupportedFunctionsSendNothing() throws JSONException {
        assertFalse(SDKMgr.getIsFuncSupport(104));
        SDKMgr.callFunction("104");
        SDKMgr.callFunction("abc");
        SDKMgr.callFunctionWithParamsCallBack("104", "{}");
        SDKMgr.callFunctionWithParamsCallBack("abc", "{}");
        // The SDK logs even unsupported calls, so an empty log proves the bridge stops 104 and
        // "abc" before reaching it.
        assertTrue(sdkLog().isEmpty());
        assertTrue(sent().isEmpty());
    }

    @Test
    public void customerServiceOpensPlugin109WithTheRole() {
        SDKMgr.yunKeFuCenter("r1", "Hero", "S1", "3");
        // The four arguments reach plugin 109 in the order given.
        assertEquals(List.of("callPlugin 109 [r1, Hero, S1, 3]"), sdkLog());
    }

    @Test
    public void channelTypeAndConfigComeFromTheManifest() {
        // GetChannelType gives a different value from the channel_type key, so it does not just
        // read that key; an absent key gives null.
        assertEquals("123", SDKMgr.GetChannelType());
        assertEquals("3", SDKMgr.GetConfigValue("channel_type"));
        assertNull(SDKMgr.GetConfigValue("missing"));
    }

    @Test
    public void appVersionIsTheBuildsVersion() {
        // Both come from the build's version code and name.
        assertEquals(747, SDKMgr.getAppVersionCode());
        assertEquals("1.0.747", SDKMgr.getAppVersion());
    }

    @Test
    public void toastShowsTheTextLong() {
        SDKMgr.ShowToast("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
