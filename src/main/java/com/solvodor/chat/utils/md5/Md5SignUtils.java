/*
 * Signs a query-style string such as "a=1&b=2" by parsing each pair into a JSONObject and passing
 * it to MD5.getSign with a given key. MD5_SignDefault can append an extra pair first and always
 * signs with a fixed key.
 */
package com.solvodor.chat.utils.md5;

import android.text.TextUtils;

import org.json.JSONObject;

public class Md5SignUtils {

    // 带类_key认证，传""为没有
    public static String MD5_SignDefault(String type_param , String _key,Boolean _isKey ) {

        // _isKey is unboxed here, so it must not be null.
        if( _isKey && !TextUtils.isEmpty(_key)){
            type_param = type_param + "&" + _key;
        }

        return MD5_Sign( type_param, "YOUR_SIGN_KEY" );
    }


    public static String MD5_Sign(String stringA, String stringB) {

        String sign = "";

        try {
            String [] TypeParams = stringA.split("&");
            JSONObject object = new JSONObject();
            for (String s : TypeParams) {
                // Only an exact "name=value" split keeps the value; "a" or "a=1=2" store an empty
                // value, which getSign then drops. A repeated name overwrites the earlier value.
                String[] param_value = s.split("=");
                if( param_value.length == 2 ){
                    object.put( param_value[0] , param_value[1] );
                }else {
                    object.put( param_value[0] , "" );
                }
            }

            sign = MD5.getSign( object ,stringB );

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns "" if parsing or signing threw.
        return sign;
    }
}
