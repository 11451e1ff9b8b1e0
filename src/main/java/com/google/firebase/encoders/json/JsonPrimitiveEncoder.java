package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * Value encoder whose behaviour is chosen by kind: 0 writes the value as a String, any other kind
 * writes it as a Boolean.
 */
public final class JsonPrimitiveEncoder implements ValueEncoder<Object> {
    public final int kind;

    @Override
    public final void encode(Object obj, ValueEncoderContext obj2) throws IOException {
        switch (kind) {
            case 0:
                ((ValueEncoderContext) obj2).add((String) obj);
                return;
            default:
                ((ValueEncoderContext) obj2).add((boolean) (Boolean) obj);
                return;
        }
    }

    /**
     * kind selects the branch in encode; only 0 is special, every other value takes the Boolean path.
     */
    public JsonPrimitiveEncoder(int i) {
        kind = i;
    }
}
