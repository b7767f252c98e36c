/*
 * Completion callback for a Firebase instance-ID request. On failure it logs a warning with the
 * task's exception and returns without registering anything. On success it reads the token and
 * passes it to ApiClient.registerFcmToken, using the client obtained from the activity's
 * application context. Both log lines use the EntryActivity simple name as their tag.
 */
package app.sticker;

import android.util.Log;

import com.example.samplestickerapp.EntryActivity;
import com.example.samplestickerapp.StickerPackListActivity;

import app.network.ApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

public class FirebaseTokenListener implements OnCompleteListener<InstanceIdResult> {

  public final StickerPackListActivity activity;

  public FirebaseTokenListener(StickerPackListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete(Task<InstanceIdResult> task) {
    if (!task.isSuccessful()) {
      Log.w(EntryActivity.class.getSimpleName(), "getInstanceId failed", task.getException());
      // Returning here matters because getResult on a failed task would not yield a token.
      return;
    }

    // Get new Instance ID token
    String token = task.getResult().getToken();
    // Only the arrival of the token is logged, not its value.
    Log.d(EntryActivity.class.getSimpleName(), "TOKEN FIREBASE received");

    ApiClient client = ApiClient.getInstance(activity.getApplicationContext());
    client.registerFcmToken(token);
  }
}
