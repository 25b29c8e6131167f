/*
 * Binds the views of the fragment_home_header layout to typed, final fields so callers can reach
 * each widget without looking it up by id themselves. Control enters through inflate, which
 * inflates the layout and hands its root to bind, or directly through bind with a tree that is
 * already inflated. bind looks up every required id in a fixed order, stops at the first one it
 * cannot find and throws with that id's resource name. When all are present it passes the views,
 * in the same order, to the private constructor. The resulting object holds only these references
 * and never reassigns them.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.viewpagerindicator.CirclePageIndicator;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.loyalty.custom.shimmeringlayout.ShimmerLayout;

/**
 * Instances can only come from bind (directly or through inflate), because the constructor is
 * private; that is what guarantees every field below refers to a view that was actually found in
 * the tree. Nothing here keeps the views alive beyond normal references, so holding an instance
 * keeps the whole view tree reachable for as long as the instance itself is reachable.
 */
public final class FragmentHomeHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind passes the same cast root view here and to
   * contentCL, so the two always refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the lookup succeeds whatever widget class the layout uses for this
   * id; only the id has to exist.
   */
  @NonNull
  public final View animationLine;

  /**
   * Same as animationLine: typed View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View animationLine2;

  /**
   * First of several parallel sets of views whose names end in First, Second, Third and Fourth.
   * Fields, constructor parameters and bind all order them alphabetically, so Fourth comes before
   * Second and Third; keep that ordering in mind when adding or matching a member of a set.
   */
  @NonNull
  public final AppCompatTextView availabilityFirstTV;

  @NonNull
  public final AppCompatTextView availabilityFourthTV;

  @NonNull
  public final AppCompatTextView availabilitySecondTV;

  @NonNull
  public final AppCompatTextView availabilityThirdTV;

  /**
   * A ConstraintLayout Group has no content of its own; setting its visibility or elevation
   * applies to the views it references in the layout.
   */
  @NonNull
  public final Group benefitsGroup;

  /**
   * A ViewPager found by id; the binding does not attach an adapter, so the caller must do so.
   */
  @NonNull
  public final ViewPager block2to3VP;

  @NonNull
  public final ImageView bottomBackgroundFirstIV;

  @NonNull
  public final ImageView bottomBackgroundFourthIV;

  @NonNull
  public final ImageView bottomBackgroundSecondIV;

  @NonNull
  public final ImageView bottomBackgroundThirdIV;

  /**
   * Typed Button, so a view with this id that is not a Button (or subclass) makes bind fail with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final Button catalogBTN;

  @NonNull
  public final ConstraintLayout catalogBenefitFirstCL;

  @NonNull
  public final ConstraintLayout catalogBenefitFourthCL;

  @NonNull
  public final ConstraintLayout catalogBenefitSecondCL;

  /**
   * Despite the BTN suffix this field is a CardView, not a Button; code that needs Button-specific
   * methods cannot use it without a change to both the layout and this type.
   */
  @NonNull
  public final CardView catalogBenefitShowCatalogBTN;

  @NonNull
  public final ConstraintLayout catalogBenefitThirdCL;

  /**
   * Typed as CirclePageIndicator from the com.viewpagerindicator library; the lookup casts to that
   * class, so the layout must use it or a subclass for this id.
   */
  @NonNull
  public final CirclePageIndicator circleIndicator;

  /**
   * Paired with containerButtonCV below; both are looked up separately, so each id must be present
   * on its own.
   */
  @NonNull
  public final ConstraintLayout containerButtonCL;

  @NonNull
  public final CardView containerButtonCV;

  /**
   * Paired with containerProfileCV; as with the button container, the layout and card are required
   * independently.
   */
  @NonNull
  public final ConstraintLayout containerProfileCL;

  @NonNull
  public final CardView containerProfileCV;

  /**
   * Not found by id: bind sets this to the root view itself, so contentCL and getRoot() are the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentCL;

  /**
   * A RecyclerView returned without adapter or layout manager; the caller must set both before it
   * shows items.
   */
  @NonNull
  public final RecyclerView contentRV;

  @NonNull
  public final AppCompatTextView costFirstTV;

  @NonNull
  public final AppCompatTextView costFourthTV;

  @NonNull
  public final AppCompatTextView costSecondTV;

  @NonNull
  public final AppCompatTextView costThirdTV;

  /**
   * One LinearLayout per parallel set; the four are looked up with ids of the same pattern, so a
   * missing set member fails bind just like any other view.
   */
  @NonNull
  public final LinearLayout couponHeaderContainerFirstLL;

  @NonNull
  public final LinearLayout couponHeaderContainerFourthLL;

  @NonNull
  public final LinearLayout couponHeaderContainerSecondLL;

  @NonNull
  public final LinearLayout couponHeaderContainerThirdLL;

  /**
   * divider1IV and divider2IV stand apart from the dividerFirst to dividerFourth set; they are
   * separate ids and separate lookups.
   */
  @NonNull
  public final ImageView divider1IV;

  @NonNull
  public final ImageView divider2IV;

  @NonNull
  public final ImageView dividerFirst;

  @NonNull
  public final ImageView dividerFourth;

  @NonNull
  public final ImageView dividerSecond;

  @NonNull
  public final ImageView dividerThird;

  /**
   * A ConstraintLayout Barrier positions itself from the views it references; it is held here like
   * any other required view and must exist in the layout.
   */
  @NonNull
  public final Barrier endBenefitsContainerB;

  @NonNull
  public final ImageView exitIV;

  /**
   * A second ViewPager, distinct from block2to3VP; it too comes without an adapter.
   */
  @NonNull
  public final ViewPager fakeVP;

  /**
   * Groups like this one change the visibility of every view they reference in the layout, so
   * toggling a group affects all of its members at once.
   */
  @NonNull
  public final Group fullFirstBenefitGroup;

  @NonNull
  public final Group fullFourthBenefitGroup;

  @NonNull
  public final Group fullSecondBenefitGroup;

  @NonNull
  public final Group fullThirdBenefitGroup;

  /**
   * An ImageView paired with shimmerLayoutHelloTitleSL and helloTitleTV by name; each is a
   * separate required lookup.
   */
  @NonNull
  public final ImageView helloTitleShimmerIV;

  @NonNull
  public final TextView helloTitleTV;

  /**
   * This and myQRGroup are two distinct Groups with their own ImageView and TextView members;
   * changing one group does not affect the other's views.
   */
  @NonNull
  public final Group horizontalMyQRGroup;

  @NonNull
  public final ImageView horizontalMyQRIV;

  @NonNull
  public final TextView horizontalMyQRTV;

  /**
   * Bound to the id imageView as it stands; required like every other field.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button loginBTN;

  /**
   * Shown or hidden as a whole through Group visibility, alongside loginBTN and the login title
   * and subtitle views declared next to it.
   */
  @NonNull
  public final Group loginGroup;

  @NonNull
  public final ImageView loginMegaFriendsIV;

  @NonNull
  public final TextView loginSubTitleTV;

  @NonNull
  public final TextView loginTitleTV;

  @NonNull
  public final ImageView megafriendsIV;

  /**
   * The my* entries come in triples of Group, ImageView and TextView: Bonus, Meetups, Parking and
   * QR, each looked up independently in bind.
   */
  @NonNull
  public final Group myBonusGroup;

  @NonNull
  public final ImageView myBonusIV;

  @NonNull
  public final TextView myBonusTV;

  @NonNull
  public final Group myMeetupsGroup;

  @NonNull
  public final ImageView myMeetupsIV;

  @NonNull
  public final TextView myMeetupsTV;

  @NonNull
  public final Group myParkingGroup;

  @NonNull
  public final ImageView myParkingIV;

  @NonNull
  public final TextView myParkingTV;

  @NonNull
  public final Group myQRGroup;

  @NonNull
  public final ImageView myQRIV;

  @NonNull
  public final TextView myQRTV;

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

  /**
   * redLabelCL, redLabelIV and redLabelTV are three separate lookups; the binding does not check
   * that the image and text sit inside this layout.
   */
  @NonNull
  public final ConstraintLayout redLabelCL;

  @NonNull
  public final ImageView redLabelIV;

  @NonNull
  public final TextView redLabelTV;

  /**
   * ShimmerLayout is the project's own class from ui.loyalty.custom.shimmeringlayout; the layout
   * must use it or a subclass for these ids. The HelloTitle instance sorts alphabetically between
   * the Fourth and Second ones.
   */
  @NonNull
  public final ShimmerLayout shimmerLayoutFirstSL;

  @NonNull
  public final ShimmerLayout shimmerLayoutFourthSL;

  @NonNull
  public final ShimmerLayout shimmerLayoutHelloTitleSL;

  @NonNull
  public final ShimmerLayout shimmerLayoutSecondSL;

  @NonNull
  public final ShimmerLayout shimmerLayoutThirdSL;

  /**
   * space and space2 are typed as plain View, unlike spaceFirst to spaceFourth, which must be
   * android.widget.Space.
   */
  @NonNull
  public final View space;

  @NonNull
  public final View space2;

  /**
   * Typed android.widget.Space, so the view with this id must be a Space or a subclass, otherwise
   * the cast in bind throws.
   */
  @NonNull
  public final Space spaceFirst;

  @NonNull
  public final Space spaceFourth;

  @NonNull
  public final Space spaceSecond;

  @NonNull
  public final Space spaceThird;

  @NonNull
  public final ImageView stickerIV;

  /**
   * A Material TabLayout bound like any other view; it is not linked to a ViewPager here.
   */
  @NonNull
  public final TabLayout tabLayoutIndicator;

  @NonNull
  public final TextView textTV;

  /**
   * Last parallel set; topThirdIV is the final lookup in bind, so reaching the constructor means
   * this set was found too.
   */
  @NonNull
  public final ImageView topFirstIV;

  @NonNull
  public final ImageView topFourthIV;

  @NonNull
  public final ImageView topSecondIV;

  @NonNull
  public final ImageView topThirdIV;

  /**
   * One parameter per field, in the same alphabetical order as the fields. Many neighbouring
   * parameters share a type (for example runs of ImageView or AppCompatTextView), so swapping two
   * arguments in bind still compiles and silently binds the wrong view; keep the argument list and
   * this signature in step.
   */
  private FragmentHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View animationLine, @NonNull View animationLine2,
      @NonNull AppCompatTextView availabilityFirstTV,
      @NonNull AppCompatTextView availabilityFourthTV,
      @NonNull AppCompatTextView availabilitySecondTV,
      @NonNull AppCompatTextView availabilityThirdTV, @NonNull Group benefitsGroup,
      @NonNull ViewPager block2to3VP, @NonNull ImageView bottomBackgroundFirstIV,
      @NonNull ImageView bottomBackgroundFourthIV, @NonNull ImageView bottomBackgroundSecondIV,
      @NonNull ImageView bottomBackgroundThirdIV, @NonNull Button catalogBTN,
      @NonNull ConstraintLayout catalogBenefitFirstCL,
      @NonNull ConstraintLayout catalogBenefitFourthCL,
      @NonNull ConstraintLayout catalogBenefitSecondCL,
      @NonNull CardView catalogBenefitShowCatalogBTN,
      @NonNull ConstraintLayout catalogBenefitThirdCL, @NonNull CirclePageIndicator circleIndicator,
      @NonNull ConstraintLayout containerButtonCL, @NonNull CardView containerButtonCV,
      @NonNull ConstraintLayout containerProfileCL, @NonNull CardView containerProfileCV,
      @NonNull ConstraintLayout contentCL, @NonNull RecyclerView contentRV,
      @NonNull AppCompatTextView costFirstTV, @NonNull AppCompatTextView costFourthTV,
      @NonNull AppCompatTextView costSecondTV, @NonNull AppCompatTextView costThirdTV,
      @NonNull LinearLayout couponHeaderContainerFirstLL,
      @NonNull LinearLayout couponHeaderContainerFourthLL,
      @NonNull LinearLayout couponHeaderContainerSecondLL,
      @NonNull LinearLayout couponHeaderContainerThirdLL, @NonNull ImageView divider1IV,
      @NonNull ImageView divider2IV, @NonNull ImageView dividerFirst,
      @NonNull ImageView dividerFourth, @NonNull ImageView dividerSecond,
      @NonNull ImageView dividerThird, @NonNull Barrier endBenefitsContainerB,
      @NonNull ImageView exitIV, @NonNull ViewPager fakeVP, @NonNull Group fullFirstBenefitGroup,
      @NonNull Group fullFourthBenefitGroup, @NonNull Group fullSecondBenefitGroup,
      @NonNull Group fullThirdBenefitGroup, @NonNull ImageView helloTitleShimmerIV,
      @NonNull TextView helloTitleTV, @NonNull Group horizontalMyQRGroup,
      @NonNull ImageView horizontalMyQRIV, @NonNull TextView horizontalMyQRTV,
      @NonNull ImageView imageView, @NonNull Button loginBTN, @NonNull Group loginGroup,
      @NonNull ImageView loginMegaFriendsIV, @NonNull TextView loginSubTitleTV,
      @NonNull TextView loginTitleTV, @NonNull ImageView megafriendsIV, @NonNull Group myBonusGroup,
      @NonNull ImageView myBonusIV, @NonNull TextView myBonusTV, @NonNull Group myMeetupsGroup,
      @NonNull ImageView myMeetupsIV, @NonNull TextView myMeetupsTV, @NonNull Group myParkingGroup,
      @NonNull ImageView myParkingIV, @NonNull TextView myParkingTV, @NonNull Group myQRGroup,
      @NonNull ImageView myQRIV, @NonNull TextView myQRTV, @NonNull AppCompatTextView nameFirstTV,
      @NonNull AppCompatTextView nameFourthTV, @NonNull AppCompatTextView nameSecondTV,
      @NonNull AppCompatTextView nameThirdTV, @NonNull ImageView pointLogoFirstIV,
      @NonNull ImageView pointLogoFourthIV, @NonNull ImageView pointLogoSecondIV,
      @NonNull ImageView pointLogoThirdIV, @NonNull ConstraintLayout redLabelCL,
      @NonNull ImageView redLabelIV, @NonNull TextView redLabelTV,
      @NonNull ShimmerLayout shimmerLayoutFirstSL, @NonNull ShimmerLayout shimmerLayoutFourthSL,
      @NonNull ShimmerLayout shimmerLayoutHelloTitleSL,
      @NonNull ShimmerLayout shimmerLayoutSecondSL, @NonNull ShimmerLayout shimmerLayoutThirdSL,
      @NonNull View space, @NonNull View space2, @NonNull Space spaceFirst,
      @NonNull Space spaceFourth, @NonNull Space spaceSecond, @NonNull Space spaceThird,
      @NonNull ImageView stickerIV, @NonNull TabLayout tabLayoutIndicator, @NonNull TextView textTV,
      @NonNull ImageView topFirstIV, @NonNull ImageView topFourthIV,
      @NonNull ImageView topSecondIV, @NonNull ImageView topThirdIV) {
    // Assignments do no checking: @NonNull is only an annotation and is not enforced at runtime,
    // so non-null values depend on bind having broken out on every null lookup.
    this.rootView = rootView;
    this.animationLine = animationLine;
    this.animationLine2 = animationLine2;
    this.availabilityFirstTV = availabilityFirstTV;
    this.availabilityFourthTV = availabilityFourthTV;
    this.availabilitySecondTV = availabilitySecondTV;
    this.availabilityThirdTV = availabilityThirdTV;
    this.benefitsGroup = benefitsGroup;
    this.block2to3VP = block2to3VP;
    this.bottomBackgroundFirstIV = bottomBackgroundFirstIV;
    this.bottomBackgroundFourthIV = bottomBackgroundFourthIV;
    this.bottomBackgroundSecondIV = bottomBackgroundSecondIV;
    this.bottomBackgroundThirdIV = bottomBackgroundThirdIV;
    this.catalogBTN = catalogBTN;
    this.catalogBenefitFirstCL = catalogBenefitFirstCL;
    this.catalogBenefitFourthCL = catalogBenefitFourthCL;
    this.catalogBenefitSecondCL = catalogBenefitSecondCL;
    this.catalogBenefitShowCatalogBTN = catalogBenefitShowCatalogBTN;
    this.catalogBenefitThirdCL = catalogBenefitThirdCL;
    this.circleIndicator = circleIndicator;
    this.containerButtonCL = containerButtonCL;
    this.containerButtonCV = containerButtonCV;
    this.containerProfileCL = containerProfileCL;
    this.containerProfileCV = containerProfileCV;
    // Receives the same object as rootView, because bind passes the cast root for both parameters.
    this.contentCL = contentCL;
    this.contentRV = contentRV;
    this.costFirstTV = costFirstTV;
    this.costFourthTV = costFourthTV;
    this.costSecondTV = costSecondTV;
    this.costThirdTV = costThirdTV;
    this.couponHeaderContainerFirstLL = couponHeaderContainerFirstLL;
    this.couponHeaderContainerFourthLL = couponHeaderContainerFourthLL;
    this.couponHeaderContainerSecondLL = couponHeaderContainerSecondLL;
    this.couponHeaderContainerThirdLL = couponHeaderContainerThirdLL;
    this.divider1IV = divider1IV;
    this.divider2IV = divider2IV;
    this.dividerFirst = dividerFirst;
    this.dividerFourth = dividerFourth;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.endBenefitsContainerB = endBenefitsContainerB;
    this.exitIV = exitIV;
    this.fakeVP = fakeVP;
    this.fullFirstBenefitGroup = fullFirstBenefitGroup;
    this.fullFourthBenefitGroup = fullFourthBenefitGroup;
    this.fullSecondBenefitGroup = fullSecondBenefitGroup;
    this.fullThirdBenefitGroup = fullThirdBenefitGroup;
    this.helloTitleShimmerIV = helloTitleShimmerIV;
    this.helloTitleTV = helloTitleTV;
    this.horizontalMyQRGroup = horizontalMyQRGroup;
    this.horizontalMyQRIV = horizontalMyQRIV;
    this.horizontalMyQRTV = horizontalMyQRTV;
    this.imageView = imageView;
    this.loginBTN = loginBTN;
    this.loginGroup = loginGroup;
    this.loginMegaFriendsIV = loginMegaFriendsIV;
    this.loginSubTitleTV = loginSubTitleTV;
    this.loginTitleTV = loginTitleTV;
    this.megafriendsIV = megafriendsIV;
    this.myBonusGroup = myBonusGroup;
    this.myBonusIV = myBonusIV;
    this.myBonusTV = myBonusTV;
    this.myMeetupsGroup = myMeetupsGroup;
    this.myMeetupsIV = myMeetupsIV;
    this.myMeetupsTV = myMeetupsTV;
    this.myParkingGroup = myParkingGroup;
    this.myParkingIV = myParkingIV;
    this.myParkingTV = myParkingTV;
    this.myQRGroup = myQRGroup;
    this.myQRIV = myQRIV;
    this.myQRTV = myQRTV;
    this.nameFirstTV = nameFirstTV;
    this.nameFourthTV = nameFourthTV;
    this.nameSecondTV = nameSecondTV;
    this.nameThirdTV = nameThirdTV;
    this.pointLogoFirstIV = pointLogoFirstIV;
    this.pointLogoFourthIV = pointLogoFourthIV;
    this.pointLogoSecondIV = pointLogoSecondIV;
    this.pointLogoThirdIV = pointLogoThirdIV;
    this.redLabelCL = redLabelCL;
    this.redLabelIV = redLabelIV;
    this.redLabelTV = redLabelTV;
    this.shimmerLayoutFirstSL = shimmerLayoutFirstSL;
    this.shimmerLayoutFourthSL = shimmerLayoutFourthSL;
    this.shimmerLayoutHelloTitleSL = shimmerLayoutHelloTitleSL;
    this.shimmerLayoutSecondSL = shimmerLayoutSecondSL;
    this.shimmerLayoutThirdSL = shimmerLayoutThirdSL;
    this.space = space;
    this.space2 = space2;
    this.spaceFirst = spaceFirst;
    this.spaceFourth = spaceFourth;
    this.spaceSecond = spaceSecond;
    this.spaceThird = spaceThird;
    this.stickerIV = stickerIV;
    this.tabLayoutIndicator = tabLayoutIndicator;
    this.textTV = textTV;
    this.topFirstIV = topFirstIV;
    this.topFourthIV = topFourthIV;
    this.topSecondIV = topSecondIV;
    this.topThirdIV = topThirdIV;
  }

  /**
   * Required by the ViewBinding interface; returns the view passed to bind, cast to
   * ConstraintLayout, which is the view a host should display or attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater cannot build layout params for the root; the root's
   * layout_ attributes from the XML are then ignored until some parent gives it new params.
   */
  @NonNull
  public static FragmentHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root. When parent is given but attachToParent is false, the root gets parent-compatible layout
   * params but is not added.
   */
  @NonNull
  public static FragmentHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching: with true, LayoutInflater would return the parent rather
    // than the inflated root, and bind needs the root. Passing parent still lets the inflater
    // create matching layout params.
    View root = inflater.inflate(R.layout.fragment_home_header, parent, false);
    if (attachToParent) {
      // Adds the root before bind runs, so if bind then throws for a missing view, the partially
      // usable root has already been added to parent.
      parent.addView(root);
    }
    // All lookups and failures happen in bind; inflate adds nothing beyond inflation and the
    // optional attach.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout holding every required id.
   * It throws a NullPointerException naming the first missing id, or a ClassCastException when a
   * found view is not of the declared type or the root is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentHomeHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block ends with a return, so the code after it runs only when some lookup
    // breaks out; in that case id still holds the id that was not found.
    missingId: {
      id = R.id.animationLine;
      // findChildViewById searches beneath rootView and returns the view cast to the variable's
      // type; if two views shared an id, whichever is found first would be bound.
      View animationLine = ViewBindings.findChildViewById(rootView, id);
      if (animationLine == null) {
        break missingId;
      }

      // Worked case: if animationLine is found but animationLine2 is not, id was just set to
      // animationLine2's id, the break skips all later lookups, and the exception names
      // animationLine2; views after it are never checked.
      id = R.id.animationLine2;
      View animationLine2 = ViewBindings.findChildViewById(rootView, id);
      if (animationLine2 == null) {
        break missingId;
      }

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

      id = ru.megamall.android.R.id.benefitsGroup;
      Group benefitsGroup = ViewBindings.findChildViewById(rootView, id);
      if (benefitsGroup == null) {
        break missingId;
      }

      // The generic lookup casts to ViewPager at this assignment; a different widget class under
      // this id fails here with ClassCastException, not the missing-view path.
      id = ru.megamall.android.R.id.block2to3VP;
      ViewPager block2to3VP = ViewBindings.findChildViewById(rootView, id);
      if (block2to3VP == null) {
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

      id = ru.megamall.android.R.id.catalogBTN;
      Button catalogBTN = ViewBindings.findChildViewById(rootView, id);
      if (catalogBTN == null) {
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

      // Cast to CardView, matching the field type rather than the BTN suffix; the layout must use
      // a CardView or subclass for this id.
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

      // Casts to the third-party indicator class; the library must be on the classpath for this
      // line to load.
      id = ru.megamall.android.R.id.circleIndicator;
      CirclePageIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.containerButtonCL;
      ConstraintLayout containerButtonCL = ViewBindings.findChildViewById(rootView, id);
      if (containerButtonCL == null) {
        break missingId;
      }

      id = R.id.containerButtonCV;
      CardView containerButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (containerButtonCV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.containerProfileCL;
      ConstraintLayout containerProfileCL = ViewBindings.findChildViewById(rootView, id);
      if (containerProfileCL == null) {
        break missingId;
      }

      id = R.id.containerProfileCV;
      CardView containerProfileCV = ViewBindings.findChildViewById(rootView, id);
      if (containerProfileCV == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, since findChildViewById looks beneath
      // the root and would not find the root itself. This cast never breaks out: a root of another
      // type throws ClassCastException here, before any later lookup runs.
      ConstraintLayout contentCL = (ConstraintLayout) rootView;

      id = ru.megamall.android.R.id.contentRV;
      RecyclerView contentRV = ViewBindings.findChildViewById(rootView, id);
      if (contentRV == null) {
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

      id = R.id.couponHeaderContainerFirstLL;
      LinearLayout couponHeaderContainerFirstLL = ViewBindings.findChildViewById(rootView, id);
      if (couponHeaderContainerFirstLL == null) {
        break missingId;
      }

      id = R.id.couponHeaderContainerFourthLL;
      LinearLayout couponHeaderContainerFourthLL = ViewBindings.findChildViewById(rootView, id);
      if (couponHeaderContainerFourthLL == null) {
        break missingId;
      }

      id = R.id.couponHeaderContainerSecondLL;
      LinearLayout couponHeaderContainerSecondLL = ViewBindings.findChildViewById(rootView, id);
      if (couponHeaderContainerSecondLL == null) {
        break missingId;
      }

      id = R.id.couponHeaderContainerThirdLL;
      LinearLayout couponHeaderContainerThirdLL = ViewBindings.findChildViewById(rootView, id);
      if (couponHeaderContainerThirdLL == null) {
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

      id = ru.megamall.android.R.id.dividerFirst;
      ImageView dividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.dividerFourth;
      ImageView dividerFourth = ViewBindings.findChildViewById(rootView, id);
      if (dividerFourth == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.dividerSecond;
      ImageView dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.dividerThird;
      ImageView dividerThird = ViewBindings.findChildViewById(rootView, id);
      if (dividerThird == null) {
        break missingId;
      }

      // Barrier ids are required like any visible view; a layout that drops the barrier fails bind
      // even though it draws nothing.
      id = R.id.endBenefitsContainerB;
      Barrier endBenefitsContainerB = ViewBindings.findChildViewById(rootView, id);
      if (endBenefitsContainerB == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.exitIV;
      ImageView exitIV = ViewBindings.findChildViewById(rootView, id);
      if (exitIV == null) {
        break missingId;
      }

      id = R.id.fakeVP;
      ViewPager fakeVP = ViewBindings.findChildViewById(rootView, id);
      if (fakeVP == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.fullFirstBenefitGroup;
      Group fullFirstBenefitGroup = ViewBindings.findChildViewById(rootView, id);
      if (fullFirstBenefitGroup == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.fullFourthBenefitGroup;
      Group fullFourthBenefitGroup = ViewBindings.findChildViewById(rootView, id);
      if (fullFourthBenefitGroup == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.fullSecondBenefitGroup;
      Group fullSecondBenefitGroup = ViewBindings.findChildViewById(rootView, id);
      if (fullSecondBenefitGroup == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.fullThirdBenefitGroup;
      Group fullThirdBenefitGroup = ViewBindings.findChildViewById(rootView, id);
      if (fullThirdBenefitGroup == null) {
        break missingId;
      }

      id = R.id.helloTitleShimmerIV;
      ImageView helloTitleShimmerIV = ViewBindings.findChildViewById(rootView, id);
      if (helloTitleShimmerIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.helloTitleTV;
      TextView helloTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (helloTitleTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.horizontalMyQRGroup;
      Group horizontalMyQRGroup = ViewBindings.findChildViewById(rootView, id);
      if (horizontalMyQRGroup == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.horizontalMyQRIV;
      ImageView horizontalMyQRIV = ViewBindings.findChildViewById(rootView, id);
      if (horizontalMyQRIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.horizontalMyQRTV;
      TextView horizontalMyQRTV = ViewBindings.findChildViewById(rootView, id);
      if (horizontalMyQRTV == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.loginBTN;
      Button loginBTN = ViewBindings.findChildViewById(rootView, id);
      if (loginBTN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.loginGroup;
      Group loginGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginGroup == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.loginMegaFriendsIV;
      ImageView loginMegaFriendsIV = ViewBindings.findChildViewById(rootView, id);
      if (loginMegaFriendsIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.loginSubTitleTV;
      TextView loginSubTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (loginSubTitleTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.loginTitleTV;
      TextView loginTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (loginTitleTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.megafriendsIV;
      ImageView megafriendsIV = ViewBindings.findChildViewById(rootView, id);
      if (megafriendsIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.myBonusGroup;
      Group myBonusGroup = ViewBindings.findChildViewById(rootView, id);
      if (myBonusGroup == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.myBonusIV;
      ImageView myBonusIV = ViewBindings.findChildViewById(rootView, id);
      if (myBonusIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.myBonusTV;
      TextView myBonusTV = ViewBindings.findChildViewById(rootView, id);
      if (myBonusTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.myMeetupsGroup;
      Group myMeetupsGroup = ViewBindings.findChildViewById(rootView, id);
      if (myMeetupsGroup == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.myMeetupsIV;
      ImageView myMeetupsIV = ViewBindings.findChildViewById(rootView, id);
      if (myMeetupsIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.myMeetupsTV;
      TextView myMeetupsTV = ViewBindings.findChildViewById(rootView, id);
      if (myMeetupsTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.myParkingGroup;
      Group myParkingGroup = ViewBindings.findChildViewById(rootView, id);
      if (myParkingGroup == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.myParkingIV;
      ImageView myParkingIV = ViewBindings.findChildViewById(rootView, id);
      if (myParkingIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.myParkingTV;
      TextView myParkingTV = ViewBindings.findChildViewById(rootView, id);
      if (myParkingTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.myQRGroup;
      Group myQRGroup = ViewBindings.findChildViewById(rootView, id);
      if (myQRGroup == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.myQRIV;
      ImageView myQRIV = ViewBindings.findChildViewById(rootView, id);
      if (myQRIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.myQRTV;
      TextView myQRTV = ViewBindings.findChildViewById(rootView, id);
      if (myQRTV == null) {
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

      id = ru.megamall.android.R.id.redLabelCL;
      ConstraintLayout redLabelCL = ViewBindings.findChildViewById(rootView, id);
      if (redLabelCL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.redLabelIV;
      ImageView redLabelIV = ViewBindings.findChildViewById(rootView, id);
      if (redLabelIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.redLabelTV;
      TextView redLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (redLabelTV == null) {
        break missingId;
      }

      // Cast to the project's ShimmerLayout; the four numbered instances and the HelloTitle one
      // are each separate required lookups.
      id = R.id.shimmerLayoutFirstSL;
      ShimmerLayout shimmerLayoutFirstSL = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutFirstSL == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutFourthSL;
      ShimmerLayout shimmerLayoutFourthSL = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutFourthSL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.shimmerLayoutHelloTitleSL;
      ShimmerLayout shimmerLayoutHelloTitleSL = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutHelloTitleSL == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutSecondSL;
      ShimmerLayout shimmerLayoutSecondSL = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutSecondSL == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutThirdSL;
      ShimmerLayout shimmerLayoutThirdSL = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutThirdSL == null) {
        break missingId;
      }

      // Declared View, so any widget with this id passes; only its absence makes bind fail.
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

      // Must be an android.widget.Space; replacing it in the layout with another widget type
      // breaks this cast.
      id = R.id.spaceFirst;
      Space spaceFirst = ViewBindings.findChildViewById(rootView, id);
      if (spaceFirst == null) {
        break missingId;
      }

      id = R.id.spaceFourth;
      Space spaceFourth = ViewBindings.findChildViewById(rootView, id);
      if (spaceFourth == null) {
        break missingId;
      }

      id = R.id.spaceSecond;
      Space spaceSecond = ViewBindings.findChildViewById(rootView, id);
      if (spaceSecond == null) {
        break missingId;
      }

      id = R.id.spaceThird;
      Space spaceThird = ViewBindings.findChildViewById(rootView, id);
      if (spaceThird == null) {
        break missingId;
      }

      id = R.id.stickerIV;
      ImageView stickerIV = ViewBindings.findChildViewById(rootView, id);
      if (stickerIV == null) {
        break missingId;
      }

      // Cast to the Material TabLayout; nothing here connects it to either ViewPager.
      id = ru.megamall.android.R.id.tabLayoutIndicator;
      TabLayout tabLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIndicator == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.textTV;
      TextView textTV = ViewBindings.findChildViewById(rootView, id);
      if (textTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.topFirstIV;
      ImageView topFirstIV = ViewBindings.findChildViewById(rootView, id);
      if (topFirstIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.topFourthIV;
      ImageView topFourthIV = ViewBindings.findChildViewById(rootView, id);
      if (topFourthIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.topSecondIV;
      ImageView topSecondIV = ViewBindings.findChildViewById(rootView, id);
      if (topSecondIV == null) {
        break missingId;
      }

      // Final lookup: if this succeeds, every required view was found and control falls through to
      // the constructor call.
      id = ru.megamall.android.R.id.topThirdIV;
      ImageView topThirdIV = ViewBindings.findChildViewById(rootView, id);
      if (topThirdIV == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The first argument and
      // contentCL are the same root view, once cast here and once at the contentCL assignment
      // above.
      return new FragmentHomeHeaderBinding((ConstraintLayout) rootView, animationLine,
          animationLine2, availabilityFirstTV, availabilityFourthTV, availabilitySecondTV,
          availabilityThirdTV, benefitsGroup, block2to3VP, bottomBackgroundFirstIV,
          bottomBackgroundFourthIV, bottomBackgroundSecondIV, bottomBackgroundThirdIV, catalogBTN,
          catalogBenefitFirstCL, catalogBenefitFourthCL, catalogBenefitSecondCL,
          catalogBenefitShowCatalogBTN, catalogBenefitThirdCL, circleIndicator, containerButtonCL,
          containerButtonCV, containerProfileCL, containerProfileCV, contentCL, contentRV,
          costFirstTV, costFourthTV, costSecondTV, costThirdTV, couponHeaderContainerFirstLL,
          couponHeaderContainerFourthLL, couponHeaderContainerSecondLL, couponHeaderContainerThirdLL,
          divider1IV, divider2IV, dividerFirst, dividerFourth, dividerSecond, dividerThird,
          endBenefitsContainerB, exitIV, fakeVP, fullFirstBenefitGroup, fullFourthBenefitGroup,
          fullSecondBenefitGroup, fullThirdBenefitGroup, helloTitleShimmerIV, helloTitleTV,
          horizontalMyQRGroup, horizontalMyQRIV, horizontalMyQRTV, imageView, loginBTN, loginGroup,
          loginMegaFriendsIV, loginSubTitleTV, loginTitleTV, megafriendsIV, myBonusGroup, myBonusIV,
          myBonusTV, myMeetupsGroup, myMeetupsIV, myMeetupsTV, myParkingGroup, myParkingIV,
          myParkingTV, myQRGroup, myQRIV, myQRTV, nameFirstTV, nameFourthTV, nameSecondTV,
          nameThirdTV, pointLogoFirstIV, pointLogoFourthIV, pointLogoSecondIV, pointLogoThirdIV,
          redLabelCL, redLabelIV, redLabelTV, shimmerLayoutFirstSL, shimmerLayoutFourthSL,
          shimmerLayoutHelloTitleSL, shimmerLayoutSecondSL, shimmerLayoutThirdSL, space, space2,
          spaceFirst, spaceFourth, spaceSecond, spaceThird, stickerIV, tabLayoutIndicator, textTV,
          topFirstIV, topFourthIV, topSecondIV, topThirdIV);
    }
    // Reached only through a break, so id always belongs to the first view that was not found.
    // getResourceName turns it into the package:type/entry form, and throws
    // Resources.NotFoundException instead if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example ending in
    // id/animationLine2 in the case traced above. Callers that want to recover from an incomplete
    // layout must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
