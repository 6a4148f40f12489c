/*
 * A singleton that holds at most one listener of each kind. Each overload of setNotifyMessage
 * replaces the current listener, so only the most recent one is notified. Each send method returns
 * without doing anything while its listener is null.
 */
package com.solvodor.chat.utils.wx;

public class NotifyMessageManager {

    private static NotifyMessageManager instance;
    private INotifyMessage iNotifyMessage;
    private INotifyThirdLogin iNotifyThirdLogin;

    private NotifyMessageManager(){}

    public static NotifyMessageManager getInstace(){
        if( instance == null ){
            instance = new NotifyMessageManager();
        }
        return instance;
    }

    /**
     * Both overloads accept null, so clearing a listener with a literal null needs a cast to pick
     * one.
     */
    public void setNotifyMessage( INotifyMessage iNotifyMessage ){
        this.iNotifyMessage = iNotifyMessage;
    }

    public void sendNotifyMessage( int code ){
        if( iNotifyMessage == null ){
            return;
        }
        iNotifyMessage.sendMessage(code);
    }

    /**
     * 执行的第三方登录
     */
    public void setNotifyMessage(INotifyThirdLogin iNotifyThirdLogin) {
        this.iNotifyThirdLogin = iNotifyThirdLogin;
    }

    public void sendNotifyThirdLogin(String code){
        if( iNotifyThirdLogin == null ){
            return;
        }
        iNotifyThirdLogin.loginByWxCode( code );
    }

}
