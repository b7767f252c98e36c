/*
 * Hands out one shared holder of a Context and version, and returns a random UUID kept in the
 * default shared preferences, creating and saving it on the first read. getInstanceGuid needs
 * context to be set, which getInstance does.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.UUID;

public class InstanceGuid {

    public static InstanceGuid instance;
    public Context context;
    public int version;

    /**
     * Reuses the single static instance and overwrites its context and version on every call, so
     * the most recent caller's values win.
     */
    public static InstanceGuid getInstance(Context context, int version) {
        if (instance == null) {
            instance = new InstanceGuid();
        }
        instance.context = context;
        instance.version = version;
        return instance;
    }

    public String getInstanceGuid() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        String dataDefault = "INSTANCE_GUID_CODWELT";
        // The key doubles as the default value, so a stored value equal to the key is treated as
        // "no id yet" and a new UUID is generated.
        String instanceGuid = prefs.getString(dataDefault, dataDefault);
        if (instanceGuid.equals(dataDefault)) {
            SharedPreferences.Editor editor = prefs.edit();
            instanceGuid = UUID.randomUUID().toString();
            editor.putString(dataDefault, instanceGuid);
            editor.commit();
            editor.apply();
        }
        return instanceGuid;
    }


}
