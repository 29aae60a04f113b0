/*
 * Offers corrections for mistyped email addresses through two public methods that both start by
 * lowercasing, trimming and splitting the address with parseEmail. suggestDomainFix completes
 * partial input by prefix: an empty domain, a prefix of a listed free-mail domain, a bare
 * single-label domain or a partial top-level domain. suggestEmailFix instead looks for near
 * misses, first in the free-mail list and then in the top-level domain list, using an approximate
 * edit distance capped at 2. Both return null when the address can't be parsed, already uses a
 * listed free-mail domain, or nothing fits. The two domain lists are static and shared, and the
 * free-mail list may grow once when the class loads.
 */
package com.dalsavo.helpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class EmailValidator {
    /**
     * Order matters: both suggestion methods take the first qualifying entry, and suggestDomainFix
     * uses entry 0 for an empty domain. The list is an ArrayList so that the static block below
     * can append to it.
     */
    private static final List<String> freeEmailDomains = new ArrayList<>(
            Arrays.asList("gmail.com", "yahoo.com", "hotmail.com",
                    "icloud.com", "aol.com", "me.com", "outlook.com", "live.com",
                    "comcast.net", "ymail.com", "msn.com", "mac.com", "att.net", "rocketmail.com")
    );

    static {
        // Runs once when the class loads; if AppUtils.isEnabled() returns true at that moment, two
        // more domains are appended and are then treated as known free-mail domains by both
        // methods.
        if (AppUtils.isEnabled()) {
            freeEmailDomains.add("example-company.example");
            freeEmailDomains.add("smtp.internal.example");
        }
    }

    /**
     * Fixed-size list; entry 0, "com", is the default suffix for a bare domain, and the order
     * decides which entry wins in both prefix and distance matching.
     */
    private static final List<String> topLevelDomains = Arrays.asList(
            "com", "net", "org", "info", "edu",
            "gov", "mil", "co"
    );


    // receives a string email address and suggests a fix for the domain if it looks wrong
    // returns null if there is no suggested fix
    public static EmailSuggestion suggestDomainFix(String emailAddress) {
        EmailParts emailParts = parseEmail(emailAddress);

        if (emailParts == null) {
            return null;
        } else if (emailParts.domain.isEmpty()) {
            // Input such as "user@" parses with an empty domain, so the first free-mail domain is
            // offered.
            return new EmailSuggestion(emailParts.localPart, freeEmailDomains.get(0));
        } else if (freeEmailDomains.contains(emailParts.domain)) {
            return null;
        }

        // Completes partial typing: the first listed free-mail domain that begins with the typed
        // domain wins, so list order settles cases where several entries share the prefix.
        for (String freeEmailDomain : freeEmailDomains) {
            if (freeEmailDomain.startsWith(emailParts.domain)) {
                return new EmailSuggestion(emailParts.localPart, freeEmailDomain);
            }
        }

        if (emailParts.domainName.isEmpty()) {
            return new EmailSuggestion(emailParts.localPart, emailParts.domainSuffix + "." + topLevelDomains.get(0));
        }

        // Completes a partial top-level domain, e.g. "acme.ne" has suffix "ne" and becomes
        // "acme.net". Only two-label domains can match here, because longer ones keep a dot in
        // domainSuffix and no entry contains one.
        for (String topLevelDomain : topLevelDomains) {
            if (topLevelDomain.startsWith(emailParts.domainSuffix)) {
                return new EmailSuggestion(emailParts.localPart, emailParts.domainName + "." + topLevelDomain);
            }
        }

        return null;
    }

    public static EmailSuggestion suggestEmailFix(String emailAddress) {
        EmailParts emailParts = parseEmail(emailAddress);

        if (emailParts == null) {
            return null;
        } else if (freeEmailDomains.contains(emailParts.domain)) {
            return null;
        }

        // try to find the closest free email domain match
        String suggestedDomain = findClosestDomain(emailParts.domain, freeEmailDomains, 2);

        if (suggestedDomain != null) {
            if (suggestedDomain.equals(emailParts.domain)) {
                return null;
            } else {
                return new EmailSuggestion(emailParts.localPart, suggestedDomain);
            }
        }

        // if it's not obviously a free email service or core domain name, check top level domain
        if (emailParts.domain != null && !emailParts.domain.isEmpty()) {
            String inputEmailDomain = emailParts.domain;
            String closestTlsMatch = findClosestDomain(emailParts.domainSuffix, topLevelDomains, 2);

            // A non-empty domainName means the domain had a dot, so there is a first label to keep
            // in front of the corrected suffix.
            if (closestTlsMatch != null && !closestTlsMatch.equals(emailParts.domainSuffix) && !emailParts.domainName.isEmpty()) {
                // Pattern.quote keeps the dots in the suffix literal, and "$" anchors the match to
                // the end so that equal text earlier in the domain is left alone.
                inputEmailDomain = inputEmailDomain.replaceAll(Pattern.quote(emailParts.domainSuffix) + "$", closestTlsMatch);
                return new EmailSuggestion(emailParts.localPart, inputEmailDomain);
            }
        }

        return null;
    }

    // scan given domains list to find the minimum edit distance to domainName
    // if no domains are close enough, null is returned
    private static String findClosestDomain(String domainName, List<String> domains, int maxEditDistance) {
        String closestDomainMatch = null;

        // Null or empty input never matches; this also covers the empty domain that parseEmail
        // gives for "user@".
        if (domainName == null || domainName.isEmpty()) {
            return null;
        }

        int smallestEditDistance = Integer.MAX_VALUE;

        for (String domain : domains) {
            // An exact match returns at once, before any distance is computed.
            if (domainName.equals(domain)) {
                return domainName;
            } else {
                int editDistance = computeEditDistance(domainName, domain);

                // The strict less-than keeps the earliest entry when several share the smallest
                // distance.
                if (editDistance < smallestEditDistance) {
                    closestDomainMatch = domain;
                    smallestEditDistance = editDistance;
                }
            }
        }

        // With a limit of 2, a name three or more edits away from every entry yields null.
        if (smallestEditDistance <= maxEditDistance && closestDomainMatch != null) {
            return closestDomainMatch;
        } else {
            return null;
        }
    }

    // compute edit distance from aString to bString
    private static int computeEditDistance(String aString, String bString) {
        // Approximates edit distance in one forward alignment pass instead of a full matrix. Null
        // is treated like empty: an empty side costs the other side's length, and two empty sides
        // cost 0.
        if (aString == null || aString.isEmpty()) {
            return bString == null || bString.isEmpty() ? 0 : bString.length();
        } else if (bString == null || bString.isEmpty()) {
            return aString.length();
        }

        int aLen = aString.length();
        int bLen = bString.length();

        // Remembers recent matches as (i, j) pairs so that a later match landing at or before one
        // of them, i.e. out of order, can be counted as a transposition.
        List<AlignmentMatch> transpositions = new ArrayList<>();

        int i = 0;
        int j = 0;

        int matchCount = 0;
        int localMatches = 0;
        int numberOfTranspositions = 0;
        // The mismatch look-ahead tries offsets 0 to 4 in either string; characters farther ahead
        // are never tried for realignment.
        int substitutionWindow = 5;

        // sequence alignment algorithm
        while (i < aLen && j < bLen) {
            // Consecutive equal characters build a run in localMatches. For "co" vs "com", both
            // characters match, the loop stops when i reaches 2, and the run of 2 is banked.
            if (aString.charAt(i) == bString.charAt(j)) {
                localMatches += 1;
                boolean isTransposition = false;

                for (int tInd = 0; tInd < transpositions.size(); tInd += 1) {
                    AlignmentMatch t = transpositions.get(tInd);

                    // A match at or before a remembered one is out of order; it counts as a
                    // transposition, except that an entry already marked transposed stops the scan
                    // without counting when the current offset is smaller than that entry's.
                    if (i <= t.sourceIndex || j <= t.targetIndex) {
                        isTransposition = Math.abs(j - i) >= Math.abs(t.targetIndex - t.sourceIndex);
                        if (!isTransposition && t.transposed) {
                            break;
                        } else if (!isTransposition) {
                            t.transposed = true;
                        }
                        numberOfTranspositions += 1;
                        break;
                    } else if (i > t.targetIndex && j > t.sourceIndex) {
                        // Drops entries that both cursors have passed (compared crosswise) and
                        // steps tInd back so the entry shifted into this slot is not skipped.
                        transpositions.remove(tInd);
                        tInd -= 1;
                    }
                }

                transpositions.add(new AlignmentMatch(i, j, isTransposition));
            } else {
                // A mismatch ends the current run, so its length is banked before realigning.
                matchCount += localMatches;
                if (i != j) {
                    // Both cursors drop to the smaller one before looking ahead.
                    i = j = Math.min(i, j);
                }
                // look ahead a few characters in either string to realign after a mismatch
                for (int tInd = 0; tInd < substitutionWindow && (i + tInd < aLen || j + tInd < bLen); tInd += 1) {
                    // A later character of aString equals bString's current one; with the
                    // increments at the loop end, i lands on it and j stays put, skipping the
                    // extra characters of aString.
                    if (i + tInd < aLen && aString.charAt(i + tInd) == bString.charAt(j)) {
                        i += --tInd;
                        j -= 1;
                        break;
                    } else if (j + tInd < bLen && aString.charAt(i) == bString.charAt(j + tInd)) {
                        i -= 1;
                        j += --tInd;
                        break;
                    }
                }
                localMatches = 0;
            }

            i += 1;
            j += 1;
            // When either cursor runs off its string, the run is banked and both cursors drop to
            // the smaller value, so the longer string's tail is compared again from there; the
            // loop only ends once that value reaches a string's end.
            if (i < aLen && j < bLen) {
                continue;
            }

            matchCount += localMatches;
            j = i = Math.min(i, j);
            localMatches = 0;
        }

        matchCount += localMatches;
        int maxLength = Math.max(aLen, bLen);

        // Cost is the longer length minus matched characters plus transpositions; for "co" vs
        // "com": 3 - 2 + 0 = 1.
        return Math.round(maxLength - matchCount + numberOfTranspositions);
    }

    /**
     * String.split drops trailing empty strings, so "user@" yields one part and is accepted by the
     * second branch, while "user@@" is rejected. Null is returned for no "@", more than one "@", a
     * blank local part, a domain starting with a dot, or an empty label between other labels.
     */
    private static EmailParts parseEmail(String emailAddress) {
        String normalizedEmailAddress = emailAddress.toLowerCase().trim();
        String[] emailParts = normalizedEmailAddress.split("@");

        EmailParts parts;

        if (emailParts.length == 2 && !emailParts[0].trim().isEmpty()) {
            String domain = emailParts[1];
            if (domain.startsWith(".")) {
                return null;
            }

            // For "mail.acme.com" the first label "mail" becomes domainName and "acme.com" becomes
            // domainSuffix; a single label goes into domainSuffix with an empty domainName.
            String[] domParts = domain.split("\\.");
            if (domParts.length == 0) {
                return null;
            } else if (domParts.length == 1) {
                // Trailing empty strings are dropped here too, so "acme.." also gives one part and
                // this check rejects it, while a single trailing dot as in "acme." stays in
                // domain.
                if (domain.endsWith("..")) {
                    return null;
                }
                parts = new EmailParts(emailParts[0], domain, domParts[0], "");
            } else {
                StringBuilder domainSuffixBuilder = new StringBuilder();
                for (int i = 1; i < domParts.length; i += 1) {
                    String part = domParts[i];
                    if (part.isEmpty()) {
                        return null;
                    }
                    domainSuffixBuilder.append(part).append('.');
                }
                // Removes the dot appended after the last label.
                String domainSuffix = domainSuffixBuilder.substring(0, domainSuffixBuilder.length() - 1);
                parts = new EmailParts(emailParts[0], domain, domainSuffix, domParts[0]);
            }
        } else if (emailParts.length == 1 && normalizedEmailAddress.endsWith("@") && !normalizedEmailAddress.endsWith("@@")) {
            parts = new EmailParts(emailParts[0], "", "", "");
        } else {
            return null;
        }

        return parts;
    }

    /**
     * Pieces produced by parseEmail: domain is the full text after "@", domainName is the first
     * label (empty when there is only one), and domainSuffix holds the labels after it, or the
     * only label.
     */
    private static class EmailParts {
        String localPart;
        String domain;
        String domainSuffix;
        String domainName;

        EmailParts(String localPart, String domain, String domainSuffix, String domainName) {
            this.localPart = localPart;
            this.domain = domain;
            this.domainSuffix = domainSuffix;
            this.domainName = domainName;
        }
    }

    /**
     * Result handed to callers; address joins the parsed local part, already lowercased and
     * trimmed by parseEmail, with the suggested domain.
     */
    public static class EmailSuggestion {
        public final String localPart;
        public final String domain;
        public final String address;

        EmailSuggestion(String localPart, String domain) {
            this.localPart = localPart;
            this.domain = domain;
            this.address = localPart + '@' + domain;
        }
    }

    /**
     * One recorded character match: sourceIndex is its position in aString, targetIndex its
     * position in bString, and transposed marks an entry already counted as out of order.
     */
    private static class AlignmentMatch {
        int sourceIndex;
        int targetIndex;
        boolean transposed;

        AlignmentMatch(int sourceIndex, int targetIndex, boolean isTransposition) {
            this.sourceIndex = sourceIndex;
            this.targetIndex = targetIndex;
            this.transposed = isTransposition;
        }
    }
}
