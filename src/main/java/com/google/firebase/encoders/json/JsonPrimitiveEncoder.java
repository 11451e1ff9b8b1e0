package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * Value encoder whose behaviour is chosen by kind: 0 writes the value as a String, any other kind
 * writes it as a Boolean.
 */
public final class JsonPrimitiveEncoder implements ValueEncoder {
    public final int kind;

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        switch (kind) {
            case 0:
                a encoder = JsonDataEncoderBuilder.e;
                ((ValueEncoderContext) obj2).c((String) obj);
                return;
            default:
                a encoder2 = JsonDataEncoderBuilder.e;
                ((ValueEncoderContext) obj2).d((Boolean) obj);
                return;
        }
    }

    /**
     * kind selects the branch in a; only 0 is special, every other value takes the Boolean path.
     */
    public JsonPrimitiveEncoder(int i) {
        kind = i;
    }
}
