package com.calnobex.ranktracker.data.fields;

import com.calnobex.commons.data.field.TypeValueField;
import com.calnobex.commons.application.modules.categorize.carrot.LexicalSimilarity;

public class LexicalSimilarityValueField<R> extends TypeValueField<R, LexicalSimilarity> {

    public LexicalSimilarityValueField(Class<R> recordClass) {
        super("lexicalSimilarity", recordClass, LexicalSimilarity.class);
    }
}
