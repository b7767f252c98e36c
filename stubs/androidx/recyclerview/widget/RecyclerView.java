// Stand-in for AndroidX RecyclerView: a plain view group with its ViewHolder type.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Lays its children out as a FrameLayout; AndroidX's RecyclerView needs a layout manager.
 */
public class RecyclerView extends FrameLayout {

    public RecyclerView(Context context) {
        super(context);
    }

    /** A short label of this view for messages. */
    public String exceptionLabel() {
        return " " + super.toString() + ", context:" + getContext();
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
