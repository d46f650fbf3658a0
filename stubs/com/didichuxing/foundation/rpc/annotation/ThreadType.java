// Stand-in for the RPC framework (outside code): the thread a call's callback runs on.
package com.didichuxing.foundation.rpc.annotation;

public enum ThreadType {
    MAIN, WORKER
}
