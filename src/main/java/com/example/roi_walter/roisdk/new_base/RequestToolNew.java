/*
 * Sends signed HTTP GET, DELETE, POST and PUT requests and returns each response body as text,
 * rebuilt line by line with "\r\n" after each line. GET and DELETE take an "&"-joined form string,
 * encode it with ToServerString and append it to the URL as the query. POST, PUT and Post_From
 * send that form string as multipart text parts, then any file parts. Every request carries a
 * Rest-Auth header made from the caller's header string, with commas in place of "&", plus a
 * signature from buildSignature. That signature runs the path, the header's timestamp, client_id,
 * access_token and username, the form fields and appkey through three ToMD5 hashes. appkey and
 * acceptstring are static and shared by all requests, so changing them changes both the headers
 * and the signatures.
 */
package com.example.roi_walter.roisdk.new_base;

import android.util.Log;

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
 * Holds only static members; no instance state exists, and each request opens its own connection.
 */
public class RequestToolNew {
    /**
     * Sent as the Accept header on all five request methods.
     */
    public static String acceptstring = "application/json";
    /**
     * Sent as the AppKey header and also hashed into the md52 part of each signature, so changing
     * it changes both.
     */
    public static String appkey = "1234567890";
    // Parts "a=1&b=2" at each "&" that starts a field: an "&" typed in a value, with no "=" before the next "&", stays in the value.
    public static final String FIELDS = "&(?![^&=]+(&|$))";

    /**
     * Returns the current time in epoch milliseconds by a roundabout path. The calendar is shifted
     * back by today's zone and DST offsets, and then the local-time parse of the epoch is
     * subtracted; that parse equals minus the zone offset in 1970. In UTC+8 with no DST this gives
     * now - 28800000 - (-28800000) = now. If a zone's offset in 1970 differed from today's, the
     * result is off by that gap.
     */
    public static long GetServerTimeStamp() {

        Calendar cal = Calendar.getInstance();
        int zoneOffset = cal.get(Calendar.ZONE_OFFSET);
        int dstOffset = cal.get(Calendar.DST_OFFSET);
        cal.add(Calendar.MILLISECOND, -(zoneOffset + dstOffset));  //减去时区和夏令时偏移，得到UTC时间

        // The parse uses the default time zone, which is why d.getTime() is minus the 1970 offset
        // rather than zero.
        SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;

        try {
            d = dtFormat.parse("1970-01-01 00:00:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return cal.getTime().getTime() - d.getTime();
    }

    //region "GET"
    public static String Get(String baseurl, String body, String header, String x_forwarded_for) throws IOException {
        // The three readers are declared outside the try so the finally block can close whichever
        // of them were opened.
        BufferedReader reader = null;
        InputStreamReader isReader = null;
        InputStream is = null;
        String line = "";
        String result = "";
        HttpURLConnection con2;
        // body is a form such as "a=1&b=x y". It is encoded by ToServerString, so the request goes
        // to baseurl?a=1&b=X+Y. A null or empty body sends baseurl alone, with no "?".
        String apistr = baseurl + (((body == null) || body.isEmpty()) ? "" : "?" + ToServerString(body));
        try {
            con2 = (HttpURLConnection) new URL(apistr).openConnection();
            if (baseurl.toLowerCase().startsWith("https")) {
            }

            // x-forwarded-for is sent only when the caller passes a non-empty value.
            if (x_forwarded_for != null && !x_forwarded_for.equalsIgnoreCase("")) {
                con2.setRequestProperty("x-forwarded-for", x_forwarded_for);
            }
            con2.setRequestProperty("Content-Type", "text/html;charset=UTF-8");
            con2.setRequestProperty("AppKey", appkey);
            con2.setRequestProperty("Accept", acceptstring);
            // FD is sent empty because GET carries its fields in the query; the signature below is
            // also given an empty fd.
            con2.setRequestProperty("FD", "");
            // header must be a non-null "k=v&k=v" string, since replaceAll is called on it. The
            // signed path is rebuilt exactly like apistr, query included, so the signature covers
            // the encoded query as sent.
            con2.setRequestProperty("Rest-Auth", header.replaceAll("&", ",") + ",signature=" + buildSignature(baseurl + (((body == null) || body.isEmpty()) ? "" : "?" + ToServerString(body)), header, ""));
            // Only the connect timeout is set here; Delete also sets a 10 second read timeout.
            con2.setConnectTimeout(10 * 1000);
            con2.setUseCaches(false);
            con2.setRequestMethod("GET");
            is = con2.getInputStream();
            // The body is decoded as UTF-8 and read line by line. Each line gets "\r\n" appended,
            // so a non-empty result ends in "\r\n" whatever line endings the server used.
            isReader = new InputStreamReader(is, "UTF-8");
            reader = new BufferedReader(isReader);
            while ((line = reader.readLine()) != null) {
                result += line + "\r\n";
            }
            // Logs the whole body at error level under the RequestTool tag.
            Log.e("RequestTool", "result ----> " + " " + result);
        } finally {
            // Closing runs in finally so the streams are released even when connecting or reading
            // throws; the IOException still reaches the caller.
            if (reader != null) {
                reader.close();
            }
            if (isReader != null) {
                isReader.close();
            }
            if (is != null) {
                is.close();
            }
        }
        return result;
    }


    //region "DELETE"
    public static String Delete(String apipath, String json, String header, String x_forwarded_for) throws IOException {
        // Same flow as Get with the DELETE method: the query is built from json by ToServerString
        // and signed with an empty fd.
        InputStream is = null;
        InputStreamReader isReader = null;
        BufferedReader reader = null;
        String result = "";
        String line = "";
        HttpURLConnection con2;
        try {
            // The signature call below rebuilds this same string, so both must change together or
            // the signed path no longer matches the URL.
            String apistr = apipath + (((json == null) || json.isEmpty()) ? "" : "?" + ToServerString(json));
            con2 = (HttpURLConnection) new URL(apistr).openConnection();
            if (apipath.toLowerCase().startsWith("https")) {
            }

            if (x_forwarded_for != null && !x_forwarded_for.equalsIgnoreCase("")) {
                con2.setRequestProperty("x-forwarded-for", x_forwarded_for);
            }
            con2.setRequestProperty("Content-Type", "text/html;charset=UTF-8");
            con2.setRequestMethod("DELETE");
            con2.setRequestProperty("AppKey", appkey);
            con2.setRequestProperty("Accept", acceptstring);
            con2.setRequestProperty("FD", "");
            con2.setRequestProperty("Rest-Auth", header.replaceAll("&", ",") + ",signature=" + buildSignature(apipath + (((json == null) || json.isEmpty()) ? "" : "?" + ToServerString(json)), header, ""));
            con2.setConnectTimeout(10 * 1000);
            // A read timeout is set as well, so a stalled response throws after 10 seconds instead
            // of waiting.
            con2.setReadTimeout(10 * 1000);
            is = con2.getInputStream();
            isReader = new InputStreamReader(is, "UTF-8");
            reader = new BufferedReader(isReader);
            while ((line = reader.readLine()) != null) {
                result += line + "\r\n";
            }
        } finally {
            // Closes in the reverse order from Get; each close call is guarded, so a stream that
            // was never opened is skipped.
            if (is != null) {
                is.close();
            }
            if (isReader != null) {
                isReader.close();
            }
            if (reader != null) {
                reader.close();
            }
        }
        return result;
    }
    //endregion

    //region "Post"
    public static String Post(String apipath,
                              String json,
                              Map<String, File> files,
                              String header,
                              String x_forwarded_for) throws IOException {
        // Writes the form fields as text parts, then each file as a binary part, then the closing
        // boundary, and reads the reply only after the whole body is flushed.
        DataOutputStream dos = null;
        InputStream is = null;
        InputStreamReader isReader = null;
        BufferedReader reader = null;
        String line = "";
        String result = "";
        HttpURLConnection con2;
        try {
            con2 = (HttpURLConnection) new URL(apipath).openConnection();

            if (apipath.toLowerCase().startsWith("https")) {
            }

            if (x_forwarded_for != null && !x_forwarded_for.equalsIgnoreCase("")) {
                con2.setRequestProperty("x-forwarded-for", x_forwarded_for);
            }
            con2.setDoInput(true);
            con2.setDoOutput(true);
            con2.setRequestMethod("POST");
            // The boundary is the current time in milliseconds, a plain digit string. Parts are
            // not escaped, so it must not occur inside any field value or file content.
            String BOUNDARY = String.valueOf(new Date().getTime());
            con2.setRequestProperty("Content-type", "multipart/form-data;" + ";" + "boundary=" + BOUNDARY);
            con2.setRequestProperty("Connection", "Keep-Alive");
            con2.setRequestProperty("Cache-Control", "no-cache");
            con2.setRequestProperty("AppKey", appkey);
            con2.setRequestProperty("Accept", acceptstring);
            // json is the form string, not JSON. It must be non-null because encode and split are
            // called on it, and its whole URL-encoded form goes into the FD header.
            String fd = URLEncoder.encode(json, "utf-8");
            con2.setRequestProperty("FD", fd);
            // Unlike Get, the signed path is apipath alone and the form string is passed as fd,
            // where buildSignature lowercases and sorts its keys.
            con2.setRequestProperty("Rest-Auth", header.replaceAll("&", ",") + ",signature=" + buildSignature(apipath, header, json));
            String[] jsonstrarr = json.split(FIELDS);
            StringBuilder urlstrstr = new StringBuilder();
            for (int i = 0; i < jsonstrarr.length; i++) {
                // A piece is sent only if it has "=" after at least one character. "" or "=5" are
                // left out of the body but still appear in the FD header and in the signature.
                if (jsonstrarr[i] == null || jsonstrarr[i].isEmpty() || jsonstrarr[i].indexOf("=") <= 0) {
                    continue;
                } else

                {
                    // Limit 2 keeps any later "=" in the value: "q=a=b" gives the name "q" and the
                    // value "a=b". The name is trimmed; the value is written as is, unencoded, as
                    // UTF-8 text.
                    String[] para = jsonstrarr[i].split("=", 2);
                    urlstrstr.append("--");
                    urlstrstr.append(BOUNDARY);
                    urlstrstr.append("\r\n");
                    urlstrstr.append("Content-Disposition: form-data; name=\"" + para[0].trim() + "\"" + "\r\n");
                    urlstrstr.append("Content-Type: text/plain; charset=UTF-8" + "\r\n");
                    urlstrstr.append("Content-Transfer-Encoding: 8bit" + "\r\n");
                    urlstrstr.append("\r\n");
                    if (para.length == 2) {
                        urlstrstr.append(para[1]);
                    } else {
                        urlstrstr.append("");
                    }
                    urlstrstr.append("\r\n");
                }
            }
            // Opening the output stream connects and commits the request headers, so every
            // setRequestProperty call must come before this line.
            dos = new DataOutputStream(con2.getOutputStream());
            byte[] parabytes = urlstrstr.toString().getBytes("utf-8");
            dos.write(parabytes, 0, parabytes.length);

            dos.flush();
            // Each map entry becomes one part named "file", with the map key as filename and the
            // file's bytes as content. A null map sends no file parts, and parts follow the map's
            // own key order.
            if (files != null) {
                int index = 0;
                for (String filename : files.keySet()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("--");
                    sb.append(BOUNDARY);
                    sb.append("\r\n");
                    sb.append("Content-Disposition: form-data; name=\"file\"; filename=\"" + filename + "\"" + "\r\n");
                    sb.append("Content-Type: application/octet-stream" + "\r\n");
                    sb.append("\r\n");
                    byte[] data = sb.toString().getBytes("utf-8");
                    dos.write(data, 0, data.length);
                    // The file is copied in 1000-byte chunks, flushing after each, and its stream
                    // is closed after the copy.
                    FileInputStream is2 = new FileInputStream(files.get(filename));
                    byte[] bytes = new byte[1000];
                    int len = 0;
                    while ((len = is2.read(bytes)) != -1) {
                        dos.write(bytes, 0, len);
                        dos.flush();
                    }
                    is2.close();
                    // This CRLF ends the file content so the next boundary line starts on its own
                    // line.
                    dos.write("\r\n".getBytes("utf-8"), 0, "\r\n".getBytes("utf-8").length);
                    dos.flush();
                    index++;
                }
            }

            // The closing delimiter "--boundary--" goes after all parts; by multipart rules it
            // marks the end of the body.
            byte[] end_data = ("--" + BOUNDARY + "--\r\n").getBytes("utf-8");
            dos.write(end_data, 0, end_data.length);
            dos.flush();

            is = con2.getInputStream();
            // The input stream is opened only after the body is fully written and flushed; the
            // reply is then read as in Get.
            isReader = new InputStreamReader(is, "utf-8");
            reader = new BufferedReader(isReader);
            while ((line = reader.readLine()) != null) {
                result += line + "\r\n";
            }

        } finally {
            // dos is closed first, then the input side, each only if it was opened.
            if (dos != null) {
                dos.close();
            }
            if (is != null) {
                is.close();
            }
            if (isReader != null) {
                isReader.close();
            }
            if (reader != null) {
                reader.close();
            }
        }
        return result;
    }

    //endregion
    //region "PUT"
    public static String Put(String apipath, String json, Map<String, File> files, String header, String x_forwarded_for) throws Exception {
        // Builds the same multipart body as Post and signs it the same way. It declares Exception
        // rather than IOException, so callers must catch the wider type.
        DataOutputStream dos = null;
        InputStream is = null;
        InputStreamReader isReader = null;
        BufferedReader reader = null;
        String line = "";
        String result = "";
        HttpURLConnection con2;
        try {
            con2 = (HttpURLConnection) new URL(apipath).openConnection();
            if (apipath.toLowerCase().startsWith("https")) {
            }

            if (x_forwarded_for != null && !x_forwarded_for.equalsIgnoreCase("")) {
                con2.setRequestProperty("x-forwarded-for", x_forwarded_for);
            }

            con2.setDoInput(true);
            con2.setDoOutput(true);

            String BOUNDARY = String.valueOf(new Date().getTime());
            con2.setRequestProperty("Content-type", "multipart/form-data;" + ";" + "boundary=" + BOUNDARY);
            con2.setRequestProperty("Connection", "Keep-Alive");
            con2.setRequestProperty("Cache-Control", "no-cache");
            // The method is set after some headers here, which works as long as it comes before
            // getOutputStream below.
            con2.setRequestMethod("PUT");
            con2.setRequestProperty("AppKey", appkey);
            con2.setRequestProperty("Accept", acceptstring);
            String fd = URLEncoder.encode(json, "utf-8");
            con2.setRequestProperty("FD", fd);
            // Signed from apipath and the form string as fd, matching Post, so the signature does
            // not include any query.
            con2.setRequestProperty("Rest-Auth", header.replaceAll("&", ",") + ",signature=" + buildSignature(apipath, header, json));
            String[] jsonstrarr = json.split(FIELDS);
            StringBuilder urlstrstr = new StringBuilder();
            for (int i = 0; i < jsonstrarr.length; i++) {
                // Same rule as Post: a piece needs "=" after at least one character, or it is
                // skipped.
                if (jsonstrarr[i] == null || jsonstrarr[i].isEmpty() || jsonstrarr[i].indexOf("=") <= 0) {
                    continue;
                }
                {
                    String[] para = jsonstrarr[i].split("=", 2);
                    urlstrstr.append("--");
                    urlstrstr.append(BOUNDARY);
                    urlstrstr.append("\r\n");
                    urlstrstr.append("Content-Disposition: form-data; name=\"" + para[0].trim() + "\"" + "\r\n");
                    urlstrstr.append("Content-Type: text/plain; charset=UTF-8" + "\r\n");
                    urlstrstr.append("Content-Transfer-Encoding: 8bit" + "\r\n");
                    urlstrstr.append("\r\n");
                    if (para.length == 2) {
                        urlstrstr.append(para[1]);
                    } else {
                        urlstrstr.append("");
                    }
                    urlstrstr.append("\r\n");
                }
            }
            // As in Post, all headers are set above this call, which opens the connection.
            dos = new DataOutputStream(con2.getOutputStream());
            byte[] parabytes = urlstrstr.toString().getBytes("utf-8");
            dos.write(parabytes, 0, parabytes.length);
            dos.flush();
            if (files != null) {
                int index = 0;
                for (String filename : files.keySet()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("--");
                    sb.append(BOUNDARY);
                    sb.append("\r\n");
                    sb.append("Content-Disposition: form-data; name=\"file\"; filename=\"" + filename + "\"" + "\r\n");
                    sb.append("Content-Type: application/octet-stream" + "\r\n");
                    sb.append("\r\n");
                    byte[] data = sb.toString().getBytes("utf-8");
                    dos.write(data, 0, data.length);
                    FileInputStream is2 = new FileInputStream(files.get(filename));
                    byte[] bytes = new byte[1000];
                    int len = 0;
                    while ((len = is2.read(bytes)) != -1) {
                        dos.write(bytes, 0, len);
                        dos.flush();
                    }
                    is2.close();
                    dos.write("\r\n".getBytes("utf-8"), 0, "\r\n".getBytes("utf-8").length);
                    dos.flush();
                    index++;
                }
            }
            // The closing delimiter follows the last file part, or the text parts when files is
            // null.
            byte[] end_data = ("--" + BOUNDARY + "--\r\n").getBytes("utf-8");
            dos.write(end_data, 0, end_data.length);
            dos.flush();

            is = con2.getInputStream();
            isReader = new InputStreamReader(is, "utf-8");
            reader = new BufferedReader(isReader);
            while ((line = reader.readLine()) != null) {
                result += line + "\r\n";
            }
        } finally {
            if (dos != null) {
                dos.close();
            }
            if (is != null) {
                is.close();
            }
            if (isReader != null) {
                isReader.close();
            }
            if (reader != null) {
                reader.close();
            }
        }
        return result;
    }

    //endregion
    private static String ToServerString(String Value) throws UnsupportedEncodingException {
        // Null or empty input yields "", though Get and Delete check for that before calling.
        if (Value == null || Value.isEmpty())

            return "";

        // Splits with FIELDS, so "a=1&b=x&y" gives the pairs "a=1" and "b=x&y".
        String[] valuearr = Value.split(FIELDS);
        String resultstr = "";

        for (String s : valuearr) {
            int index = s.indexOf("=");
            String key = s.substring(0, index);
            String vl = "";
            try {

                // vl is everything after the first "=": "a=b=c" gives the key "a" and the value
                // "b=c".
                vl = s.substring(index).substring(1);
            } catch (Exception ex) {

            }
            if (vl == "") {
                resultstr += "&" + key + "=";
            } else {
                //判断是否需要转换为大写
                if (URLEncoder.encode(vl, "UTF-8").equalsIgnoreCase(vl)) {
                    // A value is sent raw when encoding changes nothing but letter case, so "abc"
                    // and "a.b" stay as they are.
                    resultstr += "&" + key + "=" + vl;

                } else {
                    // Otherwise the whole encoded value is uppercased, letters included: "x y"
                    // becomes "X+Y" and "a/b" becomes "A%2FB".
                    resultstr += "&" + key + "=" + URLEncoder.encode(vl, "UTF-8").toUpperCase();
                }

            }

        }

        // Each pair was prefixed with "&", so dropping the first character gives "a=1&b=X+Y".
        return resultstr.substring(1);
    }

    /**
     * Produces a lowercase hex signature. md51 hashes timestamp + path + sorted fd; md52 hashes
     * client_id + timestamp + appkey + access_token + username taken from param; slices of both
     * are spliced and hashed again. A key missing from param enters as the text "null", since
     * concatenating a null String gives that.
     */
    private static String buildSignature(String phyiscapath, String param, String fd) {
        // param splits on every "&", and a value is only the text between the first and second
        // "=", so "a=x=y" stores "x". "a=" splits to just ["a"], throws inside the try, and stores
        // "". With duplicate keys, the later one wins.
        String[] tempStrArr = (param == null ? "" : param).split("&");
        Map<String, String> dic = new HashMap<String, String>();
        Map<String, String> dicfd = new HashMap<String, String>();

        for (int i = 0; i < tempStrArr.length; i++) {
            try {
                dic.put(tempStrArr[i].split("=")[0], tempStrArr[i].split("=")[1]);
            } catch (Exception ex) {
                dic.put(tempStrArr[i].split("=")[0], "");
            }

        }
        if (fd != null && !fd.isEmpty()) {
            // fd splits on each "&" rather than on FIELDS, so a value holding "&" is signed as
            // separate pieces even though the body keeps it whole.
            tempStrArr = fd.split("&");
            for (int i = 0; i < tempStrArr.length; i++) {
                try {
                    // fd keys are lowercased and keep everything after the first "="; a piece with
                    // no "=" throws and is stored with "".
                    dicfd.put(tempStrArr[i].split("=")[0].toLowerCase(), tempStrArr[i].split("=", 2)[1]);
                } catch (Exception ex) {
                    dicfd.put(tempStrArr[i].split("=")[0].toLowerCase(), "");
                }
            }
        }
        // TreeMap orders keys by natural String order, so "b=2&a=1" is signed as "a=1&b=2"
        // whatever order the caller used.
        Map<String, String> dstFD = new TreeMap<>();
        dstFD.putAll(dicfd);


        String newFD = "";
        for (String key : dstFD.keySet()) {
            newFD += key + "=" + dicfd.get(key) + "&";
        }
        if (newFD != null && !newFD.isEmpty()) {
            // Drops the trailing "&" left by the loop; an empty fd leaves newFD as "".
            newFD = newFD.substring(0, newFD.length() - 1);
        }
        String timestamp = dic.get("timestamp");
        String clientid = dic.get("client_id");
        String token = dic.get("access_token");
        String uid = dic.get("username");
        // For Get and Delete the path includes the query and newFD is ""; for the multipart
        // methods the path is bare and newFD carries the sorted fields.
        String md51 = ToMD5(timestamp + phyiscapath + newFD);
        String md52 = ToMD5(clientid + timestamp + appkey + token + uid);

        // Splices 9 characters of md52 (0-8), 10 of md51 (2-11) and 13 of md52 (19-31), 32 in all.
        // This relies on ToMD5 returning 32 characters for both.
        String md5 = md52.substring(0, 9);
        md5 += md51.substring(2, 12);
        md5 += md52.substring(19, md51.length());
        String signature = ToMD5(md5);

        return signature;

    }

    /**
     * Returns the MD5 of the UTF-8 bytes as 32 lowercase hex digits, or null when hashing fails.
     * That includes a null plainText, because the exception from getBytes is caught here.
     */
    public static String ToMD5(String plainText) {
        String md5Str = null;
        char hexDigits[] = {'0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            byte[] btInput = plainText.getBytes("utf-8");
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");

            //使用指定的字节更新摘要
            mdInst.update(btInput);

            //获得摘要
            byte[] md = mdInst.digest();

            //把摘要转换成十六进制的字符串形式
            int j = md.length;
            // Two hex characters per digest byte, so the 16-byte digest gives 32.
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];

                // byte0 is sign-extended to int, but masking after the shift keeps just the high
                // nibble: byte 0xFF (-1) gives 'f' here and 'f' below, so "ff".
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }

            md5Str = new String(str);

        } catch (Exception e) {
            e.printStackTrace();
            md5Str = null;
        }

        return md5Str;
    }

    /**
     * Sends the same multipart body as Post: the text parts from json, then one "file" part per
     * map entry, then the closing boundary. Here the signature is computed before FD is set and
     * x-forwarded-for is added last; header order does not change the body.
     */
    public static String Post_From(String apipath,
                                   String json,
                                   Map<String, String> FormData,
                                   Map<String, File> files,
                                   String header,
                                   String x_forwarded_for) throws IOException {
        DataOutputStream dos = null;
        InputStream is = null;
        InputStreamReader isReader = null;
        BufferedReader reader = null;
        String line = "";
        String result = "";
        HttpURLConnection con2;
        try {
            con2 = (HttpURLConnection) new URL(apipath).openConnection();
            if (apipath.toLowerCase().startsWith("https")) {
            }

            con2.setDoInput(true);
            con2.setDoOutput(true);
            con2.setRequestMethod("POST");
            String BOUNDARY = String.valueOf(new Date().getTime());
            con2.setRequestProperty("Content-type", "multipart/form-data;" + ";" + "boundary=" + BOUNDARY);
            con2.setRequestProperty("Connection", "Keep-Alive");
            con2.setRequestProperty("Cache-Control", "no-cache");
            con2.setRequestProperty("AppKey", appkey);
            con2.setRequestProperty("Accept", acceptstring);
            // Signed from apipath and json as fd, exactly as in Post; json must be non-null.
            con2.setRequestProperty("Rest-Auth", header.replaceAll("&", ",") + ",signature=" + buildSignature(apipath, header, json));
            String fd = URLEncoder.encode(json, "utf-8");
            con2.setRequestProperty("FD", fd);
            if (x_forwarded_for != null && !x_forwarded_for.equalsIgnoreCase("")) {
                con2.setRequestProperty("x-forwarded-for", x_forwarded_for);
            }
            String[] jsonstrarr = json.split(FIELDS);
            StringBuilder urlstrstr = new StringBuilder();
            for (int i = 0; i < jsonstrarr.length; i++) {
                // Same skip rule as Post: pieces without "=" after their first character are left
                // out of the body.
                if (jsonstrarr[i] == null || jsonstrarr[i].isEmpty() || jsonstrarr[i].indexOf("=") <= 0) {
                    continue;
                }
                {
                    String[] para = jsonstrarr[i].split("=", 2);
                    urlstrstr.append("--");
                    urlstrstr.append(BOUNDARY);
                    urlstrstr.append("\r\n");
                    urlstrstr.append("Content-Disposition: form-data; name=\"" + para[0].trim() + "\"" + "\r\n");
                    urlstrstr.append("Content-Type: text/plain; charset=UTF-8" + "\r\n");
                    urlstrstr.append("Content-Transfer-Encoding: 8bit" + "\r\n");
                    urlstrstr.append("\r\n");
                    if (para.length == 2) {
                        urlstrstr.append(para[1]);
                    } else {
                        urlstrstr.append("");
                    }

                    urlstrstr.append("\r\n");
                }

            }
            dos = new DataOutputStream(con2.getOutputStream());
            byte[] parabytes = urlstrstr.toString().getBytes("utf-8");
            dos.write(parabytes, 0, parabytes.length);

            dos.flush();

            StringBuilder sbd = new StringBuilder();
            if (FormData != null) {
                for (int i = 0; i < FormData.size(); i++) {
                    sbd.append("--");
                    sbd.append(BOUNDARY);
                    sbd.append("\r\n");
                }
            }

            // File parts follow the text parts, each named "file" with the map key as filename,
            // copied in 1000-byte chunks.
            if (files != null) {
                int index = 0;
                for (String filename : files.keySet()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("--");
                    sb.append(BOUNDARY);
                    sb.append("\r\n");
                    sb.append("Content-Disposition: form-data; name=\"" + "file" + "\"; " + "filename=" + "\"" + filename + "\"" + "\r\n");
                    sb.append("Content-Type: application/octet-stream" + "\r\n");
                    sb.append("\r\n");
                    byte[] data = sb.toString().getBytes("utf-8");
                    dos.write(data, 0, data.length);
                    FileInputStream is2 = new FileInputStream(files.get(filename));
                    byte[] bytes = new byte[1000];
                    int len = 0;
                    while ((len = is2.read(bytes)) != -1) {
                        dos.write(bytes, 0, len);
                        dos.flush();
                    }
                    is2.close();
                    dos.write("\r\n".getBytes("utf-8"), 0, "\r\n".getBytes("utf-8").length);
                    dos.flush();
                    index++;
                }
            }

            // The closing delimiter ends the body; the reply is read only after it has been
            // flushed.
            byte[] end_data = ("--" + BOUNDARY + "--\r\n").getBytes("utf-8");
            dos.write(end_data, 0, end_data.length);
            dos.flush();

            is = con2.getInputStream();
            isReader = new InputStreamReader(is, "utf-8");
            reader = new BufferedReader(isReader);
            while ((line = reader.readLine()) != null) {
                result += line + "\r\n";
            }
        } finally {
            if (dos != null) {
                dos.close();
            }
            if (is != null) {
                is.close();
            }
            if (isReader != null) {
                isReader.close();
            }
            if (reader != null) {
                reader.close();
            }
        }
        return result;
    }
}
