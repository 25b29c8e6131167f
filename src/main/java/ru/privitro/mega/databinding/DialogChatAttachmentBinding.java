/*
 * Binds the dialog_chat_attachment layout: a ConstraintLayout root with an image RecyclerView and
 * a send button. The root is also exposed as llMain, so two fields reach the same container. bind
 * looks up the two children by id and fails with the name of the first one missing.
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

public final class DialogChatAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView imagesRV;

  /**
   * Same object as the one getRoot returns; bind never looks it up by id.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final Button sendBtn;

  private DialogChatAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView imagesRV, @NonNull ConstraintLayout llMain, @NonNull Button sendBtn) {
    this.rootView = rootView;
    this.imagesRV = imagesRV;
    this.llMain = llMain;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, then adds it to the parent only
    // when asked; that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_chat_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatAttachmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imagesRV is checked first, so its id is the one reported if both children are absent.
      id = R.id.imagesRV;
      RecyclerView imagesRV = ViewBindings.findChildViewById(rootView, id);
      if (imagesRV == null) {
        break missingId;
      }

      // The layout's root view is itself the llMain container
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = ru.megamall.android.R.id.sendBtn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The root appears twice here, as getRoot's value and as llMain; a root that is not a
      // ConstraintLayout throws ClassCastException at the earlier llMain cast.
      return new DialogChatAttachmentBinding((ConstraintLayout) rootView, imagesRV, llMain, sendBtn);
    }
    // id is still set to whichever lookup broke out, either imagesRV or sendBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
