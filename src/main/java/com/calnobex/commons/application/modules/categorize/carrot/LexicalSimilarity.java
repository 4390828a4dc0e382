/*
 * Two-level choice, LOW or HIGH; no other behaviour is attached.
 */
package com.calnobex.commons.application.modules.categorize.carrot;

public enum LexicalSimilarity {
    LOW, HIGH
}
