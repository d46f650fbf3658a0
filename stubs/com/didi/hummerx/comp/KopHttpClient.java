// Stand-in for the hummerx component library (outside code): the KopHttpClient component's invoker.
package com.didi.hummerx.comp;

public class KopHttpClient extends HummerComponent {
    public KopHttpClient() {
        super("KopHttpClient");
    }
}
