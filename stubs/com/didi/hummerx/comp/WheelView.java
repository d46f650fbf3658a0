// Stand-in for the hummerx component library (outside code): the WheelView component's invoker.
package com.didi.hummerx.comp;

public class WheelView extends HummerComponent {
    public WheelView() {
        super("WheelView");
    }
}
