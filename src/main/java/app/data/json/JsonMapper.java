/*
 * Builds an instance with the class's no-argument constructor, then walks the JSON keys and writes
 * each value into the public field of the same name through reflection. A failing conversion or
 * constructor propagates to the caller as JSONException or ReflectiveOperationException.
 */
package app.data.json;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import fr.pcsoft.wdjava.core.types.WDChaine;

/**
 * Reads a JSON object into a new instance of a class: each key sets the public field of that name
 * (text, integer, decimal or boolean fields); unknown keys are skipped.
 */
public final class JsonMapper {
  private JsonMapper() {
  }

  public static <T> T fromJson(WDChaine json, Class<T> type) throws JSONException, ReflectiveOperationException {
    JSONObject object = new JSONObject(json.getString());
    T result = type.getDeclaredConstructor().newInstance();
    Iterator<String> keys = object.keys();
    while (keys.hasNext()) {
      String key = keys.next();
      Field field;
      try {
        // getField finds public fields only, inherited ones included; a key with no such field is
        // ignored.
        field = type.getField(key);
      } catch (NoSuchFieldException e) {
        continue;
      }
      // Static and final fields are skipped, so a key cannot change shared or constant state.
      if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
        continue;
      }
      Class<?> fieldType = field.getType();
      // A JSON value that does not suit its field's type makes the getter throw JSONException,
      // which ends the whole read.
      if (fieldType == int.class) {
        field.setInt(result, object.getInt(key));
      } else if (fieldType == long.class) {
        field.setLong(result, object.getLong(key));
      } else if (fieldType == double.class) {
        field.setDouble(result, object.getDouble(key));
      } else if (fieldType == boolean.class) {
        field.setBoolean(result, object.getBoolean(key));
      } else if (fieldType == String.class) {
        // A field of any other type has no branch here and keeps its initial value.
        field.set(result, object.getString(key));
      }
    }
    return result;
  }
}
