/*
 * Click handler that records an "open_redsocial" event named "facebook" in Firebase Analytics and
 * in the Facebook event logger, then starts the intent that
 * StickerPackListActivity.createFacebookIntent builds for a Facebook page. All four collaborators
 * are fixed when the listener is constructed.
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

public class FacebookClickListener implements View.OnClickListener {

  public final StickerPackListActivity activity;
  public final Bundle bundle;
  public final FirebaseAnalytics analytics;
  public final AppEventsLogger eventLogger;

  public FacebookClickListener(StickerPackListActivity activity, Bundle bundle,
      FirebaseAnalytics analytics, AppEventsLogger eventLogger) {

    this.activity = activity;
    this.bundle = bundle;
    this.analytics = analytics;
    this.eventLogger = eventLogger;
  }

  @Override
  public void onClick(View v) {
    // Writes into the caller's Bundle rather than a new one, so the "name" entry replaces whatever
    // a previous click put there.
    bundle.putString("name", "facebook");
    analytics.logEvent("open_redsocial", bundle);
    eventLogger.logEvent("open_redsocial", bundle);

    JSONObject params = new JSONObject();
    try {
      params.put("name", "facebook");
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // The PackageManager is handed to the helper together with the page address, and the resulting
    // intent is launched from the stored activity.
    Intent intent = StickerPackListActivity.createFacebookIntent(activity.getPackageManager(),
        "https://www.facebook.com/examplestudio/");
    activity.startActivity(intent);
  }
}
