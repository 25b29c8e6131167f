/*
 * Binds the dialog_parking_attachment layout, exposing a RecyclerView, a Button and the
 * ConstraintLayout root under the name llMain. inflate inflates the layout and hands the root to
 * bind, which finds imagesRV and sendBtn under the root and throws naming the first that is
 * missing.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

@SuppressWarnings("all")
public final class DialogParkingAttachmentBinding implements ViewBinding {
  /**
   * The same object as llMain, since bind stores the root in both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView imagesRV;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final Button sendBtn;

  /**
   * Only bind calls this, with arguments it has already checked for null.
   */
  private DialogParkingAttachmentBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull RecyclerView imagesRV,
                                         @NonNull ConstraintLayout llMain, @NonNull Button sendBtn) {
    this.rootView = rootView;
    this.imagesRV = imagesRV;
    this.llMain = llMain;
    this.sendBtn = sendBtn;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParkingAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParkingAttachmentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own view. With attachToParent true, a non-null
    // parent is required.
    View root = inflater.inflate(R.layout.dialog_parking_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParkingAttachmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imagesRV comes from the imported R and sendBtn from the fully qualified one; both must
      // match the inflated layout.
      id = R.id.imagesRV;
      RecyclerView imagesRV = ViewBindings.findChildViewById(rootView, id);
      if (imagesRV == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than searched, so a ViewGroup root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = ru.megamall.android.R.id.sendBtn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      return new DialogParkingAttachmentBinding((ConstraintLayout) rootView, imagesRV, llMain,
          sendBtn);
    }
    // A missing sendBtn, for example, leaves id at sendBtn's value, and the message gives its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
