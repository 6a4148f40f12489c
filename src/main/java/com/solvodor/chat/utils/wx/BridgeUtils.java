/*
 * A singleton that hands results to NotifyMessageManager: a String goes to the third-party login
 * listener and an int to the message listener.
 */
package com.solvodor.chat.utils.wx;

public class BridgeUtils {
    private static BridgeUtils instance;

    private BridgeUtils(){}

    public static BridgeUtils getInstace(){
        if( instance == null){
            instance  = new BridgeUtils();
        }
        return instance;
    }

    /**
     * 返回结果
     */
    public void setResult(String result){
        // Dropped silently when no login listener is set.
        NotifyMessageManager.getInstace().sendNotifyThirdLogin(result);
    }

    /**
     * 返回消息
     */
    public void setResult(int code){
        NotifyMessageManager.getInstace().sendNotifyMessage(code);
    }

}
