/*
 * Downloads a list of image URLs through Glide in the background so the files land in Glide's
 * cache, and discards the resulting files.
 */
package ru.privitro.mega.data;

import android.content.Context;

import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

@SuppressWarnings({"unused", "ResultOfMethodCallIgnored"})
public class ImageDownloader {

    private static final String TAG = "ImageDownloader";

    public Context context;

    public ImageDownloader(Context context) {
        this.context = context;
    }

    public void loadWithUrls(List<String> urls) {

        // loadWithUrls returns at once and fetches each URL in turn on an RxJava io thread.
        // Because the subscribe handlers are empty and the Disposable is dropped, the caller
        // learns nothing and cannot cancel.
        Observable.fromIterable(urls)
                .map(s -> {
                    File file = null;
                    try {
                        // get blocks until the download finishes, which is why the chain runs on
                        // Schedulers.io(); a failure leaves file as null.
                        file = (File) Glide.with(context)
                                .load(s)
                                .downloadOnly(0, 0)
                                .get();
                    } catch (Exception ex) {
                    }
                    return file;

                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(r -> {
                    },
                        e -> {
                    });

    }
}
