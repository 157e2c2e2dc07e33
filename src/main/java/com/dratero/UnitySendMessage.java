/*
 * Packs SDK results into a JSON object with callbackType, code and data fields and hands the
 * string to the Unity object SDKListenerTarget through its JavaToUnityCallBack method.
 */
package com.dratero;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

public class UnitySendMessage {
    private static final String TAG = "SDKCallUnity3D";
    public static final String OnBSGameSdkCallback = "JavaToUnityCallBack";
    public static final int StatusCode_Success = 1;
    public static final int StatusCode_Failed = 0;
    public static final String Target_Camera = "SDKListenerTarget";

    public static void unity3dSendMessage(String jsonString) {
        Log.d(TAG, "send message to Unity3D, message data =" + jsonString.toString());
        UnityPlayer.UnitySendMessage(Target_Camera, OnBSGameSdkCallback, jsonString);
    }

    /**
     * Any failure while building or sending the JSON is logged and swallowed, so callers get no
     * exception; the callers shown pass StatusCode_Success or StatusCode_Failed as code.
     */
    public static void callback(String type, int code, Object obj){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("callbackType", type);
            jsonObject.put("code", code);
            jsonObject.put("data", obj);
            unity3dSendMessage(jsonObject.toString());
        } catch (Throwable e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage(), e);
        }
    }
}
