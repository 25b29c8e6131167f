/*
 * Background operations expose a tag by which callers identify them.
 */
package ru.privitro.mega.base;

/**
 * A background operation known by its tag.
 */
public interface BaseTask {
    String getTag();
}
