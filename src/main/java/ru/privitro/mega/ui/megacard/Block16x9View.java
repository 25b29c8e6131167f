/*
 * A full-screen carousel of Blocks: setBlocks copies the list, builds one dot indicator per block
 * and shows the first. While attached with two or more blocks, a Handler runs changeBlock every 5
 * seconds, and each run advances currentBlock cyclically and schedules the next one. Horizontal
 * swipes step forward or back, and a single tap performs the current block's action through the
 * Navigator from setNavigator. Section heights come from the screen height (photo 2/3, text 1/3,
 * arrow area 1/6 minus 56dp). If a Glide request fails to build, rotation stops for good.
 */
package ru.privitro.mega.ui.megacard;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import ru.privitro.mega.R;
import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.data.ScreenInfo;
import ru.privitro.mega.data.review.ReviewManager;
import ru.privitro.mega.data.tables.screen.Block;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.utils.CustomTypefaceSpan;
import ru.privitro.mega.utils.FontUtils;
import ru.privitro.mega.utils.ScreenUtils;

public class Block16x9View extends RelativeLayout implements GestureDetector.OnGestureListener {

    /**
     * Delay in milliseconds before the next automatic change. It applies both to normal rotation
     * and after a swipe.
     */
    private static final long CHANGE_BLOCK_INTERVAL = 5000;
    /**
     * Fractions of the screen height used by recountSizes and setupArrow.
     */
    private static final float SCALE_2_3 = 2.0f / 3.0f;
    private static final float SCALE_1_3 = 1.0f / 3.0f;
    private static final float SCALE_1_6 = 1.0f / 6.0f;

    @BindView(ru.megamall.android.R.id.photo_iv)
    ImageView photoIv;
    @BindView(R.id.text_tv)
    TextSwitcher textTv;
    @BindView(R.id.indicators_container_ll)
    LinearLayout indicatorsContainerLl;
    @BindView(R.id.text_container_ll)
    RelativeLayout textContainerLl;
    @BindView(R.id.arrow_container_fl)
    FrameLayout arrowContainerFl;
    @BindView(ru.megamall.android.R.id.arrow_iv)
    ImageView arrowIv;
    /**
     * These three hold pixel sizes used as absolute text sizes in updateView. sp24 is for the
     * title, sp12 for the blank lines, and sp16 for the description.
     */
    @BindDimen(R.dimen.dp_24)
    int sp24;
    @BindDimen(R.dimen.dp_12)
    int sp12;
    @BindDimen(R.dimen.dp_16)
    int sp16;

    /**
     * Private copy of the blocks. setBlocks clears and refills it, so the caller's list is not
     * kept.
     */
    private List<Block> blocks = new ArrayList<>();
    private List<ImageView> indicators = new ArrayList<>();

    /**
     * Index of the shown block, kept in 0..blocks.size()-1 by update.
     */
    private int currentBlock = 0;
    /**
     * Advances one block forward. Because update reposts this runnable, the chain keeps running
     * until it is removed. The runnable is set to null after a Glide failure.
     */
    private Runnable changeBlock = () -> update(false);
    private Handler handler = new Handler();
    private Navigator navigator;
    private MegaTracker megaTracker;
    private Typeface regularTypeface;
    private Typeface mediumTypeface;

    private GestureDetector gestureDetector;
    private ReviewManager reviewManager;

    /**
     * Time of the last swipe-driven change, used to allow at most one swipe change per 500 ms.
     * Because it starts at construction time, swipes in the first 500 ms are ignored.
     */
    private long time = System.currentTimeMillis();
    private int viewHeight = 0;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This view is both the binding target and the view hierarchy searched for ids.
        ButterKnife.bind(this, this);
        regularTypeface = ResourcesCompat.getFont(getContext(), R.font.sans_web_regular);
        mediumTypeface = ResourcesCompat.getFont(getContext(), R.font.scada_regular);

        // The TextSwitcher builds its two TextViews here. Their base size, colour and font are
        // mostly overridden by the spans set in updateView.
        textTv.setFactory(() -> {
            TextView textView = new TextView(getContext(), null, 0);
            textView.setTextSize(16f);
            textView.setTextColor(Color.parseColor("#253035"));
            FontUtils.setFont(textView, R.font.sans_web_regular);
            return textView;
        });

        // Each setText on the switcher plays these in and out animations.
        textTv.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_down));
        textTv.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_up));

        // Runs before any blocks are known, so heights depend only on the screen.
        recountSizes();
        gestureDetector = new GestureDetector(getContext(), this);
    }

    public Block16x9View(Context context) {
        super(context);
    }

    public Block16x9View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Block16x9View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With zero or one block there is nothing to rotate. A null handler means rotation was
        // stopped after a Glide failure. setBlocks does not start the timer itself, so blocks set
        // after attach rotate only after a swipe or a reattach.
        if (blocks.size() <= 1 || handler == null) return;
        handler.postDelayed(changeBlock, CHANGE_BLOCK_INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops rotation while off screen. A later attach schedules it again.
        if (handler != null) handler.removeCallbacks(changeBlock);
    }

    /**
     * After a Glide failure the handler is null, so this call throws; the catch turns that into a
     * no-op.
     */
    public void removeCallbacks() {
        try {
            handler.removeCallbacks(changeBlock);
        } catch (Exception e) {
            return;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true here is what makes GestureDetector receive the rest of the gesture;
        // otherwise no scroll or tap would be reported.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Requires at least one block, and setNavigator must have been called before the first tap
        // with an action.
        Block block = blocks.get(currentBlock);
        if (block.getAction() != null) {
            navigator.performAction(getContext(), block.getAction());
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // One swipe reports many scroll events; the 10 px threshold and the 500 ms gap turn it
        // into a single change. e1 is the down event: a finger that went from x=100 to x=300 moved
        // right, which gives needSubtract=true and shows the previous block.
        if (Math.abs(distanceX) > 10.0f && blocks.size() > 1 && System.currentTimeMillis() - time > 500) {
            // Cancels the pending automatic change. update posts a fresh one, so the 5-second wait
            // restarts from the swipe.
            if (handler != null) handler.removeCallbacks(changeBlock);
            update(e1.getRawX() < e2.getRawX());
            time = System.currentTimeMillis();
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    public void setArrowClicked(OnClickListener onClickListener) {
        arrowContainerFl.setOnClickListener(onClickListener);
    }

    /**
     * Example with a 1920 px screen and dp_56 = 168 px, so one sixth is 320. With hide=true the
     * view gets 1600 px and the text area 640 px with no bottom margin. With hide=false the view
     * gets 1752 px, the arrow area 152 px, and an endless linear arrow animation starts.
     */
    public void setupArrow(boolean hide) {
        ScreenInfo info = ScreenUtils.getScreeInfo(getContext());

        int abBar = getResources().getDimensionPixelSize(R.dimen.dp_56);
        int sixthScreen = (int) (info.getHeight() * SCALE_1_6);
        int thirdScreen = (int) (info.getHeight() * SCALE_1_3);

        if (hide) {
            arrowContainerFl.setVisibility(View.GONE);

            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = info.getHeight() - sixthScreen;
            setLayoutParams(params);

            RelativeLayout.LayoutParams textContainerParams = (RelativeLayout.LayoutParams) textContainerLl.getLayoutParams();
            textContainerParams.height = thirdScreen;
            textContainerParams.bottomMargin = 0;
            textContainerLl.setLayoutParams(textContainerParams);
        } else {
            arrowContainerFl.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = info.getHeight() - abBar;
            setLayoutParams(params);

            RelativeLayout.LayoutParams arrowContainerParams = (RelativeLayout.LayoutParams) arrowContainerFl.getLayoutParams();
            arrowContainerParams.height = sixthScreen - abBar;
            arrowContainerFl.setLayoutParams(arrowContainerParams);

            int marginValue = getResources().getDimensionPixelSize(R.dimen.dp_10);
            ObjectAnimator objectAnimator = ru.privitro.mega.utils.animation.AnimationUtils.getHomeArrowAnimation(arrowIv, marginValue);
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.start();
        }
    }

    /**
     * Steps one block and wraps around. With 3 blocks, going forward from 2 gives 3, which becomes
     * 0; going back from 0 gives -1, which becomes 2.
     */
    private void update(boolean needSubtract) {
        currentBlock += needSubtract ? -1 : 1;

        if (currentBlock == blocks.size()) {
            currentBlock = 0;
        } else if (currentBlock < 0) {
            currentBlock = blocks.size() - 1;
        }

        updateIndicators(currentBlock);
        updateView(currentBlock, false);

        // updateView may have just set handler to null after a Glide failure; returning here ends
        // the rotation chain.
        if (handler == null) return;
        handler.postDelayed(changeBlock, CHANGE_BLOCK_INTERVAL);
    }

    /**
     * Stays 0 until recountSizes finishes without an exception.
     */
    public int getViewHeight() {
        return viewHeight;
    }

    /**
     * Example with a 1920 px screen and abBar 168: the photo is 1280, the text area 640 with a
     * bottom margin of 152, the arrow area 152, and the view 1752. Any exception, such as missing
     * layout params, is swallowed, so later sizes and viewHeight keep their previous values.
     */
    public void recountSizes() {
        try {
            int abBar = getResources().getDimensionPixelSize(R.dimen.dp_56);
            ScreenInfo info = ScreenUtils.getScreeInfo(getContext());

            int photoHeight = (int) (info.getHeight() * SCALE_2_3);
            int textContainerHeight = (int) (info.getHeight() * SCALE_1_3);
            int arrowContainerHeight = (int) (info.getHeight() * SCALE_1_6);

            RelativeLayout.LayoutParams photoParams = (RelativeLayout.LayoutParams) photoIv.getLayoutParams();
            photoParams.height = photoHeight;
            photoIv.setLayoutParams(photoParams);

            RelativeLayout.LayoutParams textContainerParams = (RelativeLayout.LayoutParams) textContainerLl.getLayoutParams();
            textContainerParams.height = textContainerHeight;
            textContainerParams.bottomMargin = arrowContainerHeight - abBar;
            textContainerLl.setLayoutParams(textContainerParams);

            RelativeLayout.LayoutParams arrowContainerParams = (RelativeLayout.LayoutParams) arrowContainerFl.getLayoutParams();
            arrowContainerParams.height = arrowContainerHeight - abBar;
            arrowContainerFl.setLayoutParams(arrowContainerParams);

            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = info.getHeight() - abBar;
            setLayoutParams(params);
            viewHeight = info.getHeight() - abBar;
        } catch (Exception e) {
            return;
        }
    }

    /**
     * The navigator is used by onSingleTapUp.
     */
    public void setNavigator(Navigator navigator, MegaTracker megaTracker, ReviewManager reviewManager) {
        this.navigator = navigator;
        this.megaTracker = megaTracker;
        this.reviewManager = reviewManager;
    }

    /**
     * Always restarts at the first block. An empty list returns before the indicators and view are
     * rebuilt, so the previous dots and text stay on screen.
     */
    public void setBlocks(List<Block> blocks) {
        this.blocks.clear();
        this.blocks.addAll(blocks);
        currentBlock = 0;

        if (this.blocks.size() == 0) return;

        generateIndicators();
        updateView(0, true);
    }

    /**
     * Builds one dot per block with dp_4 margins on each side. Only the first dot starts red,
     * matching currentBlock 0.
     */
    private void generateIndicators() {
        indicatorsContainerLl.removeAllViews();
        indicators.clear();

        if (blocks == null) {
            return;
        }
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_4);
        for (int i = 0; i < blocks.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = padding;
            layoutParams.rightMargin = padding;
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(i == 0 ? R.drawable.shape_home_circle_red : R.drawable.shape_home_circle_gray);
            indicators.add(imageView);
            indicatorsContainerLl.addView(imageView);
        }
    }

    /**
     * Each dot's position in indicators is compared with the shown index: that dot turns red and
     * all others gray.
     */
    private void updateIndicators(int currentBlock) {
        for (ImageView indicator : indicators) {
            indicator.setImageResource(indicators.indexOf(indicator) == currentBlock ? R.drawable.shape_home_circle_red : R.drawable.shape_home_circle_gray);
        }
    }

    /**
     * Builds "title\n\ndescription" with three styled ranges. Example: title "Sale" (4 chars) and
     * description "Now" (3 chars) give 9 chars: 0–4 uses the medium font at sp24, 4–6 are the two
     * newlines at sp12 (which sets the gap height), and 6–9 uses the regular font at sp16. A block
     * without a view yields empty strings, text "\n\n" and a null image URL.
     */
    private void updateView(int currentBlock, boolean firstUpdate) {
        Block block = blocks.get(currentBlock);
        String imageUrl = block.getView() == null ? null : block.getView().getViewImageUrl();
        String title = block.getView() == null ? null : block.getView().getViewTitle();
        String description = block.getView() == null ? null : block.getView().getDescription();
        title = title == null ? "" : title;
        description = description == null ? "" : description;
        int titleLength = title.length();
        int descriptionLength = description.length();
        CharSequence text = new SpannableString(title + "\n\n" + description);

        CustomTypefaceSpan titleTypefaceSpan = new CustomTypefaceSpan("", mediumTypeface);
        ((Spannable) text).setSpan(titleTypefaceSpan, 0, titleLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan titleSizeSpan = new AbsoluteSizeSpan(sp24);
        ((Spannable) text).setSpan(titleSizeSpan, 0, titleLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        CustomTypefaceSpan descriptionTypefaceSpan = new CustomTypefaceSpan("", regularTypeface);
        ((Spannable) text).setSpan(descriptionTypefaceSpan, titleLength, titleLength + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan descriptionSizeSpan = new AbsoluteSizeSpan(sp12);
        ((Spannable) text).setSpan(descriptionSizeSpan, titleLength, titleLength + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        CustomTypefaceSpan descriptionTypefaceSpan2 = new CustomTypefaceSpan("", regularTypeface);
        ((Spannable) text).setSpan(descriptionTypefaceSpan2, titleLength + 2, titleLength + 2 + descriptionLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan descriptionSizeSpan2 = new AbsoluteSizeSpan(sp16);
        ((Spannable) text).setSpan(descriptionSizeSpan2, titleLength + 2, titleLength + 2 + descriptionLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textTv.setText(text);
        try {
            // The image is cropped by MegaCropTransformation and cached on disk as original data,
            // not in memory. It cross-fades in, and home_placeholder_banner_1 is shown on error.
            RequestBuilder<Drawable> builder = Glide.with(getContext())
                    .load(imageUrl)
                    .apply(RequestOptions.errorOf(R.drawable.home_placeholder_banner_1))
                    .apply(RequestOptions.bitmapTransform(new MegaCropTransformation(getContext())))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(RequestOptions.skipMemoryCacheOf(true));
            // The placeholder is set only for the first block of a setBlocks call.
            if (firstUpdate) {
                builder = builder.apply(RequestOptions.placeholderOf(R.drawable.home_placeholder_banner_1));
            }
            builder.into(photoIv);
        } catch (Exception e) {
            // Any exception while building or starting the request stops rotation permanently: the
            // callback is removed and both handler and changeBlock are cleared, so attach, update
            // and removeCallbacks no longer schedule anything.
            if (handler != null) handler.removeCallbacks(changeBlock);
            handler = null;
            changeBlock = null;
        }
    }

    /**
     * Scales the bitmap so that it covers the target on both sides, then keeps the
     * top-left outWidth x outHeight. For example, a 500x1000 source with an 800x400 target is
     * scaled by 1.6 to 800x1600, and its top 400 rows are kept.
     */
    private class MegaCropTransformation implements Transformation<Bitmap> {

        /**
         * Pool passed to BitmapResource.obtain for the result bitmap.
         */
        private BitmapPool mBitmapPool;

        public MegaCropTransformation(Context context) {
            this(Glide.get(context).getBitmapPool());
        }

        public MegaCropTransformation(BitmapPool pool) {
            this.mBitmapPool = pool;
        }

        @Override
        public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
            Bitmap source = resource.get();
            int sourceHeight = source.getHeight();
            int sourceWidth = source.getWidth();

            float scale;
            // Taking the larger ratio makes both scaled sides at least as large as the target, so
            // the crop below stays inside the bitmap.
            if (outHeight / (float) sourceHeight > outWidth / (float) sourceWidth) {
                scale = outHeight / (float) sourceHeight;
            } else {
                scale = outWidth / (float) sourceWidth;
            }

            int sourceScaledWidth = Math.round(sourceWidth * scale);
            int sourceScaledHeight = Math.round(sourceHeight * scale);
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(source, sourceScaledWidth, sourceScaledHeight, false);
            Bitmap resultBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, outWidth, outHeight);

            // Wraps the cropped bitmap so Glide can return it to the pool when the resource is
            // released.
            return BitmapResource.obtain(resultBitmap, mBitmapPool);
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {

        }
    }
}
