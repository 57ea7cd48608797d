package app.background.task;

import java.util.HashMap;

/**
 * A map whose keys are normalized before being stored or looked up.
 */
public class KeyNormalizingMap<T> extends HashMap<String,T> {
  /**
   * The mode of normalization.
   */
  public int mode = 0;
  
  /**
   * Constructor, providing the normalization mode.
   *
   * @param mode the mode of normalization.
   */
  public KeyNormalizingMap(int mode) {
    super();
    this.mode = mode;
  }
 
  /**
   * The method which add a value to an object.
   * @param key the key of the value to add
   * @param object the object to be added as a value
   */
  @Override
  public T put(String key, T object) {
    return super.put(normalizeKey(key), object);
  }

  /**
   * Normalize the key of a map data using our mode.
   *
   * @param key the key.
   * @return the normalized key.
   */
  public final String normalizeKey(Object key) {
    return StringUtils.normalize(key.toString(), mode, 0);
  }

  /**
   * Checks if a key is in the map.
   * @param key the key to be checked.
   * @return {@code true} if found, otherwise {@code false}.
   */
  @Override
  public boolean containsKey(Object key) {
    return super.containsKey(normalizeKey(key));
  }

  /**
   * Returns the value associated to a key.
   * @param key the key.
   * @return the value.
   */
  @Override
  public T get(Object key) {
    return super.get(normalizeKey(key));
  }
  
  /**
   * Removes the value associated to a key.
   * @param key the key.
   * @return the value.
   */
  @Override
  public T remove(Object key) {
    return super.remove(normalizeKey(key));
  }
}
