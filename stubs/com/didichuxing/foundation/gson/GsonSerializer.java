// Stand-in for the RPC framework's Gson support (outside code): named in @Serialization, declaration only.
package com.didichuxing.foundation.gson;

public class GsonSerializer {
}
