package com.solvodor.chat.utils.receiver;

import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.solvodor.chat.listener.ReloadEvent;

public class ReloadReceiverRegister {

    private static ReloadReceiverRegister instance;
    private ReloadReceiver  receiver;


    private ReloadReceiverRegister(){}

    public static ReloadReceiverRegister getInstance(){
        if( instance == null ){
            instance = new ReloadReceiverRegister();
        }
        return instance;
    }

    public void registerNetWorkReceiver(Context context, ReloadEvent event){
        if(receiver == null ){
            receiver = new ReloadReceiver( event );
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.solvodor.reload");
        ContextCompat.registerReceiver(context, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }


    public void unregisterReceiver(Context context){
        if(receiver != null ){
            context.unregisterReceiver(receiver);
        }
    }


}
