package app.sticker;

import android.util.Log;

import com.example.samplestickerapp.EntryActivity;
import com.example.samplestickerapp.StickerPackListActivity;

import app.network.ApiClient;
import e.f.b.b.k.c_2;
import e.f.b.b.k.g_2;
import e.f.c.l.a_2;
import e.f.c.l.d_2;

public class FirebaseTokenListener implements c_2<a_2> {

  public final StickerPackListActivity activity;

  public FirebaseTokenListener(StickerPackListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(g_2<a_2> task) {
    // Only a successful task reaches registration. A failure is logged with its exception, and
    // nothing is sent.
    if (!task.d()) {
      Log.w(EntryActivity.class.getSimpleName(), "getInstanceId failed", task.a());
      return;
    }

    // Get new Instance ID token
    String token = ((d_2) task.b()).b;
    // Logs only that a token arrived, not the token itself.
    Log.d(EntryActivity.class.getSimpleName(), "TOKEN FIREBASE received");

    ApiClient client = ApiClient.getInstance(activity.getApplicationContext());
    client.registerFcmToken(token);
  }
}
