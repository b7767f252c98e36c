// Stand-in for material-intro's IntroActivity, over AppCompatActivity, built in code.
package com.heinrichreimersoftware.materialintro.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;
import com.heinrichreimersoftware.materialintro.slide.Slide;
import java.util.ArrayList;
import java.util.List;

/** One slide at a time, with back/next buttons below. */
public class IntroActivity extends AppCompatActivity {
    private final List<Slide> slides = new ArrayList<>();
    private final List<View> views = new ArrayList<>();
    private final List<ViewPager.OnPageChangeListener> listeners = new ArrayList<>();
    private NavigationPolicy policy;
    private boolean fullscreen;
    private int backFunction;
    private int position;
    private FrameLayout container;
    private Button backButton;
    private Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (fullscreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        container = new FrameLayout(this);
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(this);
        backButton = new Button(this);
        backButton.setText("Atrás");
        backButton.setOnClickListener(v -> back());
        nextButton = new Button(this);
        nextButton.setText("Siguiente");
        nextButton.setOnClickListener(v -> nextSlide());
        bar.addView(backButton);
        bar.addView(nextButton);
        root.addView(bar);
        setContentView(root);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        show(position);
    }

    /** Full screen; call before super.onCreate. */
    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    /** Back button function: 1 goes back one slide, anything else skips to the last slide. */
    public void setButtonBackFunction(int function) {
        backFunction = function;
    }

    /** Back button visible. */
    public void setButtonBackVisible(boolean visible) {
        backButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Next button visible. */
    public void setButtonNextVisible(boolean visible) {
        nextButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void addSlide(Slide slide) {
        slides.add(slide);
    }

    public List<Slide> getSlides() {
        return slides;
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void setNavigationPolicy(NavigationPolicy policy) {
        this.policy = policy;
    }

    /** Next slide if moving forward is allowed; on the last slide, finishes. */
    public void nextSlide() {
        if (!(policy != null ? policy.canGoForward(position) : slides.get(position).canGoForward())) {
            return;
        }
        if (position == slides.size() - 1) {
            finish();
        } else {
            show(position + 1);
        }
    }

    /** The current slide's position. */
    public int getCurrentSlidePosition() {
        return position;
    }

    private void back() {
        if (backFunction != 1) {
            show(slides.size() - 1);
        } else if (position > 0
                && (policy != null ? policy.canGoBackward(position) : slides.get(position).canGoBackward())) {
            show(position - 1);
        }
    }

    private void show(int to) {
        // Creates every slide's view at the first show, unlike the library's ViewPager, which
        // creates only pages near the current one.
        while (views.size() < slides.size()) {
            View view = slides.get(views.size()).createView(this);
            views.add(view);
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        position = to;
        for (int k = 0; k < views.size(); k++) {
            views.get(k).setVisibility(k == to ? View.VISIBLE : View.GONE);
        }
        // Every move is a jump: listeners get one onPageScrolled at offset 0 and then
        // onPageSelected, even for the first slide, whereas a ViewPager scrolls in steps and does
        // not select its first page.
        for (ViewPager.OnPageChangeListener listener : listeners) {
            listener.onPageScrolled(to, 0f, 0);
            listener.onPageSelected(to);
        }
    }
}
