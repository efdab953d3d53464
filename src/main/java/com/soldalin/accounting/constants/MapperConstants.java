package com.soldalin.accounting.constants;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

/**
 * The class constants related to mapper for the accounting application.
 *
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public final class MapperConstants {
    public static String CONJUCTED_SPLITTER = "-";
    /**
     * Matched against the whole string: up to 13 integer digits and an optional fraction, with no
     * sign, so negative values never match.
     */
    public static String DOUBLE_REGEX = "[0-9]{1,13}(\\.[0-9]+)?";
    public static String INT_REGEX = "[0-9]+";
    public static String DEFAULT_NUMBER = "0";
}
