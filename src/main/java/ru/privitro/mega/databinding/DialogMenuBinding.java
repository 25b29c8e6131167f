/*
 * Builds a typed handle over the inflated dialog_menu layout, with direct references to its views
 * so callers need no repeated id lookups. Callers either pass a LayoutInflater to inflate, which
 * inflates the layout and then hands the root to bind, or pass an existing root view straight to
 * bind. bind resolves each required child in a fixed order and either returns a binding with every
 * final field set or throws on the first id it cannot find. The root must be a NestedScrollView,
 * which getRoot returns and which menuDialog also exposes.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

@SuppressWarnings("all")
public final class DialogMenuBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. bind passes this same object as menuDialog too, so getRoot and
   * menuDialog always refer to one view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton aboutBN;

  @NonNull
  public final ImageView arrowIV;

  @NonNull
  public final View extraSpace;

  @NonNull
  public final RecyclerView imageButtonRV;

  @NonNull
  public final TextView megaTV;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final NestedScrollView menuDialog;

  @NonNull
  public final ConstraintLayout openHoursCL;

  @NonNull
  public final TextView phoneTV;

  @NonNull
  public final ConstraintLayout socialCL;

  @NonNull
  public final LinearLayout socialLL;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RecyclerView textButtonRV;

  @NonNull
  public final ImageView tiktokIV;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView vkIV;

  @NonNull
  public final ImageView youtubeIV;

  private DialogMenuBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatButton aboutBN,
                            @NonNull ImageView arrowIV, @NonNull View extraSpace,
                            @NonNull RecyclerView imageButtonRV, @NonNull TextView megaTV,
                            @NonNull NestedScrollView menuDialog, @NonNull ConstraintLayout openHoursCL,
                            @NonNull TextView phoneTV, @NonNull ConstraintLayout socialCL,
                            @NonNull LinearLayout socialLL, @NonNull TextView subtitle,
                            @NonNull RecyclerView textButtonRV, @NonNull ImageView tiktokIV,
                            @NonNull TextView title, @NonNull ImageView vkIV,
                            @NonNull ImageView youtubeIV) {
    this.rootView = rootView;
    this.aboutBN = aboutBN;
    this.arrowIV = arrowIV;
    this.extraSpace = extraSpace;
    this.imageButtonRV = imageButtonRV;
    this.megaTV = megaTV;
    this.menuDialog = menuDialog;
    this.openHoursCL = openHoursCL;
    this.phoneTV = phoneTV;
    this.socialCL = socialCL;
    this.socialLL = socialLL;
    this.subtitle = subtitle;
    this.textButtonRV = textButtonRV;
    this.tiktokIV = tiktokIV;
    this.title = title;
    this.vkIV = vkIV;
    this.youtubeIV = youtubeIV;
  }

  /**
   * Satisfies ViewBinding by returning the top-level NestedScrollView, the view a caller places in
   * its window or container.
   */
  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * and the caller must add it somewhere itself.
   */
  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; with null the call fails at addView with
   * a NullPointerException.
   */
  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent then only supplies layout
    // parameters, and inflate returns the layout's own root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.dialog_menu, parent, false);
    // Attaching by hand afterwards still adds the view to the parent while root keeps pointing at
    // the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from a layout with these ids, not only on the output of
   * inflate. Each required child is searched under rootView with ViewBindings.findChildViewById.
   */
  @NonNull
  public static DialogMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed. The block ends in a return, so only a break can reach the code
    // after it.
    missingId: {
      // Some ids come from a fully qualified R class and others from the imported R. Each must
      // resolve to the id used in the inflated layout; otherwise the lookup returns null and bind
      // throws.
      id = ru.megamall.android.R.id.aboutBN;
      AppCompatButton aboutBN = ViewBindings.findChildViewById(rootView, id);
      if (aboutBN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.arrowIV;
      ImageView arrowIV = ViewBindings.findChildViewById(rootView, id);
      if (arrowIV == null) {
        break missingId;
      }

      id = R.id.extraSpace;
      View extraSpace = ViewBindings.findChildViewById(rootView, id);
      if (extraSpace == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.imageButtonRV;
      RecyclerView imageButtonRV = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonRV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.megaTV;
      TextView megaTV = ViewBindings.findChildViewById(rootView, id);
      if (megaTV == null) {
        break missingId;
      }

      // A cast rather than a lookup. A ViewGroup root that is not a NestedScrollView throws
      // ClassCastException here instead of the missing-view exception.
      NestedScrollView menuDialog = (NestedScrollView) rootView;

      id = ru.megamall.android.R.id.openHoursCL;
      ConstraintLayout openHoursCL = ViewBindings.findChildViewById(rootView, id);
      if (openHoursCL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.phoneTV;
      TextView phoneTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneTV == null) {
        break missingId;
      }

      id = R.id.socialCL;
      ConstraintLayout socialCL = ViewBindings.findChildViewById(rootView, id);
      if (socialCL == null) {
        break missingId;
      }

      id = R.id.socialLL;
      LinearLayout socialLL = ViewBindings.findChildViewById(rootView, id);
      if (socialLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.textButtonRV;
      RecyclerView textButtonRV = ViewBindings.findChildViewById(rootView, id);
      if (textButtonRV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.tiktokIV;
      ImageView tiktokIV = ViewBindings.findChildViewById(rootView, id);
      if (tiktokIV == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.vkIV;
      ImageView vkIV = ViewBindings.findChildViewById(rootView, id);
      if (vkIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.youtubeIV;
      ImageView youtubeIV = ViewBindings.findChildViewById(rootView, id);
      if (youtubeIV == null) {
        break missingId;
      }

      // Reached only when all fifteen searched views were found. rootView is cast again for the
      // root field, giving the same object as menuDialog.
      return new DialogMenuBinding((NestedScrollView) rootView, aboutBN, arrowIV, extraSpace,
          imageButtonRV, megaTV, menuDialog, openHoursCL, phoneTV, socialCL, socialLL, subtitle,
          textButtonRV, tiktokIV, title, vkIV, youtubeIV);
    }
    // For example, if phoneTV is absent, the checks before it pass, id holds phoneTV's id, and the
    // message ends with its full resource name in package:id/phoneTV form. Only the first missing
    // view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
