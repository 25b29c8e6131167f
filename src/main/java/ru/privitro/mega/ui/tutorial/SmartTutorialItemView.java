package ru.privitro.mega.ui.tutorial;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.greenrobot.event.EventBus;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import ru.privitro.mega.R;

public class SmartTutorialItemView extends RelativeLayout {

    private GifDrawable gif;
    private int step = 0;
    @BindView(R.id.animation_iv) GifImageView animationIv;

    public SmartTutorialItemView(Context context) {
        super(context);
    }

    public SmartTutorialItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartTutorialItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(SmartTutorialEvent event) {
        if (step == event.getStep()) {
            gif.start();
            return;
        }
        gif.stop();
    }

    public void setStep(int step, int gif, float speed) {
        this.step = step;
        try {
            this.gif = new GifDrawable(getResources(), gif);
            this.gif.setSpeed(speed);
            this.gif.addAnimationListener(i -> {
                this.gif.stop();
                new Handler().postDelayed(() -> {
                    try {
                        this.gif.start();
                    } catch (Exception e) {

                    }
                }, 500);
            });
            this.gif.stop();
            animationIv.setImageDrawable(this.gif);
        } catch (Exception e) {

        }
    }
}
