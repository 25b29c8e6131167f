/*
 * Dagger module with no provide methods, so it adds no bindings to PointsComponent.
 */
package ru.privitro.mega.di.points;

@dagger.Module
public class PointsModule {
}
