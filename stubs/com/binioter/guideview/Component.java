// Stand-in for binIoter GuideView (not served): a tip view placed next to the highlighted target.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {

    /** getAnchor: which side of the target the view sits on. */
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    /** getFitPosition: how the view lines up with the target along that side. */
    int FIT_START = 16;
    int FIT_END = 32;
    int FIT_CENTER = 48;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    /** Offsets in dp. */
    int getXOffset();

    int getYOffset();
}
