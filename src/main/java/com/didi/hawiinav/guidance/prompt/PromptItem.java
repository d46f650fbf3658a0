/*
 * Two items are equal when their types are equal or both null. hashCode gives 0 for a null type,
 * which keeps it consistent with equals.
 */
package com.didi.hawiinav.guidance.prompt;

/**
 * One prompt of a guidance, identified by its type.
 */
public class PromptItem {
    public String type;

    @Override
    public boolean equals(Object o) {
        return o instanceof PromptItem && (type == null ? ((PromptItem) o).type == null : type.equals(((PromptItem) o).type));
    }

    @Override
    public int hashCode() {
        return type == null ? 0 : type.hashCode();
    }
}
