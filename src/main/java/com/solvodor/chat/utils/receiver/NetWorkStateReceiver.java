/*
 * Forwards connectivity-change broadcasts to a NetEvent listener as a NetUtil status code. With a
 * null listener the broadcasts are ignored.
 */
package com.solvodor.chat.utils.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.solvodor.chat.listener.NetEvent;

public class NetWorkStateReceiver extends BroadcastReceiver {

    private NetEvent netEvent;
    public NetWorkStateReceiver(NetEvent netEvent){
        this.netEvent = netEvent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            //如果相等的话就说明网络状态发生了变化
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {

                // The status is computed before the null-listener check, so it is computed even
                // when nobody listens.
                int netWorkState = NetUtil.getInstance().getNetworkStatus(context);
                if( netEvent == null){
                    return;
                }

                //回调给接口
                netEvent.onNetChange(netWorkState);

            }
        } catch (Exception e) {
            // Any exception, including one from a null action, is printed and swallowed.
            e.printStackTrace();
        }


    }


}
