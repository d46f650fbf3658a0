// Stand-in for the hummerx component library (outside code): the Cleaner component's invoker.
package com.didi.hummerx.comp;

public class Cleaner extends HummerComponent {
    public Cleaner() {
        super("Cleaner");
    }
}
