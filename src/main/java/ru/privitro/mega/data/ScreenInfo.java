/*
 * Holds only a height, fixed in the constructor. There is no setter, so a new measurement needs a
 * new object.
 */
package ru.privitro.mega.data;

/**
 * Display size in pixels, as ScreenUtils.getScreeInfo measures it.
 */
public class ScreenInfo {

    private final int height;

    public ScreenInfo(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
