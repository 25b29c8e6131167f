/*
 * Captures a fragment as its class name, arguments and saved instance state, and later builds a
 * new fragment from them through toFragment. create is called while the fragment is still attached
 * to the given FragmentManager. The entry travels inside BackStack parcels and writes and reads
 * its three fields in one fixed order.
 */
package ru.privitro.mega.navigation.backstack;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * A fragment taken off the screen: its class name, arguments and saved state, enough to build it
 * again later.
 */
public class BackStackEntry implements Parcelable {

    public final String fname;
    public final Fragment.SavedState state;
    public final Bundle args;

    public BackStackEntry(@NonNull String fname, @Nullable Fragment.SavedState state, @Nullable Bundle args) {
        this.fname = fname;
        this.state = state;
        this.args = args;
    }

    /**
     * The fragment must still be added to fragmentManager, because saveFragmentInstanceState
     * rejects a fragment that manager does not hold.
     */
    public static BackStackEntry create(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
        return new BackStackEntry(fragment.getClass().getName(),
                fragmentManager.saveFragmentInstanceState(fragment), fragment.getArguments());
    }

    @SuppressWarnings("deprecation")
    public Fragment toFragment(Context context) {
        // Fragment.instantiate builds the class by reflection, so the named class needs a public
        // no-argument constructor.
        Fragment fragment = Fragment.instantiate(context, fname, args);
        // The saved state has to be set before the fragment is added to a manager; a null state
        // means the fragment starts fresh.
        fragment.setInitialSavedState(state);
        return fragment;
    }

    private BackStackEntry(Parcel in) {
        fname = in.readString();
        // Reads must follow the order of writeToParcel: name, then state, then arguments.
        state = in.readParcelable(Fragment.SavedState.class.getClassLoader());
        args = in.readBundle(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fname);
        dest.writeParcelable(state, flags);
        dest.writeBundle(args);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BackStackEntry> CREATOR = new Creator<BackStackEntry>() {
        @Override
        public BackStackEntry createFromParcel(Parcel in) {
            return new BackStackEntry(in);
        }

        @Override
        public BackStackEntry[] newArray(int size) {
            return new BackStackEntry[size];
        }
    };
}
