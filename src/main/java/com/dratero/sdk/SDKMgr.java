/*
 * Bridges a Unity game to a channel SDK. Unity calls these static methods, which forward init,
 * login, logout, payment, exit and extension requests to the SDK singletons. The notifiers
 * registered in SetCallBack report each outcome through UnitySendMessage.callback, with an
 * SDKEvent tag, a status code and a text or JSON payload. init stores the product code, key and
 * permission flag in static fields before initSDK reads them. login, logout, sdkExit and
 * setGameRoleInfo do nothing while their instance fields are null, so initSDK must have run first.
 * Most calls act on UnityPlayer.currentActivity, and several post their work to its UI thread.
 */
package com.dratero.sdk;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.unity3d.player.UnityPlayer;
import com.dratero.UnitySendMessage;
import com.dratero.YCActivity;
import com.yingcheuc.BaseCallBack;
import com.yingcheuc.Extend;
import com.yingcheuc.Payment;
import com.yingcheuc.Platform;
import com.yingcheuc.Sdk;
import com.yingcheuc.User;
import com.yingcheuc.entity.GameRoleInfo;
import com.yingcheuc.entity.OrderInfo;
import com.yingcheuc.entity.UserInfo;
import com.yingcheuc.notifier.ExitNotifier;
import com.yingcheuc.notifier.InitNotifier;
import com.yingcheuc.notifier.LoginNotifier;
import com.yingcheuc.notifier.LogoutNotifier;
import com.yingcheuc.notifier.PayNotifier;
import com.yingcheuc.notifier.SwitchAccountNotifier;
import com.yingcheuc.utility.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKMgr {
    public static final String TAG = "Unity3dCallSDK";
    /**
     * These three are assigned by initSDK: SDKInstance from YCActivity, the other two from their
     * getInstance singletons.
     */
    public static Sdk SDKInstance;
    public static Platform QuickSDKInstance;
    public static User UserInstance;


    //申请权限定义
    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * Prefixes "java" to the content before sending it, so "ping" reaches Unity as "javaping".
     */
    public static void TestFun(String content) {
        UnitySendMessage.unity3dSendMessage("java" + content);
    }

    /**
     * Kept static so initSDK can read them. IsApply later decides, in the init notifier, whether
     * storage permissions are checked before success is reported.
     */
    private static String PRODUCT_CODE;
    private static String PRODUCT_KEY;
    private static boolean IsApply;
    /**
     * A second call overwrites all three values and runs initialization again.
     */
    public static void init(String product_code, String product_key, boolean isApply) {
        PRODUCT_CODE = product_code;
        PRODUCT_KEY = product_key;
        IsApply = isApply;
        initSDK();
    }

    /**
     * UserInstance is assigned even when the check below fails. Without both SDKInstance and
     * QuickSDKInstance, no notifier is registered and only an error is logged.
     */
    public static void initSDK() {
        SDKInstance = YCActivity.SDKInstance;
        QuickSDKInstance = Platform.getInstance();
        UserInstance = User.getInstance();
        if (SDKInstance != null && QuickSDKInstance != null) {
            //判断横竖屏
            boolean isLandScape = UnityPlayer.currentActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

            //设置回调
            SetCallBack();

            //初始化
            QuickSDKInstance.setIsLandScape(isLandScape);
            Log.d(TAG, "initproductCode" + PRODUCT_CODE);
            SDKInstance.init(UnityPlayer.currentActivity, PRODUCT_CODE, PRODUCT_KEY);

        } else {
            Log.e("Java sdk init ", " Instance is null ");
        }
    }

    /**
     * Reads seventeen keys and copies them into a new GameRoleInfo. getString throws on the first
     * missing key, and the same happens for invalid JSON. All setters are then skipped, and the
     * object is still returned in its freshly constructed state, never null.
     */
    private static GameRoleInfo AnalysisRoleInfo(String data) {
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        try {
            JSONObject json = new JSONObject(data);
            // 服务器id
            String serverID = json.getString("serverId");
            // 服务器名称
            String serverName = json.getString("serverName");
            // 角色名称
            String roleName = json.getString("gameRoleName");
            // 角色id
            String roleID = json.getString("gameRoleID");
            // 角色等级
            String roleLevel = json.getString("gameRoleLevel");
            //角色创建时间
            String createRoleTime = json.getString("roleCreateTime");

            //角色朋友列表
            String friendlist  = json.getString("friendlist");

            //账户余额
            String roleBalance = json.getString("roleBalance");

            //vip等级
            String vipLevel = json.getString("vipLevel");
            //所属帮派名称
            String partyName = json.getString("partyName");
            //所属帮派id
            String partyId = json.getString("partyId");
            //角色性别
            String roleSex = json.getString("gameRoleGender");
            //角色战力
            String rolePower = json.getString("gameRolePower");
            //所属帮派角色id
            String partyRole = json.getString("partyRoleId");
            //所属帮派角色名称
            String partyRoleName = json.getString("partyRoleName");
            //角色职业id
            String professionId = json.getString("professionId");
            //角色职业
            String profession = json.getString("profession");

            // Three keys map to setters with other names: roleBalance goes to setGameBalance,
            // gameRoleLevel to setGameUserLevel, and partyRoleId to setPartyRoleId.
            gameRoleInfo.setServerID(serverID);
            gameRoleInfo.setServerName(serverName);
            gameRoleInfo.setGameBalance(roleBalance);
            gameRoleInfo.setGameRoleID(roleID);
            gameRoleInfo.setGameRoleName(roleName);
            gameRoleInfo.setVipLevel(vipLevel);
            gameRoleInfo.setGameUserLevel(roleLevel);
            gameRoleInfo.setPartyName(partyName);
            gameRoleInfo.setRoleCreateTime(createRoleTime);
            gameRoleInfo.setGameRoleGender(roleSex);
            gameRoleInfo.setGameRolePower(rolePower);
            gameRoleInfo.setPartyId(partyId);
            gameRoleInfo.setProfessionId(professionId);
            gameRoleInfo.setProfession(profession);
            gameRoleInfo.setPartyRoleId(partyRole);
            gameRoleInfo.setPartyRoleName(partyRoleName);
            gameRoleInfo.setFriendlist(friendlist);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return gameRoleInfo;
    }

    /**
     * Role_json is parsed twice: here for isCreate, and again inside AnalysisRoleInfo for the role
     * fields. A missing or non-boolean isCreate skips the SDK call entirely. A missing role key
     * still reaches setGameRoleInfo, carrying an unfilled GameRoleInfo.
     */
    public static void setGameRoleInfo(String Role_json) {
        if (UserInstance != null) {

            Log.d(TAG, "getUserInfo\n json");
            try {
                JSONObject json = new JSONObject(Role_json);
                //是否为创建角色
                boolean isCreate = json.getBoolean("isCreate");
                //角色信息解析
                GameRoleInfo gameRoleInfo = AnalysisRoleInfo(Role_json);
                UserInstance.setGameRoleInfo(UnityPlayer.currentActivity, gameRoleInfo, isCreate);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing until initSDK has set UserInstance. The outcome reaches Unity through the
     * LoginNotifier from SetCallBack, not as a return value.
     */
    public static void login() {
        if (UserInstance != null) {
            Log.d(TAG, "login");
            UserInstance.login(UnityPlayer.currentActivity);
        }
    }

    /**
     * The outcome is reported by the LogoutNotifier as a logout event.
     */
    public static void logout() {
        if (UserInstance != null) {
            Log.d(TAG, "logout");
            UserInstance.logout(UnityPlayer.currentActivity);
        }
    }

    /**
     * Starts the SDK's exit flow, which the ExitNotifier reports as an sdkExit event. This does
     * not finish the activity; gameExit does.
     */
    public static void sdkExit() {
        if (SDKInstance != null) {
            Log.d(TAG, "sdkExit");
            SDKInstance.exit(UnityPlayer.currentActivity);
        }
    }

    /**
     * The activity is finished first, and then the process ends with status 0, so no code after
     * this call runs.
     */
    public static void gameExit() {
        Log.d(TAG, "GameExit");
        UnityPlayer.currentActivity.finish();
        System.exit(0);
    }

    /**
     * payjson must hold all ten keys read below, and roleJson is role JSON in the same shape as
     * setGameRoleInfo takes. A missing pay key means no payment starts and no pay callback is sent
     * from here.
     */
    public static void pay(String payjson, String roleJson) {
        Log.d(TAG, "pay拉起支付json" + payjson + "个人信息" + roleJson);
        try {
            JSONObject json = new JSONObject(payjson);
            //商品id
            String goodsID = json.getString("goodsID");
            //商品名称
            String goodsName = json.getString("goodsName");
            //货币金额
            String amount = json.getString("amount");
            //购买数量
            String count = json.getString("count");
            //CP订单号
            String cpOrderID = json.getString("cpOrderID");
            //附加数据
            String extrasParams = json.getString("extrasParams");
            //价格
            String price = json.getString("price");
            //商品量词
            String quantifier = json.getString("quantifier");
            //商品描述
            String goodsDesc = json.getString("goodsDesc");
            //回调地址
            String callBackUrl = json.getString("callBackUrl");

            // String fields are copied unchanged. Price and amount are parsed as doubles and count
            // as an integer below.
            OrderInfo order = new OrderInfo();
            order.setGoodsName(goodsName);
            order.setGoodsID(goodsID);
            order.setGoodsDesc(goodsDesc);
            order.setQuantifier(quantifier);
            order.setCpOrderID(cpOrderID);
            order.setCallbackUrl(callBackUrl);
            order.setExtrasParams(extrasParams);

            // For example, price "6.00" becomes 6.0 and count "1" becomes 1. Text such as "abc"
            // makes valueOf throw NumberFormatException, which the JSONException handler does not
            // catch, so it propagates out of pay.
            order.setPrice(Double.valueOf(price));
            order.setAmount(Double.valueOf(amount));
            order.setCount(Integer.valueOf(count));


            //角色信息解析
            GameRoleInfo gameRoleInfo = AnalysisRoleInfo(roleJson);

            // The result returns through the PayNotifier registered in SetCallBack.
            Payment.getInstance().pay(UnityPlayer.currentActivity, order, gameRoleInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    //兼容退出
    public static boolean isChannelHasExitDialog() {
        // Relies on initSDK having assigned QuickSDKInstance, and answers straight from the
        // platform's isShowExitDialog.
        return QuickSDKInstance.isShowExitDialog();
    }

    /**
     * Posts the plugin call to the UI thread and returns at once. The four strings pass through
     * unchanged, and vip is not included in the log line.
     */
    public static void yunKeFuCenter(String roleId, String roleName, String serverName, String vip) {
        Log.d(TAG, "yunKeFuCenterroleId" + roleId + "roleName" + roleName + "serverName" + serverName);
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //109: 云客服插件
                Extend.getInstance().callPlugin(UnityPlayer.currentActivity, 109, roleId, roleName, serverName, vip);

            }
        });

    }

    /**
     * Passes the integer straight to the SDK. callFunction and callFunctionWithParamsCallBack
     * check this before calling.
     */
    public static boolean getIsFuncSupport(int function) {

        return Extend.getInstance().isFunctionSupported(function);
    }


    /**
     * funType arrives as text and is parsed on the UI thread. Non-numeric text such as "abc" only
     * prints a stack trace, and an unsupported type only logs an error. No callback reaches Unity
     * from this method in any case.
     */
    public static void callFunction(final String funType) {

        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    int type = Integer.valueOf(funType);
                    if (getIsFuncSupport(type)) {
                        Log.d(TAG, "CallFunctionfunType " + funType);
                        Extend.getInstance().callFunction(UnityPlayer.currentActivity, type);

                    } else {
                        Log.e(TAG, "CallFunction不支持 funType" + type);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }
        });


    }

    /**
     * Follows the same parse-and-check path as callFunction, but forwards the SDK's callback
     * result under CALLBACKTYPE_CallFunType. The original funType string is the payload, which
     * lets Unity match a result to its request. An unparseable or unsupported type sends nothing
     * back.
     */
    public static void callFunctionWithParamsCallBack(final String funType, String paramsJson) {

        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    int type = Integer.valueOf(funType);
                    if (getIsFuncSupport(type)) {
                        Extend.getInstance().callFunctionWithParamsCallBack(UnityPlayer.currentActivity, type, new BaseCallBack() {
                            @Override
                            public void onSuccess(Object... objs) {
                                UnitySendMessage.callback(SDKEvent.CALLBACKTYPE_CallFunType, UnitySendMessage.StatusCode_Success, funType);

                            }

                            @Override
                            public void onFailed(Object... objs) {
                                UnitySendMessage.callback(SDKEvent.CALLBACKTYPE_CallFunType, UnitySendMessage.StatusCode_Failed, funType);
                            }
                        }, paramsJson);
                    } else {
                        Log.e(TAG, "CallFunction不支持 funType" + type);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }
        });


    }

    /**
     * Looks up this app's own package info. Returns -1 only when that lookup throws
     * NameNotFoundException.
     */
    public static int getAppVersionCode() {
        PackageInfo pInfo = null;
        try {
            pInfo = UnityPlayer.currentActivity.getPackageManager().getPackageInfo(UnityPlayer.currentActivity.getPackageName(), 0);
            Log.e(TAG, "pInfo.versionCode" + pInfo.versionCode);
            return pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return -1;
    }

    /**
     * Uses the same lookup as getAppVersionCode, but returns the version name, or "Unknown" when
     * the package is not found.
     */
    public static String getAppVersion() {
        PackageInfo pInfo = null;
        try {
            pInfo = UnityPlayer.currentActivity.getPackageManager().getPackageInfo(UnityPlayer.currentActivity.getPackageName(), 0);
            Log.e(TAG, "pInfo.versionName" + pInfo.versionName);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return "Unknown";
    }


    /**
     * Falls back to YCActivity's instance, so the privacy dialog can be shown even before init has
     * set SDKInstance.
     */
    public static void showPrivace() {
        if (SDKInstance == null) {
            SDKInstance = YCActivity.SDKInstance;
        }

        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "Privace");
                // SDK success becomes a Privace event with "agree", and failure becomes one with
                // "refuse".
                SDKInstance.showPrivace(UnityPlayer.currentActivity, new BaseCallBack() {

                    @Override
                    public void onSuccess(Object... objs) {
                        UnitySendMessage.callback(SDKEvent.CALLBACKTYPE_Privace, UnitySendMessage.StatusCode_Success, "agree");
                    }

                    @Override
                    public void onFailed(Object... objs) {
                        UnitySendMessage.callback(SDKEvent.CALLBACKTYPE_Privace, UnitySendMessage.StatusCode_Failed, "refuse");
                    }
                });

            }
        });


    }

    //初始化成功后检查读写权限，未授予时申请
    public static void SDKInitSuccessCallBackPermission() {
        // The success event is sent from here only when both permissions are already granted. The
        // request path sends nothing itself, and any exception during the check falls back to the
        // same request.
        try {
            //没有申请
            if (ContextCompat.checkSelfPermission(UnityPlayer.currentActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || !(ContextCompat.checkSelfPermission(UnityPlayer.currentActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                Log.d(TAG, "权限申请读写");
                // The user's answer arrives with request code 1 in the activity's
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(UnityPlayer.currentActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);

            } else {
                SDKInitSuccessCallBackToU3d();
            }
        } catch (Exception e) {
            Log.d(TAG, "权限申请读写");
            ActivityCompat.requestPermissions(UnityPlayer.currentActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);

        }
    }

    //获取渠道类型（父渠道 + 子渠道）
    public static String GetChannelType() {

        // Joins the parent's and child's string forms with no separator, parent first. For
        // example, parent 12 and child 345 give "12345", as would parent 1 and child 2345.
        String childChannelType = String.valueOf(Extend.getInstance().getChannelType());
        String parentChannelType = String.valueOf(Extend.getInstance().getParentChannelType());
        String ChannelType = parentChannelType + childChannelType;
        Log.d(TAG, "ChannelType" + ChannelType + "Parent" + parentChannelType + "Child" + childChannelType);
        return ChannelType;
    }

    //获取配置值

    public static String GetConfigValue(String key) {

        // Returns whatever AppConfig holds for the key, unchanged.
        String ConfigValue = AppConfig.getInstance().getConfigValue(key);
        Log.d(TAG, "ConfigValue" + "ConfigKey" + key + "ConfigValue" + ConfigValue);

        return ConfigValue;
    }


    //简单提示
    public static void ShowToast(String content) {
        Toast.makeText(UnityPlayer.currentActivity, content, Toast.LENGTH_LONG).show();
    }


    /**
     * In this class, reached from the init notifier when IsApply is false, or after the permission
     * check finds both permissions granted.
     */
    public static void SDKInitSuccessCallBackToU3d() {
        UnitySendMessage.callback(SDKEvent.CALLBACKTYPE_INIT, UnitySendMessage.StatusCode_Success, "sdk init Success");
    }

    /**
     * Registers one notifier per SDK flow, each turning its result into a single
     * UnitySendMessage.callback. The failure message argument is never forwarded. Logout and exit
     * failures send fixed text instead of the code.
     */
    static void SetCallBack() {
        QuickSDKInstance.setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                //判断是否需要申请权限
                if (!IsApply) {
                    //回掉初始化成功的事件
                    SDKInitSuccessCallBackToU3d();
                } else {
                    SDKInitSuccessCallBackPermission();
                }
            }

            @Override
            public void onFailed(String code, String message) {
                UnitySendMessage.callback(SDKEvent.CALLBACKTYPE_INIT, UnitySendMessage.StatusCode_Failed, code);

            }
        });
        QuickSDKInstance.setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // Null fields become empty strings, so the login JSON always has all four keys.
                String userID = userInfo.getUID() == null ? "" : userInfo.getUID();
                String token = userInfo.getToken() == null ? "" : userInfo.getToken();
                String userName = userInfo.getUserName() == null ? "" : userInfo.getUserName();
                String channelToken = userInfo.getChannelToken() == null ? "" : userInfo.getChannelToken();

                JSONObject json = new JSONObject();
                try {
                    json.put("uid", userID);
                    json.put("userName", userName);
                    json.put("token", token);
                    json.put("channelToken", channelToken);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                UnitySendMessage.callback(SDKEvent.CALLBACKTYPE_LOGIN, UnitySendMessage.StatusCode_Success, json.toString());
            }

            @Override
            public void onCancel() {
                UnitySendMessage.callback(SDKEvent.CALLBACKTYPE_LOGIN, UnitySendMessage.StatusCode_Failed, "cancel");
            }

            @Override
            public void onFailed(String code, String message) {
                UnitySendMessage.callback(SDKEvent.CALLBACKTYPE_LOGIN, UnitySendMessage.StatusCode_Failed, code);
            }
        });
        QuickSDKInstance.setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                String userID = userInfo.getUID() == null ? "" : userInfo.getUID();
                String token = userInfo.getToken() == null ? "" : userInfo.getToken();
                String userName = userInfo.getUserName() == null ? "" : userInfo.getUserName();
                String channelToken = userInfo.getChannelToken() == null ? "" : userInfo.getChannelToken();
                JSONObject json = new JSONObject();
                try {
                    json.put("uid", userID);
                    // These key names differ from the login payload's userName and token, so Unity
                    // has to read the two events differently.
                    json.put("username", userName);
                    json.put("userToken", token);
                    json.put("channelToken", channelToken);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                UnitySendMessage.callback(SDKEvent.CALLBACKTYPE_SwitchAccount, UnitySendMessage.StatusCode_Success, json.toString());
            }

            @Override
            public void onCancel() {
                UnitySendMessage.callback(SDKEvent.CALLBACKTYPE_SwitchAccount, UnitySendMessage.StatusCode_Failed, "cancel");
            }

            @Override
            public void onFailed(String code, String message) {
                UnitySendMessage.callback(SDKEvent.CALLBACKTYPE_SwitchAccount, UnitySendMessage.StatusCode_Failed, code);
            }
        });
        QuickSDKInstance.setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                UnitySendMessage.callback(SDKEvent.CALLBACKTYPE_LOGOUT, UnitySendMessage.StatusCode_Success, "logout success");
            }

            @Override
            public void onFailed(String code, String message) {
                UnitySendMessage.callback(SDKEvent.CALLBACKTYPE_LOGOUT, UnitySendMessage.StatusCode_Failed, "logout failed");
            }
        });
        QuickSDKInstance.setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                UnitySendMessage.callback(SDKEvent.CALLBACKTYPE_SDKEXIT, UnitySendMessage.StatusCode_Success, "exit success");
            }

            @Override
            public void onFailed(String code, String message) {
                UnitySendMessage.callback(SDKEvent.CALLBACKTYPE_SDKEXIT, UnitySendMessage.StatusCode_Failed, "exit failed");
            }
        });

        QuickSDKInstance.setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String sdkOrderID, String orderID, String extrasParams) {
                // Values go in unchanged. put with a null value removes the key, so a null
                // extrasParams leaves extraParam out of the payload.
                JSONObject json = new JSONObject();
                try {
                    json.put("sdkOrderID", sdkOrderID);
                    json.put("orderId", orderID);
                    json.put("extraParam", extrasParams);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                UnitySendMessage.callback(SDKEvent.CALLBACKTYPE_PAY, UnitySendMessage.StatusCode_Success, json.toString());
            }

            @Override
            public void onCancel(String  message) {
                // Cancel passes on the SDK's own message rather than a fixed word like login's
                // "cancel".
                UnitySendMessage.callback(SDKEvent.CALLBACKTYPE_PAY, UnitySendMessage.StatusCode_Failed, message);
            }

            @Override
            public void onFailed(String code, String orderID, String extrasParams) {
                // orderID and extrasParams are dropped here; only the code reaches Unity.
                UnitySendMessage.callback(SDKEvent.CALLBACKTYPE_PAY, UnitySendMessage.StatusCode_Failed, code);
            }
        });
    }
}
