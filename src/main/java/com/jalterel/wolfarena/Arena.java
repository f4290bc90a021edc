/*
 * Shows a web page full-screen inside a WebView and starts the mobile ads SDK at launch. onCreate
 * hides the system bars and action bar, sets up the WebView, and then either restores the page
 * history from the saved bundle or, if there is none, loads the start page. onSaveInstanceState
 * writes that history back into the bundle, so the two calls keep the current page when the
 * activity is recreated.
 */
package com.jalterel.wolfarena;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Arena extends AppCompatActivity
{
    private WebView myWebView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_arena);
        // Starts the mobile ads SDK. The completion callback is empty, so nothing in this activity
        // waits for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(final InitializationStatus initializationStatus) {
            }
        });
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // With immersive sticky, a swipe shows the status and navigation bars for a moment, and
        // they then hide again without app code.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        this.getSupportActionBar().hide();
        this.myWebView = this.findViewById(R.id.viewarena);
        // This restore must run before the history check below: a restored WebView has a non-empty
        // back/forward list, which stops the start page from loading again.
        if (savedInstanceState != null) {
            this.myWebView.restoreState(savedInstanceState);
        }
        final WebSettings settings = this.myWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Together with the wide viewport, overview mode lays the page out at its viewport width
        // and zooms out so the whole width fits the screen.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setAllowContentAccess(true);
        settings.setDomStorageEnabled(true);
        // Every load goes to the network and never uses the cache. Never allowing mixed content
        // blocks plain-http resources on an https page.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        // With the default WebViewClient, followed links open in this WebView rather than in an
        // outside browser.
        this.myWebView.setWebViewClient(new WebViewClient());
        this.myWebView.setWebChromeClient(new WebChromeClient());
        // An empty history means a fresh start, such as first launch. After a rotation the
        // restored list has entries, so the current page is kept.
        if (this.myWebView.copyBackForwardList().getSize() == 0) {
            this.myWebView.loadUrl("https://arena-server.example/Gestao/");
        }
    }
    
    @Override
    protected void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // This is null only if onCreate never reached the findViewById call.
        if (this.myWebView != null) {
            this.myWebView.saveState(bundle);
        }
    }
}
