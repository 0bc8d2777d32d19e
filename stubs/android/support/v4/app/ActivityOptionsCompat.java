// Stand-in for the support library's ActivityOptionsCompat, which ARouter 1.5.2's Postcard names.
package android.support.v4.app;

import android.os.Bundle;

/**
 * Options without any animation or transition: no bundle to hand to startActivity.
 */
public class ActivityOptionsCompat {

    public Bundle toBundle() {
        return null;
    }
}
