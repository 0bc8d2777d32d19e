// Stand-in for Umeng APM crash reporting (a vendor's remote service, not rebuilt): keeps the capture settings, sends nothing.
package com.umeng.umcrash;

import android.os.Bundle;

public class UMCrash {

    private static final Bundle config = new Bundle();

    public static void initConfig(Bundle bundle) {
        config.putAll(bundle);
    }
}
