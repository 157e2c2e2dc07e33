// Stand-in for the channel SDK (sign-in and billing are not rebuilt here):
// a callback with a success and a failure branch.
package com.yingcheuc;

public interface BaseCallBack {
    void onSuccess(Object... objs);

    void onFailed(Object... objs);
}
