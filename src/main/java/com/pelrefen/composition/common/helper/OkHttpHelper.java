/*
 * Serves the update library's network interface by routing its download, post and get requests
 * through OkHttpUtils builders and forwarding each outcome to the callback supplied with the
 * request. download tags its request with the url, so cancelDownload can later cancel it by that
 * same url. asyncPost picks its body format from jsonMode each time it runs. asyncGet and the form
 * branch of asyncPost both flatten parameter values to strings through toStringParams. Requests
 * run through execute, and results reach the caller only through the callback methods.
 */
package com.pelrefen.composition.common.helper;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;

/**
 * Implements IUpdateHttpService on top of OkHttpUtils request builders. jsonMode decides the body
 * format used by asyncPost.
 */
public class OkHttpHelper implements IUpdateHttpService {

    /**
     * When true, asyncPost sends params as one JSON body. When false, asyncPost sends them as string key/value
     * pairs.
     */
    public boolean jsonMode;

    /**
     * The no-argument form leaves jsonMode false.
     */
    public OkHttpHelper(){
        this(false);
    }

    public OkHttpHelper(boolean jsonMode){
        this.jsonMode = jsonMode;
    }

    @Override
    public void download(@NonNull String url, @NonNull String filePath, @NonNull String fileName, @NonNull IUpdateHttpService.DownloadCallback callback) {

        // The url doubles as the tag that cancelDownload relies on, so two downloads of the same
        // url share a tag and are cancelled together.
        OkHttpUtils.get().url(url).tag(url).build()
                .execute(new FileCallBack(filePath, fileName) {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        // progress and total are passed through unchanged, in the units
                        // FileCallBack reports them.
                        callback.onProgress(progress,total);
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        // Runs FileCallBack's own onBefore first, then reports the start to the
                        // caller.
                        super.onBefore(request, id);
                        callback.onStart();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(File file, int id) {
                        callback.onSuccess(file);
                    }
                });
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, Object> params, @NonNull IUpdateHttpService.Callback callback) {
        RequestCall call;
        if(jsonMode){
            // Gson serialises the whole map as one object, so values keep their JSON types instead
            // of becoming strings; for example, {"a":1} is sent as the JSON text {"a":1}.
            Gson gson = new Gson();
            call = OkHttpUtils.postString()
                    .url(url)
                    .content(gson.toJson(params))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .build();
        }else {
            // Form branch: every value becomes its toString() text, so an Integer 1 is sent as
            // "1".
            call = OkHttpUtils.post()
                    .url(url)
                    .params(toStringParams(params))
                    .build();
        }
        // One StringCallback serves both branches; the raw response text goes to onSuccess without
        // parsing.
        call.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onError(e);
            }

            @Override
            public void onResponse(String response, int id) {
                callback.onSuccess(response);
            }
        });
    }

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull IUpdateHttpService.Callback callback) {
        // Uses the same string-param conversion as the non-JSON path in asyncPost.
        OkHttpUtils.get().url(url)
                .params(toStringParams(params))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        callback.onSuccess(response);
                    }
                });
    }

    @Override
    public void cancelDownload(@NonNull String url) {
        // Cancels by tag, matching the url that download set as its tag.
        OkHttpUtils.getInstance().cancelTag(url);
    }

    /**
     * Copies params into a TreeMap, so keys come out in sorted order and each value is replaced by
     * its toString(); for example, {b=2, a=true} becomes {a="true", b="2"}. The input map is left
     * unchanged.
     */
    public final Map<String,String> toStringParams(Map<String, Object> params){
        Map<String,String> paramsTemp = new TreeMap<>();
        for (Map.Entry<String, Object> val : params.entrySet()) {
            paramsTemp.put(val.getKey(), val.getValue().toString());
        }
        return paramsTemp;
    }
}
