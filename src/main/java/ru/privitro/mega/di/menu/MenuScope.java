/*
 * Runtime-retained scope annotation marking bindings that live as long as one MenuComponent.
 */
package ru.privitro.mega.di.menu;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface MenuScope {
}
