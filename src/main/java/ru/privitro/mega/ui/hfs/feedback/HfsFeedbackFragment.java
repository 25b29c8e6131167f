/*
 * Feedback screen. A star tap becomes a 1-based rating for presenter.onStarClicked, and
 * sendFeedback passes the comment text to the presenter. showRating redraws the stars and enables
 * or disables sending. Injection runs before super.onCreate, and the view binder is released in
 * onDestroyView.
 */
package ru.privitro.mega.ui.hfs.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import ru.privitro.mega.R;
import ru.privitro.mega.di.scopes.HfsScopeProvider;
import ru.privitro.mega.ui.hfs.HfsBaseModalFragment;

/**
 * HFS feedback: stars and a comment, over the bottom navigation.
 */
public class HfsFeedbackFragment extends HfsBaseModalFragment implements HfsFeedbackView {

    @InjectPresenter
    HfsFeedbackPresenter presenter;

    Toolbar toolbar;
    ImageView logoIV;
    EditText rateET;
    TextView sendTV;
    ImageView[] stars;

    private Unbinder unbinder;

    @ProvidePresenter
    HfsFeedbackPresenter providePresenter() {
        // Taken from the HFS scope component that onCreate opens before injecting.
        return HfsScopeProvider.INSTANCE.get().hfsFeedbackNewPresenter();
    }

    public static HfsFeedbackFragment newInstance() {
        return new HfsFeedbackFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        HfsScopeProvider.INSTANCE.open().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hfs_feedback, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setNavigationIcon(R.drawable.icn_back);
        toolbar.setNavigationOnClickListener(v -> router.hideFragment());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void showRating(int rating) {
        // Stars below the rating index are fully opaque and the rest are faded. With stars.length
        // 5 and rating 3, the alphas are 1, 1, 1, 0.3, 0.3. Rating 0 fades every star and disables
        // the send button.
        for (int i = 0; i < stars.length; i++) {
            stars[i].setAlpha(i < rating ? 1f : 0.3f);
        }
        sendTV.setEnabled(rating > 0);
        sendTV.setAlpha(rating > 0 ? 1f : 0.5f);
    }

    @Override
    public void showAlert(int messageResId) {
        showAlert(getString(messageResId));
    }

    @Override
    public void close() {
        router.hideFragment();
    }

    void sendFeedback() {
        presenter.sendFeedback(rateET.getText().toString());
    }

    void onStarsClicked(View star) {
        for (int i = 0; i < stars.length; i++) {
            // Star index i becomes rating i + 1, so the first star is rating 1. A view that is not
            // in the array sends nothing.
            if (stars[i] == star) presenter.onStarClicked(i + 1);
        }
    }
}
