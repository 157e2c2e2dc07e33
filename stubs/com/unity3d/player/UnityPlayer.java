// Stand-in for the Unity engine's player (the engine is not rebuilt here): a plain view that
// records the activity it runs in, and logs each message sent to Unity instead of delivering it.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public static final String TAG = "UnityPlayer";
    public static Activity currentActivity;

    public UnityPlayer(Activity activity) {
        super(activity);
        currentActivity = activity;
    }

    /**
     * Only logs here, while Unity's own player pauses the engine; resume and destroy likewise only
     * log.
     */
    public void pause() {
        Log.d(TAG, "pause");
    }

    public void resume() {
        Log.d(TAG, "resume");
    }

    public void destroy() {
        Log.d(TAG, "destroy");
    }

    /** Logs "gameObject.method: message", the line that stands for what Unity receives. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i(TAG, gameObject + "." + method + ": " + message);
    }
}
