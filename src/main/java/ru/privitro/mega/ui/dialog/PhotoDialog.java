/*
 * A bottom sheet with three fixed actions, take, choose and delete photo, built in that order in
 * the constructor. The rows are never removed or reordered, so child indices 0, 1 and 2 identify
 * the actions. The setters look rows up by those indices and return the dialog for chaining. Each
 * listener runs after the sheet is cancelled.
 */
package ru.privitro.mega.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ru.privitro.mega.R;
import ru.privitro.mega.utils.ScreenUtils;

public class PhotoDialog extends BottomSheetDialog {

    @BindView(R.id.photo_parent)
    LinearLayout parent;
    @BindView(R.id.photo_container)
    LinearLayout container;
    @BindView(R.id.photo_title)
    TextView titleTv;

    public PhotoDialog(Context context) {
        super(context, R.style.AppTheme_BottomSheet);
        setContentView(R.layout.dialog_photo);
        ButterKnife.bind(this);
        parent.setPadding(0, 0, 0, ScreenUtils.getNavBarBottomPaddingImmersive(context));

        // The order of this array fixes the indices the setters use; reordering it changes which
        // row each listener attaches to.
        int[] strings = new int[]{R.string.profile_photo_take, R.string.profile_photo_choose, R.string.profile_photo_delete};
        for (int string : strings) {
            container.addView(createView(context.getString(string)));
        }
    }

    public PhotoDialog setTitleVisibility(boolean show) {
        titleTv.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public PhotoDialog setDeleteVisible(boolean visible) {
        // Index 2 is the delete row, the third one added.
        container.getChildAt(2).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public PhotoDialog setTakeListener(View.OnClickListener listener) {
        return setListener(listener, 0);
    }

    public PhotoDialog setChooseListener(View.OnClickListener listener) {
        return setListener(listener, 1);
    }

    public PhotoDialog setDeleteListener(View.OnClickListener listener) {
        return setListener(listener, 2);
    }

    private PhotoDialog setListener(View.OnClickListener listener, int index) {
        // A second call for the same index replaces the earlier listener.
        container.getChildAt(index).setOnClickListener((v) -> {
            cancel();
            listener.onClick(v);
        });
        return this;
    }

    public View createView(final String text) {
        // Reuses the phone row layout, putting the label in its number field and hiding its
        // caption.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_phone, container, false);
        ((TextView) view.findViewById(R.id.phone_number)).setText(text);
        view.findViewById(R.id.phone_text).setVisibility(View.GONE);
        return view;
    }
}
