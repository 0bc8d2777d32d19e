/*
 * Callback interface with two no-argument hooks, one for the start of play and one for its end.
 */
package com.pelrefen.composition.common.ui.widget;

public interface PlayStateListener {

    void playStart();

    void playOver();
}
