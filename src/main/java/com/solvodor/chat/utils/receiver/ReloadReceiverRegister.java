/*
 * A singleton that registers one ReloadReceiver per Context for the "com.solvodor.reload" action.
 * It keeps the receiver in a map so that unregisterReceiver(context) can find and unregister it
 * later.
 */
package com.solvodor.chat.utils.receiver;

import android.content.Context;
import android.content.IntentFilter;

import java.util.HashMap;
import java.util.Map;

import androidx.core.content.ContextCompat;

import com.solvodor.chat.listener.ReloadEvent;

public class ReloadReceiverRegister {

    private static ReloadReceiverRegister instance;
    /**
     * Each Context is held strongly here until unregisterReceiver is called for it.
     */
    private final Map<Context, ReloadReceiver> registeredReceivers = new HashMap<>();


    private ReloadReceiverRegister(){}

    public static ReloadReceiverRegister getInstance(){
        if( instance == null ){
            instance = new ReloadReceiverRegister();
        }
        return instance;
    }

    public void registerNetWorkReceiver(Context context, ReloadEvent event){
        ReloadReceiver receiver = new ReloadReceiver( event );
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.solvodor.reload");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        ContextCompat.registerReceiver(context, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // Registering the same context twice replaces the map entry, leaving the first receiver
        // registered with no way to unregister it here.
        registeredReceivers.put(context, receiver);
    }


    public void unregisterReceiver(Context context){
        // Removing first means an unknown or already unregistered context is a no-op.
        ReloadReceiver registeredReceiver = registeredReceivers.remove(context);
        if(registeredReceiver != null ){
            context.unregisterReceiver(registeredReceiver);
        }
    }


}
