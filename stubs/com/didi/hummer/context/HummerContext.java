// Stand-in for the Hummer JS engine (outside code): keeps the registered invokers by component name
// and the evaluated scripts by file name. It runs no JavaScript.
package com.didi.hummer.context;

import java.util.LinkedHashMap;
import java.util.Map;

public class HummerContext {

    public interface Invoker {
        String getName();
    }

    private final Map<String, Invoker> invokers = new LinkedHashMap<>();
    private final Map<String, String> scripts = new LinkedHashMap<>();

    public void registerInvoker(Invoker invoker) {
        invokers.put(invoker.getName(), invoker);
    }

    public Map<String, Invoker> getInvokers() {
        return invokers;
    }

    public void evaluateJavaScript(String script, String fileName) {
        scripts.put(fileName, script);
    }

    public Map<String, String> getEvaluatedScripts() {
        return scripts;
    }
}
