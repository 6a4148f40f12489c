/*
 * Stand-in for the customer-service chat SDK's ChatManager (com.zylib.onlinelibrary), a hosted chat
 * service that is not rebuilt here: it keeps the request headers the app hands it for its requests,
 * which the stand-in never makes.
 */
package com.zylib.onlinelibrary.chatmanager;

import java.util.HashMap;
import java.util.Map;

public class ChatManager {
    private static final ChatManager INSTANCE = new ChatManager();
    private final Map<String, String> headParams = new HashMap<>();

    public static ChatManager getInstance() {
        return INSTANCE;
    }

    public void addHeadParam(Map<String, String> params) {
        headParams.putAll(params);
    }
}
