/*
 * The markup tags with their opening and closing strings and cached lengths. Declaration order
 * matters, because when prefixes are found at the same index the parser keeps the first declared.
 */
package com.dalsavo.helpers.markup;

enum MarkupTag {
    BRACKETS("{", "}"),
    BOLD_STAR("**", "**"),
    ITALIC_STAR("*", "*"),
    BOLD_UNDERLINE("__", "__"),
    ITALIC_UNDERLINE("_", "_"),
    STRIKETHROUGH("~~", "~~"),
    /**
     * A heading needs a preceding line break, so a heading on the very first line is not
     * recognised.
     */
    HEADING("\n#", "\n");

    public final String prefix;
    public final String suffix;
    public final int prefixLength;
    public final int suffixLength;

    MarkupTag(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.prefixLength = prefix.length();
        this.suffixLength = suffix.length();
    }
}
