/*
 * A ViewPager-style page that shows one image and one HTML title, both fetched from a
 * Block16x9Adapter.Listener by the page position given to getInstance. Clicks on the block view
 * are sent back through the same listener with that position. ButterKnife binds the views in
 * onCreateView before the listener is queried.
 */
package ru.privitro.mega.ui.megacard;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class Block16x9Fragment extends Fragment {

    @BindView(R.id.image)
    ImageView mImageView;

    @BindView(ru.privitro.mega.R.id.text)
    TextView mTextView;

    int mPosition;
    Block16x9Adapter.Listener mListener;

    /**
     * Position and listener go into plain fields, not into the arguments Bundle. A fragment
     * created any other way has a null listener, so it shows no content and ignores clicks.
     */
    public static Block16x9Fragment getInstance(final int position,
                                                final Block16x9Adapter.Listener listener) {
        Block16x9Fragment fragment = new Block16x9Fragment();
        fragment.mPosition = position;
        fragment.mListener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(ru.privitro.mega.R.layout.view_block_16x9, container, false);
        ButterKnife.bind(this, view);
        // With no listener, the page keeps whatever the layout shows by default.
        if (mListener != null) {
            mListener.getImageUrl(mPosition);
            // Only a non-null URL is handed to the image loader. The URL is read again for the
            // actual request.
            if (mListener.getImageUrl(mPosition) != null) {
                ImageViewAware imageAware = new ImageViewAware(mImageView, false);
                ImageLoader.getInstance().displayImage(mListener.getImageUrl(mPosition), imageAware);
            }
            // The title is rendered as HTML, so markup in it becomes styled text. An empty or null
            // title leaves the text view as inflated.
            if (!TextUtils.isEmpty(mListener.getTitle(mPosition))) {
                mTextView.setText(Html.fromHtml(mListener.getTitle(mPosition)));
            }
        }

        return view;
    }

    /**
     * Clicks on the block view reach this method through the debounced listener set in the
     * generated binding.
     */
    @OnClick(ru.privitro.mega.R.id.block)
    void onBlockClicked() {
        if(mListener != null) {
            mListener.onItemClicked(mPosition);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
