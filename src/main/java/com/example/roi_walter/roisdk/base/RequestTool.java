/*
 * Sends signed HTTP requests through HttpURLConnection and returns each response body as text. Get
 * and Delete put the form data in the query string, while Post, Put and Post_From send it as a
 * multipart body with optional file parts and also copy it, URL-encoded, into the FD header. Every
 * request puts the caller's auth data in a Rest-Auth header, followed by a signature from GS. GS
 * hashes the auth fields, the shared appkey, the URL and the sorted form data through ToMD5. The
 * static appkey and acceptstring are read by every request, so changing either one changes all
 * later requests and signatures.
 */
package com.example.roi_walter.roisdk.base;

import android.util.Log;

import com.example.roi_walter.roisdk.new_base.RequestToolNew;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * All members are static and the class keeps no per-request state; each call opens its own
 * connection and builds its own buffers.
 */
public class RequestTool {

    /**
     * Sent as the Accept header by every request method.
     */
    public static String acceptstring = "application/json";

    /**
     * Sent as the AppKey header and also hashed into RMd5 inside GS, so the header and the
     * signature always use the same value at the moment of the call.
     */
    public static String appkey = "1234567890";


    /**
     * 获取服务器时间戳
     *
     * @return 时间戳的毫秒数
     */
    public static long GetServerTimeStamp() {
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例 

        // Shifting the current instant back by the zone and DST offsets makes it read as UTC. In
        // UTC+8, for example, getTime() becomes now minus 8 hours.
        ca.add(Calendar.MILLISECOND, -(ca.get(Calendar.ZONE_OFFSET) + ca.get(Calendar.DST_OFFSET)));

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1 = null;
        try {
            // The epoch string is parsed in the local zone, so in UTC+8 d1 is minus 8 hours.
            // Subtracting it adds those 8 hours back, and the result comes out as the plain epoch
            // milliseconds whenever the zone offset now equals the offset in 1970.
            d1 = df.parse("1970-01-01 00:00:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ca.getTime().getTime() - d1.getTime();
    }


    /**
     * Issues a GET with FormData as the query, signs the full URL, and returns the body with every
     * line ended by CRLF.
     */
    public static String Get(String Url, String FormData, String authdata, String regionIp) throws IOException {

        // Query values pass through ToServerString. With null or empty FormData the URL is used
        // unchanged and no '?' is added.
        String SUrl = Url + ((FormData == null || FormData.isEmpty()) ? "" : "?" + ToServerString(FormData));
        HttpURLConnection HttpConn = null;
        InputStream Stream = null;
        InputStreamReader Reader = null;
        BufferedReader Buffer = null;

        try {
            HttpConn = (HttpURLConnection) new URL(SUrl).openConnection();

            if (Url.toLowerCase().startsWith("https")) {
            }

            // The region address is forwarded only when it is non-null and non-empty.
            if (regionIp != null && !regionIp.equalsIgnoreCase(""))
                HttpConn.setRequestProperty("x-forwarded-for", regionIp);

            HttpConn.setRequestProperty("Content-Type", "text/html;charset=UTF-8");
            HttpConn.setRequestProperty("AppKey", appkey);
            HttpConn.setRequestProperty("Accept", acceptstring);

            HttpConn.setRequestProperty("FD", "");
            // The signature covers the URL with the same encoded query that is sent and uses empty
            // form data. authdata must be non-null because replaceAll is called on it. Example:
            // "timestamp=1&client_id=c" becomes "timestamp=1,client_id=c,signature=<hash>".
            HttpConn.setRequestProperty("Rest-Auth", authdata.replaceAll("&", ",") + ",signature=" + GS(Url + ((FormData == null || FormData.isEmpty()) ? "" : "?" + ToServerString(FormData)), authdata, ""));

            HttpConn.setConnectTimeout(10000);
            HttpConn.setReadTimeout(10000);
            HttpConn.setUseCaches(false);
            HttpConn.setRequestMethod("GET");

            // Here the request is actually sent. For error status codes HttpURLConnection throws
            // IOException at this call, and it reaches the caller after the finally block runs.
            Stream = HttpConn.getInputStream();
            Reader = new InputStreamReader(Stream, "UTF-8");
            Buffer = new BufferedReader(Reader);
            String result = "";


            String line = null;
            // readLine strips the original line endings and each line gets CRLF appended. A
            // non-empty body therefore always ends with CRLF, and an empty body yields "".
            while ((line = Buffer.readLine()) != null) {
                result += line + "\r\n";
            }

            Log.e("RequestTool", "result ---->  " + result);
            return result;
        } finally {
            // The reader chain is closed from the outermost wrapper inward. Streams that were
            // never opened stay null and are skipped.
            if (Buffer != null)
                Buffer.close();
            if (Reader != null)
                Reader.close();
            if (Stream != null)
                Stream.close();

        }
    }


    /**
     * Works like Get with method DELETE: same query building, the same signature over URL plus
     * query, and the same line-by-line read. Unlike Get, it does not disable caches or log the
     * result.
     */
    public static String Delete(String Url, String FormData, String authdata, String regionIp) throws IOException {

        String SUrl = Url + ((FormData == null || FormData.isEmpty()) ? "" : "?" + ToServerString(FormData));
        HttpURLConnection HttpConn = null;
        InputStream Stream = null;
        InputStreamReader Reader = null;
        BufferedReader Buffer = null;
        try {
            HttpConn = (HttpURLConnection) new URL(SUrl).openConnection();

            if (Url.toLowerCase().startsWith("https")) {
            }

            if (regionIp != null && !regionIp.equalsIgnoreCase(""))
                HttpConn.setRequestProperty("x-forwarded-for", regionIp);

            HttpConn.setRequestProperty("Content-Type", "text/html;charset=UTF-8");
            HttpConn.setRequestMethod("DELETE");
            HttpConn.setRequestProperty("AppKey", appkey);
            HttpConn.setRequestProperty("Accept", acceptstring);

            HttpConn.setRequestProperty("FD", "");
            HttpConn.setRequestProperty("Rest-Auth", authdata.replaceAll("&", ",") + ",signature=" + GS(Url + ((FormData == null || FormData.isEmpty()) ? "" : "?" + ToServerString(FormData)), authdata, ""));

            HttpConn.setConnectTimeout(10000);//连接超时时间 
            HttpConn.setReadTimeout(10000);

            Stream = HttpConn.getInputStream();
            Reader = new InputStreamReader(Stream, "UTF-8");
            Buffer = new BufferedReader(Reader);
            String result = "";

            String line = null;
            while ((line = Buffer.readLine()) != null) {
                result += line + "\r\n";
            }
            return result;
        } finally {
            if (Buffer != null)
                Buffer.close();
            if (Reader != null)
                Reader.close();
            if (Stream != null)
                Stream.close();
        }
    }


    /**
     * Builds a multipart/form-data POST. Text parts from FormData come first, then one part per
     * file, then the closing boundary. All of it is written to the output stream before the
     * response is read.
     */
    public static String Post(String Url, String FormData, Map<String, File> Files, String authdata, String regionIp) throws IOException {
        HttpURLConnection HttpConn = null;
        InputStream Stream = null;
        InputStreamReader Reader = null;
        DataOutputStream Request = null;
        BufferedReader Buffer = null;
        try {
            HttpConn = (HttpURLConnection) new URL(Url).openConnection();

            if (Url.toLowerCase().startsWith("https")) {
            }

            if (regionIp != null && !regionIp.equalsIgnoreCase(""))
                HttpConn.setRequestProperty("x-forwarded-for", regionIp);


            HttpConn.setDoInput(true);
            HttpConn.setDoOutput(true);
            HttpConn.setRequestMethod("POST");

            // The boundary is the current time in milliseconds written as decimal digits. It
            // delimits every part and forms the closing marker.
            String BOUNDARY = String.valueOf(new Date().getTime());
            HttpConn.setRequestProperty("Content-type", "multipart/form-data;;boundary=" + BOUNDARY);
            HttpConn.setRequestProperty("Connection", "Keep-Alive");
            HttpConn.setRequestProperty("Cache-Control", "no-cache");
            HttpConn.setRequestProperty("AppKey", appkey);
            HttpConn.setRequestProperty("Accept", acceptstring);

            // FormData must be non-null, since it is URL-encoded into this header and split below.
            // The FD header carries the raw form data, while the body carries it as separate
            // parts.
            HttpConn.setRequestProperty("FD", URLEncoder.encode(FormData, "utf-8"));
            // Here the signature covers the URL without a query plus the raw FormData, which GS
            // splits on "&".
            HttpConn.setRequestProperty("Rest-Auth", authdata.replaceAll("&", ",") + ",signature=" + GS(Url, authdata, FormData));

            String[] postData = FormData.split(RequestToolNew.FIELDS);
            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < postData.length; i++) {
                // Skips entries that are empty, that lack '=', or that start with '='. For
                // example, "=x" is dropped and produces no part.
                if (postData[i] == null || postData[i].isEmpty() || postData[i].indexOf("=") <= 0) {
                    continue;
                }
                // The limit of 2 keeps any later '=' inside the value. "a=b=c" gives name "a" and
                // value "b=c", and "a=" gives name "a" and value "".
                String[] values = postData[i].split("=", 2);

                //文本
                sb.append("--");
                sb.append(BOUNDARY);
                sb.append("\r\n");
                // Only the field name is trimmed; the value is written byte for byte as UTF-8.
                sb.append("Content-Disposition: form-data; name=\"" + values[0].trim() + "\"" + "\r\n");
                sb.append("Content-Type: text/plain; charset=UTF-8" + "\r\n");
                sb.append("Content-Transfer-Encoding: 8bit" + "\r\n");
                sb.append("\r\n");
                //判断参数是否为空值
                if (values.length == 2) {
                    sb.append(values[1]);
                } else {
                    sb.append("");
                }

                sb.append("\r\n");
            }

            String params = sb.toString();
            // getOutputStream opens the connection and fixes the request headers, so every
            // setRequestProperty call has to come before this line.
            Request = new DataOutputStream(HttpConn.getOutputStream());
            byte[] bytes = params.getBytes("utf-8");
            Request.write(bytes, 0, bytes.length);
            Request.flush();


            //写文件数据
            if (Files != null) {
                int i = 0;
                // Each map key becomes the filename in the part header and every file part uses
                // the field name "file". Parts follow the map's iteration order.
                for (String filename : Files.keySet()) {
                    StringBuilder file = new StringBuilder();
                    file.append("--");
                    file.append(BOUNDARY);
                    file.append("\r\n");
                    file.append("Content-Disposition: form-data; name=\"file\"; filename=\"" + filename + "\""
                            + "\r\n");
                    file.append("Content-Type: application/octet-stream" + "\r\n");
                    file.append("\r\n");

                    Request.write(file.toString().getBytes("utf-8"), 0, file.toString().getBytes("utf-8").length);

                    // File contents are copied in chunks of up to 1000 bytes. A CRLF then ends the
                    // part before the next boundary or the closing marker.
                    InputStream is = new FileInputStream(Files.get(filename));
                    byte[] b = new byte[1000];
                    int len = 0;
                    //写文件内容
                    while ((len = is.read(b)) != -1) {

                        Request.write(b, 0, len);
                        Request.flush();
                    }
                    is.close();
                    Request.write("\r\n".getBytes("utf-8"), 0, "\r\n".getBytes("utf-8").length);
                    Request.flush();
                    i++;
                }
            }
            //请求结束标志
            String end_data = "--" + BOUNDARY + "--" + "\r\n";

            byte[] end_data_byte = end_data.getBytes("utf-8");
            Request.write(end_data_byte, 0, end_data_byte.length);
            Request.flush();

            // The response is read only after the whole body has been written and flushed.
            Stream = HttpConn.getInputStream();
            Reader = new InputStreamReader(Stream, "utf-8");
            Buffer = new BufferedReader(Reader);

            String result = "";
            String line = null;
            while ((line = Buffer.readLine()) != null) {
                result += line + "\r\n";
            }
            return result;
        } finally {
            if (Request != null)
                Request.close();
            if (Stream != null)
                Stream.close();
            if (Reader != null)
                Reader.close();
            if (Buffer != null)
                Buffer.close();
        }
    }

    /**
     * Sends the same multipart body and signature as Post, with method PUT. The method is set
     * before the output stream is opened, which is when it takes effect.
     */
    public static String Put(String Url, String FormData, Map<String, File> Files, String authdata, String regionIp) throws IOException {
        HttpURLConnection HttpConn = null;
        InputStream Stream = null;
        InputStreamReader Reader = null;
        DataOutputStream Request = null;
        BufferedReader Buffer = null;
        try {
            HttpConn = (HttpURLConnection) new URL(Url).openConnection();

            if (Url.toLowerCase().startsWith("https")) {
            }

            if (regionIp != null && !regionIp.equalsIgnoreCase(""))
                HttpConn.setRequestProperty("x-forwarded-for", regionIp);


            HttpConn.setDoInput(true);
            HttpConn.setDoOutput(true);

            String BOUNDARY = String.valueOf(new Date().getTime());
            HttpConn.setRequestProperty("Content-type", "multipart/form-data;;boundary=" + BOUNDARY);
            HttpConn.setRequestProperty("Connection", "Keep-Alive");
            HttpConn.setRequestProperty("Cache-Control", "no-cache");
            HttpConn.setRequestMethod("PUT");

            HttpConn.setRequestProperty("AppKey", appkey);
            HttpConn.setRequestProperty("Accept", acceptstring);

            // As in Post, FormData must be non-null both for this header and for the split below.
            HttpConn.setRequestProperty("FD", URLEncoder.encode(FormData, "utf-8"));
            HttpConn.setRequestProperty("Rest-Auth", authdata.replaceAll("&", ",") + ",signature=" + GS(Url, authdata, FormData));

            String[] postData = FormData.split(RequestToolNew.FIELDS);
            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < postData.length; i++) {
                if (postData[i] == null || postData[i].isEmpty() || postData[i].indexOf("=") <= 0) {
                    continue;
                }
                String[] values = postData[i].split("=", 2);

                //文本
                sb.append("--");
                sb.append(BOUNDARY);
                sb.append("\r\n");
                sb.append("Content-Disposition: form-data; name=\"" + values[0].trim() + "\"" + "\r\n");
                sb.append("Content-Type: text/plain; charset=UTF-8" + "\r\n");
                sb.append("Content-Transfer-Encoding: 8bit" + "\r\n");
                sb.append("\r\n");

                //判断参数是否为空值
                if (values.length == 2) {
                    sb.append(values[1]);
                } else {
                    sb.append("");
                }

                sb.append("\r\n");
            }

            String params = sb.toString();
            Request = new DataOutputStream(HttpConn.getOutputStream());
            byte[] bytes = params.getBytes("utf-8");
            Request.write(bytes, 0, bytes.length);
            Request.flush();


            //写文件数据
            if (Files != null) {
                int i = 0;
                // File parts are built as in Post: each map key is the filename, the field name is
                // "file", and the contents are streamed in chunks.
                for (String filename : Files.keySet()) {
                    StringBuilder file = new StringBuilder();
                    file.append("--");
                    file.append(BOUNDARY);
                    file.append("\r\n");

                    file.append("Content-Disposition: form-data; name=\"file\"; filename=\"" + filename + "\""
                            + "\r\n");
                    file.append("Content-Type: application/octet-stream" + "\r\n");
                    file.append("\r\n");

                    Request.write(file.toString().getBytes("utf-8"), 0, file.toString().getBytes("utf-8").length);

                    InputStream is = new FileInputStream(Files.get(filename));
                    byte[] b = new byte[1000];
                    int len = 0;

                    //写文件内容
                    while ((len = is.read(b)) != -1) {

                        Request.write(b, 0, len);
                        Request.flush();
                    }
                    is.close();

                    Request.write("\r\n".getBytes("utf-8"), 0, "\r\n".getBytes("utf-8").length);
                    Request.flush();
                    i++;
                }
            }
            //请求结束标志
            String end_data = "--" + BOUNDARY + "--" + "\r\n";

            byte[] end_data_byte = end_data.getBytes("utf-8");
            Request.write(end_data_byte, 0, end_data_byte.length);
            Request.flush();

            Stream = HttpConn.getInputStream();
            Reader = new InputStreamReader(Stream, "utf-8");
            Buffer = new BufferedReader(Reader);

            String result = "";
            String line = null;
            while ((line = Buffer.readLine()) != null) {
                result += line + "\r\n";
            }
            return result;
        } finally {
            if (Request != null)
                Request.close();
            if (Stream != null)
                Stream.close();
            if (Reader != null)
                Reader.close();
            if (Buffer != null)
                Buffer.close();
        }
    }

    /**
     * Turns form data into a query string: it splits on RequestToolNew.FIELDS and re-joins the
     * pairs with '&'. A value that URL-encoding leaves unchanged is kept as is. Otherwise its
     * encoded form is upper-cased, so "name=a b" becomes "name=A+B".
     */
    private static String ToServerString(String formData) throws UnsupportedEncodingException {
        if (formData == null || formData.isEmpty()) {
            return "";
        }
        String[] datas = formData.split(RequestToolNew.FIELDS);
        String result = "";
        for (String data : datas) {
            // An entry with no '=' gives index -1, and substring then throws
            // StringIndexOutOfBoundsException, which is not caught here.
            int index = data.indexOf("=");
            String key = data.substring(0, index);
            String Value = "";
            try {
                // substring(index) starts at the '=' and substring(1) drops it, so any later '='
                // stays in the value.
                Value = data.substring(index).substring(1);
            } catch (Exception e) {
            }
            if (Value == "") {
                result += "&" + key + "=";
            } else {
                if (URLEncoder.encode(Value, "UTF-8").equalsIgnoreCase(Value))
                    result += "&" + key + "=" + Value;
                else {
                    result += "&" + key + "=" + URLEncoder.encode(Value, "UTF-8").toUpperCase();
                }
            }
        }
        // Removes the '&' that was placed before the first pair.
        return result.substring(1);
    }

    /**
     * Computes the request signature from the URL, the auth fields and the form data. Auth data
     * and form data are both parsed as '&'-separated key=value pairs, and the form pairs are
     * sorted by key before hashing.
     */
    private static String GS(String url, String authdata, String FormData) {
        // Null auth data is treated as empty, so every auth field below reads as missing.
        if (authdata == null) {
            authdata = "";
        }
        String[] authdata_value = authdata.split("&");
        Map<String, String> attr_authdata = new HashMap<String, String>();
        Map<String, String> attr_formdata = new HashMap<String, String>();
        for (int i = 0; i < authdata_value.length; i++) {
            try {
                // Auth entries are split without a limit, so a value keeps only the text up to a
                // second '='. An entry with no value gets "" through the caught index exception. A
                // repeated key keeps its last value.
                attr_authdata.put(authdata_value[i].split("=")[0], authdata_value[i].split("=")[1]);
            } catch (Exception e) {
                attr_authdata.put(authdata_value[i].split("=")[0], "");
            }
        }

        if (FormData != null && !FormData.isEmpty()) {
            String[] FormData_value = FormData.split("&");
            for (int i = 0; i < FormData_value.length; i++) {
                try {
                    // Form keys are lower-cased and values are split with a limit of 2. As with
                    // the auth data, a repeated key keeps its last value.
                    attr_formdata.put(FormData_value[i].split("=")[0].toLowerCase(), FormData_value[i].split("=", 2)[1]);
                } catch (Exception e) {
                    attr_formdata.put(FormData_value[i].split("=")[0].toLowerCase(), "");
                }
            }
        }

        // The TreeMap orders keys in natural String order, so "b=2&A=1" turns into "a=1&b=2".
        TreeMap<String, String> Sort_attr_formdata = new TreeMap<String, String>();

        Sort_attr_formdata.putAll(attr_formdata);

        String Sort_str_formdata = "";
        for (String string : Sort_attr_formdata.keySet()) {
            Sort_str_formdata += string + "=" + attr_formdata.get(string) + "&";
        }

        String str_Formdata = "";
        // Drops the trailing '&'. The string stays empty when there is no form data, which is the
        // case for Get and Delete.
        if (Sort_str_formdata != null && !Sort_str_formdata.isEmpty()) {
            str_Formdata = Sort_str_formdata.substring(0, Sort_str_formdata.length() - 1);
        }

        // A missing auth field yields null, and the concatenations below turn it into the text
        // "null".
        String timestamp = attr_authdata.get("timestamp");
        String client_id = attr_authdata.get("client_id");
        String access_token = attr_authdata.get("access_token");
        String username = attr_authdata.get("username");

        // FMd5 ties the timestamp to the URL and the form data. RMd5 ties the client id,
        // timestamp, appkey, token and username together.
        String FMd5 = ToMD5(timestamp + url + str_Formdata);
        String RMd5 = ToMD5(client_id + timestamp + appkey + access_token + username);
        // ToMD5 returns 32 hex characters, so FMd5.length() is 32. The pieces are RMd5[0,9) with 9
        // chars, FMd5[2,12) with 10 chars and RMd5[19,32) with 13 chars, 32 characters in all,
        // which are hashed once more. If ToMD5 returned null, this line would throw
        // NullPointerException.
        String signature = ToMD5(RMd5.substring(0, 9) + FMd5.substring(2, 12) + RMd5.substring(19, FMd5.length()));

        return signature;
    }

    /**
     * 功能描述：<br>
     * 计算字符串的MD5摘要，返回32位小写十六进制字符串
     *
     * @param source 原字符串
     * @return MD5十六进制字符串，出错时为null
     */
    public static String ToMD5(String source) {
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'a', 'b', 'c', 'd', 'e', 'f'};// 用来将字节转换成 16 进制表示的字符
        String result = null;
        try {
            // A null source throws NullPointerException inside the try, so it is caught like any
            // digest error.
            byte[] strTemp = source.getBytes("utf-8");

            // 使用MD5创建MessageDigest对象
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");

            mdTemp.update(strTemp);
            byte[] md = mdTemp.digest();
            int j = md.length;
            // An MD5 digest is 16 bytes, which gives 32 output characters.
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // 高4位和低4位各转换成一个十六进制字符
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            result = new String(str);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * Sends the same multipart POST as Post: text parts from FormData, one part per entry in
     * Files, then the closing boundary, and afterwards reads the response line by line.
     */
    public static String Post_From(String Url, String FormData, Map<String, String> FormFiles, Map<String, File> Files, String authdata, String regionIp) throws IOException {
        HttpURLConnection HttpConn = null;
        InputStream Stream = null;
        InputStreamReader Reader = null;
        DataOutputStream Request = null;
        BufferedReader Buffer = null;
        try {
            HttpConn = (HttpURLConnection) new URL(Url).openConnection();

            if (Url.toLowerCase().startsWith("https")) {
            }

            HttpConn.setDoInput(true);
            HttpConn.setDoOutput(true);

            HttpConn.setRequestMethod("POST");


            String BOUNDARY = String.valueOf(new Date().getTime());
            HttpConn.setRequestProperty("Content-type", "multipart/form-data;;boundary=" + BOUNDARY);
            HttpConn.setRequestProperty("Connection", "Keep-Alive");
            HttpConn.setRequestProperty("Cache-Control", "no-cache");

            HttpConn.setRequestProperty("AppKey", appkey);
            HttpConn.setRequestProperty("Accept", acceptstring);


            // The signature is computed as in Post, over the URL without a query plus FormData.
            // Both authdata and FormData must be non-null here.
            HttpConn.setRequestProperty("Rest-Auth", authdata.replaceAll("&", ",") + ",signature=" + GS(Url, authdata, FormData));

            HttpConn.setRequestProperty("FD", URLEncoder.encode(FormData, "utf-8"));


            // The forwarding header is set after the others but still before getOutputStream,
            // which is the point where headers are fixed.
            if (regionIp != null && !regionIp.equalsIgnoreCase(""))
                HttpConn.setRequestProperty("x-forwarded-for", regionIp);


            String[] postData = FormData.split(RequestToolNew.FIELDS);

            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < postData.length; i++) {
                if (postData[i] == null || postData[i].isEmpty() || postData[i].indexOf("=") <= 0) {
                    continue;
                }
                String[] values = postData[i].split("=", 2);

                //文本
                sb.append("--");
                sb.append(BOUNDARY);
                sb.append("\r\n");

                sb.append("Content-Disposition: form-data; name=\"" + values[0].trim() + "\"" + "\r\n");

                sb.append("Content-Type: text/plain; charset=UTF-8" + "\r\n");

                sb.append("Content-Transfer-Encoding: 8bit" + "\r\n");
                sb.append("\r\n");
                //判断参数是否为空值
                if (values.length == 2) {
                    sb.append(values[1]);
                } else {
                    sb.append("");
                }

                sb.append("\r\n");
            }

            String params = sb.toString();
            Request = new DataOutputStream(HttpConn.getOutputStream());
            byte[] bytes = params.getBytes("utf-8");
            Request.write(bytes, 0, bytes.length);
            Request.flush();


            StringBuilder file = new StringBuilder();

            if (FormFiles != null) {
                for (int i = 0; i < FormFiles.size(); i++) {
                    file.append("--");
                    file.append(BOUNDARY);
                    file.append("\r\n");
                }
            }


            //写文件数据
            if (Files != null) {
                int i = 0;
                // File parts are built as in Post: each map key is the filename, the field name is
                // "file", and the contents are streamed in chunks of up to 1000 bytes.
                for (String filename : Files.keySet()) {
                    StringBuilder sbfile = new StringBuilder();
                    sbfile.append("--");
                    sbfile.append(BOUNDARY);
                    sbfile.append("\r\n");
                    sbfile.append("Content-Disposition: form-data; name=\"file\"; filename=\"" + filename + "\""
                            + "\r\n");
                    sbfile.append("Content-Type: application/octet-stream" + "\r\n");
                    sbfile.append("\r\n");

                    Request.write(sbfile.toString().getBytes("utf-8"), 0, sbfile.toString().getBytes("utf-8").length);

                    InputStream is = new FileInputStream(Files.get(filename));
                    byte[] b = new byte[1000];
                    int len = 0;
                    //写文件内容
                    while ((len = is.read(b)) != -1) {

                        Request.write(b, 0, len);
                        Request.flush();
                    }
                    is.close();
                    Request.write("\r\n".getBytes("utf-8"), 0, "\r\n".getBytes("utf-8").length);
                    Request.flush();
                    i++;
                }
            }
            //请求结束标志
            String end_data = "--" + BOUNDARY + "--" + "\r\n";

            byte[] end_data_byte = end_data.getBytes("utf-8");
            Request.write(end_data_byte, 0, end_data_byte.length);
            Request.flush();


            // The response is read only after the closing boundary has been written and flushed.
            Stream = HttpConn.getInputStream();
            Reader = new InputStreamReader(Stream, "utf-8");
            Buffer = new BufferedReader(Reader);

            String result = "";
            String line = null;
            while ((line = Buffer.readLine()) != null) {
                result += line + "\r\n";
            }

            return result;
        } finally {
            if (Request != null)
                Request.close();
            if (Stream != null)
                Stream.close();
            if (Reader != null)
                Reader.close();
            if (Buffer != null)
                Buffer.close();
        }
    }

}
