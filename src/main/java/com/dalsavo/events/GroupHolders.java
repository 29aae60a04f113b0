/*
 * Marker and small holder classes for group state changes and settings-screen clicks. Most carry
 * no data, so only their class identifies them. A few are linked through inheritance, and toggles
 * share one boolean through ToggleBase.
 */
package com.dalsavo.events;

public class GroupHolders {
    /**
     * Group lifecycle markers with no fields. Each is a separate class with no shared parent.
     */
    public static class GroupCreated {}
    public static class GroupUpdated {}
    public static class GroupDeleted {}
    public static class GroupSelected {}
    public static class GroupCleared {}

    public static class GroupOpened {}
    public static class GroupClosed {}
    /**
     * enabled defaults to false and has no constructor argument, so a subclass instance must have
     * it assigned before it is passed on.
     */
    public abstract static class ToggleBase { public boolean enabled; }
    public static class GroupRefreshed {}
    public static class GroupExpanded {}
    public static class GroupCollapsed {}
    public static class GroupShown {}
    public static class GroupHidden {}
    public static class GroupSaved {}
    public static class GroupCancelled {}
    public static class TitleTextHolder {public TitleTextHolder(String text) {this.text = text;} public String text;}

    /**
     * Clicks on the profile, help and security rows. A subclass reaches the subscribers of its
     * superclass, so the name a poster uses and the one a subscriber uses meet.
     */
    public static class AboutMeClickedEvent {}
    public static class AccountsClickedEvent {}
    public static class AvatarClickedEvent {}
    public static class NotificationSettingsClickedEvent {}
    public static class ReferFriendClickedEvent {}
    public static class HelpClickedEvent {}
    public static class SecurityClickedEvent {}
    public static class LegalPrivacyClickedEvent {}
    public static class LogoutClickedEvent {}
    public static class SupportClickedEvent {}
    public static class ChatClickedEvent extends SupportClickedEvent {}
    public static class FAQClickedEvent {}
    public static class FaqClickedEvent extends FAQClickedEvent {}
    public static class ChangePasswordClickedEvent {}
    public static class ChangePasswordClicked extends ChangePasswordClickedEvent {}
    /**
     * Unlike ChangePasswordClicked, this has no parent, so it matches only its own class.
     */
    public static class ChangePasscodeClicked {}
    public static class FingerprintToggled extends ToggleBase {}
}
