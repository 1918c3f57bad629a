/*
 * Wraps another ValueAdapter so that JSON null is handled here and never reaches it. A null token
 * is consumed and read as null, and a null value is written as a JSON null; every other value
 * passes through to the delegate.
 */
package typeadapters;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class NullSafeTypeAdapter extends ValueAdapter<Object> {
    public final ValueAdapter delegate;

    public NullSafeTypeAdapter(ValueAdapter delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        // The null token must be consumed with nextNull, or the reader would stay on it for the
        // next read.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        } else {
            return delegate.read(jsonReader);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            delegate.write(jsonWriter, obj);
        }
    }
}
