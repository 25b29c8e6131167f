/*
 * Binds the view_block_16x9_new layout, whose root is the app's Block16x9View, and exposes seven
 * child views plus the root again as block. inflate hands the tree to bind. bind resolves
 * arrow_container_fl, arrow_iv, clickable_shit, indicators_container_ll, photo_iv,
 * text_container_ll and text_tv in that order and only then calls the private constructor. Any
 * missing id ends bind with a NullPointerException naming that view.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.megacard.Block16x9View;

public final class ViewBlock16x9NewBinding implements ViewBinding {
  @NonNull
  private final Block16x9View rootView;

  @NonNull
  public final FrameLayout arrowContainerFl;

  @NonNull
  public final ImageView arrowIv;

  /**
   * Same object as the root; getRoot and this field both return the Block16x9View.
   */
  @NonNull
  public final Block16x9View block;

  @NonNull
  public final RelativeLayout clickableShit;

  @NonNull
  public final LinearLayout indicatorsContainerLl;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final RelativeLayout textContainerLl;

  /**
   * Typed as TextSwitcher, so the view under text_tv must be one or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextSwitcher textTv;

  private ViewBlock16x9NewBinding(@NonNull Block16x9View rootView,
      @NonNull FrameLayout arrowContainerFl, @NonNull ImageView arrowIv,
      @NonNull Block16x9View block, @NonNull RelativeLayout clickableShit,
      @NonNull LinearLayout indicatorsContainerLl, @NonNull ImageView photoIv,
      @NonNull RelativeLayout textContainerLl, @NonNull TextSwitcher textTv) {
    this.rootView = rootView;
    this.arrowContainerFl = arrowContainerFl;
    this.arrowIv = arrowIv;
    this.block = block;
    this.clickableShit = clickableShit;
    this.indicatorsContainerLl = indicatorsContainerLl;
    this.photoIv = photoIv;
    this.textContainerLl = textContainerLl;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public Block16x9View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlock16x9NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlock16x9NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root takes its layout parameters but stays detached until the explicit
    // addView. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_block_16x9_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlock16x9NewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.arrow_container_fl;
      FrameLayout arrowContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (arrowContainerFl == null) {
        break missingId;
      }

      // arrow_iv and photo_iv are read from ru.megamall.android.R and the other ids from the app's
      // own R. All are ints looked up the same way.
      id = ru.megamall.android.R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      // block needs no lookup and cannot be missing. If the root is not a Block16x9View, this cast
      // throws ClassCastException even though the arrow lookups before it succeeded.
      Block16x9View block = (Block16x9View) rootView;

      // If this lookup returns null, id holds clickable_shit's id, so the message names it and
      // indicators_container_ll onward are not searched.
      id = R.id.clickable_shit;
      RelativeLayout clickableShit = ViewBindings.findChildViewById(rootView, id);
      if (clickableShit == null) {
        break missingId;
      }

      id = R.id.indicators_container_ll;
      LinearLayout indicatorsContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsContainerLl == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.text_container_ll;
      RelativeLayout textContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (textContainerLl == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextSwitcher textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      // Arguments follow the constructor order. The two RelativeLayouts and the two ImageViews
      // share types, so swapping them would compile yet bind the wrong views.
      return new ViewBlock16x9NewBinding((Block16x9View) rootView, arrowContainerFl, arrowIv, block,
          clickableShit, indicatorsContainerLl, photoIv, textContainerLl, textTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
