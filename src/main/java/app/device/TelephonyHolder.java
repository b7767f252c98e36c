/*
 * Holds a TelephonyManager, a Context and a static instance slot in public fields, with no
 * behavior of its own.
 */
package app.device;

import android.content.Context;
import android.telephony.TelephonyManager;

public class TelephonyHolder {

    public TelephonyManager telephonyManager;
    public Context context;
    public static TelephonyHolder instance;

}
