/*
 * Card view for a single offer, inflated from XML, that binds its child views into package-visible
 * fields. OffersPagerAdapter then fills those fields directly with offer data.
 */
package ru.privitro.mega.ui.megacard.offer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.privitro.mega.R;

public class OfferView extends FrameLayout {

    @BindView(R.id.star)
    ImageView starView;
    @BindView(R.id.name)
    TextView nameView;
    @BindView(R.id.description)
    TextView descriptionView;
    @BindView(R.id.alarm)
    ImageView alarmImageView;
    @BindView(R.id.alarmText)
    TextView alarmTextView;
    @BindView(R.id.picture)
    ImageView pictureIv;

    public OfferView(Context context) {
        super(context);
    }

    public OfferView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OfferView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits until inflation has finished, so the child views exist. An OfferView built
        // with a constructor and never inflated keeps every bound field null.
        ButterKnife.bind(this, this);
    }
}
