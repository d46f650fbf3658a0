// Stand-in for the hummerx component library (outside code): the Omega component's invoker.
package com.didi.hummerx.comp;

public class Omega extends HummerComponent {
    public Omega() {
        super("Omega");
    }
}
