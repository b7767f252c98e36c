package app.sticker;

public abstract class BaseActivity extends b.b.k.l {
    @Override
    public boolean p() {
        onBackPressed();
        return true;
    }
}
