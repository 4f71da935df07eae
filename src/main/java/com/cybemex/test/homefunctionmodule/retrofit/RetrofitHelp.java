/*
 * Holds the request-signing helpers used by InterceptorHelp. ToServerString URL-encodes a query
 * string, GS combines auth and business parameters into an MD5 signature, and ToMD5 hashes a
 * string to lowercase hex.
 */
package com.cybemex.test.homefunctionmodule.retrofit;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class RetrofitHelp {

    /**
     * Returns "" for null or empty input. It also returns "" if any pair lacks "=", because
     * substring(0, -1) throws into the outer catch.
     */
    public static String ToServerString(String params) {

        String result = "";

        try {
            if (params == null || params.isEmpty())
            {
                result = "";
            }
            else
            {
                String tempValue = "";
                String[] nameArray = params.split("&");

                int len = nameArray.length;
                for (int i = 0; i < len; i++) {
                    String nameValueSet = nameArray[i];
                    int nameIdx = nameValueSet.indexOf("=");
                    String name = nameValueSet.substring(0, nameIdx);
                    String value = "";
                    try {
                        // Skipping the "=" keeps everything after the first "=", so "a=b=c" yields
                        // the value "b=c".
                        value = nameValueSet.substring(nameIdx).substring(1);
                    } catch (Exception ex) {
                    }

                    if (value == "") {
                        result = result + "&" + name + "=" ;
                    }
                    else
                    {
                        tempValue = URLEncoder.encode(value, "UTF-8");
                        // A value that encoding leaves unchanged, ignoring case, is appended raw.
                        // Any other value is encoded and the whole result uppercased, so "q=a
                        // b&x=1" becomes "q=A+B&x=1". An empty value yields "name=".
                        if (tempValue.equalsIgnoreCase(value)) {
                            result = result + "&" + name + "=" + value;
                        }
                        else {
                            result = result + "&" + name + "=" + URLEncoder.encode(value, "UTF-8").toUpperCase();
                        }
                    }
                }
                // Each pair was prefixed with "&", so the first character is dropped.
                result = result.substring(1);

            }

        } catch (Exception e) {
            result = "";
        }
        return result;
    }


    /**
     * CLIENT_SECRET receives the AppKey from InterceptorHelp. Auth keys keep their case, while
     * business keys are lower-cased, sorted and joined back as "k=v&k=v", so the order of business
     * parameters does not change the signature.
     */
    public static String GS(String url, String authParams,String bizParams,String CLIENT_SECRET) {

        authParams = authParams == null ? "" : authParams;

        String[] arrary = authParams.split("&");

        Map<String,String> authParam = new HashMap<>();
        Map<String,String> bizParam = new HashMap<>();
        for (int i = 0; i < arrary.length; i++) {
            try {
                // A pair with no value, such as "k=", makes split return one element, so index 1
                // throws and "" is stored. A value containing "=" keeps only the text before its
                // second "=". A duplicate key keeps its last value.
                authParam.put(arrary[i].split("=")[0],arrary[i].split("=")[1]);
            }catch (Exception e){
                authParam.put(arrary[i].split("=")[0],"");
            }
        }

        if(!(bizParams == null||bizParams.isEmpty())){
            String[] arrary1 = bizParams.split("&");

            for (int i = 0; i < arrary1.length; i++) {
                try {
                    bizParam.put(arrary1[i].split("=")[0].toLowerCase(),arrary1[i].split("=")[1]);
                }catch (Exception e){
                    bizParam.put(arrary1[i].split("=")[0].toLowerCase(),"");
                }
            }
        }
        // 业务参数按键名排序后拼接
        Map<String, String> sortedMap = new TreeMap<>();
        sortedMap.putAll(bizParam);
        String bizpaths="";
        for(String key:sortedMap.keySet()){
            bizpaths += key+"="+bizParam.get(key)+"&";
        }

        if(!(bizpaths == null||bizpaths.isEmpty())){
            bizParams =  bizpaths.substring(0,bizpaths.length()-1);
        } else {
            bizParams = bizpaths;
        }

        // A key missing from authParams is null and enters the MD5 input as the text "null".
        String timestamp = authParam.get("timestamp");
        String client_id = authParam.get("client_id");
        String access_token = authParam.get("access_token");
        String username = authParam.get("username");

        String left = ToMD5(timestamp + url + bizParams);
        String right = ToMD5(client_id + timestamp + CLIENT_SECRET + access_token + username);

        // Both digests are 32 hex characters. mix takes right[0..9), left[2..12) and
        // right[19..32), giving 9 + 10 + 13 = 32 characters, which are then hashed again.
        String mix = right.substring(0, 9) + left.substring(2, 12) + right.substring(19, left.length());
        return ToMD5(mix);
    }

    /**
     * MD5加密
     */
    public static String ToMD5(String s) {
        // Hashes the UTF-8 bytes of s and returns null if anything throws, including when s is
        // null.
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b',
                'c', 'd', 'e', 'f'};
        try {
            byte[] btInput = s.getBytes("utf-8");
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得密文
            byte[] md = mdInst.digest();
            // 把密文转换成十六进制的字符串形式
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The byte is sign-extended to int, but the mask keeps only the high nibble. For
                // example, 0xFF becomes -1, and -1 >>> 4 & 0xf is 15, which gives "ff".
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
