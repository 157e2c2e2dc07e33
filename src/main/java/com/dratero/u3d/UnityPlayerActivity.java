/*
 * Hosts the Unity player view for the activity's whole life: it is built and focused in onCreate
 * before any other callback can use it, then each pause, resume and destroy is passed on after or
 * before the activity's own step.
 */
package com.dratero.u3d;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * Runs the Unity player: creates it, shows it as the content and hands the pause, resume and
 * destroy events on to it.
 */
public class UnityPlayerActivity extends Activity {
    /**
     * Null until onCreate runs; the other callbacks use it without a check, which relies on
     * Android always calling onCreate first.
     */
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        // Focus goes to the player so it, rather than no view, gets key events once the window
        // shows.
        mUnityPlayer.requestFocus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
    }

    @Override
    protected void onDestroy() {
        // The player is destroyed before super.onDestroy, while the activity it was built with is
        // still in place.
        mUnityPlayer.destroy();
        super.onDestroy();
    }
}
