package app.json;

import com.google.gson.internal.bind.i0_2;
import com.google.gson.internal.bind.s0_2;
import jsonmodel.JsonElement;
import jsonmodel.JsonIOFailure;
import jsonmodel.JsonNullValue;
import jsonmodel.JsonParseFailure;
import com.google.gson.stream.JsonReader;
import jsonstream.JsonWriter2;
import jsonstream.MalformedJsonFailure;

import java.io.EOFException;
import java.io.IOException;

public final class JsonParsing {
    private JsonParsing() {
        throw new UnsupportedOperationException();
    }

    /**
     * Reads one JSON value. An empty document yields JsonNullValue; running out of input after
     * reading has begun is a parse failure.
     */
    public static JsonElement parse(JsonReader reader) {
        boolean empty = true;
        try {
            reader.peek();
            // Cleared only after the document has begun, so a later EOFException counts as
            // truncated input.
            empty = false;
            s0_2.A.getClass();
            return i0_2.d(reader);
        } catch (EOFException e) {
            if (!empty) {
                throw new JsonParseFailure(e);
            }
            // an empty document reads as null
            return JsonNullValue.INSTANCE;
        } catch (MalformedJsonFailure e) {
            throw new JsonParseFailure(e);
        } catch (IOException e) {
            // Other I/O errors are reported apart from syntax errors.
            throw new JsonIOFailure(e);
        } catch (NumberFormatException e) {
            throw new JsonParseFailure(e);
        }
    }

    public static void write(JsonElement element, JsonWriter2 writer) {
        s0_2.A.c(writer, element);
    }
}
