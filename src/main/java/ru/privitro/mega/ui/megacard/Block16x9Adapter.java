/*
 * Has no state or code of its own; only the nested Listener contract lives here.
 */
package ru.privitro.mega.ui.megacard;

/**
 * Pages of 16:9 blocks; each Block16x9Fragment page takes its picture, title and click from the
 * listener by its position.
 */
public class Block16x9Adapter {

    public interface Listener {
        String getImageUrl(int position);

        String getTitle(int position);

        void onItemClicked(int position);
    }
}
