// Stand-in for the hummerx component library (outside code): the Cache component's invoker.
package com.didi.hummerx.comp;

public class Cache extends HummerComponent {
    public Cache() {
        super("Cache");
    }
}
