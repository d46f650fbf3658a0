// Stand-in for the hummerx component library (outside code): the UniPay component's invoker.
package com.didi.hummerx.comp;

public class UniPay extends HummerComponent {
    public UniPay() {
        super("UniPay");
    }
}
