// Stand-in for the hummerx component library (outside code): the BottomSheetDialog component's invoker.
package com.didi.hummerx.comp;

public class BottomSheetDialog extends HummerComponent {
    public BottomSheetDialog() {
        super("BottomSheetDialog");
    }
}
