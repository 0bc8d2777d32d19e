/*
 * Reuses PictureSelectorPreviewFragment but supplies CustomPreviewAdapter, so long images open in
 * the subsampling view. newInstance attaches an empty arguments Bundle, and getFragmentTag reports
 * the class's simple name.
 */
package com.pelrefen.module.correct.ui.fragment;

import android.os.Bundle;

import com.pelrefen.module.correct.ui.adapter.CustomPreviewAdapter;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.adapter.PicturePreviewAdapter;

/**
 * 自定义预览Fragment
 */
public class CustomPreviewFragment extends PictureSelectorPreviewFragment {
    
    /**
     * 创建Fragment实例
     */
    public static CustomPreviewFragment newInstance(){
        CustomPreviewFragment fragment = new CustomPreviewFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
    
    /**
     * Returns a new adapter instance on every call.
     */
    @Override
    public PicturePreviewAdapter createAdapter() {
        // 使用自定义适配器，支持长图显示
        return new CustomPreviewAdapter();
    }
    
    @Override
    public String getFragmentTag() {
        return CustomPreviewFragment.class.getSimpleName();
    }
}
