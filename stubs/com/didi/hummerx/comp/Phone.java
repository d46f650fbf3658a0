// Stand-in for the hummerx component library (outside code): the Phone component's invoker.
package com.didi.hummerx.comp;

public class Phone extends HummerComponent {
    public Phone() {
        super("Phone");
    }
}
