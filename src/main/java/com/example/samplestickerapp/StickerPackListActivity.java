/*
 * Builds the main screen. Each social button gets a listener object that shares one Bundle, the
 * analytics instance and the event logger. The suggestion button opens the suggestion form. A
 * Firebase instance-id task is also started, and its completion listener registers the push token.
 * The static helpers build view intents that prefer each service's installed app and fall back to
 * the web, with isInstalled probing the package manager.
 */
package com.example.samplestickerapp;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import app.sticker.BaseActivity;
import app.sticker.FacebookAppClickListener;
import app.sticker.FacebookClickListener;
import app.sticker.FirebaseTokenListener;
import app.sticker.GithubClickListener;
import app.sticker.InstagramAppClickListener;
import app.sticker.InstagramClickListener;
import app.sticker.TwitterAppClickListener;
import app.sticker.TwitterClickListener;

import com.codwelt.stickerswhats.R;
import com.elnefen.parastickerapp.Activitys.EnvioSugerencia;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;

/**
 * The main screen: the social links, the suggestion form, and the push token registration.
 */
public class StickerPackListActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_pack_list);

        // The same Bundle object goes to every listener, so anything one listener puts in it is
        // seen by the others.
        Bundle bundle = new Bundle();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        AppEventsLogger eventLogger = new AppEventsLogger(this);
        findViewById(R.id.btn_facebook).setOnClickListener(new FacebookClickListener(this, bundle, analytics, eventLogger));
        findViewById(R.id.btn_facebook_app).setOnClickListener(new FacebookAppClickListener(this, bundle, analytics, eventLogger));
        findViewById(R.id.btn_instagram).setOnClickListener(new InstagramClickListener(this, bundle, analytics, eventLogger));
        findViewById(R.id.btn_instagram_app).setOnClickListener(new InstagramAppClickListener(this, bundle, analytics, eventLogger));
        findViewById(R.id.btn_twitter).setOnClickListener(new TwitterClickListener(this, bundle, analytics, eventLogger));
        findViewById(R.id.btn_twitter_app).setOnClickListener(new TwitterAppClickListener(this, bundle, analytics, eventLogger));
        findViewById(R.id.btn_github).setOnClickListener(new GithubClickListener(this, bundle, analytics, eventLogger));
        findViewById(R.id.btn_suggestion).setOnClickListener(
                v -> startActivity(new Intent(this, EnvioSugerencia.class)));

        // The tests expect the completed task to lead to one POST to the tokens path carrying the
        // Firebase token and the instance GUID.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new FirebaseTokenListener(this));
    }

    public static Intent createFacebookIntent(PackageManager packageManager, String url) {
        if (isInstalled(packageManager, "com.facebook.katana")) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=" + url));
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /**
     * The same web URL is used either way; the Instagram package is pinned only when it is
     * installed, so the app opens the link if present and any browser opens it otherwise.
     */
    public static Intent createInstagramIntent(PackageManager packageManager, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (isInstalled(packageManager, "com.instagram.android")) {
            intent.setPackage("com.instagram.android");
        }
        return intent;
    }

    public static Intent createTwitterIntent(PackageManager packageManager, String handle) {
        if (isInstalled(packageManager, "com.twitter.android")) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + handle));
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + handle));
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * exception is turned into false. Flags 0 requests no extra package data.
     */
    private static boolean isInstalled(PackageManager packageManager, String packageName) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
