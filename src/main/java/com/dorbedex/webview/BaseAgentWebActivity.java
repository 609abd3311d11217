/*
 * The web view is built inside setContentView, so whatever getWebContainer and getWebUrl need must
 * be ready before the subclass calls setContentView with a layout resource. The view is wrapped in
 * AgentWeb, which getAgentWeb hands to subclasses, and destroyed in onDestroy. attachBaseContext
 * wraps the context with LocaleHelper, and onCreate colours the status bar from getStatusBarColor.
 */
package com.dorbedex.webview;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import common.lib.app.util.LocaleHelper;
import common.lib.app.util.StatusBarUtils;

/**
 * Base of the in-app web pages: once the subclass sets its layout, a web view fills
 * getWebContainer() and opens getWebUrl(); page titles go to onReceivedTitle, and back steps
 * through the page history first (agentWeb.handleKeyEvent).
 */
public abstract class BaseAgentWebActivity extends AppCompatActivity {
    /** The page's web view and its key handling. */
    public static class AgentWeb {
        private final WebView webView;

        AgentWeb(WebView webView) {
            this.webView = webView;
        }

        public WebView getWebView() {
            return webView;
        }

        /** Back goes to the previous page while there is one. */
        public boolean handleKeyEvent(int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            return false;
        }
    }

    private AgentWeb agentWeb;

    @Override
    protected void attachBaseContext(android.content.Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, getStatusBarColor());
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout is set first so that it exists when getWebContainer is asked for its view
        // group. Only this int overload builds the web view; setContentView(View) leaves agentWeb
        // null.
        super.setContentView(layoutResID);
        WebView webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Setting a WebViewClient makes this web view load followed links itself instead of
        // passing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                BaseAgentWebActivity.this.onReceivedTitle(view, title);
            }
        });
        getWebContainer().addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        agentWeb = new AgentWeb(webView);
        String url = getWebUrl();
        // A null URL, which is the default, leaves the view empty.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // agentWeb stays null if setContentView(int) never ran, hence the check.
        if (agentWeb != null) {
            agentWeb.getWebView().destroy();
        }
        super.onDestroy();
    }

    public AgentWeb getAgentWeb() {
        return agentWeb;
    }

    /** The kind of page, for subclasses that tell their pages apart. */
    public int getWebType() {
        return 0;
    }

    public abstract ViewGroup getWebContainer();

    public int getStatusBarColor() {
        return getResources().getColor(com.dorbedex.R.color.colorPrimary);
    }

    public String getWebUrl() {
        return null;
    }

    public void onReceivedTitle(WebView view, String title) {
    }
}
