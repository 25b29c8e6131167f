/*
 * Shows HTML text passed in through fragment arguments on a scrolling screen whose toolbar has a
 * back button. Callers create it with getInstance, which packs the strings into a Bundle.
 * onCreateView then inflates the layout, binds the views, injects the navigator, wires the toolbar
 * and renders the stored text. The root ScrollView is exposed through the inherited scroll field
 * in setScrollingElementOfThisScreen.
 */
package ru.privitro.mega.ui.megacard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import ru.megamall.android.R;
import ru.privitro.mega.base.BaseFragment;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.utils.StringUtils;

public class InfoFragment extends BaseFragment {

    private static final String BUNDLE_INFO_TEXT = "BUNDLE_INFO_TEXT";
    private static final String BUNDLE_INFO_TITLE = "BUNDLE_INFO_TITLE";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(ru.privitro.mega.R.id.text)
    TextView textView;
    @BindView(R.id.rootSV)
    ScrollView rootScrollView;

    @Inject
    Navigator navigator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vw = inflater.inflate(ru.privitro.mega.R.layout.fragment_megacard_info, container, false);
        // Binding must come before any use of toolbar or textView below, or those fields are still
        // null.
        ButterKnife.bind(this, vw);

        // Injection must come before the click listener and the HTML rendering, since both use
        // navigator.
        getComponent().inject(this);

        toolbar.setNavigationIcon(ru.privitro.mega.R.drawable.icn_back);
        // The back icon closes the current screen through the navigator instead of finishing the
        // activity.
        toolbar.setNavigationOnClickListener(v -> navigator.hideCurrentScreen());

        // Text is rendered only when the key is present; without arguments textView is left as
        // inflated.
        if (getArguments() != null && getArguments().containsKey(BUNDLE_INFO_TEXT)) {
            String info = getArguments().getString(BUNDLE_INFO_TEXT);
            // Rendering is delegated to StringUtils, which also receives the navigator along with
            // the view and the raw HTML string.
            StringUtils.setTextViewHTML(navigator, textView, info, false);
        }

        return vw;
    }

    /**
     * Use this instead of the constructor, so that the strings live in the arguments Bundle, which
     * Android restores when it recreates the fragment.
     */
    public static InfoFragment getInstance(String text, String title) {
        InfoFragment fragment = new InfoFragment();
        Bundle args = new Bundle();
        args.putString(BUNDLE_INFO_TEXT, text);
        args.putString(BUNDLE_INFO_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setScrollingElementOfThisScreen() {
        // Hands the root ScrollView to the base class through its scroll field.
        scroll = rootScrollView;
    }
}
