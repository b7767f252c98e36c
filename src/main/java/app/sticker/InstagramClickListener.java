/*
 * Click handler that logs an "open_redsocial" event named "instagram" to Firebase Analytics and
 * the Facebook event logger, then starts the intent that
 * StickerPackListActivity.createInstagramIntent returns for an Instagram profile. The activity,
 * Bundle and loggers are final fields set once by the constructor.
 */
package app.sticker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.samplestickerapp.StickerPackListActivity;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

public class InstagramClickListener implements View.OnClickListener {

  public final StickerPackListActivity activity;
  public final Bundle bundle;
  public final FirebaseAnalytics analytics;
  public final AppEventsLogger eventLogger;

  public InstagramClickListener(StickerPackListActivity activity, Bundle bundle,
      FirebaseAnalytics analytics, AppEventsLogger eventLogger) {

    this.activity = activity;
    this.bundle = bundle;
    this.analytics = analytics;
    this.eventLogger = eventLogger;
  }

  @Override
  public void onClick(View v) {
    // Overwrites the "name" entry in the caller's Bundle, and that change stays visible to anyone
    // else holding the Bundle.
    bundle.putString("name", "instagram");
    analytics.logEvent("open_redsocial", bundle);
    eventLogger.logEvent("open_redsocial", bundle);

    JSONObject params = new JSONObject();
    try {
      params.put("name", "instagram");
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // Passes the activity's PackageManager and the profile address to the helper, then launches
    // the resulting intent from the activity.
    Intent intent = StickerPackListActivity.createInstagramIntent(activity.getPackageManager(),
        "https://www.instagram.com/examplestudio/");
    activity.startActivity(intent);
  }
}
