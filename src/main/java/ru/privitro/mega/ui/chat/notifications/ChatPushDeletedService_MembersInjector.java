/*
 * Holds the Badge provider. On each injectMembers call it gets a Badge and writes it into the
 * service.
 */
package ru.privitro.mega.ui.chat.notifications;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.utils.Badge;

/**
 * Sets the injected fields of ChatPushDeletedService.
 */
public final class ChatPushDeletedService_MembersInjector implements MembersInjector<ChatPushDeletedService> {
  private final Provider<Badge> badgeProvider;

  public ChatPushDeletedService_MembersInjector(Provider<Badge> badgeProvider) {
    this.badgeProvider = badgeProvider;
  }

  public static MembersInjector<ChatPushDeletedService> create(Provider<Badge> badgeProvider) {
    return new ChatPushDeletedService_MembersInjector(badgeProvider);
  }

  @Override
  public void injectMembers(ChatPushDeletedService instance) {
    // get runs each time, so its scoping decides whether every service start sees the same Badge.
    injectBadge(instance, badgeProvider.get());
  }

  /**
   * A direct field write, so the service field must not be private.
   */
  public static void injectBadge(ChatPushDeletedService instance, Badge badge) {
    instance.badge = badge;
  }
}
