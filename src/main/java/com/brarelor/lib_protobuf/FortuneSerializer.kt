/*
 * DataStore serializer for the Person protobuf message. A read parses the stored stream into a
 * Person, and a write streams the message back out. An empty store starts from the shared default
 * instance.
 */
package com.brarelor.lib_protobuf

import androidx.annotation.Keep
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.datastore.Person
import com.google.protobuf.InvalidProtocolBufferException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

@Keep
object FortuneSerializer : Serializer<Person> {

    override val defaultValue: Person = Person.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): Person {
        // Both invalid protobuf bytes and stream read failures are rethrown as
        // CorruptionException. DataStore treats that exception as corrupt data, which a corruption
        // handler can recover from.
        try {
            return Person.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        } catch (e: IOException) {
            throw CorruptionException("Cannot read proto.", e)
        }
    }

    override suspend fun writeTo(t: Person, output: OutputStream) {
        t.writeTo(output)
    }
}
