/*
 * A Gson factory that serves one adapter for every type assignable to a base class, checking on
 * read that the result matches the requested type. Writes go straight to the delegate without a
 * check.
 */
package json.factory;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Wraps an adapter in a hierarchy check. Values of the wrong type are reported with a
 * descriptive exception.
 */
public final class TypeCheckingAdapterFactory implements TypeAdapterFactory {

    public final Class expectedType;
    public final TypeAdapter delegateAdapter;

    @Override
    public <T2> TypeAdapter<T2> create(Gson context, TypeToken<T2> typeKey) {
        final Class<? super T2> rawType = typeKey.getRawType();
        // Returning null lets Gson consult other factories for types outside the hierarchy.
        if (!expectedType.isAssignableFrom(rawType)) {
            return null;
        }

        //noinspection unchecked
        return new TypeAdapter<T2>() {
            @Override
            public T2 read(JsonReader in) throws IOException {
                final T2 result = (T2) delegateAdapter.read(in);
                // Null results pass. For example, with expectedType Number, a request for Integer
                // that reads back a Double throws JsonSyntaxException naming both classes and the
                // JSON path.
                if (result != null && !rawType.isInstance(result)) {
                    throw new JsonSyntaxException("Expected a " + rawType.getName()
                        + " but was " + result.getClass().getName() + "; at path " + in.getPath());
                }
                return result;
            }

            @Override
            public void write(JsonWriter out, T2 value) throws IOException {
                //noinspection unchecked
                delegateAdapter.write(out, value);
            }
        };
    }

    @Override public String toString() {
        return "Factory[typeHierarchy=" + expectedType.getName() + ",adapter=" + delegateAdapter + "]";
    }

    public TypeCheckingAdapterFactory(Class expectedType, TypeAdapter delegateAdapter) {
        this.expectedType = expectedType;
        this.delegateAdapter = delegateAdapter;
    }
}
