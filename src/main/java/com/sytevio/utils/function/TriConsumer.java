/*
 * Three-argument counterpart of Consumer: takes three values and returns nothing.
 */
package com.sytevio.utils.function;

public interface TriConsumer<A, B, C> {
    void accept(A first, B second, C third);
}
