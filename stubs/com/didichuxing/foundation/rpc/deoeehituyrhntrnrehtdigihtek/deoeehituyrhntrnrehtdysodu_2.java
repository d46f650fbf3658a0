// Stand-in for the RPC framework (outside code): a type of the framework kept under its given name, declaration only.
package com.didichuxing.foundation.rpc.deoeehituyrhntrnrehtdigihtek;

public class deoeehituyrhntrnrehtdysodu_2 {
}
