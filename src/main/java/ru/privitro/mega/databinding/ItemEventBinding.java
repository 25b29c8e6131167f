/*
 * Wraps the item_event layout: a RelativeLayout root holding images, text views, two linear
 * layouts and a content view, exposed as twelve public fields. Both inflate overloads lead to
 * bind, which looks up eleven children one by one in a fixed order and treats the root itself as
 * saleParent. The holder is built only when every lookup succeeds. The first absent child stops
 * the search and produces a NullPointerException naming its resource ID.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alarmImage;

  @NonNull
  public final TextView alarmText;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageView calendar;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameShort;

  @NonNull
  public final ImageView picture;

  /**
   * Refers to the root itself rather than a child; it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout saleParent;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView star;

  @NonNull
  public final LinearLayout timer;

  /**
   * The argument order must match bind's final call. Several parameters share the same type, so a
   * swap would compile and go unnoticed.
   */
  private ItemEventBinding(@NonNull RelativeLayout rootView, @NonNull ImageView alarmImage,
      @NonNull TextView alarmText, @NonNull LinearLayout buttonsLayout, @NonNull ImageView calendar,
      @NonNull View content, @NonNull TextView name, @NonNull TextView nameShort,
      @NonNull ImageView picture, @NonNull RelativeLayout saleParent, @NonNull ImageView share,
      @NonNull ImageView star, @NonNull LinearLayout timer) {
    this.rootView = rootView;
    this.alarmImage = alarmImage;
    this.alarmText = alarmText;
    this.buttonsLayout = buttonsLayout;
    this.calendar = calendar;
    this.content = content;
    this.name = name;
    this.nameShort = nameShort;
    this.picture = picture;
    this.saleParent = saleParent;
    this.share = share;
    this.star = star;
    this.timer = timer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching, if requested, is done by addView, so a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so on break id identifies the missing view. For example,
    // if only star were absent, the first eight lookups and share succeed, and the message names
    // R.id.star.
    missingId: {
      id = R.id.alarm_image;
      ImageView alarmImage = ViewBindings.findChildViewById(rootView, id);
      if (alarmImage == null) {
        break missingId;
      }

      id = R.id.alarm_text;
      TextView alarmText = ViewBindings.findChildViewById(rootView, id);
      if (alarmText == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.calendar;
      ImageView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_short;
      TextView nameShort = ViewBindings.findChildViewById(rootView, id);
      if (nameShort == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      // saleParent needs no lookup since it is the root. This cast sits between the picture and
      // share lookups, so a root that is not a RelativeLayout throws ClassCastException only after
      // the first eight children are found.
      RelativeLayout saleParent = (RelativeLayout) rootView;

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      // This is the last lookup; once timer is found, every field is known to be non-null.
      id = R.id.timer;
      LinearLayout timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      return new ItemEventBinding((RelativeLayout) rootView, alarmImage, alarmText, buttonsLayout,
          calendar, content, name, nameShort, picture, saleParent, share, star, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
