/*
 * Declares a factory that returns a ValueAdapter for the type a TypeToken describes.
 */
package typeadapters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public interface AdapterFactory  {
    <T> ValueAdapter<T> create(Gson gson, TypeToken<T> tt);

}
