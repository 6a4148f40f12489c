/*
 * Reports the connection state as one of four int codes through a lazily created singleton. Below
 * API 23 it checks the Wi-Fi and mobile network types directly. From API 23 it walks every network
 * and records, by OR, whether any is connected and whether a connected one is Wi-Fi or mobile. The
 * results are then combined into a single code.
 */
package com.solvodor.chat.utils.receiver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

public class NetUtil {


    private static NetUtil instance;
    //网络类型
    public final static  int  NETWORK_NONE = -1;
    public final static  int  NETWORK_MOBILE = 0; //移动数据
    public final static  int  NETWORK_WIFI = 1; //WIFI
    public final static  int  NETWORK_WIFI_MOBILE = 2; //WIFI+移动数据


    private NetUtil(){}


    public static NetUtil getInstance(){
        if( instance == null ){
            instance = new NetUtil();
        }
        return instance;
    }

    public int getNetworkStatus(Context context){
        if( Build.VERSION.SDK_INT < 23 ){
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo_wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo networkInfo_mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // A null NetworkInfo means the device has no network of that type, which counts as not
            // connected.
            boolean wifiConnected = networkInfo_wifi != null && networkInfo_wifi.isConnected();
            boolean mobileConnected = networkInfo_mobile != null && networkInfo_mobile.isConnected();
            // e.g. Wi-Fi connected and mobile connected gives NETWORK_WIFI_MOBILE (2); neither
            // connected gives NETWORK_NONE (-1).
            if (wifiConnected && mobileConnected) {
                return NETWORK_WIFI_MOBILE ;
            } else if (wifiConnected && !mobileConnected) {
                return NETWORK_WIFI ;
            } else if (!wifiConnected && mobileConnected) {
                return NETWORK_MOBILE ;
            } else {
                return NETWORK_NONE ;
            }
        }else {

            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network[] = connectivityManager.getAllNetworks();
            //网络状态标识
            boolean netState = false;
            boolean wifiState = false;
            boolean mobileState = false;
            // 如果连接的网络数量为0，表示无网络
            if (network.length == 0){
                return NETWORK_NONE;
            }else {
                for (int i = 0; i < network.length; i++) {
                    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network[i]);

                    // A network whose info is null is skipped and counts as not connected.
                    if( networkInfo != null){
                        //获取当前连接的网络的类型
                        String type = networkInfo.getSubtypeName();
                        //判断当前连接的网络是否成功并可用
                        netState = netState || networkInfo.isConnected();
                        if (networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            wifiState = true;
                        } else if (networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                            mobileState = true;
                        }
                        //获取网络连接状态
                        String state = networkInfo.getDetailedState().name();
                    }
                }
                if (netState ) {
                    if (wifiState && mobileState) {
                        return NETWORK_WIFI_MOBILE;
                    } else if (wifiState) {
                        return NETWORK_WIFI;
                    }
                    // Any connected state that is not Wi-Fi falls through to here, so a device
                    // where only an Ethernet network is connected also gets NETWORK_MOBILE (0).
                    return NETWORK_MOBILE;
                } else {
                    return NETWORK_NONE;
                }
            }
        }
    }
}
