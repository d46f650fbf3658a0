// Stand-in for the RPC framework's Gson support (outside code): named in @Deserialization, declaration only.
package com.didichuxing.foundation.gson;

public class GsonDeserializer {
}
