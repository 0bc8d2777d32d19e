// Stand-in for Aliyun one-click login (sign-in host, not served): clicks on the authorization page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
