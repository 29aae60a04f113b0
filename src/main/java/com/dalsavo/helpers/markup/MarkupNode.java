/*
 * Parses a lightweight markup string into a tree of nodes and turns that tree into a styled
 * SpannableStringBuilder. parse makes one left-to-right pass. Plain runs become leaf text nodes,
 * which are split further around [label](target) links, and each opening tag becomes a child node
 * whose span is chosen from its tag and prefix. The end field doubles as the scan cursor, so
 * closing a child moves its parent's cursor past the child's suffix and scanning resumes in the
 * parent. toSpannable then joins the leaves depth first and wraps each node's output in its span.
 */
package com.dalsavo.helpers.markup;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Custom markup parser outputting Android spannables.
 */
class MarkupNode {
    /**
     * Group 1 is the visible label and group 2 the target opened on click; neither may contain its
     * own closing bracket or parenthesis.
     */
    private static final Pattern LINK_PATTERN = Pattern.compile("\\[([^\\]]*)\\]\\(([^\\)]*)\\)");

    private String text;
    private int start;
    private int end;
    private MarkupTag tag;
    private MarkupNode parent;
    /**
     * Style for this node's whole output; null for plain text.
     */
    private Object span;

    private List<MarkupNode> children = new ArrayList<>();

    static MarkupNode parse(String markup) {
        MarkupNode rootNode = new MarkupNode(markup);
        parseNode(rootNode);
        return rootNode;
    }

    /**
     * For "a **b** c", the root finds "**" at 2 and adds the leaf "a ". It opens a bold node whose
     * cursor starts at 4, finds the suffix at 5, adds the leaf "b" and closes at 7. The root then
     * resumes, adds " c" and ends at 9.
     */
    private static void parseNode(MarkupNode node) {
        String text = node.text;
        int start = node.end;
        MarkupTag tag = node.tag;
        int end = -1;

        if (tag != null) {
            // Inside a tagged node the run ends at the suffix, unless another prefix opens
            // earlier.
            end = text.indexOf(tag.suffix, start);
        }
        if (end == -1) {
            end = text.length();
        }

        MarkupTag nextTag = null;
        // Only a strictly earlier index replaces the pick, so on a tie the tag declared first in
        // MarkupTag wins. That is why "**" is read as bold rather than as two italics.
        for (MarkupTag curTag : MarkupTag.values()) {
            int index = text.indexOf(curTag.prefix, start);
            if (index != -1 && index < end) {
                nextTag = curTag;
                end = index;
            }
        }

        // No run exists when the cursor already sits on the next boundary, as with two adjacent
        // tags.
        if (start < end) {
            new MarkupNode(node, start, end).parseLinks();
        }

        if (nextTag != null) {
            // Recursively parse the remaining markup.
            parseNode(new MarkupNode(node, nextTag, end));
        } else {
            // With no suffix found, end is the text length, so an unclosed tag runs to the end
            // and gets no suffix length added.
            node.end = end;
            if (node.tag != null && end < text.length()) {
                node.end += node.tag.suffixLength;
            }

            if (node.parent != null) {
                node.parent.end = node.end;
                // This node is closed, so continue parsing the parent.
                parseNode(node.parent);
            }
        }
    }

    /**
     * Root node: it has no tag or parent, and its start and cursor are both 0.
     */
    private MarkupNode(String text) {
        this.text = text;
    }

    /**
     * Leaf text node covering [start, end) of the shared text. It registers itself with the
     * parent, so child order follows text order.
     */
    private MarkupNode(MarkupNode parent, int start, int end) {
        this.parent = parent;
        parent.children.add(this);
        this.text = parent.text;
        this.start = start;
        this.end = end;
    }

    /**
     * Tag node opening at start; applyTagStyle moves the cursor past the prefix and sets the span.
     */
    private MarkupNode(MarkupNode parent, MarkupTag tag, int start) {
        this.parent = parent;
        parent.children.add(this);
        this.text = parent.text;
        this.tag = tag;
        this.start = start;
        applyTagStyle();
    }

    private void parseLinks() {
        // Matching runs on this node's own substring, so match positions are offset by this.start
        // to index the shared text. A node at 10 holding "see [doc](x)" gets the leaf "see " at 10
        // to 14 and a label leaf at 15 to 18.
        Matcher matcher = LINK_PATTERN.matcher(this.toString());
        int start = this.start;
        while (matcher.find()) {
            String link = matcher.group(2);

            int aStart = this.start + matcher.start();
            if (start < aStart) {
                new MarkupNode(this, start, aStart);
            }

            MarkupNode aNode = new MarkupNode(
                    this,
                    this.start + matcher.start(1),
                    this.start + matcher.end(1)
            );
            // Opens the target with a generic view intent; when no app can handle it, the click
            // does nothing.
            aNode.span = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(link));
                    try {
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
            };

            start = this.start + matcher.end();
        }

        // Add text node for the remainder of the string
        if (!children.isEmpty() && start < this.end) {
            new MarkupNode(this, start, this.end);
        }
    }

    private void applyTagStyle() {
        // By default the cursor skips just the prefix; the cases below may move it further.
        end = start + tag.prefixLength;
        switch (tag) {
            case BRACKETS:
                // Braces hold a config before "|". "{#FF0000|red}" colours "red", "bg#..." sets a
                // background colour, and "font:name,12pt" sets a 12 dip size. Without a "|", only
                // the brace is skipped and nothing is styled.
                end = text.indexOf("|", start);
                if (end == -1) {
                    end = start;
                } else {
                    String configString = text.substring(start + 1, end);
                    if (configString.startsWith("#")) {
                        // Color.parseColor throws on an unknown colour, and the exception reaches
                        // MarkupRenderer, which then shows the whole markup unstyled.
                        span = new ForegroundColorSpan(Color.parseColor(configString));
                    } else if (configString.startsWith("bg#")) {
                        span = new BackgroundColorSpan(Color.parseColor(configString.substring(2)));
                    } else if (configString.startsWith("font:")) {
                        String[] configParts = configString.split(",");
                        if (configParts.length >= 2) {
                            // the size is the second comma-separated part, ending in "pt"
                            String textSizePt = configParts[1];
                            if (textSizePt.endsWith("pt")) {
                                try {
                                    // Strips the "pt" suffix. A fraction such as 12.5 is truncated
                                    // to 12, and an unparsable number leaves the node unstyled.
                                    float textSize = Float.parseFloat(textSizePt.substring(0, textSizePt.length() - 2));
                                    span = new AbsoluteSizeSpan((int) textSize, true);
                                } catch (NumberFormatException ignored) {
                                }
                            }
                        }
                    }
                }
                // Skips the "|", or only the brace when no separator was found.
                end += 1;
                break;
            case HEADING:
                int headingSize = 1;
                // The prefix already holds one '#', so "\n###" counts 3 and maps to 20; six or
                // more fall back to 13.
                while (end < text.length() && text.charAt(end) == '#') {
                    headingSize += 1;
                    end += 1;
                }

                switch (headingSize) {
                    case 1:
                        span = new AbsoluteSizeSpan(32, true);
                        break;
                    case 2:
                        span = new AbsoluteSizeSpan(24, true);
                        break;
                    case 3:
                        span = new AbsoluteSizeSpan(20, true);
                        break;
                    case 4:
                        span = new AbsoluteSizeSpan(16, true);
                        break;
                    case 5:
                        span = new AbsoluteSizeSpan(14, true);
                        break;
                    default:
                        span = new AbsoluteSizeSpan(13, true);
                        break;
                }
                break;
            case STRIKETHROUGH:
                span = new StrikethroughSpan();
                break;
            case BOLD_STAR:
            case BOLD_UNDERLINE:
                span = new StyleSpan(Typeface.BOLD);
                break;
            case ITALIC_STAR:
            case ITALIC_UNDERLINE:
                span = new StyleSpan(Typeface.ITALIC);
                break;
        }
    }

    SpannableStringBuilder toSpannable() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (!children.isEmpty()) {
            // the heading prefix consumed the line break, so put it back
            if (tag == MarkupTag.HEADING) {
                ssb.append('\n');
            }
            for (MarkupNode node : children) {
                ssb.append(node.toSpannable());
            }
        } else {
            ssb.append(this.toString());
        }
        if (span != null) {
            // The span covers everything this node appended, including its children, whose own
            // spans append keeps, so nested styles combine.
            ssb.setSpan(span, 0, ssb.length(), Spanned.SPAN_COMPOSING);
        }
        return ssb;
    }

    @Override
    public String toString() {
        // A tag node with no content, such as "****", has no children and so renders this raw
        // slice, markup included.
        return text.substring(start, end);
    }
}
