/*
 * Holds typed references to the views of the fragment_news_list layout, whose root is a
 * ConstraintLayout and whose eleven required children include a RecyclerView, a
 * LottieAnimationView and a Toolbar. The inflate overloads build the tree and hand its root to
 * bind. bind looks each child up by id, stops at the first one absent with an exception that names
 * it, and otherwise passes them all to the private constructor, which only stores them.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.privitro.mega.R;

public final class FragmentNewsListBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dialogFL;

  @NonNull
  public final RecyclerView eventRV;

  @NonNull
  public final ImageView filterIconIV;

  @NonNull
  public final RelativeLayout filterRL;

  @NonNull
  public final TextView filterTV;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView nothingToShowTV;

  @NonNull
  public final LottieAnimationView progressLAV;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final Toolbar toolbar;

  private FragmentNewsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dialogFL, @NonNull RecyclerView eventRV,
      @NonNull ImageView filterIconIV, @NonNull RelativeLayout filterRL,
      @NonNull TextView filterTV, @NonNull FrameLayout frame, @NonNull TextView nothingToShowTV,
      @NonNull LottieAnimationView progressLAV, @NonNull View shadow, @NonNull TextView titleTV,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dialogFL = dialogFL;
    this.eventRV = eventRV;
    this.filterIconIV = filterIconIV;
    this.filterRL = filterRL;
    this.filterTV = filterTV;
    this.frame = frame;
    this.nothingToShowTV = nothingToShowTV;
    this.progressLAV = progressLAV;
    this.shadow = shadow;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so XML layout params on the root are ignored until the caller
    // adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the returned view as the layout root, which
    // bind needs, while still letting the inflater create layout params from the parent; the add
    // below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single failure exit: every lookup sets id first, so a break leaves
    // id holding the identifier of the first view that came back null.
    missingId: {
      id = ru.megamall.android.R.id.dialogFL;
      // findChildViewById searches the views below rootView, not rootView itself, and the generic
      // result is cast to FrameLayout here, so a matching view of another class throws
      // ClassCastException.
      FrameLayout dialogFL = ViewBindings.findChildViewById(rootView, id);
      if (dialogFL == null) {
        break missingId;
      }

      id = R.id.eventRV;
      RecyclerView eventRV = ViewBindings.findChildViewById(rootView, id);
      if (eventRV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterIconIV;
      ImageView filterIconIV = ViewBindings.findChildViewById(rootView, id);
      if (filterIconIV == null) {
        break missingId;
      }

      id = R.id.filterRL;
      RelativeLayout filterRL = ViewBindings.findChildViewById(rootView, id);
      if (filterRL == null) {
        break missingId;
      }

      id = R.id.filterTV;
      TextView filterTV = ViewBindings.findChildViewById(rootView, id);
      if (filterTV == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.nothingToShowTV;
      TextView nothingToShowTV = ViewBindings.findChildViewById(rootView, id);
      if (nothingToShowTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.progressLAV;
      LottieAnimationView progressLAV = ViewBindings.findChildViewById(rootView, id);
      if (progressLAV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached once all eleven lookups found a view; the root cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new FragmentNewsListBinding((ConstraintLayout) rootView, dialogFL, eventRV,
          filterIconIV, filterRL, filterTV, frame, nothingToShowTV, progressLAV, shadow, titleTV,
          toolbar);
    }
    // For example, with progressLAV absent, id still holds that view's identifier and the
    // exception message ends with its resource name, such as package:id/progressLAV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
