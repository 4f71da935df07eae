/*
 * Retrofit converter factory that handles only response bodies. It pairs one shared Gson instance
 * with a type adapter for each requested type and hands both to CustomGsonResponseBodyConverter.
 * Request bodies are left to the other registered factories, because requestBodyConverter is not
 * overridden.
 */
package com.cybemex.test.homefunctionmodule.retrofit;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converter whose responses go through CustomGsonResponseBodyConverter, which turns an
 * error answer into an ApiException.
 */
public final class CustomGsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    /**
     * Private, so instances come only from create.
     */
    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static CustomGsonConverterFactory create() {
        return new CustomGsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The annotations are ignored, so every response type gets the same treatment.
        return new CustomGsonResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }
}
