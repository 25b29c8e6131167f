/*
 * One method maps a screen Action to an analytics label string.
 */
package ru.privitro.mega.analytics.parser;

import ru.privitro.mega.data.tables.screen.Action;

/**
 * Turns an Action into the label its analytics events carry.
 */
public interface ActionLinkParser {
  String parseLinkActionForLabel(Action action);
}
