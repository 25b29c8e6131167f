/*
 * Dagger scope annotation; bindings marked with it get one instance per scoped component.
 */
package ru.privitro.mega.di.personal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PersonalScope {
}
