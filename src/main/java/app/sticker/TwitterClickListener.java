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
 * Logs the click to both analytics sinks, then opens the Twitter account.
 */
public class TwitterClickListener implements View.OnClickListener {

  public final StickerPackListActivity activity;
  public final Bundle bundle;
  public final FirebaseAnalytics analytics;
  public final AppEventsLogger eventLogger;

  public TwitterClickListener(StickerPackListActivity activity, Bundle bundle,
      FirebaseAnalytics analytics, AppEventsLogger eventLogger) {

    this.activity = activity;
    this.bundle = bundle;
    this.analytics = analytics;
    this.eventLogger = eventLogger;
  }

  @Override
  public void onClick(View v) {
    // The name is set before both log calls so that each records it. The shared bundle keeps it
    // until the next click.
    bundle.putString("name", "twitter");
    analytics.logEvent("open_redsocial", bundle);
    eventLogger.logEvent("open_redsocial", bundle);

    JSONObject params = new JSONObject();
    try {
      params.put("name", "twitter");
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // Unlike the Facebook and Instagram links, this helper is given an account handle, not a full
    // URL.
    Intent intent =
        StickerPackListActivity.createTwitterIntent(activity.getPackageManager(), "examplestudio");
    activity.startActivity(intent);
  }
}
