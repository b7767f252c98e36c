/*
 * RecyclerView view holder that looks up the sticker preview image view once, when the row view is
 * created, so binding code can reuse the reference.
 */
package app.sticker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.codwelt.stickerswhats.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class StickerPreviewHolder extends RecyclerView.ViewHolder {
    public final SimpleDraweeView preview;

    public StickerPreviewHolder(View itemView) {
        super(itemView);
        preview = itemView.findViewById(R.id.sticker_preview);
    }
}
