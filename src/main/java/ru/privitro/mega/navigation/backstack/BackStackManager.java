/*
 * Keeps the back stacks of all tabs in one list, ordered by most recent push, so the head of the
 * list is the tab last navigated in. A push moves that tab's stack to the head. A pop removes a
 * stack once it is empty, so the list never holds an empty stack and pop() cannot reach an empty
 * one. saveState and restoreState carry the whole list through a Bundle.
 */
package ru.privitro.mega.navigation.backstack;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * One back stack per tab. The stacks are kept in the order they were last used, so pop() without
 * a tab goes back through the most recently used tab first.
 */
public class BackStackManager {

    private static final String KEY_STACKS = "stacks";

    private final LinkedList<BackStack> backStacks = new LinkedList<>();

    /**
     * For example, push(1, a), push(2, b), push(1, c) leaves the order [1, 2], so the next pop()
     * returns tab 1 with c.
     */
    public void push(int hostId, BackStackEntry entry) {
        BackStack stack = getBackStack(hostId);
        if (stack == null) {
            stack = new BackStack(hostId);
        } else {
            // Removing before pushing again keeps one list item per tab and moves it to the head.
            backStacks.remove(stack);
        }
        backStacks.push(stack);
        stack.entriesStack.push(entry);
    }

    @Nullable
    public BackStackEntry pop(int hostId) {
        BackStack stack = getBackStack(hostId);
        // Popping by tab leaves the recency order as it is; the result is null when the tab has
        // nothing.
        return stack == null ? null : pop(stack);
    }

    @Nullable
    public Pair<Integer, BackStackEntry> pop() {
        BackStack stack = backStacks.peek();
        return stack == null ? null : Pair.create(stack.hostId, pop(stack));
    }

    private BackStackEntry pop(BackStack stack) {
        BackStackEntry entry = stack.entriesStack.pop();
        // Dropping the emptied stack stops pop() from landing on a tab that has nothing left.
        if (stack.entriesStack.isEmpty()) backStacks.remove(stack);
        return entry;
    }

    /**
     * Leaves only the root entry of the tab; false when the tab has no entries.
     */
    public boolean resetToRoot(int hostId) {
        BackStack stack = getBackStack(hostId);
        if (stack == null) return false;
        while (stack.entriesStack.size() > 1) stack.entriesStack.pop();
        // The stack keeps its place in the recency order, since only its entries change.
        return true;
    }

    /**
     * Drops every entry of the tab; false when it had none.
     */
    public boolean clear(int hostId) {
        BackStack stack = getBackStack(hostId);
        // Only the list item is removed; remove gives false if the stack was not in the list.
        return stack != null && backStacks.remove(stack);
    }

    public int backStackSize(int hostId) {
        BackStack stack = getBackStack(hostId);
        return stack == null ? 0 : stack.entriesStack.size();
    }

    @Nullable
    public BackStack getBackStack(int hostId) {
        // A linear scan; host ids are unique because push reuses an existing stack.
        for (BackStack stack : backStacks) {
            if (stack.hostId == hostId) return stack;
        }
        return null;
    }

    public Parcelable saveState() {
        Bundle state = new Bundle();
        // The copy keeps head-first order, which restoreState adds back unchanged.
        state.putParcelableArrayList(KEY_STACKS, new ArrayList<>(backStacks));
        return state;
    }

    public void restoreState(@Nullable Parcelable state) {
        // The old stacks are dropped even when state is null or not a Bundle, which leaves no
        // stacks at all.
        backStacks.clear();
        if (!(state instanceof Bundle)) return;
        Bundle bundle = (Bundle) state;
        // Without this class loader the Bundle cannot unparcel its BackStack items.
        bundle.setClassLoader(BackStack.class.getClassLoader());
        ArrayList<BackStack> stacks = bundle.getParcelableArrayList(KEY_STACKS);
        if (stacks != null) backStacks.addAll(stacks);
    }
}
