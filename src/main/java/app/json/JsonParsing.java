/*
 * Converts between Gson's streaming JsonReader and JsonWriter and the JsonElement tree, turning
 * reader failures into Gson's unchecked exceptions.
 */
package app.json;

import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;

public final class JsonParsing {
    private JsonParsing() {
        // Throwing here also blocks reflective instantiation of this static-only holder.
        throw new UnsupportedOperationException();
    }

    /**
     * Reads one JSON value. An empty document yields JsonNull; running out of input after
     * reading has begun is a parse failure.
     */
    public static JsonElement parse(JsonReader reader) {
        boolean empty = true;
        try {
            // peek is the first read, so an EOFException raised before empty is cleared means the
            // input held no value at all.
            reader.peek();
            empty = false;
            return TypeAdapters.JSON_ELEMENT.read(reader);
        } catch (EOFException e) {
            if (!empty) {
                throw new JsonSyntaxException(e);
            }
            // an empty document reads as null
            return JsonNull.INSTANCE;
        } catch (MalformedJsonException e) {
            // Malformed text and unparseable numbers both surface as JsonSyntaxException, and
            // other IO failures become JsonIOException; EOFException and MalformedJsonException
            // must be caught before their supertype IOException.
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    /**
     * Writes the tree through Gson's JsonElement adapter; IO errors propagate unchanged.
     */
    public static void write(JsonElement element, JsonWriter writer) throws IOException {
        TypeAdapters.JSON_ELEMENT.write(writer, element);
    }
}
