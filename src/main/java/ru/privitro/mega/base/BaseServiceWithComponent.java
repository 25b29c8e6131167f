package ru.privitro.mega.base;

/**
 * Marks a service that is not a BaseService (it extends a library service) but injects itself
 * through a ServiceComponent.
 */
public interface BaseServiceWithComponent {
}
