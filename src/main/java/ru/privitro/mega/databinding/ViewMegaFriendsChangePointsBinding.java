/*
 * Turns the view_mega_friends_change_points layout into one object that holds a typed, final
 * reference to each view it names, so callers reach those views without repeated lookups. Callers
 * either inflate the layout through one of the two inflate overloads, which both end in bind, or
 * pass an already inflated root straight to bind. bind looks up the views in a fixed order and
 * throws a NullPointerException naming the first ID it cannot find, so an instance only exists
 * once every reference has been found. The instance holds no other state: its fields are set once
 * in the private constructor and never change after that.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ViewMegaFriendsChangePointsBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as ConstraintLayout. bind casts the view it is given to this
   * type, so the layout's top-level element must be a ConstraintLayout or the cast throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The availability, background, cost, name, point-logo and divider fields come in First, Second,
   * Third and Fourth variants, one set per repeated block in the layout. Changing one block
   * usually means changing all four fields and their lookups in bind.
   */
  @NonNull
  public final AppCompatTextView availabilityFirstTV;

  @NonNull
  public final AppCompatTextView availabilityFourthTV;

  @NonNull
  public final AppCompatTextView availabilitySecondTV;

  @NonNull
  public final AppCompatTextView availabilityThirdTV;

  @NonNull
  public final ImageView bottomBackgroundFirstIV;

  @NonNull
  public final ImageView bottomBackgroundFourthIV;

  @NonNull
  public final ImageView bottomBackgroundSecondIV;

  @NonNull
  public final ImageView bottomBackgroundThirdIV;

  @NonNull
  public final ConstraintLayout catalogBenefitFirstCL;

  @NonNull
  public final ConstraintLayout catalogBenefitFourthCL;

  @NonNull
  public final ConstraintLayout catalogBenefitSecondCL;

  /**
   * Typed as CardView, not as a button class, so click handling goes through the ordinary View
   * listener methods on this card.
   */
  @NonNull
  public final CardView catalogBenefitShowCatalogBTN;

  @NonNull
  public final ConstraintLayout catalogBenefitThirdCL;

  @NonNull
  public final AppCompatTextView costFirstTV;

  @NonNull
  public final AppCompatTextView costFourthTV;

  @NonNull
  public final TextView costLabelFirstTV;

  @NonNull
  public final TextView costLabelFourthTV;

  @NonNull
  public final TextView costLabelSecondTV;

  @NonNull
  public final TextView costLabelThirdTV;

  @NonNull
  public final AppCompatTextView costSecondTV;

  @NonNull
  public final AppCompatTextView costThirdTV;

  @NonNull
  public final ImageView divider1IV;

  @NonNull
  public final ImageView divider2IV;

  @NonNull
  public final ImageView dividerFirstIV;

  @NonNull
  public final ImageView dividerFourthIV;

  @NonNull
  public final ImageView dividerSecondIV;

  @NonNull
  public final ImageView dividerThirdIV;

  /**
   * ConstraintLayout Group helpers. Setting visibility or elevation on a Group applies it to the
   * views the layout lists as its referenced IDs, so hiding one of these groups hides its block
   * without touching each child field.
   */
  @NonNull
  public final Group firstBenefitsGroup;

  @NonNull
  public final Group fourthBenefitsGroup;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView megaFriendsGetCloserTitleTV;

  @NonNull
  public final AppCompatTextView nameFirstTV;

  @NonNull
  public final AppCompatTextView nameFourthTV;

  @NonNull
  public final AppCompatTextView nameSecondTV;

  @NonNull
  public final AppCompatTextView nameThirdTV;

  @NonNull
  public final ImageView pointLogoFirstIV;

  @NonNull
  public final ImageView pointLogoFourthIV;

  @NonNull
  public final ImageView pointLogoSecondIV;

  @NonNull
  public final ImageView pointLogoThirdIV;

  @NonNull
  public final Group secondBenefitsGroup;

  /**
   * Declared as plain View, so only View members are available here. If the layout changes this
   * element to a subclass and a caller needs that type, this field, the constructor parameter and
   * the lookup in bind must all change together.
   */
  @NonNull
  public final View space;

  @NonNull
  public final View space2;

  @NonNull
  public final TextView textTV;

  @NonNull
  public final Group thirdBenefitsGroup;

  @NonNull
  public final ImageView topBackgroundFirstIV;

  @NonNull
  public final ImageView topBackgroundFourthIV;

  @NonNull
  public final ImageView topBackgroundSecondIV;

  @NonNull
  public final ImageView topBackgroundThirdIV;

  /**
   * Only stores the references it receives. It does no null checks of its own and relies on bind
   * having rejected any missing view before calling it.
   */
  private ViewMegaFriendsChangePointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView availabilityFirstTV, @NonNull AppCompatTextView availabilityFourthTV,
      @NonNull AppCompatTextView availabilitySecondTV, @NonNull AppCompatTextView availabilityThirdTV,
      @NonNull ImageView bottomBackgroundFirstIV, @NonNull ImageView bottomBackgroundFourthIV,
      @NonNull ImageView bottomBackgroundSecondIV, @NonNull ImageView bottomBackgroundThirdIV,
      @NonNull ConstraintLayout catalogBenefitFirstCL,
      @NonNull ConstraintLayout catalogBenefitFourthCL,
      @NonNull ConstraintLayout catalogBenefitSecondCL,
      @NonNull CardView catalogBenefitShowCatalogBTN,
      @NonNull ConstraintLayout catalogBenefitThirdCL, @NonNull AppCompatTextView costFirstTV,
      @NonNull AppCompatTextView costFourthTV, @NonNull TextView costLabelFirstTV,
      @NonNull TextView costLabelFourthTV, @NonNull TextView costLabelSecondTV,
      @NonNull TextView costLabelThirdTV, @NonNull AppCompatTextView costSecondTV,
      @NonNull AppCompatTextView costThirdTV, @NonNull ImageView divider1IV,
      @NonNull ImageView divider2IV, @NonNull ImageView dividerFirstIV,
      @NonNull ImageView dividerFourthIV, @NonNull ImageView dividerSecondIV,
      @NonNull ImageView dividerThirdIV, @NonNull Group firstBenefitsGroup,
      @NonNull Group fourthBenefitsGroup, @NonNull ImageView imageView,
      @NonNull TextView megaFriendsGetCloserTitleTV, @NonNull AppCompatTextView nameFirstTV,
      @NonNull AppCompatTextView nameFourthTV, @NonNull AppCompatTextView nameSecondTV,
      @NonNull AppCompatTextView nameThirdTV, @NonNull ImageView pointLogoFirstIV,
      @NonNull ImageView pointLogoFourthIV, @NonNull ImageView pointLogoSecondIV,
      @NonNull ImageView pointLogoThirdIV, @NonNull Group secondBenefitsGroup, @NonNull View space,
      @NonNull View space2, @NonNull TextView textTV, @NonNull Group thirdBenefitsGroup,
      @NonNull ImageView topBackgroundFirstIV, @NonNull ImageView topBackgroundFourthIV,
      @NonNull ImageView topBackgroundSecondIV, @NonNull ImageView topBackgroundThirdIV) {
    // The root is stored apart from the child views because getRoot must return it, and bind
    // passes it in as the very view it searched.
    this.rootView = rootView;
    this.availabilityFirstTV = availabilityFirstTV;
    this.availabilityFourthTV = availabilityFourthTV;
    this.availabilitySecondTV = availabilitySecondTV;
    this.availabilityThirdTV = availabilityThirdTV;
    this.bottomBackgroundFirstIV = bottomBackgroundFirstIV;
    this.bottomBackgroundFourthIV = bottomBackgroundFourthIV;
    this.bottomBackgroundSecondIV = bottomBackgroundSecondIV;
    this.bottomBackgroundThirdIV = bottomBackgroundThirdIV;
    this.catalogBenefitFirstCL = catalogBenefitFirstCL;
    this.catalogBenefitFourthCL = catalogBenefitFourthCL;
    this.catalogBenefitSecondCL = catalogBenefitSecondCL;
    this.catalogBenefitShowCatalogBTN = catalogBenefitShowCatalogBTN;
    this.catalogBenefitThirdCL = catalogBenefitThirdCL;
    this.costFirstTV = costFirstTV;
    this.costFourthTV = costFourthTV;
    this.costLabelFirstTV = costLabelFirstTV;
    this.costLabelFourthTV = costLabelFourthTV;
    this.costLabelSecondTV = costLabelSecondTV;
    this.costLabelThirdTV = costLabelThirdTV;
    this.costSecondTV = costSecondTV;
    this.costThirdTV = costThirdTV;
    this.divider1IV = divider1IV;
    this.divider2IV = divider2IV;
    this.dividerFirstIV = dividerFirstIV;
    this.dividerFourthIV = dividerFourthIV;
    this.dividerSecondIV = dividerSecondIV;
    this.dividerThirdIV = dividerThirdIV;
    this.firstBenefitsGroup = firstBenefitsGroup;
    this.fourthBenefitsGroup = fourthBenefitsGroup;
    this.imageView = imageView;
    this.megaFriendsGetCloserTitleTV = megaFriendsGetCloserTitleTV;
    this.nameFirstTV = nameFirstTV;
    this.nameFourthTV = nameFourthTV;
    this.nameSecondTV = nameSecondTV;
    this.nameThirdTV = nameThirdTV;
    this.pointLogoFirstIV = pointLogoFirstIV;
    this.pointLogoFourthIV = pointLogoFourthIV;
    this.pointLogoSecondIV = pointLogoSecondIV;
    this.pointLogoThirdIV = pointLogoThirdIV;
    this.secondBenefitsGroup = secondBenefitsGroup;
    this.space = space;
    this.space2 = space2;
    this.textTV = textTV;
    this.thirdBenefitsGroup = thirdBenefitsGroup;
    this.topBackgroundFirstIV = topBackgroundFirstIV;
    this.topBackgroundFourthIV = topBackgroundFourthIV;
    this.topBackgroundSecondIV = topBackgroundSecondIV;
    this.topBackgroundThirdIV = topBackgroundThirdIV;
  }

  /**
   * Returns the same ConstraintLayout on every call. This is the view a Fragment or Activity
   * passes to setContentView or returns from onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a root that has no parent. With parent null the inflater has no container
   * to generate layout params from, so the root's layout_width and layout_height attributes are
   * not applied until it is added somewhere that supplies params.
   */
  @NonNull
  public static ViewMegaFriendsChangePointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given it is used to build layout params for the root even when attachToParent
   * is false. The caller then adds the root itself later.
   */
  @NonNull
  public static ViewMegaFriendsChangePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. This way the
    // method always receives the layout's own root back rather than the parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.view_mega_friends_change_points, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    // With parent null this throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as calling bind on an existing view, so a layout missing a required ID
    // fails here, at inflation time.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or of a layout with the same IDs and view types.
   * Each lookup's result is assigned to a typed local, so an ID that resolves to a view of a
   * different class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ViewMegaFriendsChangePointsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each moment. After a break it is still set to the one that
    // failed, which is what the error message after the block reports.
    int id;
    // A labeled block stands in for a chain of nested ifs. Any failed lookup breaks out of it,
    // skips the return, and falls through to the throw, and it does so for the first missing ID
    // only. For example, if only textTV is absent, every lookup before it succeeds, id holds
    // textTV's ID, and the message names that entry.
    missingId: {
      // id is assigned before each lookup, never after, so that a break on the next line always
      // leaves the failing ID in it. Moving this assignment would make the error name the wrong
      // view.
      id = ru.megamall.android.R.id.availabilityFirstTV;
      AppCompatTextView availabilityFirstTV = ViewBindings.findChildViewById(rootView, id);
      if (availabilityFirstTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.availabilityFourthTV;
      AppCompatTextView availabilityFourthTV = ViewBindings.findChildViewById(rootView, id);
      if (availabilityFourthTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.availabilitySecondTV;
      AppCompatTextView availabilitySecondTV = ViewBindings.findChildViewById(rootView, id);
      if (availabilitySecondTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.availabilityThirdTV;
      AppCompatTextView availabilityThirdTV = ViewBindings.findChildViewById(rootView, id);
      if (availabilityThirdTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.bottomBackgroundFirstIV;
      ImageView bottomBackgroundFirstIV = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackgroundFirstIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.bottomBackgroundFourthIV;
      ImageView bottomBackgroundFourthIV = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackgroundFourthIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.bottomBackgroundSecondIV;
      ImageView bottomBackgroundSecondIV = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackgroundSecondIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.bottomBackgroundThirdIV;
      ImageView bottomBackgroundThirdIV = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackgroundThirdIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.catalogBenefitFirstCL;
      ConstraintLayout catalogBenefitFirstCL = ViewBindings.findChildViewById(rootView, id);
      if (catalogBenefitFirstCL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.catalogBenefitFourthCL;
      ConstraintLayout catalogBenefitFourthCL = ViewBindings.findChildViewById(rootView, id);
      if (catalogBenefitFourthCL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.catalogBenefitSecondCL;
      ConstraintLayout catalogBenefitSecondCL = ViewBindings.findChildViewById(rootView, id);
      if (catalogBenefitSecondCL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.catalogBenefitShowCatalogBTN;
      CardView catalogBenefitShowCatalogBTN = ViewBindings.findChildViewById(rootView, id);
      if (catalogBenefitShowCatalogBTN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.catalogBenefitThirdCL;
      ConstraintLayout catalogBenefitThirdCL = ViewBindings.findChildViewById(rootView, id);
      if (catalogBenefitThirdCL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.costFirstTV;
      AppCompatTextView costFirstTV = ViewBindings.findChildViewById(rootView, id);
      if (costFirstTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.costFourthTV;
      AppCompatTextView costFourthTV = ViewBindings.findChildViewById(rootView, id);
      if (costFourthTV == null) {
        break missingId;
      }

      // From here some IDs come from the imported R class while others keep using the fully
      // qualified R class of the other package. A view added to or moved in the layout must have
      // its lookup use the R class that defines its ID, or the lookup fails at compile time or
      // finds nothing.
      id = R.id.costLabelFirstTV;
      TextView costLabelFirstTV = ViewBindings.findChildViewById(rootView, id);
      if (costLabelFirstTV == null) {
        break missingId;
      }

      id = R.id.costLabelFourthTV;
      TextView costLabelFourthTV = ViewBindings.findChildViewById(rootView, id);
      if (costLabelFourthTV == null) {
        break missingId;
      }

      id = R.id.costLabelSecondTV;
      TextView costLabelSecondTV = ViewBindings.findChildViewById(rootView, id);
      if (costLabelSecondTV == null) {
        break missingId;
      }

      id = R.id.costLabelThirdTV;
      TextView costLabelThirdTV = ViewBindings.findChildViewById(rootView, id);
      if (costLabelThirdTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.costSecondTV;
      AppCompatTextView costSecondTV = ViewBindings.findChildViewById(rootView, id);
      if (costSecondTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.costThirdTV;
      AppCompatTextView costThirdTV = ViewBindings.findChildViewById(rootView, id);
      if (costThirdTV == null) {
        break missingId;
      }

      id = R.id.divider1IV;
      ImageView divider1IV = ViewBindings.findChildViewById(rootView, id);
      if (divider1IV == null) {
        break missingId;
      }

      id = R.id.divider2IV;
      ImageView divider2IV = ViewBindings.findChildViewById(rootView, id);
      if (divider2IV == null) {
        break missingId;
      }

      id = R.id.dividerFirstIV;
      ImageView dividerFirstIV = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirstIV == null) {
        break missingId;
      }

      id = R.id.dividerFourthIV;
      ImageView dividerFourthIV = ViewBindings.findChildViewById(rootView, id);
      if (dividerFourthIV == null) {
        break missingId;
      }

      id = R.id.dividerSecondIV;
      ImageView dividerSecondIV = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecondIV == null) {
        break missingId;
      }

      id = R.id.dividerThirdIV;
      ImageView dividerThirdIV = ViewBindings.findChildViewById(rootView, id);
      if (dividerThirdIV == null) {
        break missingId;
      }

      // The Group lookups follow the same pattern as the views. Each Group is itself a view in the
      // hierarchy, so leaving it out of the layout fails bind just as a missing TextView would.
      id = R.id.firstBenefitsGroup;
      Group firstBenefitsGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstBenefitsGroup == null) {
        break missingId;
      }

      id = R.id.fourthBenefitsGroup;
      Group fourthBenefitsGroup = ViewBindings.findChildViewById(rootView, id);
      if (fourthBenefitsGroup == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.megaFriendsGetCloserTitleTV;
      TextView megaFriendsGetCloserTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (megaFriendsGetCloserTitleTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.nameFirstTV;
      AppCompatTextView nameFirstTV = ViewBindings.findChildViewById(rootView, id);
      if (nameFirstTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.nameFourthTV;
      AppCompatTextView nameFourthTV = ViewBindings.findChildViewById(rootView, id);
      if (nameFourthTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.nameSecondTV;
      AppCompatTextView nameSecondTV = ViewBindings.findChildViewById(rootView, id);
      if (nameSecondTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.nameThirdTV;
      AppCompatTextView nameThirdTV = ViewBindings.findChildViewById(rootView, id);
      if (nameThirdTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.pointLogoFirstIV;
      ImageView pointLogoFirstIV = ViewBindings.findChildViewById(rootView, id);
      if (pointLogoFirstIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.pointLogoFourthIV;
      ImageView pointLogoFourthIV = ViewBindings.findChildViewById(rootView, id);
      if (pointLogoFourthIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.pointLogoSecondIV;
      ImageView pointLogoSecondIV = ViewBindings.findChildViewById(rootView, id);
      if (pointLogoSecondIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.pointLogoThirdIV;
      ImageView pointLogoThirdIV = ViewBindings.findChildViewById(rootView, id);
      if (pointLogoThirdIV == null) {
        break missingId;
      }

      id = R.id.secondBenefitsGroup;
      Group secondBenefitsGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondBenefitsGroup == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class with this ID is accepted and no cast can fail
      // here.
      id = ru.megamall.android.R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space2;
      View space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.textTV;
      TextView textTV = ViewBindings.findChildViewById(rootView, id);
      if (textTV == null) {
        break missingId;
      }

      id = R.id.thirdBenefitsGroup;
      Group thirdBenefitsGroup = ViewBindings.findChildViewById(rootView, id);
      if (thirdBenefitsGroup == null) {
        break missingId;
      }

      id = R.id.topBackgroundFirstIV;
      ImageView topBackgroundFirstIV = ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundFirstIV == null) {
        break missingId;
      }

      id = R.id.topBackgroundFourthIV;
      ImageView topBackgroundFourthIV = ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundFourthIV == null) {
        break missingId;
      }

      id = R.id.topBackgroundSecondIV;
      ImageView topBackgroundSecondIV = ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundSecondIV == null) {
        break missingId;
      }

      id = R.id.topBackgroundThirdIV;
      ImageView topBackgroundThirdIV = ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundThirdIV == null) {
        break missingId;
      }

      // Reached only when all lookups have returned non-null. The cast is where a root of the
      // wrong type fails, and the argument order must match the constructor's parameter order
      // exactly, because many parameters share a type and a swap would still compile.
      return new ViewMegaFriendsChangePointsBinding((ConstraintLayout) rootView, availabilityFirstTV,
          availabilityFourthTV, availabilitySecondTV, availabilityThirdTV, bottomBackgroundFirstIV,
          bottomBackgroundFourthIV, bottomBackgroundSecondIV, bottomBackgroundThirdIV,
          catalogBenefitFirstCL, catalogBenefitFourthCL, catalogBenefitSecondCL,
          catalogBenefitShowCatalogBTN, catalogBenefitThirdCL, costFirstTV, costFourthTV,
          costLabelFirstTV, costLabelFourthTV, costLabelSecondTV, costLabelThirdTV, costSecondTV,
          costThirdTV, divider1IV, divider2IV, dividerFirstIV, dividerFourthIV, dividerSecondIV,
          dividerThirdIV, firstBenefitsGroup, fourthBenefitsGroup, imageView, megaFriendsGetCloserTitleTV,
          nameFirstTV, nameFourthTV, nameSecondTV, nameThirdTV, pointLogoFirstIV, pointLogoFourthIV,
          pointLogoSecondIV, pointLogoThirdIV, secondBenefitsGroup, space, space2, textTV,
          thirdBenefitsGroup, topBackgroundFirstIV, topBackgroundFourthIV, topBackgroundSecondIV,
          topBackgroundThirdIV);
    }
    // getResourceName gives the full package:type/entry form, so the message names the missing ID
    // by entry name rather than by its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown deliberately and at once, so a layout that lacks a
    // required view fails when it is bound rather than later, when a field would otherwise be
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
