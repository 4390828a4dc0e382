/*
 * URL string whose toUnicodeString converts only the host from ASCII to Unicode form with IDN,
 * keeping scheme, port and path as written; with no host match it returns the string unchanged.
 */
package com.calnobex.commons.util;

import java.io.Serializable;
import java.net.IDN;
import java.util.regex.Matcher;

public class UnicodeURL implements Serializable {

    private final String url;

    public UnicodeURL(String url) {
        this.url = url;
    }

    public String toUnicodeString() {
        Matcher matcher = StringURLUtil.HOST.matcher(url);
        return matcher.find() ? url.substring(0, matcher.start(1)) + IDN.toUnicode(matcher.group(1)) + url.substring(matcher.end(1)) : url;
    }
}
