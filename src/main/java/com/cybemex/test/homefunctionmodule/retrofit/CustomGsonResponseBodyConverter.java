/*
 * Converts a Retrofit response body to T in two passes over the same text. It first reads the JSON
 * as HttpErrResult and throws ApiException when error_response carries a code of 3000 or more.
 * Otherwise it parses the text with the Gson TypeAdapter for T. The body is closed on both the
 * throwing path and the normal path.
 */
package com.cybemex.test.homefunctionmodule.retrofit;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.internal.Util;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

final class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  private final Gson gson;
  private final TypeAdapter<T> adapter;

  CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public T convert(ResponseBody value) throws IOException {
    // string() consumes the body, so the typed parse later reads from a ByteArrayInputStream over
    // this string rather than from the body.
    String response = value.string();

    HttpErrResult httpErrResult = gson.fromJson(response,HttpErrResult.class);
    //判断返回对象是否是错误信息
    if(httpErrResult!=null && httpErrResult.getError_response() !=null &&  !TextUtils.isEmpty(httpErrResult.getError_response().getCode())){
        // A code such as "3001" throws here, while "2100" falls through to normal parsing. A
        // non-numeric code makes parseInt throw NumberFormatException out of convert.
        if(Integer.parseInt(httpErrResult.getError_response().getCode())>=3000){
            value.close();
            throw new ApiException(httpErrResult.getError_response().getCode(), httpErrResult.getError_response().getMessage());
        }
    }

    MediaType contentType = value.contentType();
    // UTF-8 is used when there is no Content-Type or it names no charset.
    Charset charset = contentType != null ? contentType.charset(Util.UTF_8) : Util.UTF_8;
    InputStream inputStream = new ByteArrayInputStream(response.getBytes());
    Reader reader = new InputStreamReader(inputStream, charset);
    JsonReader jsonReader = gson.newJsonReader(reader);

    try {
      return adapter.read(jsonReader);
    } finally {
      value.close();
    }
  }
}
