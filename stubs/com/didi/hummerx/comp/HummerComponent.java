// Stand-in for the hummerx component library (outside code): a component's invoker, named as the
// bridge script names it.
package com.didi.hummerx.comp;

import com.didi.hummer.context.HummerContext;

public abstract class HummerComponent implements HummerContext.Invoker {
    private final String name;

    protected HummerComponent(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
