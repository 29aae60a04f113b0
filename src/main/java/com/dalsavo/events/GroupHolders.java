package com.dalsavo.events;

/**
 * Apart from ToggleBase and TitleTextHolder, these are field-less types told apart only by class.
 */
public class GroupHolders {
    public static class GroupCreated {}
    public static class GroupUpdated {}
    public static class GroupDeleted {}
    public static class GroupSelected {}
    public static class GroupCleared {}

    public static class GroupOpened {}
    public static class GroupClosed {}
    /**
     * Not static, so subclasses need an enclosing GroupHolders instance, unlike the static markers
     * around it.
     */
    public abstract class ToggleBase { public boolean enabled; }
    public static class GroupRefreshed {}
    public static class GroupExpanded {}
    public static class GroupCollapsed {}
    public static class GroupShown {}
    public static class GroupHidden {}
    public static class GroupSaved {}
    public static class GroupCancelled {}
    public static class TitleTextHolder {public TitleTextHolder(String text) {this.text = text;} public String text;}
}
