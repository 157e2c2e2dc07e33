/*
 * Splash screen with a white background that, when the splash stops, opens YCActivity without a
 * transition animation and then closes itself.
 */
package com.dratero;

import android.content.Intent;
import android.graphics.Color;

import com.yingcheuc.GameSplashActivity;

public class SplashActivity extends GameSplashActivity {
    @Override
    public void onSplashStop() {
        Intent intent = new Intent(this, YCActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }
}
