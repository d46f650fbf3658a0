// Stand-in for the hummerx component library (outside code): the HttpClient component's invoker.
package com.didi.hummerx.comp;

public class HttpClient extends HummerComponent {
    public HttpClient() {
        super("HttpClient");
    }
}
