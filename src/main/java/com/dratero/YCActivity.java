/*
 * Unity player activity that passes the lifecycle callbacks it overrides, new intents, activity
 * results and permission results to the Sdk singleton. For permission request 1 it also reports
 * the grant to Unity and then signals SDK initialisation success.
 */
package com.dratero;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.dratero.sdk.SDKMgr;
import com.dratero.u3d.UnityPlayerActivity;
import com.yingcheuc.Sdk;

public class YCActivity extends UnityPlayerActivity {
    /**
     * Set in onCreate; every other callback dereferences it, so they rely on onCreate having run
     * first.
     */
    public static Sdk SDKInstance = null;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SDKInstance = Sdk.getInstance();
        SDKInstance.onCreate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        SDKInstance.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKInstance.onResume(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKInstance.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKInstance.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKInstance.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKInstance.onDestroy(this);
    }

    @Override
    protected void onRestart() {
        // Unlike the other callbacks, the SDK hears about a restart before the superclass handles
        // it.
        SDKInstance.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKInstance.onActivityResult(this, requestCode, resultCode, data);
    }

    private static final int PERMISSION_REQUEST_CODE = 1;
    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SDKInstance.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled here; other codes still reach the SDK but send nothing to
        // Unity.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // 选择了“始终允许”
                if (grantResults.length > 0&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Only the first result counts: a grant reports success, while an empty result
                    // array or a denial reports failure.
                    UnitySendMessage.callback("consentReadWrite",UnitySendMessage.StatusCode_Success, "同意读写权限");
                } else {
                    // 选择了“禁止”
                    UnitySendMessage.callback("consentReadWrite",UnitySendMessage.StatusCode_Failed, "拒绝读写权限");
                }
                // Runs after either outcome, so the initialisation callback reaches Unity whether
                // or not access was granted.
                SDKMgr.SDKInitSuccessCallBackToU3d();
                break;
        }
    }
}
