// Stand-in for the hummerx component library (outside code): the Banner component's invoker.
package com.didi.hummerx.comp;

public class Banner extends HummerComponent {
    public Banner() {
        super("Banner");
    }
}
