/*
 * Binds the views of the fragment_my_hobby_club_list layout to typed final fields. The inflate
 * methods build the tree and pass it to bind; bind can also be called directly on an existing
 * tree. bind finds eight child views by ID before calling the private constructor, and throws with
 * the missing view's resource name if any lookup returns null. The root serves twice, as getRoot
 * and as the myHobbyContainerCL field.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentMyHobbyClubListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clubMyHobbyTitleTV;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references as one unit. This
   * group and myHobbyGroup are separate, so each can be shown or hidden independently.
   */
  @NonNull
  public final Group emptyHobbyGroup;

  @NonNull
  public final RecyclerView myHobbyClubListRV;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout myHobbyContainerCL;

  @NonNull
  public final ImageView myHobbyEmptyArrowIV;

  @NonNull
  public final TextView myHobbyEmptyTV;

  @NonNull
  public final Group myHobbyGroup;

  @NonNull
  public final AppCompatButton myHobbyOpenHobbyBTN;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each argument unchanged. bind passes them positionally, so this parameter list and the
   * call in bind must change together.
   */
  private FragmentMyHobbyClubListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clubMyHobbyTitleTV, @NonNull Group emptyHobbyGroup,
      @NonNull RecyclerView myHobbyClubListRV, @NonNull ConstraintLayout myHobbyContainerCL,
      @NonNull ImageView myHobbyEmptyArrowIV, @NonNull TextView myHobbyEmptyTV,
      @NonNull Group myHobbyGroup, @NonNull AppCompatButton myHobbyOpenHobbyBTN,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clubMyHobbyTitleTV = clubMyHobbyTitleTV;
    this.emptyHobbyGroup = emptyHobbyGroup;
    this.myHobbyClubListRV = myHobbyClubListRV;
    this.myHobbyContainerCL = myHobbyContainerCL;
    this.myHobbyEmptyArrowIV = myHobbyEmptyArrowIV;
    this.myHobbyEmptyTV = myHobbyEmptyTV;
    this.myHobbyGroup = myHobbyGroup;
    this.myHobbyOpenHobbyBTN = myHobbyOpenHobbyBTN;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and stays detached.
   */
  @NonNull
  public static FragmentMyHobbyClubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHobbyClubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind needs. The
    // optional attach happens next, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_hobby_club_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views in a fixed order, and the first one found missing is the one
   * reported.
   */
  @NonNull
  public static FragmentMyHobbyClubListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.clubMyHobbyTitleTV;
      TextView clubMyHobbyTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (clubMyHobbyTitleTV == null) {
        break missingId;
      }

      id = R.id.emptyHobbyGroup;
      Group emptyHobbyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyHobbyGroup == null) {
        break missingId;
      }

      id = R.id.myHobbyClubListRV;
      RecyclerView myHobbyClubListRV = ViewBindings.findChildViewById(rootView, id);
      if (myHobbyClubListRV == null) {
        break missingId;
      }

      // The container is the root view itself, so it is cast from rootView rather than looked up
      // among its children, and it needs no null check. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout myHobbyContainerCL = (ConstraintLayout) rootView;

      id = R.id.myHobbyEmptyArrowIV;
      ImageView myHobbyEmptyArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (myHobbyEmptyArrowIV == null) {
        break missingId;
      }

      id = R.id.myHobbyEmptyTV;
      TextView myHobbyEmptyTV = ViewBindings.findChildViewById(rootView, id);
      if (myHobbyEmptyTV == null) {
        break missingId;
      }

      id = R.id.myHobbyGroup;
      Group myHobbyGroup = ViewBindings.findChildViewById(rootView, id);
      if (myHobbyGroup == null) {
        break missingId;
      }

      id = R.id.myHobbyOpenHobbyBTN;
      AppCompatButton myHobbyOpenHobbyBTN = ViewBindings.findChildViewById(rootView, id);
      if (myHobbyOpenHobbyBTN == null) {
        break missingId;
      }

      // Unlike the IDs above, the toolbar ID comes from a second resource class.
      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // so getRoot and myHobbyContainerCL return the same object.
      return new FragmentMyHobbyClubListBinding((ConstraintLayout) rootView, clubMyHobbyTitleTV,
          emptyHobbyGroup, myHobbyClubListRV, myHobbyContainerCL, myHobbyEmptyArrowIV,
          myHobbyEmptyTV, myHobbyGroup, myHobbyOpenHobbyBTN, toolbar);
    }
    // Resolves the int ID that was held when the block was left into its full resource name for
    // the message. An ID these resources do not know would throw Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
