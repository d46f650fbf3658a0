/*
 * Declares overload groups that share a long name prefix. Most groups take a message with varargs,
 * a Throwable or a Map, and some add a no-argument boolean form. deoeehituyrhntrnrehtdysodu also
 * returns a String and accepts a HeaderType or raw bytes.
 */
package com.didi.sdk.logging;

import java.util.Map;

public interface deoeehituyrhntrnrehtdzmodtbcg {

    void deoeehituyrhntrnrehtdmxlocyd(String s, Object... args);

    /**
     * A call with a message and a Throwable binds here rather than to the varargs form, since Java
     * tries fixed-arity overloads first. A literal null as the second argument is ambiguous
     * between the Throwable and Map forms and does not compile.
     */
    void deoeehituyrhntrnrehtdmxlocyd(String s, Throwable t);

    void deoeehituyrhntrnrehtdmxlocyd(String s, Map<?, ?> params);

    boolean deoeehituyrhntrnrehtdmxlocyd();

    void deoeehituyrhntrnrehtdqplfdzgc(String s, Throwable t);

    void deoeehituyrhntrnrehtdqplfdzgc(String s, Map<?, ?> params);

    void deoeehituyrhntrnrehtdqplfdzgc(String s, Object... args);

    boolean deoeehituyrhntrnrehtdqplfdzgc();

    void deoeehituyrhntrnrehtdigmcm(String s, Object... args);

    HeaderType deoeehituyrhntrnrehtdigmcm();

    void deoeehituyrhntrnrehtdxxuevz(String s, Object... args);

    void deoeehituyrhntrnrehtdgoelyyw(String s, Object... args);

    boolean deoeehituyrhntrnrehtdgoelyyw();

    void deoeehituyrhntrnrehtdmizjf(String s, Throwable t);

    void deoeehituyrhntrnrehtdmizjf(String s, Map<?, ?> params);

    void deoeehituyrhntrnrehtdmizjf(String s, Object... args);

    boolean deoeehituyrhntrnrehtdmizjf();

    void deoeehituyrhntrnrehtdpsxumurh(String s, Object... args);

    void deoeehituyrhntrnrehtdqqtfuxg(String s, Object... args);

    /**
     * A lone message binds to this one-argument form rather than to the varargs one.
     */
    void deoeehituyrhntrnrehtdyofyip(String s);

    void deoeehituyrhntrnrehtdyofyip(String s, Throwable t);

    void deoeehituyrhntrnrehtdyofyip(String s, Map<?, ?> params);

    void deoeehituyrhntrnrehtdyofyip(String s, Object... args);

    boolean deoeehituyrhntrnrehtdyofyip();

    String deoeehituyrhntrnrehtdysodu();

    void deoeehituyrhntrnrehtdysodu(HeaderType headerType);

    void deoeehituyrhntrnrehtdysodu(String s);

    void deoeehituyrhntrnrehtdysodu(String s, Throwable t);

    void deoeehituyrhntrnrehtdysodu(String s, Map<?, ?> params);

    void deoeehituyrhntrnrehtdysodu(String s, Object... args);

    void deoeehituyrhntrnrehtdysodu(byte[] bytes);
}
