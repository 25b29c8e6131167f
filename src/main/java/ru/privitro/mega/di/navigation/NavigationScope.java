/*
 * Runtime-retained Dagger scope annotation that NavigationComponent carries, tying scoped bindings
 * to one component instance.
 */
package ru.privitro.mega.di.navigation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface NavigationScope {
}
