/*
 * Serializes a springfox Json value by writing its already-rendered text straight to the output
 * writer, with no quoting or escaping.
 */
package app.json;

import app.serializer.SerializeWriter;
import app.serializer.ValueSerializer;

import java.io.IOException;
import java.lang.reflect.Type;

import springfox.documentation.spring.web.json.Json;

public class JsonValueWriter implements ValueSerializer {
        /**
         * A shared instance works because write keeps no state between calls.
         */
        public static final JsonValueWriter INSTANCE = new JsonValueWriter();

        @Override
        public void write(SerializeWriter serializeWriter, Object object, Object context, Type type, int flags) throws IOException {
                serializeWriter.getWriter().write(((Json) object).value());
        }
}
