/*
 * Holds a single public static flag and nothing else.
 */
package com.calnobex.ranktracker.data;

public class FoundSuggestedKeyword {

    public static boolean stopAfterFirst;
}
