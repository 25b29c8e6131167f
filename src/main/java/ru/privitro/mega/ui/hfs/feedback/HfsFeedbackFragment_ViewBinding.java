/*
 * Connects an HfsFeedbackFragment to its inflated layout through ButterKnife. The constructor
 * looks up each required view in source and assigns the toolbar, logo, rating text field, send
 * button and five star images to the fragment's fields. It also installs click listeners that
 * forward to sendFeedback or onStarsClicked. The clicked views are kept in this object so unbind
 * can later detach their listeners. unbind clears both the fragment fields and those listeners,
 * and it can succeed only once per binding.
 */
package ru.privitro.mega.ui.hfs.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.privitro.mega.R;

public final class HfsFeedbackFragment_ViewBinding implements Unbinder {
  private HfsFeedbackFragment target;

  private View sendIVView;

  private View star1View;

  private View star2View;

  private View star3View;

  private View star4View;

  private View star5View;

  /**
   * Every id used here must exist in source, since findRequiredView fails on a missing view.
   * Construction stops at the first one absent, leaving earlier fields already set.
   */
  public HfsFeedbackFragment_ViewBinding(final HfsFeedbackFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.hfs_feedback_toolbar, "field 'toolbar'", Toolbar.class);
    target.logoIV = Utils.findRequiredViewAsType(source, R.id.hfs_feedback_logo, "field 'logoIV'", ImageView.class);
    target.rateET = Utils.findRequiredViewAsType(source, R.id.hfs_feedback_rate, "field 'rateET'", EditText.class);
    // The sendIV view is fetched once without a type so the same instance can receive a listener
    // and also be cast to TextView for sendTV. If that view is not a TextView, the cast step
    // fails.
    View view = Utils.findRequiredView(source, R.id.sendIV, "field 'sendTV' and method 'sendFeedback'");
    target.sendTV = Utils.castView(view, R.id.sendIV, "field 'sendTV'", TextView.class);
    sendIVView = view;
    // The debouncing listener ignores a further click that arrives before clicks are re-enabled
    // after the first one, which keeps a quick double tap from calling sendFeedback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.hfs_feedback_star_1, "method 'onStarsClicked'");
    star1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five stars call the same onStarsClicked and pass the clicked view p0. The fragment
        // must therefore tell stars apart by that view, for example by its id or its position in
        // stars.
        target.onStarsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hfs_feedback_star_2, "method 'onStarsClicked'");
    star2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStarsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hfs_feedback_star_3, "method 'onStarsClicked'");
    star3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStarsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hfs_feedback_star_4, "method 'onStarsClicked'");
    star4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStarsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hfs_feedback_star_5, "method 'onStarsClicked'");
    star5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStarsClicked(p0);
      }
    });
    // The same five views are looked up again as ImageView to fill stars in the order star_1 to
    // star_5, so index 0 is the first star and index 4 the fifth.
    target.stars = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.hfs_feedback_star_1, "field 'stars'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.hfs_feedback_star_2, "field 'stars'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.hfs_feedback_star_3, "field 'stars'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.hfs_feedback_star_4, "field 'stars'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.hfs_feedback_star_5, "field 'stars'", ImageView.class));
  }

  @Override
  public void unbind() {
    HfsFeedbackFragment target = this.target;
    // A second unbind fails here instead of writing to fields of a fragment that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes the check above reject every later call.
    this.target = null;

    target.toolbar = null;
    target.logoIV = null;
    target.rateET = null;
    target.sendTV = null;
    target.stars = null;

    // Listeners are removed through the view references saved in the constructor. Each anonymous
    // listener captures the fragment, so detaching it stops the views from holding the fragment.
    sendIVView.setOnClickListener(null);
    sendIVView = null;
    star1View.setOnClickListener(null);
    star1View = null;
    star2View.setOnClickListener(null);
    star2View = null;
    star3View.setOnClickListener(null);
    star3View = null;
    star4View.setOnClickListener(null);
    star4View = null;
    star5View.setOnClickListener(null);
    star5View = null;
  }
}
