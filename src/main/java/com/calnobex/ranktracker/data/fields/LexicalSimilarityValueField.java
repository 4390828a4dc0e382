/*
 * A typed value field fixed to the name "lexicalSimilarity", holding a LexicalSimilarity value for
 * the given record class.
 */
package com.calnobex.ranktracker.data.fields;

import com.calnobex.commons.application.modules.categorize.carrot.LexicalSimilarity;
import com.calnobex.commons.data.field.TypeValueField;

public class LexicalSimilarityValueField<R> extends TypeValueField<R, LexicalSimilarity> {

    public LexicalSimilarityValueField(Class<R> recordClass) {
        super("lexicalSimilarity", recordClass, LexicalSimilarity.class);
    }
}
