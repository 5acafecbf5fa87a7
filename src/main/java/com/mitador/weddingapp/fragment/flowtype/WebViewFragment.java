/*
 * Shows a web page for a slider item inside the app, with a coloured header, a title taken from
 * the item and a progress bar while loading. initView sets the title and installs a chrome client
 * that drives the progress bar. It also installs a page client that keeps link navigation inside
 * this WebView. It then turns on DOM storage, JavaScript and wide-viewport layout and loads the
 * item's URL. Back pops the fragment off the back stack.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mitador.weddingapp.R;
import com.mitador.weddingapp.fragment.BaseFragment;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.SecurePreferences;
import com.mitador.weddingapp.model.SliderInnerDataModel;

public class WebViewFragment extends BaseFragment {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.rel_top)
    RelativeLayout rel_top;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    SliderInnerDataModel global_model;
    String type;

    public WebViewFragment(SliderInnerDataModel global_model) {
        this.global_model = global_model;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_web_view, container, false);

        ButterKnife.bind(this, v);
        initView();
        return v;
    }

    @Override
    public void initView() {
        rel_top.setBackgroundColor(SecurePreferences.getIntegerPreference(activity, AppConstant.APP_COLOR));

        // The name is used ahead of the tab name. The marquee only scrolls when the text view is
        // selected and single-line, hence the calls after setText. If both are null, the title
        // keeps its layout text.
        if (global_model.getName() != null) {
            txt_title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            txt_title.setText(global_model.getName());
            txt_title.setSelected(true);
            txt_title.setSingleLine(true);
        } else if (global_model.getTabName() != null) {
            txt_title.setText(global_model.getTabName());
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Progress arrives as 0 to 100 and is multiplied by 100 before it is set. At 100
                // the bar is hidden, and nothing here shows it again for later loads.
                progress_bar.setProgress(progress * 100);
                // Hide the bar once the page has fully loaded
                if (progress == 100) {
                    progress_bar.setVisibility(View.GONE);
                }
            }
        });
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebClient());
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        if (global_model.getUrl() != null && !global_model.getUrl().isEmpty()) {
            if(global_model.getUrl().contains("http"))
                webView.loadUrl(global_model.getUrl());
            else webView.loadUrl("http://"+global_model.getUrl());
        }
    }

    @Override
    @OnClick(R.id.linBack)
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }

    private class WebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps each clicked link in this WebView
            // instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Logs the URL of each finished page under the tag DATA.
            Log.d("DATA", url);
        }

    }

}
