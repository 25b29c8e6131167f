/*
 * Dagger factory for MapStateKeeper, which takes no dependencies. get() goes through the static
 * newInstance, the same entry that generated components may call directly.
 */
package ru.privitro.mega.ui.map.utils;

import dagger.internal.Factory;


/**
 * Builds MapStateKeeper with its constructor; each get() makes a new one.
 */
public final class MapStateKeeper_Factory implements Factory<MapStateKeeper> {
  public MapStateKeeper_Factory() {
  }

  @Override
  public MapStateKeeper get() {
    return newInstance();
  }

  public static MapStateKeeper_Factory create() {
    return new MapStateKeeper_Factory();
  }

  public static MapStateKeeper newInstance() {
    return new MapStateKeeper();
  }
}
