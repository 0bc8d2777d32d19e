package com.pelrefen.composition.common.helper;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import gb.c_2;
import gb.d;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import la.e_2;

import lb.h_2;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;

/**
 * Implements e_2 on top of eb.b_2 request builders. jsonMode decides the body format used by b.
 */
public class OkHttpHelper implements e_2 {

    /**
     * When true, b sends params as one JSON body. When false, b sends them as string key/value
     * pairs.
     */
    public boolean jsonMode;

    public OkHttpHelper(){
        this(false);
    }

    public OkHttpHelper(boolean jsonMode){
        this.jsonMode = jsonMode;
    }

    @Override
    public void a(@NonNull String url, @NonNull String filePath, @NonNull String fileName, @NonNull e_2.b_2 callback) {

        // Progress and total go to the callback; the int id of each event is dropped.
        eb.b_2.d().h(url).g(url).d()
                .e(new c_2(filePath, fileName) {
                    @Override
                    public void a(float progress, long total, int id) {
                        callback.onProgress(progress,total);
                    }

                    @Override
                    public void c(Request request, int id) {
                        // Base handling runs first, then the callback is told the request started.
                        super.c(request, id);
                        callback.onStart();
                    }

                    @Override
                    public void d(Call call, Exception e, int id) {
                        callback.onError(e);
                    }

                    @Override
                    public void e(File file, int id) {
                        callback.a(file);
                    }
                });
    }

    @Override
    public void b(@NonNull String url, @NonNull Map<String, Object> params, @NonNull e_2.a callback) {
        h_2 call;
        if(jsonMode){
            // Gson serialises the whole map, so nested values keep their structure instead of
            // being flattened by toString.
            Gson gson = new Gson();
            call = eb.b_2.m()
                    .h(url)
                    .i(gson.toJson(params))
                    .j(MediaType.parse("application/json; charset=utf-8"))
                    .d();
        }else {
            call = eb.b_2.k()
                    .h(url)
                    .b(toStringParams(params))
                    .d();
        }
        call.e(new d() {
            @Override
            public void d(Call call, Exception e, int id) {
                callback.onError(e);
            }

            @Override
            public void e(String response, int id) {
                callback.onSuccess(response);
            }
        });
    }

    @Override
    public void c(@NonNull String url, @NonNull Map<String, Object> params, @NonNull e_2.a callback) {
        // Uses the same string-param conversion as the non-JSON path in b.
        eb.b_2.d().h(url)
                .b(toStringParams(params))
                .d()
                .e(new d() {
                    @Override
                    public void d(Call call, Exception e, int id) {
                        callback.onError(e);
                    }

                    @Override
                    public void e(String response, int id) {
                        callback.onSuccess(response);
                    }
                });
    }

    @Override
    public void d(@NonNull String url) {
        eb.b_2.f().a(url);
    }

    /**
     * Values become their toString form, and a null value throws NullPointerException. TreeMap
     * sorts by key, so {"b":2,"a":1} yields {a=1, b=2}, and a null key also throws.
     */
    public final Map<String,String> toStringParams(Map<String, Object> params){
        Map<String,String> paramsTemp = new TreeMap<>();
        for (Map.Entry<String, Object> val : params.entrySet()) {
            paramsTemp.put(val.getKey(), val.getValue().toString());
        }
        return paramsTemp;
    }
}
