/*
 * A picture selector preview fragment whose only change is that createAdapter returns
 * CustomPreviewAdapter, so image pages get the custom holder. newInstance attaches an empty
 * argument bundle, and the fragment's tag is its simple class name.
 */
package com.pelrefen.module.user.ui.fragment;

import android.os.Bundle;

import com.pelrefen.module.user.ui.adapter.CustomPreviewAdapter;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.adapter.PicturePreviewAdapter;

public class CustomPreviewFragment extends PictureSelectorPreviewFragment {

    public static CustomPreviewFragment newInstance() {
        CustomPreviewFragment customPreviewFragment = new CustomPreviewFragment();
        Bundle args = new Bundle();
        customPreviewFragment.setArguments(args);
        return customPreviewFragment;
    }

    @Override
    public PicturePreviewAdapter createAdapter() {
        return new CustomPreviewAdapter();
    }

    @Override
    public String getFragmentTag() {
        return CustomPreviewFragment.class.getSimpleName();
    }
}
