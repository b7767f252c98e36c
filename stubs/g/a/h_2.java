// Stand-in for SpotsDialog's style ids: a framework dialog theme.
package g.a;

public class h_2 {
    public static final int SpotsDialogDefault = android.R.style.Theme_DeviceDefault_Light_Dialog;
}
