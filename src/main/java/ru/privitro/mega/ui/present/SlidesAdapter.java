/*
 * Supplies pager pages built from slide fragments that show a title, a hint, an image and a
 * background. The adapter reports one page and returns a new SlideClosed for it. Slide1 inflates a
 * shared layout and fills it from four resource id fields. Each subclass only replaces those ids
 * in its constructor, which runs before onCreateView reads them. Some subclasses then override
 * onCreateView to adjust views after the base setup has finished.
 */
package ru.privitro.mega.ui.present;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.base.BaseActivity;

@SuppressWarnings("SpellCheckingInspection")
public class SlidesAdapter extends FragmentPagerAdapter {
  public SlidesAdapter(final FragmentManager fm) {
    super(fm);
  }

  @Override
  public Fragment getItem(final int position) {
    return new SlideClosed();
  }

  @Override
  public int getCount() {
    // With a count of 1 the pager asks only for position 0.
    return 1;
  }

  /**
   * The base slide and the template for every subclass. Its view fields stay null until
   * onCreateView binds them to the inflated layout.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Slide1 extends Fragment {
    @BindView(R.id.title)
    TextView titleView;
    @BindView(R.id.hint)
    TextView hintView;
    @BindView(R.id.hint2)
    TextView hintView2;
    @BindView(R.id.button)
    TextView button;
    @BindView(com.facebook.R.id.image)
    ImageView imageView;
    @BindView(R.id.background)
    ImageView backgroundView;

    /**
     * These defaults are assigned before any subclass constructor body runs, so a subclass's
     * assignments replace them. onCreateView reads whatever values are present when the view is
     * created.
     */
    protected int titleId = R.string.present_slide1_title;
    protected int hintId = R.string.present_slide1_hint;
    protected int imageId = R.drawable.img_mgpresent_1;
    protected int backgroundId = R.drawable.present_pattern_bg1;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
      final View view = inflater.inflate(R.layout.fragment_present_slide, container, false);
      // Binding has to come before the setText and setImageResource calls, or those view fields
      // would still be null.
      ButterKnife.bind(this, view);

      titleView.setText(titleId);
      hintView.setText(hintId);
      imageView.setImageResource(imageId);
      backgroundView.setImageResource(backgroundId);

      // Every subclass here sets a different title resource, and distinct resources have distinct
      // ids. So the button stays visible only on a plain Slide1.
      if (titleId != R.string.present_slide1_title) {
        button.setVisibility(View.GONE);
      }

      return view;
    }

    /**
     * Casts the host activity to BaseActivity, so it throws if the fragment sits in any other
     * activity. The event carries the gift-card screen name, the banner web action and the address
     * as its third value.
     */
    @OnClick(R.id.button)
    void onButtonClicked() {
      ((BaseActivity) getActivity()).getTracker().sendEvent(getString(R.string.analytics_screen_mega_gift_card), getString(R.string.analytics_action_go_web_from_banner), "https://shop.example/giftcard/");
    }
  }

  /**
   * Same layout and behaviour as Slide1, with the second set of text and images. Its button is
   * hidden because the title id differs.
   */
  public static class Slide2 extends Slide1 {
    public Slide2() {
      titleId = R.string.present_slide2_title;
      hintId = R.string.present_slide2_hint;
      imageId = R.drawable.img_mgpresent_2;
      backgroundId = R.drawable.present_pattern_bg2;
    }
  }

  public static class Slide3 extends Slide1 {
    public Slide3() {
      titleId = R.string.present_slide3_title;
      hintId = R.string.present_slide3_hint;
      imageId = R.drawable.img_mgpresent_3;
      backgroundId = R.drawable.present_pattern_bg3;
    }
  }

  public static class Slide4 extends Slide1 {
    /**
     * Sets the fourth set of resources, then also reveals the second hint line in onCreateView.
     */
    public Slide4() {
      titleId = R.string.present_slide4_title;
      hintId = R.string.present_slide4_hint;
      imageId = R.drawable.img_mgpresent_4;
      backgroundId = R.drawable.present_pattern_bg4;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
      final View view = super.onCreateView(inflater, container, savedInstanceState);
      // This runs after the base setup, so it overrides whatever visibility the layout gives
      // hintView2 for this slide only.
      hintView2.setVisibility(View.VISIBLE);

      return view;
    }
  }

  public static class Slide5 extends Slide1 {
    public Slide5() {
      titleId = R.string.present_slide5_title;
      hintId = R.string.present_slide5_hint;
      imageId = R.drawable.img_mgpresent_5;
      backgroundId = R.drawable.present_pattern_bg5;
    }
  }

  public static class SlideClosed extends Slide1 {
    /**
     * The slide the adapter actually returns. It keeps the first background but has its own title,
     * hint and image.
     */
    public SlideClosed() {
      titleId = R.string.present_slide_closed_title;
      hintId = R.string.present_slide_closed_hint;
      imageId = R.drawable.img_mgpresent_1_24343542;
      backgroundId = R.drawable.present_pattern_bg1;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
      final View view = super.onCreateView(inflater, container, savedInstanceState);

      // The cast assumes the image's parent is a FrameLayout, and the hint's below assumes a
      // LinearLayout parent. A different parent layout would throw ClassCastException.
      FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
      // Doubles the image's top margin, for example 16 becomes 32.
      params.topMargin = params.topMargin * 2;
      imageView.setLayoutParams(params);

      LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) hintView.getLayoutParams();
      // This reads the image's margin after doubling, so halving it gives back the original value.
      // For example, 32 / 2 = 16 becomes the hint's top margin, replacing the hint's own margin.
      params2.topMargin = params.topMargin / 2;
      hintView.setLayoutParams(params2);

      return view;
    }
  }
}
