// Stand-in for the hummerx component library (outside code): the Logger component's invoker.
package com.didi.hummerx.comp;

public class Logger extends HummerComponent {
    public Logger() {
        super("Logger");
    }
}
