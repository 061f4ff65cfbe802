package com.soltevo.nwf.shared.criteria.filter.string;

import com.google.gwt.regexp.shared.MatchResult;
import com.google.gwt.regexp.shared.RegExp;

/**
 * Provides methods for converting a string that may include wildcards '?' and '*' into a regex
 * string and methods for running the regex string against input strings.
 *
 */

public class RegexConverter {
    private static final String MATCH_ALL_PATTERN = ".*";
    private static final String BEGINNING_OF_LINE = "^";
    /**
     * Each of these characters gets a backslash prefix so it matches literally in the generated
     * regex.
     */
    private static final String SPECIAL_CHARS = ".^$*+?()[{\\|";

    private RegexConverter() { }

    /**
     * Converts a string that contains wildcards '?' and '*' into regex strings. A
     * wildcard can be escaped by preceding it with a '\'.
     * If the string starts and ends with a double quote (") then it is assumed that
     * the whole string is a literal search string including any wildcards.
     *
     * @param simpleString
     *            simple string to convert.
     * @return
     *            regex string.
     */
    public static String convertToRegex(String simpleString) {
        return convertToRegex(simpleString, false);
    }

    /**
     * Converts a string that contains wildcards '?' and '*' into regex strings. A
     * wildcard can be escaped by preceding it with a '\'.
     * If the string starts and ends with a double quote (") then it is assumed that
     * the whole string is a literal search string including any wildcards.
     *
     * @param simpleString
     *            simple string to convert.
     * @param ignoreCase
     *            whether the regex should be case insensitive.
     * @return
     *            regex string.
     * @deprecated Use convertToRegex(String simpleString) and then matchesIgnoreCase()
     */
    @Deprecated
    public static String convertToRegex(String simpleString, boolean ignoreCase) {
        // A null input gives a null regex, with or without ignoreCase.
        String regex = null;

        if (simpleString != null) {
            // Needs a length greater than 2, so a lone quote or "" (two quotes) takes the wildcard
            // path instead.
            if (simpleString.startsWith("\"") &&
                    simpleString.endsWith("\"") && simpleString.length()>2) {
                // The quoted form gets no ^ and no trailing .*. Used with matchesIgnoreCase it is
                // an exact match: the input "a*" in quotes becomes a\* and matches only the text
                // a*.
                regex = simpleString.substring(1, simpleString.length()-1);
                regex = quoteString(regex);
            } else {
                // This converts a simple filter string to a simple string in the form of
                // a regular expression. It supports the '*' and '?' wildcards.
                // * - means find 0 to many characters.
                // ? - means find 1 character only.
                // It also supports the use of a excape character (\) to remove the special
                // significance of these character.
                // The regular expression form specifies that the match must be at the
                // beginning of the string in order to respect the filter strings
                // convention.
                StringBuilder builder = new StringBuilder();
                builder.append(BEGINNING_OF_LINE);
                for (int i = 0; i < simpleString.length(); i++) {
                    char c = simpleString.charAt(i);
                    boolean escaped = false;
                    // A backslash escapes only * or ?. Before any other character, or at the end,
                    // it is itself escaped, so a\b becomes ^a\\b.*.
                    if (c == '\\' && i < simpleString.length() - 1) {
                        char nextChar = simpleString.charAt(i + 1);
                        if (nextChar == '*' || nextChar == '?') {
                            builder.append(c);
                            i++;
                            c = nextChar;
                            escaped = true;
                        }
                    }
                    // Example: ab?c* becomes ^ab.{1}c.*.* once the trailing .* is added.
                    if (c == '*' || c == '?') {
                        if (escaped) {
                            builder.append(c);
                            continue;
                        }
                        builder.append('.'); // Matches any character.
                        if (c == '?') {
                            // ? is converted to .{1}, which representes 1 occurrence.
                            builder.append("{1}");
                        } else {
                            builder.append(c);
                        }
                        // This is where we escape the custom filter syntax else the character
                        // value is simply added.
                    } else {
                        if (SPECIAL_CHARS.indexOf(c) != -1) {
                            builder.append("\\");
                        }
                        builder.append(c);
                    }
                }
                // The trailing .* turns the pattern into a prefix match, so ab also matches abc.
                builder.append(MATCH_ALL_PATTERN);
                regex = builder.toString();
            }
        }

        // The inline (?i) flag makes the regex itself case-insensitive; matchesIgnoreCase already
        // compiles with the "i" flag.
        if (ignoreCase && regex != null) {
            regex = "(?i)" + regex;
        }
        return regex;
    }

    /**
     * Runs the specified input against the provided regex string ignoring case.
     * This differs from matches in that it only matches the contents of the string
     * and not just the beginning.
     *
     * @param input
     *            input string to check
     * @param regex
     *            the regular expression to run against the input
     * @return
     *            true if there is a match, false if there isn't
     */
    public static boolean matchesIgnoreCase(String input, String regex) {
        // exec returns the first match anywhere in the input, or null when there is none.
        MatchResult result = RegExp.compile(regex, "i").exec(input);
        // Requiring the matched text to equal the whole input turns the search into a full-string
        // match.
        return result == null ? false : result.getGroup(0).equals(input);
    }

    /**
     * Quotes characters in a string that have special significance in the regx
     * function
     *
     * @param string
     *            string to process
     * @return
     *            a copy of the string with all regex characters quoted
     */
    private static String quoteString(String string) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            if (SPECIAL_CHARS.indexOf(c) != -1) {
                builder.append("\\");
            }
            builder.append(c);
        }
        return builder.toString();
    }
}
