/*
 * Holds an immutable default list of three domain factor names; copy it before modifying.
 */
package com.calnobex.commons.application.modules.factors.data;

import java.util.List;

public final class CommonDomainStrengthSettings {

    public static final List<String> DEFAULT_DOMAIN_FACTORS;

    private CommonDomainStrengthSettings() {
    }

    static {
        DEFAULT_DOMAIN_FACTORS = List.of("indexedPages", "backlinks", "referringDomains");
    }
}
