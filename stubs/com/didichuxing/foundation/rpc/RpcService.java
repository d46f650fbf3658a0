// Stand-in for the RPC framework (outside code): the marker type of RPC service interfaces and their callback type.
package com.didichuxing.foundation.rpc;

public interface RpcService {

    interface Callback<T> {
    }
}
