/*
 * Scope annotation kept at runtime; it marks bindings that the splash subcomponent holds once per
 * instance.
 */
package ru.privitro.mega.di.splash;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SplashScope {
}
