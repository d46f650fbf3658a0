// Stand-in for the RPC framework's codecs (outside code): named in @Deserialization, declaration only.
package com.didichuxing.foundation.codec;

public class StringDeserializer {
}
