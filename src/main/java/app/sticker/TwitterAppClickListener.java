package app.sticker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.samplestickerapp.StickerPackListActivity;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs the click to both analytics sinks, then opens the app's own Twitter account.
 */
public class TwitterAppClickListener implements View.OnClickListener {

  public final StickerPackListActivity activity;
  public final Bundle bundle;
  public final FirebaseAnalytics analytics;
  public final AppEventsLogger eventLogger;

  public TwitterAppClickListener(StickerPackListActivity activity, Bundle bundle,
      FirebaseAnalytics analytics, AppEventsLogger eventLogger) {

    this.activity = activity;
    this.bundle = bundle;
    this.analytics = analytics;
    this.eventLogger = eventLogger;
  }

  @Override
  public void onClick(View v) {
    // twitter_app keeps these clicks apart from the other Twitter link under the shared
    // open_redsocial event. It is set before both log calls so that each records it.
    bundle.putString("name", "twitter_app");
    analytics.logEvent("open_redsocial", bundle);
    eventLogger.logEvent("open_redsocial", bundle);

    JSONObject params = new JSONObject();
    try {
      params.put("name", "twitter_app");
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // The helper is given an account handle, not a URL.
    Intent intent =
        StickerPackListActivity.createTwitterIntent(activity.getPackageManager(), "ExampleApp");
    activity.startActivity(intent);
  }
}
