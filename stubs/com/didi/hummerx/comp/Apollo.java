// Stand-in for the hummerx component library (outside code): the Apollo component's invoker.
package com.didi.hummerx.comp;

public class Apollo extends HummerComponent {
    public Apollo() {
        super("Apollo");
    }
}
