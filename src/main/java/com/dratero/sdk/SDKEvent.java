/*
 * Holds the string tags that SDKMgr passes as the first argument of UnitySendMessage.callback,
 * telling the Unity side which SDK flow a status code and payload belong to. Each value is sent
 * verbatim as the tag.
 */
package com.dratero.sdk;

//SDK事件用于调用SDK事件的对后
public class SDKEvent {

    //SDK回调事件类型
    public  static  final  String  CALLBACKTYPE_INIT                      ="init";
    /**
     * On success the payload is JSON with uid, userName, token and channelToken; cancel sends
     * "cancel" and failure sends the SDK's error code.
     */
    public static final String CALLBACKTYPE_LOGIN                      ="login";
    /**
     * Its success JSON uses the keys username and userToken, unlike the login payload's userName
     * and token.
     */
    public static final String CALLBACKTYPE_SwitchAccount              ="switchAccount";
    public static final String CALLBACKTYPE_LOGOUT                     ="logout";
    public static final String CALLBACKTYPE_ISLOGIN                    ="isLogin";
    /**
     * Success payload is JSON with sdkOrderID, orderId and extraParam; cancel carries the SDK's
     * message and failure carries its code.
     */
    public static final String CALLBACKTYPE_PAY                        ="pay";
    public static final String CALLBACKTYPE_QUIT                       ="quit";
    public static final String CALLBACKTYPE_SHARE                      ="share";
    public static final String CALLBACKTYPE_GETUSERINFO                ="getUserInfo";
    public static final String CALLBACKTYPE_CLOSE_WEBVIEW              ="closeWebView";
    public static final String CALLBACKTYPE_SCANQRCODE                 ="scanQRCode";
    public static final String CALLBACKTYPE_CLOSEACCOUNTWITHUSERINFO   ="closeAccountWithUserInfo";
    public static final String CALLBACKTYPE_SKUINFO                    ="skuInfo";
    public static final String CALLBACKTYPE_FINGERPRINT                ="fingerprint";
    public static final String CALLBACKTYPE_GETCHANNELID               ="getChannelID";
    public static final String CALLBACKTYPE_SDKEXIT                   ="sdkExit";
    public static final String CALLBACKTYPE_GEETESTVIEW                ="geetestView";
    public static final String CALLBACKTYPE_ACCOUNTPROTECT             ="accountProtect";
    public static final String CALLBACKTYPE_CHANNELID                  ="channelId";
    public static final String CALLBACKTYPE_AGREEMENTWITHPRIVACY       ="agreementWithPrivacy";
    public static final String CALLBACKTYPE_AGREEMENTWITHLICENCE       ="agreementWithLicence";
    public static final String CALLBACKTYPE_ACCOUNTINVALID             ="AccountInvalid";
    
    /**
     * The value repeats the constant's own name; SDKMgr sends it with the caller's function-type
     * string as the payload.
     */
    public static final String CALLBACKTYPE_CallFunType="CALLBACKTYPE_CallFunType";

    public static final String CALLBACKTYPE_ChannelType="ChannelType";
    public static final String CALLBACKTYPE_ConfigValue="ConfigValue";
    
    
    /**
     * Sent by SDKMgr.showPrivace with the payload "agree" or "refuse".
     */
    public static final  String CALLBACKTYPE_Privace="Privace";

    public static final String CALLBACKTYPE_PermanentRefusalConsentReadWrite="PermanentRefusalConsentReadWrite";
    public static final String CALLBACKTYPE_SDKTYPE="sdkType";
    public static final String CALLBACKTYPE_ISREALNAMEAUTH="isRealNameAuth";
    public static final String CALLBACKTYPE_ConsentReadWrite="consentReadWrite";

}
