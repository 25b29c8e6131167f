/*
 * Holds one tab's saved fragments as a stack, tagged with the tab's host id. BackStackManager
 * creates and changes it through the package-visible fields. It parcels as the id followed by the
 * entries, bottom first, and the Parcel constructor reads them back in that same order.
 */
package ru.privitro.mega.navigation.backstack;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Stack;

/**
 * The entries of one tab, newest on top.
 */
public class BackStack implements Parcelable {

    /**
     * Identifies the tab; BackStackManager finds stacks by this value.
     */
    final int hostId;
    final Stack<BackStackEntry> entriesStack = new Stack<>();

    BackStack(int hostId) {
        this.hostId = hostId;
    }

    public Stack<BackStackEntry> getEntriesStack() {
        return entriesStack;
    }

    private BackStack(Parcel in) {
        hostId = in.readInt();
        // Stack keeps its bottom at index 0, so adding the list in parcel order puts the newest
        // entry back on top.
        entriesStack.addAll(in.createTypedArrayList(BackStackEntry.CREATOR));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(hostId);
        dest.writeTypedList(entriesStack);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BackStack> CREATOR = new Creator<BackStack>() {
        @Override
        public BackStack createFromParcel(Parcel in) {
            return new BackStack(in);
        }

        @Override
        public BackStack[] newArray(int size) {
            return new BackStack[size];
        }
    };
}
