// Stand-in for SpotsDialog's resource ids: its style is a framework dialog theme.
package dmax.dialog;

public final class R {
    public static final class style {
        public static final int SpotsDialogDefault = android.R.style.Theme_DeviceDefault_Light_Dialog;
    }
}
