/*
 * Forwards each call made on a dynamic proxy to the wrapped target through reflection, passing the
 * same Method and arguments and returning the target's result. The handler adds nothing of its
 * own, so the proxy behaves like the target for every method routed to it.
 */
package com.sdk.poibase;

import com.google.gson.Gson;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ReflectProxyHandler implements InvocationHandler {

    private Object target;

    public ReflectProxyHandler(Object target) {
        // The target must be an instance of the types that declare the proxied methods, because
        // invoke calls those Method objects directly on it.
        this.target = target;
    }

    /**
     * The target method's result is returned. An exception thrown by the
     * target reaches the caller wrapped in InvocationTargetException.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

        //执行方法的调用
        return method.invoke(target, args);
    }

    // 参数检查，当前未被调用
    private void checkArgs(Method method, Object[] args) {
        if (method != null) {
            method.getName();
        }

        if (args == null) {
            return;
        }
        int len = args.length;
        if (len > 0) {
            Gson gson = new Gson();
            for (int i = 0; i < len; i++) {
                Object arg = args[i];
                if (arg != null) {
                    boolean isOperator =
                            arg instanceof com.didichuxing.foundation.rpc.deoeehituyrhntrnrehtdigihtek.deoeehituyrhntrnrehtdysodu_2;
                }
            }
        }
    }
}
