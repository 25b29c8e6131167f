/*
 * A bottom sheet listing phone numbers, each row showing a number and an optional caption.
 * setPhones and setFormattedHfsPhones append rows, and only clearPhones removes them. Tapping a
 * row closes the sheet, calls the onPhoneClicked hook and then starts a call through PhonesUtils.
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

import java.util.List;
import java.util.Map;

import ru.privitro.mega.R;
import ru.privitro.mega.utils.PhonesUtils;
import ru.privitro.mega.utils.StringUtils;

public class PhonesDialog extends BottomSheetDialog {

    @BindView(R.id.phones_parent)
    LinearLayout mParent;
    @BindView(R.id.phones_container)
    LinearLayout mContainer;
    @BindView(R.id.phones_title)
    TextView title;

    public PhonesDialog(Context context) {
        super(context, R.style.AppTheme_BottomSheet);
        setContentView(R.layout.dialog_phones);
        ButterKnife.bind(this);
    }

    public void setTitle(String titleString, boolean titleVisibility) {
        // An empty title keeps the current text, while the visibility flag is applied either way.
        if (!StringUtils.isEmpty(titleString)) {
            title.setText(titleString);
        }
        title.setVisibility(titleVisibility ? View.VISIBLE : View.GONE);
    }

    public void clearPhones() {
        mContainer.removeAllViews();
    }

    /**
     * Appends without clearing, so callers that refill the sheet need clearPhones first. Keys
     * become numbers and values become captions, in the map's iteration order.
     */
    public PhonesDialog setPhones(Map<String, String> phonesMap) {
        for (Map.Entry<String, String> entry : phonesMap.entrySet()) {
            mContainer.addView(createPhoneView(entry.getKey(), entry.getValue()));
        }

        return this;
    }

    public PhonesDialog setFormattedHfsPhones(List<String> phonesList) {
        for (String phone : phonesList) {
            // The formatted string is both displayed and dialled.
            phone = PhonesUtils.formatPhone(getContext(), phone);
            mContainer.addView(createPhoneView(phone, ""));
        }

        return this;
    }

    public View createPhoneView(final String phone, String text) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_phone, mContainer, false);
        ((TextView) view.findViewById(R.id.phone_number)).setText(phone);
        ((TextView) view.findViewById(R.id.phone_text)).setText(text);
        // Only null hides the caption; the empty string passed by setFormattedHfsPhones leaves it
        // visible but blank.
        view.findViewById(R.id.phone_text).setVisibility(text == null ? View.GONE : View.VISIBLE);
        view.setOnClickListener((v) -> {
            cancel();
            onPhoneClicked(phone);
            PhonesUtils.call(getContext(), phone);
        });
        return view;
    }

    /**
     * Empty hook for subclasses; it runs after cancel and before the call starts.
     */
    protected void onPhoneClicked(String phone) {
        // Override me
    }
}
