/*
 * Extracts the leading run of bracketed tags, each optionally followed by spaces, from a log
 * message.
 */
package com.garmin.android.lib.base.system

import java.util.regex.Pattern

private val PREFIX_PATTERN: Pattern =
    Pattern.compile(
        """(?x)             # comment mode - comments and white space ignored
                            # Example prefixes: '[prefix]', '[prefix_1] [prefix_2|prefix_3] '
        (?:                 # start non matching group
            \[                  # a literal open bracket character
                \w+                 # one or more word chars
                (?:                 # start non matching group
                    \|                  # a literal vertical bar character
                    \w+                 # one or more word characters
                )*                  # end non matching group, repeated zero or more times
            ]                   # a literal close bracket character
            \ *             # a literal space, repeated zero or more times
        )*                  # end non matching group, repeated zero or more times (when there are zero repeats group() below will return an empty string)
        """
    )

internal fun getPrefix(aMessage: String): String {
    val matcher = PREFIX_PATTERN.matcher(aMessage)
    // lookingAt anchors the match at the start but not the end, and because the pattern can match
    // nothing it always succeeds, so group() has a match to return rather than throwing.
    matcher.lookingAt()
    // For "[a] [b|c] text" this is "[a] [b|c] " with its trailing space; for "text" or "[a-b]
    // text" (a hyphen is not a word character) it is empty.
    val prefix = matcher.group()
    return prefix
}
