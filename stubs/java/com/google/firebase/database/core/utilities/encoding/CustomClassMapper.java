package com.google.firebase.database.core.utilities.encoding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Stand-in for Firebase's CustomClassMapper: b(cls, value) makes a new cls through its
 * no-argument constructor and sets its public fields from the Map's entries of the same name.
 */
public class CustomClassMapper {

    public static <T> T b(Class<T> cls, Object value) {
        Map<?, ?> map = (Map<?, ?>) value;
        try {
            T instance = cls.getDeclaredConstructor().newInstance();
            for (Field field : cls.getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && map.containsKey(field.getName())) {
                    // Sets values as they are, unlike Firebase, which converts numbers and also
                    // uses setters.
                    field.set(instance, map.get(field.getName()));
                }
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize " + cls.getName() + ": " + e, e);
        }
    }
}
