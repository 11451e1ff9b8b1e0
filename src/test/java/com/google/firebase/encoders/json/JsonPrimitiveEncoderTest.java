/*
 * JSON encoding of a map through JsonDataEncoderBuilder with a JsonPrimitiveEncoder registered per
 * type: mode 0 for String, 1 for Boolean. The LinkedHashMap keeps insertion order, so the expected
 * string is fixed; strings come out quoted and booleans bare.
 */
package com.google.firebase.encoders.json;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonPrimitiveEncoderTest {

    @Test
    public void writesStringsAndBooleans() {
        final Map<String, Object> values = new LinkedHashMap<>();
        values.put("name", "wall");
        values.put("saved", true);
        // Only String and Boolean get encoders here, so the map's values must be of just those two
        // types.
        final String json = new JsonDataEncoderBuilder()
                .registerEncoder(String.class, new JsonPrimitiveEncoder(0))
                .registerEncoder(Boolean.class, new JsonPrimitiveEncoder(1))
                .build()
                .encode(values);
        assertEquals("{\"name\":\"wall\",\"saved\":true}", json);
    }
}
