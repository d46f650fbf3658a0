// Stand-in for the hummerx component library (outside code): the ImagePicker component's invoker.
package com.didi.hummerx.comp;

public class ImagePicker extends HummerComponent {
    public ImagePicker() {
        super("ImagePicker");
    }
}
