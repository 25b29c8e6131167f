/*
 * Dagger's factory for the delivery mapper. The mapper's constructor takes nothing, so the factory
 * holds no fields, and create() hands back a fresh factory on each call.
 */
package ru.privitro.mega.data.hfs.mapper;

import dagger.internal.Factory;


/**
 * Builds HfsHomeDeliveryMapperImpl with its constructor; each get() makes a new one.
 */
public final class HfsHomeDeliveryMapperImpl_Factory implements Factory<HfsHomeDeliveryMapperImpl> {
  public HfsHomeDeliveryMapperImpl_Factory() {
  }

  @Override
  public HfsHomeDeliveryMapperImpl get() {
    return newInstance();
  }

  public static HfsHomeDeliveryMapperImpl_Factory create() {
    return new HfsHomeDeliveryMapperImpl_Factory();
  }

  public static HfsHomeDeliveryMapperImpl newInstance() {
    return new HfsHomeDeliveryMapperImpl();
  }
}
