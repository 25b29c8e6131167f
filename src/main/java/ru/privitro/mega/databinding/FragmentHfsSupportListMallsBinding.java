/*
 * Binds the fragment_hfs_support_list_malls layout, whose five views (a toolbar, a logo image, two
 * texts and a RecyclerView) are all required. inflate creates the tree and calls bind. bind
 * resolves the five children in order and either returns a binding with every field set or throws,
 * naming the first missing id.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentHfsSupportListMallsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * logo, text and title use ids from this package's R; recyclerView and toolbar use
   * ru.megamall.android.R.
   */
  @NonNull
  public final ImageView logo;

  /**
   * The field name differs from its id: bind looks it up as recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private FragmentHfsSupportListMallsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView logo, @NonNull RecyclerView recyclerView, @NonNull TextView text,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.text = text;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHfsSupportListMallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHfsSupportListMallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the view is added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hfs_support_list_malls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHfsSupportListMallsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw, and id then still holds the id that failed.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; bind applied to another view type throws
      // ClassCastException.
      return new FragmentHfsSupportListMallsBinding((RelativeLayout) rootView, logo, recyclerView,
          text, title, toolbar);
    }
    // Example: a layout without title passes the logo, recycler_view and text lookups, then stops,
    // and the message carries title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
