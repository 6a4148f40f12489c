/*
 * Calls reloadData on its ReloadEvent when the "com.solvodor.reload" action arrives. Other
 * actions, or a null event, are ignored.
 */
package com.solvodor.chat.utils.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solvodor.chat.listener.ReloadEvent;

public class ReloadReceiver extends BroadcastReceiver {
    private ReloadEvent event;

    public ReloadReceiver(ReloadEvent reloadEvent) {
        this.event = reloadEvent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // The constant is the receiver of equals, so a null action simply fails the test.
        if( "com.solvodor.reload".equals(intent.getAction()) ){

            if( event == null ){
                return;
            }

            //执行刷新
            event.reloadData();

        }

    }
}
