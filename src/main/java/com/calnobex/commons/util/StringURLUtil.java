package com.calnobex.commons.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringURLUtil {

    static final Pattern HOST;

    private StringURLUtil() {
    }

    public static String getShortName(String url) {
        Matcher matcher = HOST.matcher(url);
        // With no match, as for input starting with a slash, the whole input is kept.
        String host = matcher.find() ? matcher.group(1) : url;
        return host.regionMatches(true, 0, "www.", 0, 4) ? host.substring(4) : host;
    }

    static {
        HOST = Pattern.compile("^(?:[a-zA-Z][a-zA-Z0-9+.-]*://)?([^/?#:]+)");
    }
}
