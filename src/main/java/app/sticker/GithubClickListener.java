/*
 * Click handler that logs an "open_redsocial" event named "github" to Firebase Analytics and the
 * Facebook event logger, then opens a GitHub profile page. Unlike the other social listeners, it
 * builds a plain ACTION_VIEW intent for the address instead of calling a helper on
 * StickerPackListActivity.
 */
package app.sticker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.example.samplestickerapp.StickerPackListActivity;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

public class GithubClickListener implements View.OnClickListener {

  public final StickerPackListActivity activity;
  public final Bundle bundle;
  public final FirebaseAnalytics analytics;
  public final AppEventsLogger eventLogger;

  public GithubClickListener(StickerPackListActivity activity, Bundle bundle,
      FirebaseAnalytics analytics, AppEventsLogger eventLogger) {

    this.activity = activity;
    this.bundle = bundle;
    this.analytics = analytics;
    this.eventLogger = eventLogger;
  }

  @Override
  public void onClick(View view) {
    // Mutates the shared Bundle passed in at construction, so the name set here persists in it
    // after the click.
    bundle.putString("name", "github");
    analytics.logEvent("open_redsocial", bundle);
    eventLogger.logEvent("open_redsocial", bundle);

    JSONObject params = new JSONObject();
    try {
      params.put("name", "github");
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // A bare ACTION_VIEW intent lets any app that handles the link open it. If no app can handle
    // it, startActivity throws ActivityNotFoundException, and nothing here catches that.
    Intent intent =
        new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://github.com/examplestudio"));
    activity.startActivity(intent);
  }
}
