/*
 * DataStore serializer for the Address2 protobuf message. It parses the stored bytes on read and
 * writes the message's own encoding on write.
 */
package com.brarelor.lib_protobuf

import androidx.annotation.Keep
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.datastore.Address2
import com.google.protobuf.InvalidProtocolBufferException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

@Keep
object LocationSerializer : Serializer<Address2> {
    /**
     * This is a getter, so the default instance is fetched on each access instead of being stored
     * once in a field.
     */
    override val defaultValue: Address2
        get() = Address2.getDefaultInstance()

    /**
     * Invalid protobuf bytes and IO failures both become CorruptionException, and the two messages
     * tell them apart.
     */
    override suspend fun readFrom(input: InputStream): Address2 {
        try {
            return Address2.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        } catch (e: IOException) {
            throw CorruptionException("IO error.", e)
        }
    }

    override suspend fun writeTo(t: Address2, output: OutputStream) {
        t.writeTo(output)
    }

}
