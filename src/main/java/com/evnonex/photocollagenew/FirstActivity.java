/*
 * Runs the app's full-screen start screen. onCreate sizes the layouts from the screen's pixel
 * size, shows a full-screen overlay while an interstitial ad loads, and fills a web view banner
 * when a network is up. The start button opens MainActivity, and the more button opens a publisher
 * search in the store. Back presses either dismiss the overlay or open an exit dialog that may
 * carry a preloaded native ad. The overlay's visibility and the scroll lock change together: every
 * path that hides adLoadingLayout also turns scrolling back on.
 */
package com.evnonex.photocollagenew;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

public class FirstActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String ADMOB_AD_UNIT_ID = "YOUR_ADMOB_AD_UNIT_ID";
    private static final String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";
    Display display;
    private int screenWidth, screenHeight;
    private WebView webView;
    private Context context;
    /**
     * Page shown in the web view banner. The web view client reloads it after every link tap, so
     * the banner always returns to this page.
     */
    private String startAdUrl = "https://ads.sample.example/BadgeAd/Android/startad.php?id="
            + "com.evnonex.photocollagenew";
    private LinearLayout logoTextLayout, startTextLayout;
    private MyScrollView scrollView;
    private final String fontPath = "fonts/roboto_light.ttf";
    private NativeAppInstallAd appInstallAd;
    private NativeContentAd contentAd;
    /**
     * Picks the ad type the exit dialog renders. It is set by whichever native ad loaded most
     * recently and only matters while hasNativeAd is true.
     */
    boolean isAppInstallAd;
    private RelativeLayout adLoadingLayout,tempLayout;
    /**
     * Store-scheme prefixes. marketUrlPrefix is used to rebuild tapped banner links;
     * publisherSearchUrl is tried first, and the web store search is the fallback when no app
     * handles the market scheme.
     */
    private final String marketUrlPrefix = "market://details?id=",
            publisherSearchUrl = "market://search?q=pub:Sample Studio";
    private InterstitialAd interstitialAd;
    private final String facebookPlacementId ="YOUR_FACEBOOK_PLACEMENT_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title request must come before setContentView, because Android rejects window
        // features requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.main_activity2);
        // If this instance is not the root of its task it closes at once, and none of the setup
        // below runs.
        if (!isTaskRoot()) {
            finish();
            return;
        } else {
            context = this;
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            display = wm.getDefaultDisplay();
            // All sizes below come from these pixel metrics. The worked examples assume a 1080 x
            // 1920 screen.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
            scrollView = (MyScrollView) findViewById(R.id.scrollview);
            // Scrolling stays locked while the interstitial overlay is up. It is unlocked in
            // onAdClosed, onAdFailedToLoad, onBackPressed and onStop.
            scrollView.setScrolling(false);
            tempLayout = (RelativeLayout) findViewById(R.id.rltemp);
            ViewGroup.MarginLayoutParams tempLayoutParams = (ViewGroup.MarginLayoutParams) tempLayout.getLayoutParams();
            // Makes this layout exactly one screen tall, for example 1920 px.
            tempLayoutParams.height= screenHeight;
            tempLayout.setLayoutParams(tempLayoutParams);
            startTextLayout = (LinearLayout) findViewById(R.id.starttext_lay);
            ViewGroup.MarginLayoutParams startLayoutParam = (ViewGroup.MarginLayoutParams) startTextLayout.getLayoutParams();
            // Pushes the start controls down by 1920 / 2.5 = 768 px.
            startLayoutParam.topMargin = (int) (screenHeight/2.5F);
            startTextLayout.setLayoutParams(startLayoutParam);
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/BEBASNEUE_BOLD.OTF");
            TextView logoTextView = (TextView) findViewById(R.id.logo_text);
            logoTextView.setTypeface(font);
            logoTextView.requestFocus();
            ImageButton startButton = (ImageButton) findViewById(R.id.start_button);
            ImageButton moreButton = (ImageButton) findViewById(R.id.more_button);
            // This must run after screenHeight is set, because it sizes the overlay from it. It
            // also assigns adLoadingLayout, which onBackPressed and onStop read.
            loadInterstitialAd();
            webView = (WebView) findViewById(R.id.webView);
            logoTextLayout = (LinearLayout) findViewById(R.id.logotext_lay);
            ViewGroup.MarginLayoutParams logoLayoutParam = (ViewGroup.MarginLayoutParams) logoTextLayout.getLayoutParams();
            // Logo top margin is 1920 / 6 = 320 px.
            logoLayoutParam.setMargins(0, (screenHeight/6), 0, 0);
            logoTextLayout.setLayoutParams(logoLayoutParam);
            try {
                // Without a connection the banner is hidden and no page is requested.
                if (isNetworkConnected()) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) webView.getLayoutParams();
                    // Height is 72% of the width: (72 * 1080) / 100 = 777 px. The top margin is
                    // -(1920 - (int)(1920 / 1.35)) = -(1920 - 1422) = -498 px, which pulls the
                    // banner upward.
                    layoutParams.height =(72 * screenWidth)/100;
                    layoutParams.topMargin = -(screenHeight - ((int)(screenHeight/1.35F)));
                    webView.setLayoutParams(layoutParams);
                    // JavaScript plus overview mode and a wide viewport let the page scale to fit
                    // the banner's width.
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setLoadWithOverviewMode(true);
                    webView.getSettings().setUseWideViewPort(true);
                    webView.loadUrl(startAdUrl);
                    webView.setBackgroundColor(Color.TRANSPARENT);
                    webView.setVisibility(View.VISIBLE);
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Strips the market prefix and then adds it back. A link already in
                            // market form passes through unchanged, and any other string becomes a
                            // store details link with the prefix in front. The banner is reset to
                            // its start page, and the link opens outside the app.
                            String urlStr = url.replace(marketUrlPrefix, "");
                            webView.loadUrl(startAdUrl);
                            openUrl(marketUrlPrefix + urlStr);
                            return true;
                        }

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                        }

                        @Override
                        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                            super.onReceivedError(view, request, error);
                        }

                        @Override
                        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {

                        }

                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            super.onReceivedSslError(view, handler, error);
                        }
                    });
                }else {
                    webView.setVisibility(View.GONE);
                }

            } catch (Exception e) {

            }
            startButton.setOnClickListener(this);
            moreButton.setOnClickListener(this);
            // Preloads a native ad in the background so the exit dialog has one ready. The result
            // arrives later through the AdLoader callbacks.
            loadNativeAds();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        // With no overlay showing, back starts a fresh native ad load and opens the exit dialog.
        // The dialog uses whatever ad was already loaded, since the new load finishes later. With
        // the overlay showing, back only hides it. A late onAdLoaded then finds it gone and does
        // not show the interstitial.
        if (adLoadingLayout.getVisibility() == View.GONE) {
            loadNativeAds();
            showExitDialog("Thanks for using this app", "Would you like to try more?", "No", "Yes", 4);
        } else {
            adLoadingLayout.setVisibility(View.GONE);
            scrollView.setScrolling(true);
        }
    }

    boolean hasNativeAd = false;

    /**
     * Builds a full-screen dialog with a heading and a message. The dialog embeds the stored
     * native ad only when hasNativeAd is true; otherwise the ad container keeps its layout default
     * visibility.
     */
    public void showExitDialog(String headingMsg, final String message,
                               String textNo, String textYes, final int act) {
        final Dialog dia = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dia.getWindow().setBackgroundDrawableResource(R.drawable.dialog_box);
        dia.setContentView(R.layout.pic_reset_dialog);
        TextView text = (TextView) dia.findViewById(R.id.pic_reset_txt);
        TextView textHeading = (TextView) dia.findViewById(R.id.pic_reset_confirm);
        text.setText(message);
        textHeading.setText(headingMsg);
        TextView yes = (TextView) dia.findViewById(R.id.pic_dialog_yes);
        TextView no = (TextView) dia.findViewById(R.id.pic_dialog_no);
        FrameLayout adPlaceHolder = (FrameLayout) dia.findViewById(R.id.popup_adplaceholder_dialog);
        LinearLayout adLayout = (LinearLayout) dia.findViewById(R.id.layoutContainer_dialog);
        View bottomline = dia.findViewById(R.id.bottomline);
        if (hasNativeAd) {
            adLayout.setVisibility(View.VISIBLE);
            bottomline.setVisibility(View.VISIBLE);
            // The two ad kinds need different SDK view classes, so each kind has its own layout
            // and populate method. removeAllViews keeps an ad from stacking on top of a previous
            // one.
            if (isAppInstallAd) {
                NativeAppInstallAdView appInstallAdView = (NativeAppInstallAdView) this.getLayoutInflater().inflate(
                        R.layout.ad_app_install_popup_dialog, null);
                populateAppInstallAdView(this.appInstallAd, appInstallAdView);
                adPlaceHolder.removeAllViews();
                adPlaceHolder.addView(appInstallAdView);
            } else {
                NativeContentAdView contentAdView = (NativeContentAdView) this.getLayoutInflater().inflate(
                        R.layout.native_content_ads_dialog, null);
                populateContentAdView(this.contentAd, contentAdView);
                adPlaceHolder.removeAllViews();
                adPlaceHolder.addView(contentAdView);
            }
        }
        // The labels are crossed over. The view with id pic_dialog_yes shows textNo and closes the
        // activity, and pic_dialog_no shows textYes and opens the store. With the onBackPressed
        // arguments, "No" closes the app and "Yes" opens the publisher search.
        yes.setText(textNo);
        no.setText(textYes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.cancel();
                // Both the case 4 branch and the default branch finish the activity, so act does
                // not change what happens.
                switch (act) {
                    case 4:
                        finish();
                        break;
                    default:
                        FirstActivity.this.finish();
                }
                dia.dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.cancel();
                try {
                    // Tries the store app's scheme first. If no activity can handle it, the same
                    // search opens over https, and the activity then closes either way.
                    FirstActivity.this.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(publisherSearchUrl)));
                } catch (ActivityNotFoundException e) {
                    FirstActivity.this.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/search?q=pub:Sample Studio")));
                }
                finish();
            }
        });
        dia.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Nulling the interstitial makes any later onAdLoaded skip show(). Hiding the overlay and
        // unlocking scrolling leaves the screen usable when the user comes back.
        interstitialAd = null;
        adLoadingLayout.setVisibility(View.GONE);
        scrollView.setScrolling(true);
    }

    /**
     * Fetches adLoadingLayout and makes it a visible overlay exactly one screen tall. It then
     * starts an interstitial load. The ad is shown only if it arrives while this overlay is still
     * up.
     */
    private void loadInterstitialAd() {
        adLoadingLayout = (RelativeLayout) findViewById(R.id.ad_loading_layout);
        adLoadingLayout.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams popupParams = adLoadingLayout.getLayoutParams();
        popupParams.height = screenHeight;
        adLoadingLayout.setLayoutParams(popupParams);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.setAdListener(new AdListener() {
                                         @Override
                                         public void onAdLoaded() {
                                             super.onAdLoaded();
                                             try {
                                                 if (interstitialAd != null) {
                                                     // The overlay's visibility acts as the "still
                                                     // waiting" flag. Once the user dismisses it, or
                                                     // onStop hides it, a late ad is dropped instead of
                                                     // shown.
                                                     if (interstitialAd.isLoaded() && adLoadingLayout != null && adLoadingLayout.getVisibility() == View.VISIBLE) {
                                                         interstitialAd.show();
                                                     }
                                                 }
                                             } catch (Exception e) {
                                                 e.printStackTrace();
                                             }
                                         }

                                         @Override
                                         public void onAdClosed() {
                                             // Closing the ad and failing to load it both end the
                                             // waiting state the same way: the overlay is hidden
                                             // and scrolling is unlocked.
                                             adLoadingLayout.setVisibility(View.GONE);
                                             scrollView.setScrolling(true);

                                         }

                                         @Override
                                         public void onAdFailedToLoad(int errorCode) {
                                             super.onAdFailedToLoad(errorCode);
                                             adLoadingLayout.setVisibility(View.GONE);
                                             scrollView.setScrolling(true);

                                         }
                                     });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
    @Override
    public void onClick(View v) {
        // The start button opens MainActivity without finishing this screen. The more button opens
        // the publisher search with request code 5, using the same store-then-web fallback as the
        // exit dialog.
        switch (v.getId()) {
            case R.id.start_button:
                Intent startIntent = new Intent(this, MainActivity.class);
                startActivity(startIntent);
                break;
            case R.id.more_button:
                try {
                    startActivityForResult(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(publisherSearchUrl)), 5);
                } catch (ActivityNotFoundException e) {
                    startActivityForResult(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/search?q=pub:Sample Studio")), 5);
                }
                break;

        }
    }

    /**
     * Launches an ACTION_VIEW for the URL only when a network is connected; otherwise it shows a
     * toast. Any failure to start the activity is swallowed.
     */
    private void openUrl(String url) {
        if (isNetworkConnected()) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {

            }
        } else {
            Toast.makeText(this, "Please Check Internet Connection..", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Reports true as soon as any listed network is in the CONNECTED state. It reports false when
     * there is no manager, no list, no connected entry, or an exception.
     */
    private boolean isNetworkConnected() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo[] info = cm.getAllNetworkInfo();
                if (info != null) {
                    for (int i = 0; i < info.length; i++) {
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each successful load overwrites the matching ad field and sets isAppInstallAd to that kind,
     * so the dialog shows the latest ad. The earlier ad of the other kind stays stored but is no
     * longer chosen.
     */
    private void loadNativeAds() {
        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), "YOUR_ADMOB_NATIVE_AD_UNIT_ID");
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                hasNativeAd = true;
                isAppInstallAd = true;
                FirstActivity.this.appInstallAd = appInstallAd;
            }
        });
        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd contentAd) {
                hasNativeAd = true;
                isAppInstallAd = false;
                FirstActivity.this.contentAd = contentAd;
            }
        });
        // Video ads in native creatives start muted.
        VideoOptions videoOption = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOption)
                .build();
        builder.withNativeAdOptions(adOptions);
        AdLoader loader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                // A failed load clears hasNativeAd, so the next exit dialog shows no ad even if an
                // older ad is still stored.
                hasNativeAd = false;

            }
        }).build();
        loader.loadAd(new AdRequest.Builder().build());

    }
    private void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
        // The callback only passes through to the default behaviour; registering it does not
        // change how the video plays.
        VideoController vc = nativeAppInstallAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        // Each view is registered with the ad view before setNativeAd, so the SDK knows which
        // child views belong to the ad.
        adView.setHeadlineView(adView.findViewById(R.id.popup_appinstall_headline_dialog));
        RelativeLayout.LayoutParams sizeParams =new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Media height is a fixed share of the screen: 1920 / 3.5 = 548 px. The width wraps its
        // content.
        sizeParams.height =(int)(screenHeight/3.5F);
        MediaView mainImageView = (MediaView) adView.findViewById(R.id.popup_appinstall_image_dialog);
        mainImageView.setLayoutParams(sizeParams);
        adView.setMediaView(mainImageView);
        adView.setBodyView(adView.findViewById(R.id.popup_appinstall_body_dialog));
        adView.setCallToActionView(adView.findViewById(R.id.popup_appinstall_call_to_action_dialog));
        adView.setIconView(adView.findViewById(R.id.popup_appinstall_app_icon_dialog));
        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        adView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
        // Binding the ad comes last, after every registered view has been filled in.
        adView.setNativeAd(nativeAppInstallAd);
    }
    private void populateContentAdView(NativeContentAd nativeContentAd, NativeContentAdView adView) {
        RelativeLayout.LayoutParams sizeParams =new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Same sizing as the app install ad: 1920 / 3.5 = 548 px tall.
        sizeParams.height =(int)(screenHeight/3.5F);
        ImageView mainImageView= (ImageView) adView.findViewById(R.id.contentAdsImage_dialog);
        mainImageView.setLayoutParams(sizeParams);
        adView.setHeadlineView(adView.findViewById(R.id.contentAdsTitle_dialog));
        adView.setBodyView(adView.findViewById(R.id.contentAdsBody_dialog));
        adView.setImageView(adView.findViewById(R.id.contentAdsImage_dialog));
        adView.setCallToActionView(adView.findViewById(R.id.contentAction_dialog));
        adView.setLogoView(adView.findViewById(R.id.contentAdsLogo_dialog));
        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        adView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        NativeAd.Image logoImage = nativeContentAd.getLogo();
        // The logo is optional in a content ad. A missing logo hides its view instead of leaving
        // an empty image.
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }
        // Only the first image is used. An empty list leaves the image view as the layout defines
        // it.
        if ((nativeContentAd.getImages()).size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(nativeContentAd.getImages().get(0).getDrawable());
        }
        adView.setNativeAd(nativeContentAd);
    }
}
