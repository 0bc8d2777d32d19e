// Stand-in for AndroidAutoSize (not served): marks an activity whose layout is not scaled.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
