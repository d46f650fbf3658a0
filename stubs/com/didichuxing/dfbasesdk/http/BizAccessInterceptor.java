// Stand-in for the RPC framework's access interceptor (outside code): named in @Interception, declaration only.
package com.didichuxing.dfbasesdk.http;

public class BizAccessInterceptor {
}
