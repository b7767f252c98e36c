/*
 * Reports whether there is an active network that is connected, using the ConnectivityManager held
 * in a public field. It returns false while that field is null or no network is active.
 */
package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {

    public Context context;
    public ConnectivityManager connectivityManager;
    public static NetworkChecker instance;

    public boolean isConnected() {
        boolean connected = false;
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            connected = networkInfo != null && networkInfo.isConnected();
        }
        return connected;
    }
}
