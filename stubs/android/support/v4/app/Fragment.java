// Stand-in for the support library's Fragment, which ARouter 1.5.2 checks with instanceof; no app fragment is one.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {

    private Bundle mArguments;

    public void setArguments(Bundle args) {
        mArguments = args;
    }
}
