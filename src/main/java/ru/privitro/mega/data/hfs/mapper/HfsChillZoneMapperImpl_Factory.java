/*
 * The mapper's constructor takes no arguments, so this factory keeps no providers. create() and
 * newInstance() are static entry points that need nothing passed in, and get() just calls
 * newInstance().
 */
package ru.privitro.mega.data.hfs.mapper;

import dagger.internal.Factory;


/**
 * Builds HfsChillZoneMapperImpl with its constructor; each get() makes a new one.
 */
public final class HfsChillZoneMapperImpl_Factory implements Factory<HfsChillZoneMapperImpl> {
  public HfsChillZoneMapperImpl_Factory() {
  }

  @Override
  public HfsChillZoneMapperImpl get() {
    return newInstance();
  }

  public static HfsChillZoneMapperImpl_Factory create() {
    return new HfsChillZoneMapperImpl_Factory();
  }

  public static HfsChillZoneMapperImpl newInstance() {
    return new HfsChillZoneMapperImpl();
  }
}
