/*
 * Binds the chat screen's view tree, rooted at a SoftKeyboardRelativeLayout, to sixteen typed
 * fields. inflate builds the tree from fragment_chat and hands it to bind, which finds each
 * required child by id and builds the object only when every one is present. The fields are final
 * and set once in the private constructor. The root is held twice, as the private rootView
 * returned by getRoot and as the public main field. Lookup stops at the first missing child and
 * throws an exception naming its id.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dewarder.holdinglibrary.HoldingButtonLayout;

import ru.privitro.mega.R;
import ru.privitro.mega.widget.MegaEditText;
import ru.privitro.mega.widget.SoftKeyboardRelativeLayout;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final SoftKeyboardRelativeLayout rootView;

  @NonNull
  public final ImageView attachmentIV;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView emptyMessageTV;

  @NonNull
  public final HoldingButtonLayout lBottomCV;

  @NonNull
  public final LinearLayout llSlideToCancelCV;

  @NonNull
  public final LinearLayout llTimerCV;

  /**
   * Same object as rootView; bind casts the root into this field rather than searching for it by
   * id.
   */
  @NonNull
  public final SoftKeyboardRelativeLayout main;

  @NonNull
  public final MegaEditText messageET;

  @NonNull
  public final RecyclerView messagesRV;

  @NonNull
  public final ConstraintLayout rrMessageCV;

  @NonNull
  public final ImageView sendIV;

  @NonNull
  public final ImageButton submitIB;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarCV;

  /**
   * Called only from bind, once all fifteen child lookups have succeeded and main has been taken
   * from the root.
   */
  private FragmentChatBinding(@NonNull SoftKeyboardRelativeLayout rootView,
      @NonNull ImageView attachmentIV, @NonNull TextView cancelTV,
      @NonNull RelativeLayout content, @NonNull TextView emptyMessageTV,
      @NonNull HoldingButtonLayout lBottomCV, @NonNull LinearLayout llSlideToCancelCV,
      @NonNull LinearLayout llTimerCV, @NonNull SoftKeyboardRelativeLayout main,
      @NonNull MegaEditText messageET, @NonNull RecyclerView messagesRV,
      @NonNull ConstraintLayout rrMessageCV, @NonNull ImageView sendIV,
      @NonNull ImageButton submitIB, @NonNull TextView timeTV, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarCV) {
    this.rootView = rootView;
    this.attachmentIV = attachmentIV;
    this.cancelTV = cancelTV;
    this.content = content;
    this.emptyMessageTV = emptyMessageTV;
    this.lBottomCV = lBottomCV;
    this.llSlideToCancelCV = llSlideToCancelCV;
    this.llTimerCV = llTimerCV;
    this.main = main;
    this.messageET = messageET;
    this.messagesRV = messagesRV;
    this.rrMessageCV = rrMessageCV;
    this.sendIV = sendIV;
    this.submitIB = submitIB;
    this.timeTV = timeTV;
    this.toolbar = toolbar;
    this.toolbarCV = toolbarCV;
  }

  @Override
  @NonNull
  public SoftKeyboardRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the fragment_chat root, not parent. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block past the return. Because id is assigned before
    // each lookup, the code after the block can report which view was absent.
    missingId: {
      id = R.id.attachmentIV;
      ImageView attachmentIV = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIV == null) {
        break missingId;
      }

      // cancelTV, timeTV and toolbar take their id constants from ru.megamall.android.R, not from
      // the imported R.
      id = ru.megamall.android.R.id.cancelTV;
      TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.emptyMessageTV;
      TextView emptyMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageTV == null) {
        break missingId;
      }

      id = R.id.lBottomCV;
      HoldingButtonLayout lBottomCV = ViewBindings.findChildViewById(rootView, id);
      if (lBottomCV == null) {
        break missingId;
      }

      id = R.id.llSlideToCancelCV;
      LinearLayout llSlideToCancelCV = ViewBindings.findChildViewById(rootView, id);
      if (llSlideToCancelCV == null) {
        break missingId;
      }

      id = R.id.llTimerCV;
      LinearLayout llTimerCV = ViewBindings.findChildViewById(rootView, id);
      if (llTimerCV == null) {
        break missingId;
      }

      // The root is assigned to main directly instead of by id lookup. This cast throws
      // ClassCastException if the root is not a SoftKeyboardRelativeLayout, before messageET and
      // the later children are checked.
      SoftKeyboardRelativeLayout main = (SoftKeyboardRelativeLayout) rootView;

      id = R.id.messageET;
      MegaEditText messageET = ViewBindings.findChildViewById(rootView, id);
      if (messageET == null) {
        break missingId;
      }

      id = R.id.messagesRV;
      RecyclerView messagesRV = ViewBindings.findChildViewById(rootView, id);
      if (messagesRV == null) {
        break missingId;
      }

      id = R.id.rrMessageCV;
      ConstraintLayout rrMessageCV = ViewBindings.findChildViewById(rootView, id);
      if (rrMessageCV == null) {
        break missingId;
      }

      id = R.id.sendIV;
      ImageView sendIV = ViewBindings.findChildViewById(rootView, id);
      if (sendIV == null) {
        break missingId;
      }

      id = R.id.submitIB;
      ImageButton submitIB = ViewBindings.findChildViewById(rootView, id);
      if (submitIB == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarCV;
      ConstraintLayout toolbarCV = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCV == null) {
        break missingId;
      }

      // By here the root has already passed the cast into main, so this second cast of the same
      // object cannot fail.
      return new FragmentChatBinding((SoftKeyboardRelativeLayout) rootView, attachmentIV, cancelTV,
          content, emptyMessageTV, lBottomCV, llSlideToCancelCV, llTimerCV, main, messageET,
          messagesRV, rrMessageCV, sendIV, submitIB, timeTV, toolbar, toolbarCV);
    }
    // Example: if every view up to rrMessageCV is found but sendIV is missing, id holds
    // R.id.sendIV and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
