/*
 * Binds the item_working_hours_header layout. Its LinearLayout root holds a clock image, two text
 * views and a nested LinearLayout with three image views. bind runs seven ID lookups in a fixed
 * order inside one labeled block. Any lookup that fails jumps to a single error path, which
 * reports the resource name of that ID in a NullPointerException. inflate only builds the tree and
 * optionally attaches it, so all checking happens in bind.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemWorkingHoursHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clockImageView;

  @NonNull
  public final TextView hoursTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView okIv;

  @NonNull
  public final LinearLayout socialLayout;

  @NonNull
  public final ImageView vkIv;

  @NonNull
  public final ImageView youtubeIv;

  private ItemWorkingHoursHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clockImageView, @NonNull TextView hoursTv, @NonNull TextView nameTv,
      @NonNull ImageView okIv, @NonNull LinearLayout socialLayout, @NonNull ImageView vkIv,
      @NonNull ImageView youtubeIv) {
    this.rootView = rootView;
    this.clockImageView = clockImageView;
    this.hoursTv = hoursTv;
    this.nameTv = nameTv;
    this.okIv = okIv;
    this.socialLayout = socialLayout;
    this.vkIv = vkIv;
    this.youtubeIv = youtubeIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkingHoursHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkingHoursHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout parameters at this step; adding the root to it is
    // left to the flag below.
    View root = inflater.inflate(R.layout.item_working_hours_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkingHoursHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource ID for the error below.
    int id;
    missingId: {
      // Each lookup reassigns id before searching, which keeps the failure path correct without a
      // separate variable for each view.
      id = R.id.clock_image_view;
      ImageView clockImageView = ViewBindings.findChildViewById(rootView, id);
      if (clockImageView == null) {
        break missingId;
      }

      id = R.id.hours_tv;
      TextView hoursTv = ViewBindings.findChildViewById(rootView, id);
      if (hoursTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.ok_iv;
      ImageView okIv = ViewBindings.findChildViewById(rootView, id);
      if (okIv == null) {
        break missingId;
      }

      // socialLayout is a container inside the root, found by ID like the others. The image
      // lookups that follow still search the whole root, not only this container.
      id = R.id.social_layout;
      LinearLayout socialLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialLayout == null) {
        break missingId;
      }

      id = R.id.vk_iv;
      ImageView vkIv = ViewBindings.findChildViewById(rootView, id);
      if (vkIv == null) {
        break missingId;
      }

      id = R.id.youtube_iv;
      ImageView youtubeIv = ViewBindings.findChildViewById(rootView, id);
      if (youtubeIv == null) {
        break missingId;
      }

      // All seven views must be present to reach this constructor; a layout lacking any one of
      // them never yields a binding.
      return new ItemWorkingHoursHeaderBinding((LinearLayout) rootView, clockImageView, hoursTv,
          nameTv, okIv, socialLayout, vkIv, youtubeIv);
    }
    // Example: if only vk_iv is missing, the first five lookups succeed, id holds R.id.vk_iv, and
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
