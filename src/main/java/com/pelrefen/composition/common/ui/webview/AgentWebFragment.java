/*
 * Shows a web page inside the layout's webContainer view with AgentWeb, loading whatever address
 * getUrl returns. onCreateView only inflates the layout; onViewCreated then builds the AgentWeb
 * instance in that container and starts loading at once. destroyAgentWeb tears the instance down
 * and is not called by the fragment itself, so the owner decides when. A subclass can override
 * getUrl to supply the address another way.
 */
package com.pelrefen.composition.common.ui.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.just.agentweb.AgentWeb;
import com.pelrefen.composition.common.R;
import com.pelrefen.composition.common.utils.UIController;

/**
 * 网页 Fragment：标题栏下方用 AgentWeb 打开 {@link #getUrl()} 的页面
 */
public class AgentWebFragment extends Fragment {

    /**
     * Stays null until onViewCreated runs, which is why destroyAgentWeb checks it first.
     */
    protected AgentWeb agentWeb;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_fragment_agentweb, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The web view fills the container with match-parent size, and UIController takes
        // AgentWeb's UI callbacks for the host activity; requireActivity throws if the fragment is
        // not attached.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(view.findViewById(R.id.webContainer),
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setAgentWebUIController(new UIController(requireActivity()))
                .createAgentWeb()
                .ready()
                .go(getUrl());
    }

    /**
     * 要打开的地址，默认取参数 "url"
     */
    public String getUrl() {
        // Gives null when no arguments were set or they hold no "url" entry.
        return getArguments() == null ? null : getArguments().getString("url");
    }

    public void destroyAgentWeb() {
        // Does nothing if onViewCreated has not run yet.
        if (agentWeb != null) {
            agentWeb.destroy();
        }
    }
}
