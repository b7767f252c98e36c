// Stand-in for material-intro's SimpleSlide, built in code.
package com.heinrichreimersoftware.materialintro.slide;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/** Title, image and description in white on a background colour. */
public class SimpleSlide implements Slide {
    private final Builder builder;

    SimpleSlide(Builder builder) {
        this.builder = builder;
    }

    /** Builder. Resource ids of 0 mean none. */
    public static class Builder {
        public CharSequence title;
        public int titleRes;
        public CharSequence description;
        public int descriptionRes;
        public int image;
        public int background;
        public boolean canGoForward;
        public boolean canGoBackward;
        private boolean scrollable;

        /** Description from HTML. */
        public void descriptionHtml(String html) {
            description = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }

        public void scrollable(boolean scrollable) {
            this.scrollable = scrollable;
        }

        /**
         * No background check is made here, unlike SimpleSlide's build(), which throws
         * IllegalArgumentException when no background is set; with a background of 0 the failure
         * comes later, from getColor in createView.
         */
        public SimpleSlide build() {
            return new SimpleSlide(this);
        }
    }

    @Override
    public View createView(Activity activity) {
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.addView(text(activity, builder.titleRes != 0 ? activity.getText(builder.titleRes) : builder.title, 24));
        if (builder.image != 0) {
            ImageView image = new ImageView(activity);
            image.setImageResource(builder.image);
            box.addView(image);
        }
        box.addView(text(activity,
                builder.descriptionRes != 0 ? activity.getText(builder.descriptionRes) : builder.description, 16));
        View view = box;
        if (builder.scrollable) {
            ScrollView scroll = new ScrollView(activity);
            scroll.setFillViewport(true);
            scroll.addView(box);
            view = scroll;
        }
        view.setBackgroundColor(activity.getColor(builder.background));
        return view;
    }

    private static TextView text(Activity activity, CharSequence content, int size) {
        TextView view = new TextView(activity);
        view.setText(content);
        view.setTextSize(size);
        // Text is always white here, where SimpleSlide picks dark or light text to contrast with
        // the background.
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    @Override
    public boolean canGoForward() {
        return builder.canGoForward;
    }

    @Override
    public boolean canGoBackward() {
        return builder.canGoBackward;
    }
}
