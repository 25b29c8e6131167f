/*
 * Runtime-retained scope annotation; bindings marked with it live once per VisioGlobe map
 * subcomponent.
 */
package ru.privitro.mega.di.visioglobe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface VisioGlobeScope {
}
