// Stand-in for the hummerx component library (outside code): the PhotoViewer component's invoker.
package com.didi.hummerx.comp;

public class PhotoViewer extends HummerComponent {
    public PhotoViewer() {
        super("PhotoViewer");
    }
}
