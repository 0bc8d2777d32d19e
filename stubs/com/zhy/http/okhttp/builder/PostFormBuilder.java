// Stand-in for OkHttpUtils (not served): a POST with a url-encoded form body.
package com.zhy.http.okhttp.builder;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * There is no addFile here; OkHttpUtils' form builder can also upload files as multipart.
 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    public PostFormBuilder params(Map<String, String> params) {
        return putParams(params);
    }

    @Override
    protected Request.Builder request() {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            body.add(param.getKey(), param.getValue());
        }
        return new Request.Builder().url(url).post(body.build());
    }
}
