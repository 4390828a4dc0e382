/*
 * Search engine identity that compares and hashes by type string alone, so the custom flag never
 * affects equality. Example: new SearchEngineType("google", true) equals GOOGLE and is found by
 * contains on a list holding GOOGLE. A null type makes hashCode throw.
 */
package com.calnobex.commons.searchengine.api;

import java.io.Serializable;

public class SearchEngineType implements Serializable {

    private final String type;
    private final boolean custom;

    public SearchEngineType(String type, boolean custom) {
        this.type = type;
        this.custom = custom;
    }

    public String getType() {
        return type;
    }

    public boolean isCustom() {
        return custom;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SearchEngineType engine && type.equals(engine.type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
