/*
 * Base type for reading one value of type T from a JsonReader and writing one to a JsonWriter.
 */
package typeadapters;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public abstract class ValueAdapter<T> {

    public abstract T read(JsonReader in);
    public abstract void write(JsonWriter out, T value);
}
