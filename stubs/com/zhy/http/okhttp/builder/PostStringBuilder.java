// Stand-in for OkHttpUtils (not served): a POST whose body is one string of the given media type.
package com.zhy.http.okhttp.builder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {

    private String content = "";
    private MediaType mediaType = MediaType.get("text/plain; charset=utf-8");

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    protected Request.Builder request() {
        return new Request.Builder().url(url).post(RequestBody.create(content, mediaType));
    }
}
