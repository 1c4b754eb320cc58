/*
 * Full-screen activity that loads a URL from its intent into a WebView with JavaScript and zoom
 * enabled. createIntent is the way in; it places the URL under one extra key, and getUrl reads it
 * back. CustomWebChromeClient swaps the WebView for a black container that holds a page-supplied
 * custom view, and it shares the mCustomView, container and callback fields with the activity. The
 * back key and onStop leave custom-view mode first; otherwise back walks the WebView history. The
 * WebView is paused and resumed together with the activity.
 */
package com.elsanor.mobifitnessdemo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.elsanor.mobifitnessdemo.R;

public class VideoVKActivity extends AppCompatActivity {

    private static final String PARAM_URL = "PARAM_URL";

    public static Intent createIntent(Context context, String url) {
        return new Intent(context, VideoVKActivity.class)
                .putExtra(PARAM_URL, url);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, or Android throws; the title
        // bar is removed and the window goes full screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_video_vk);

        mWebView = (WebView) findViewById(R.id.webView);

        // Without an intent there is no URL, so the activity closes.
        if (getIntent() == null) {
            finish();
        } else {
            mWebChromeClient = new CustomWebChromeClient();

            // JavaScript is turned on for the loaded page; the SuppressLint annotation silences
            // the lint warning about it.
            mWebView.getSettings().setJavaScriptEnabled(true);
            // Overview mode and a wide viewport together fit the page to the screen width.
            mWebView.getSettings().setLoadWithOverviewMode(true);
            mWebView.getSettings().setUseWideViewPort(true);
            mWebView.getSettings().setSupportZoom(true);
            mWebView.getSettings().setBuiltInZoomControls(true);
            // Pinch zoom stays available without the on-screen zoom buttons.
            mWebView.getSettings().setDisplayZoomControls(false);
            mWebView.loadUrl(formHtml(getUrl()));
        }
    }

    private String formHtml(String youtube) {
        return youtube;
    }

    private String getUrl() {
        // Returns null when the extra was not supplied.
        return getIntent().getStringExtra(PARAM_URL);
    }

    public class CustomWebChromeClient extends WebChromeClient {

        /**
         * A single MATCH_PARENT params object is reused for the container and for every custom
         * view.
         */
        FrameLayout.LayoutParams layoutParameters;

        private CustomWebChromeClient() {
            layoutParameters = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            // if a view already exists then immediately terminate the new one
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }

            // The WebView is hidden while the custom view fills the screen.
            mWebView.setVisibility(View.GONE);

            // The container is created once on first use and reused by later custom views.
            if (mCustomViewContainer == null) {
                mCustomViewContainer = new FrameLayout(VideoVKActivity.this);
                mCustomViewContainer.setLayoutParams(layoutParameters);
                mCustomViewContainer.setBackgroundResource(android.R.color.black);
            }
            view.setLayoutParams(layoutParameters);
            mCustomViewContainer.addView(view);
            mCustomView = view;
            // The callback is kept so the WebView can be told when the view is closed.
            mCustomViewCallback = callback;
            mCustomViewContainer.setVisibility(View.VISIBLE);
        }

        @Override
        public void onHideCustomView() {
            // Does nothing when no custom view is shown. Otherwise it removes the view and hides
            // the container, then notifies the callback and shows the WebView again.
            if (mCustomView != null) {
                mCustomView.setVisibility(View.GONE);
                mCustomViewContainer.removeView(mCustomView);
                mCustomView = null;
                mCustomViewContainer.setVisibility(View.GONE);
                mCustomViewCallback.onCustomViewHidden();
                mWebView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void hideCustomView() {
        // Depends on onCreate having created mWebChromeClient.
        mWebChromeClient.onHideCustomView();
    }

    @Override public void onPause() {
        super.onPause();
        // Pauses the WebView with the activity; onResume resumes it.
        mWebView.onPause();
    }

    @Override public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override public void onStop() {
        super.onStop();
        // Leaves custom-view mode when the activity is no longer visible.
        if (inCustomView()) {
            hideCustomView();
        }
    }

    // ##########################################

    private WebView mWebView;
    private CustomWebChromeClient mWebChromeClient;

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes a custom view, then goes back in WebView history, and only then
            // falls through to the default behaviour.
            if (inCustomView()) {
                hideCustomView();
                return true;
            }

            if ((mCustomView == null) && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The activity and its inner client share these fields; mCustomView being non-null marks
     * custom-view mode.
     */
    private View mCustomView;
    private FrameLayout mCustomViewContainer;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    public boolean inCustomView() {
        return (mCustomView != null);
    }
}
