// Stand-in for the hummerx component library (outside code): a component's invoker, named as the
// bridge script names it; it keeps each call it receives (object id, method, args).
package com.didi.hummerx.comp;

import com.didi.hummer.context.HummerContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class HummerComponent implements HummerContext.Invoker {
    private final String name;
    private final List<String> calls = new ArrayList<>();

    protected HummerComponent(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public List<String> getCalls() {
        return calls;
    }

    @Override
    public Object onInvoke(HummerContext context, long objectId, String methodName, Object... params) {
        calls.add(objectId + ":" + methodName + Arrays.toString(params));
        return null;
    }
}
