/*
 * Shows a web page in a fragment with a simple title bar and lets page JavaScript send messages
 * back to the host. newInstance stores the caller's extras as arguments. onViewCreated reads
 * "name" and "url" from them before calling the superclass, so getUrl already returns the address
 * while super.onViewCreated runs. Afterwards an AndroidInterface is registered for page scripts.
 * Messages it delivers to onMessageReceived are forwarded to the listener set through
 * setOnFragmentInteractionListener.
 */
package com.pelrefen.composition.common.ui.webview;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.pelrefen.composition.common.R;
import com.pelrefen.composition.common.ui.webview.client.AndroidInterface;

import org.json.JSONObject;

public class JsAgentWebFragment extends AgentWebFragment implements AndroidInterface.Callback{

    public String url;
    public String title;
    /**
     * The extras are expected to carry the "name" and "url" strings that onViewCreated reads.
     */
    public static final JsAgentWebFragment newInstance(Bundle extras) {
        JsAgentWebFragment fragment = new JsAgentWebFragment();
        if (extras != null) {
            fragment.setArguments(extras);
        }
        return fragment;
    }
    /**
     * Receives action/data pairs coming from page JavaScript; while it is null, those messages are
     * dropped.
     */
    public FragmentMessageListener messageListener;
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void onClick(View v) {
        }
    };
    /**
     * Builds a fixed JSON object with id 1, name "Agentweb" and age 18; if building throws, an
     * empty string is returned.
     */
    public final String   createJsonPayload() {
        String        payload = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", 1);
            jsonObject.put("name", "Agentweb");
            jsonObject.put("age", 18);
            payload = jsonObject.toString();
        } catch (Exception ignored) {
        }
        return payload;
    }
    /**
     * The view must contain leftTextView, rightView, backView and titleBar; the title comes from
     * the "name" argument read in onViewCreated.
     */
    public final void initTitleBar(View view) {
        TextView mTitle = view.findViewById(R.id.leftTextView);
        LinearLayout rightButton = view.findViewById(R.id.rightView);
        LinearLayout backButton = view.findViewById(R.id.backView);


        mTitle.setText(title);
        RelativeLayout mToolBar = view.findViewById(R.id.titleBar);

        rightButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button closes the whole hosting activity rather than popping this
                // fragment.
                getActivity().finish();
            }
        });

    }
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public final void syncUrl(){
        url = url;
    }
    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void onDestroy() {
        // The web view is torn down before the reference is cleared and before the superclass
        // finishes destruction.
        destroyAgentWeb();
        agentWeb=null;

        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Both values are read before super.onViewCreated so that getUrl returns them during base
        // setup.
        title=  getArguments().getString("name");
        url= getArguments().getString("url");
        syncUrl();

        super.onViewCreated(view, savedInstanceState);

        initTitleBar(view);
        // agentWeb can be null when the base setup did not create it, in which case no script
        // bridge is added.
        if (agentWeb != null) {
            // Registers the bridge under the name "android"; passing this fragment as the callback
            // routes script messages to onMessageReceived.
            agentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(agentWeb, getActivity(), this));
        }
    }
    @Override
    public void onMessageReceived(@Nullable String action, @Nullable String data) {
        // Without a listener the message is silently ignored.
        if (null != messageListener) {
            messageListener.onFragmentMessage(action, data);
        }
    }
    public void setOnFragmentInteractionListener(FragmentMessageListener listener) {
        messageListener = listener;
    }

    public interface FragmentMessageListener {

        void onFragmentMessage(String action, String data);
    }

}
