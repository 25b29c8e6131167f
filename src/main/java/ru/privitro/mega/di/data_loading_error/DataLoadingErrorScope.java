/*
 * Runtime-retained scope annotation tying bindings to the lifetime of one
 * DataLoadingErrorComponent instance.
 */
package ru.privitro.mega.di.data_loading_error;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface DataLoadingErrorScope {
}
