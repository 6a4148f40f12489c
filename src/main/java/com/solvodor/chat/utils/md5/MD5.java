/*
 * Builds an uppercase MD5 signature for a JSON object: its string fields are copied into a map,
 * re-sorted by key, and joined as key=value& pairs. Empty values and the "sign" field are left
 * out, then "key=" plus the secret is appended and the whole text is hashed. MD5Encode hashes the
 * text, and byteArrayToHexString turns each digest byte into two lowercase hex digits.
 */
package com.solvodor.chat.utils.md5;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONObject;

public class MD5 {

    /**
     * Byte length of an MD5 digest.
     */
    public static final int MD5_LEN = 16;
    /**
     * Lookup table from a 4-bit value (0–15) to its lowercase hex character.
     */
    private static final String hexDigits[] = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    /**
     * json 解析为Map
     */
    private static Map<String, String> jsonParse2Map(JSONObject object) {
        // If reading a field throws, the exception is printed and the entries copied so far are
        // returned.
        Map<String, String> json_map = null;
        try {
            json_map =   new HashMap<>();
            for (Iterator iterator = object.keys(); iterator.hasNext();) {
                String key = (String) iterator.next();
                json_map.put(key, (String)object.getString(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json_map;
    }

    /**
     * 获取签名
     */
    public static String getSign(JSONObject obj, String key){
        Map<String, String> map = jsonParse2Map(obj);
        // A TreeMap orders keys by natural String order, so the signature does not depend on JSON
        // key order; e.g. {b:"2", a:"1"} with key "k" hashes "a=1&b=2&key=k".
        SortedMap<String, String> sortedMap = new TreeMap<>();
        for (String keyVal : map.keySet()) {
            sortedMap.put(keyVal, map.get(keyVal));
        }
        StringBuffer strBuffer = new StringBuffer();
        for (String keyVal : sortedMap.keySet()) {
            // A "sign" field already in the object is skipped so it never feeds into its own hash;
            // null or empty values contribute nothing.
            if (sortedMap.get(keyVal) != null && !sortedMap.get(keyVal).toString().equals("") && !keyVal.equals("sign")) {
                strBuffer.append(keyVal + "=" + sortedMap.get(keyVal).toString() + "&");
            }
        }
        strBuffer.append("key=" + key);
        String sign;
        // The hex digest is lowercase, so it is uppercased here to give the final signature.
        sign = MD5Encode(strBuffer.toString(),"UTF-8").toUpperCase();
        return sign;
    }

    public static String MD5Encode(String origin, String charsetname) {
        String resultString = null;
        try {
            // resultString starts as a copy of origin, so if getInstance or getBytes throws, that
            // unhashed text is what gets returned.
            resultString = new String(origin);
            MessageDigest md = MessageDigest.getInstance("MD5");
            // A null or empty charset name falls back to the platform default encoding.
            if (charsetname == null || "".equals(charsetname)){
                resultString = byteArrayToHexString(md.digest(resultString.getBytes()));
            }else{
                resultString = byteArrayToHexString(md.digest(resultString.getBytes(charsetname)));
            }
        } catch (Exception exception) {
        }
        return resultString;
    }

    /**
     * 转换字节数组为16进制字串
     * @param b 字节数组
     * @return 16进制字串
     */
    private static String byteArrayToHexString(byte[] b) {
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            resultSb.append(byteToHexString(b[i]));
        }
        return resultSb.toString();
    }

    private static String byteToHexString(byte b) {
        // Java bytes are signed (-128..127); adding 256 maps negatives to 128..255, e.g. byte -1
        // becomes 255.
        int n = b;
        if (n < 0){
            n = 256 + n;
        }
        // High and low nibbles index the table, e.g. 171 gives d1=10 and d2=11, so "ab".
        int d1 = n / 16;
        int d2 = n % 16;
        return hexDigits[d1] + hexDigits[d2];
    }

}
